/*
 * Actions the login screen asks of its presenter: start a login or forgot-password request, or
 * report that no network is available.
 */
package cyrera.membershipapps.module.auth.login.pattern;

import cyrera.membershipapps.model.request.AuthRequest;

public interface LoginPresenter {
    void getResponseLogin(String idProfile,AuthRequest request);

    void onErrorNetwork();

    void getResponseEmail(AuthRequest request);
}
