/*
 * Login screen operations the presenter drives, added to IBaseView's dialog and toast methods.
 * Login and forgot-password responses come back through doResponseLogin and doResponseForgot.
 */
package cyrera.membershipapps.module.auth.login.pattern;

import cyrera.membershipapps.base.IBaseView;
import cyrera.membershipapps.model.request.AuthRequest;
import cyrera.membershipapps.model.response.AuthResponse;
import cyrera.membershipapps.model.response.ForgotPassResponse;

public interface LoginView extends IBaseView {
    boolean validationInput();

    void sendLogin(AuthRequest request);

    void doResponseLogin(AuthResponse body);

    void doResponseForgot(ForgotPassResponse body);

    void initComponent();
}
