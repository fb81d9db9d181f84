/*
 * Declares the account actions the view calls on its presenter: three network requests plus a
 * network-error report.
 */
package cyrera.membershipapps.module.home.fragment.account.pattern;

import cyrera.membershipapps.model.request.CheckingRequest;

public interface AccountPresenter {
    void getDataMember(String apikey, String mid);
    void resendVerifyEmail(String apikey, String mid);
    void onErrorNetwork();
    void sendLogout(CheckingRequest request);

}
