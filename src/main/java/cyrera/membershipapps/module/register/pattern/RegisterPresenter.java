/*
 * Requests a register screen can make; each starts one server call, except onErrorNetwork, which
 * only reports a missing connection.
 */
package cyrera.membershipapps.module.register.pattern;

import cyrera.membershipapps.model.request.RegisterRequest;

public interface RegisterPresenter {
    void getResponseRegister(RegisterRequest request);
    void onErrorNetwork();
    void getDuplicateResponse(RegisterRequest request);
    void getTermsCond();
    void checkSmsAvailable();
    void sendCountSms();
}
