/*
 * Splash screen actions: send the version check, or report no network.
 */
package cyrera.membershipapps.module.splash.pattern;

import cyrera.membershipapps.model.request.CheckingRequest;

public interface SplashPresenter {
    void goToCheckToken(CheckingRequest request, String token);

    void onErrorNetwork();
}
