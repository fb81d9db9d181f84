/*
 * Screen side driven by WoDoPresenter: one method per successful response type plus a not-found
 * state, while the dialog and toast methods it is also sent come from IBaseView.
 */
package cyrera.membershipapps.module.home.fragment.wo.pattern;

import cyrera.membershipapps.base.IBaseView;
import cyrera.membershipapps.model.response.DetailWoResponse;
import cyrera.membershipapps.model.response.RatingWoResponse;
import cyrera.membershipapps.model.response.TeknisiResponse;
import cyrera.membershipapps.model.response.WoResponse;

public interface WoView extends IBaseView {
    void setupList(WoResponse response);
    void setupDetail(DetailWoResponse response);
    void showTeknisiList(TeknisiResponse response);
    void setupSuccessRating(RatingWoResponse response);
    void setupNotfound();
}
