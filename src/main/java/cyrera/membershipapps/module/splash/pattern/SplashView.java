/*
 * Callbacks the presenter uses to drive the splash screen, in addition to the dialog and toast
 * methods from IBaseView.
 */
package cyrera.membershipapps.module.splash.pattern;

import cyrera.membershipapps.base.IBaseView;
import cyrera.membershipapps.model.response.CheckingResponse;

public interface SplashView extends IBaseView {
    void versionChecking();

    void saveToken(CheckingResponse response);

    void showDialogUpdate();
}
