/*
 * Sits between SplashView and SplashDoInteractor: it starts the check and turns each interactor
 * outcome into view actions. It keeps the view and activity passed in and creates its own
 * interactor. Each reply outcome first hides any progress dialog.
 */
package cyrera.membershipapps.module.splash.pattern;

import android.app.Activity;
import android.util.Log;

import cyrera.membershipapps.model.request.CheckingRequest;
import cyrera.membershipapps.model.response.CheckingResponse;

public class SplashDoPresenter implements SplashPresenter, SplashInteractor.OnListener {

    private SplashView view;
    private SplashInteractor interactor;
    private Activity activity;

    public SplashDoPresenter(Activity activity, SplashView view) {
        this.activity = activity;
        this.view = view;
        interactor = new SplashDoInteractor();
    }

    @Override
    public void onSuccess(CheckingResponse response) {
        if (view != null) {
            view.onHideDialog();
            view.saveToken(response);
        }
    }

    @Override
    public void onFailed(CheckingResponse response) {
        if (view != null) {
            view.onHideDialog();
            // An update that is flagged but not forced is treated like success: the token is saved
            // and the user moves on. Only a forced update stops at the dialog.
            if (response.isForce_update()) {
                view.showDialogUpdate();
            } else {
                view.saveToken(response);
            }
        }
    }

    @Override
    public void onErrorThrowable(Throwable t) {
        // A failed call is logged, and the user is shown the same alert as for a network error.
        if (view != null) {
            view.onHideDialog();
            Log.e("Splash Activity", t.toString());
            view.onShowAlertDialog("Network Error", "Unable to contact the server");
        }
    }


    @Override
    public void onResponseNull() {
        if (view != null) {
            Log.e("Splash Activity", "Response Null");
            view.onHideDialog();
            // A reply without a body closes the splash without routing to any other screen.
            activity.finish();
        }
    }

    @Override
    public void onErrorNetwork() {
        view.onShowAlertDialog("Network Error", "Unable to contact the server");
    }

    @Override
    public void goToCheckToken(CheckingRequest request, String token) {
        // The request is sent only while a view is attached.
        if (view != null) {
            interactor.getVersionChecking(request, token, this);
        }
    }
}
