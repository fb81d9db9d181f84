/*
 * Lists the callbacks a profile screen adds to the shared base view contract. They cover showing a
 * loaded member, the result of an update, city search results and follow-up results, the
 * no-more-items and not-found states, and the SMS availability answer.
 */
package cyrera.membershipapps.module.profile.pattern;

import cyrera.membershipapps.base.IBaseView;
import cyrera.membershipapps.model.response.CheckSmsAvailabilityResponse;
import cyrera.membershipapps.model.response.CityResponse;
import cyrera.membershipapps.model.response.MemberResponse;
import cyrera.membershipapps.model.response.ProfileResponse;

public interface ProfileView extends IBaseView {
    void setupProfile(MemberResponse response);
    void doResponseUpdate(ProfileResponse profileResponse);

    void setupSearchList(CityResponse cityResponse);
    void setupLoadSearchMore(CityResponse cityResponse);

    void setupNoMoreItem();

    void setupNotFound(String msg);

    void doCheckSmsAvailability(CheckSmsAvailabilityResponse checkSmsAvailabilityResponse);
    void initComponent();

}
