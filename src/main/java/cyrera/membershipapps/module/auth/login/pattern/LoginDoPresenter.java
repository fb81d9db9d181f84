/*
 * Links LoginView to LoginDoInteractor. The view calls getResponseLogin or getResponseEmail; the
 * presenter shows a wait dialog and starts the request with itself as the listener. Every
 * interactor callback hides that dialog before handing the result to the view. The activity is
 * kept for string resources and so it can be closed when a response has no body. Every callback
 * except onErrorNetwork checks view for null first and does nothing if it is null.
 */
package cyrera.membershipapps.module.auth.login.pattern;

import android.app.Activity;
import android.util.Log;

import cyrera.membershipapps.R;
import cyrera.membershipapps.model.request.AuthRequest;
import cyrera.membershipapps.model.response.AuthResponse;
import cyrera.membershipapps.model.response.ForgotPassResponse;

/**
 * Implements both listener interfaces at once; the two onSuccess overloads are told apart only by
 * the type of their body parameter.
 */
public class LoginDoPresenter implements LoginPresenter, LoginInteractor.OnListener, LoginInteractor.OnEmailListener {

    private LoginView view;
    private LoginInteractor interactor;
    private Activity activity;

    public LoginDoPresenter(Activity activity, LoginView view) {
        this.activity = activity;
        this.view = view;
        // Created here rather than passed in, so each presenter owns its own interactor.
        this.interactor = new LoginDoInteractor();
    }

    @Override
    public void onSuccess(AuthResponse body) {
        if(view!=null) {
            view.onHideDialog();
            view.doResponseLogin(body);
        }
    }

    @Override
    public void onSuccess(ForgotPassResponse body) {
        if(view!=null) {
            view.onHideDialog();
            view.doResponseForgot(body);
        }
    }

    @Override
    public void onFailed(String message) {
        if(view!=null) {
            view.onHideDialog();
            view.onShowToast(message);
        }
    }

    @Override
    public void onErrorThrowable(Throwable throwable) {
        if(view!=null) {
            view.onHideDialog();
            // Logged, and the user is shown the same alert as for a network error.
            Log.e("Home Fragment",throwable.toString());
            view.onShowAlertDialog("Network Error","Unable to contact the server");
        }
    }

    @Override
    public void onResponseNull() {
        if(view!=null) {
            Log.e("Home Fragment","Response Null");
            view.onHideDialog();
            // A missing body closes the whole activity instead of showing a message.
            activity.finish();
        }
    }

    @Override
    public void getResponseLogin(String idProfile,AuthRequest request) {
        if(view!=null) {
            // The dialog opens before the request starts, and every callback path hides it again.
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            interactor.sendLogin(idProfile,request,this);
        }
    }

    @Override
    public void onErrorNetwork() {
        // Starts no request; it only shows a fixed alert.
        view.onShowAlertDialog("Network Error","Unable to contact the server");
    }

    @Override
    public void getResponseEmail(AuthRequest request) {
        if(view!=null) {
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            interactor.sendEmail(request,this);
        }
    }
}
