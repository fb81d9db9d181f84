/*
 * What the my-reward screen shows for each outcome: the voucher list, the not-found state, or the
 * success of using a voucher.
 */
package cyrera.membershipapps.module.home.fragment.myreward.pattern;

import cyrera.membershipapps.base.IBaseView;
import cyrera.membershipapps.model.response.MyrewardResponse;
import cyrera.membershipapps.model.response.UseMyrewardResponse;

public interface MyrewardView extends IBaseView {
    void setupList(MyrewardResponse response);
    void setupNotfound();
    void setupSuccess(UseMyrewardResponse response);
}
