/*
 * Sits between a RegisterView and a RegisterDoInteractor. Each request method shows a "please
 * wait" progress dialog, except sendCountSms, and passes itself to the interactor as the listener.
 * Each listener callback closes the dialog and forwards the result or the error to the view. Every
 * path checks view != null except onErrorNetwork. The activity is held only for reading string
 * resources.
 */
package cyrera.membershipapps.module.register.pattern;

import android.app.Activity;
import android.util.Log;

import cyrera.membershipapps.R;
import cyrera.membershipapps.model.request.RegisterRequest;
import cyrera.membershipapps.model.response.CheckSmsAvailabilityResponse;
import cyrera.membershipapps.model.response.MemberResponse;
import cyrera.membershipapps.model.response.RegisterResponse;
import cyrera.membershipapps.model.response.TermsResponse;

public class RegisterDoPresenter implements RegisterPresenter, RegisterInteractor.OnListener {
    private RegisterView view;
    /**
     * Used only to look up the wait message string.
     */
    private Activity activity;
    private RegisterInteractor interactor;

    public RegisterDoPresenter(Activity activity, RegisterView view) {
        this.activity = activity;
        this.view = view;
        // Each presenter builds its own interactor, and no interactor is shared between screens.
        interactor  = new RegisterDoInteractor();
    }

    @Override
    public void getResponseRegister(RegisterRequest request) {
        if (view != null){
            // The dialog is shown before the asynchronous call, so it stays up until one of the
            // listener callbacks closes it.
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            interactor.sendRegis(request,this);
        }
    }

    @Override
    public void onErrorNetwork() {
        // Only an alert is shown; no request was started, so there is no dialog to close.
        view.onShowAlertDialog("Network Error","Unable to contact the server");
    }

    @Override
    public void getDuplicateResponse(RegisterRequest request) {
        if (view != null){
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            interactor.sendDuplicateRequest(request, this);
        }
    }

    @Override
    public void getTermsCond() {
        if (view != null){
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            interactor.getTermsCond(this);
        }
    }

    @Override
    public void checkSmsAvailable() {
        if (view != null){
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            interactor.checkSmsAvailable(this);
        }
    }

    @Override
    public void sendCountSms() {
        // Unlike the other requests, no progress dialog is shown before this call.
        if (view != null){
            interactor.sendCountSms(this);
        }
    }


    @Override
    public void onSuccess(RegisterResponse regis) {
        if (view != null){
            view.onHideDialog();
            view.doResponseRegis(regis);
        }
    }

    @Override
    public void onSuccessCheck(MemberResponse chk) {
        if (view != null){
            view.onHideDialog();
            view.doResponseCheck(chk);
        }
    }

    @Override
    public void onSuccessCheckSmsAvailability(CheckSmsAvailabilityResponse response) {
        if (view != null){
            view.onHideDialog();
            view.doCheckSmsAvailability(response);
        }
    }

    @Override
    public void onSuccessSmsCount(CheckSmsAvailabilityResponse response) {
        if (view != null){
            view.onHideDialog();
        }
    }

    @Override
    public void onSuccessTerms(TermsResponse terms) {
        if (view != null){
            view.onHideDialog();
            view.showTermsCond(terms);
        }
    }

    @Override
    public void onFailed(String error) {
        if (view != null){
            view.onHideDialog();
            // The toast shows the server's own error text from getErrorMessage.
            view.onShowToast(error);
        }
    }

    @Override
    public void onErrorThrowable(Throwable throwable) {
        if (view != null){
            view.onHideDialog();
            // The throwable is logged, the dialog closed and the same alert as for a network error
            // shown.
            Log.e("Register Activity",throwable.toString());
            view.onShowAlertDialog("Network Error","Unable to contact the server");
        }

    }

    @Override
    public void onResponseNull(String method) {
        if (view != null){
            Log.e("Register Activity","Response Null");
            view.onHideDialog();
            // Switches on the interactor's tag. For example, a null terms body arrives as
            // "sendTermsCond" and shows that case's toast; a tag with no case shows nothing.
            switch (method){
                case "sendDuplicateRequest":
                    view.onShowToast("Pastikan username, email dan nomor handphone terisi dan device terkoneksi ke internet");
                    break;
                case "sendRegis":
                    view.onShowToast("Gagal melakukan registrasi");
                    break;
                case "sendTermsCond":
                    view.onShowToast("Gagal mendapatkan data");
                    break;
                case "checkSmsAvailability":
                    view.onShowToast("SMS tidak tersedia");
                    break;
                case "sendCountSms":
                    view.onShowToast("Gagal mengirim data sms");
                    break;
            }
        }
    }

}
