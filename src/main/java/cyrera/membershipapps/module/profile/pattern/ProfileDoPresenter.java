/*
 * Sits between a ProfileView and a ProfileDoInteractor. Each request method shows a "please wait"
 * progress dialog, except the load of the next page of cities (the list shows its own progress bar)
 * and sendCountSms, and passes itself to the interactor as the listener. Each callback closes the
 * dialog and forwards the result to the view: a refused e-mail verification or city search shows
 * the "not found" panel, an empty next page of cities ends the list, other refusals are toasts.
 */
package cyrera.membershipapps.module.profile.pattern;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;

import cyrera.membershipapps.R;
import cyrera.membershipapps.model.request.ListRequest;
import cyrera.membershipapps.model.request.ProfileRequest;
import cyrera.membershipapps.model.response.CheckSmsAvailabilityResponse;
import cyrera.membershipapps.model.response.CityResponse;
import cyrera.membershipapps.model.response.MemberResponse;
import cyrera.membershipapps.model.response.ProfileResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProfileDoPresenter implements ProfilePresenter, ProfileInteractor.OnListener {
    private ProfileView view;
    private Activity activity;
    private ProfileInteractor interactor;

    public ProfileDoPresenter(Activity activity, ProfileView view) {
        this.activity = activity;
        this.view = view;
        interactor = new ProfileDoInteractor();
    }

    private void showWait() {
        view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
    }

    @Override
    public void getProfile(String token, String user_id) {
        if (view != null) {
            showWait();
            interactor.getProfile(token, user_id, this);
        }
    }

    @Override
    public void getUpdateResponse(String token, MultipartBody.Part fileimage, MultipartBody.Part filecam,
                                  MultipartBody.Part fileidcard, HashMap<String, RequestBody> map) {
        if (view != null) {
            showWait();
            interactor.updateProfile(token, fileimage, filecam, fileidcard, map, this);
        }
    }

    @Override
    public void getVerifiedResponse(String token, ProfileRequest profileRequest) {
        if (view != null) {
            showWait();
            interactor.verifiedHp(token, profileRequest, this);
        }
    }

    @Override
    public void getPasswordUpdate(String token, ProfileRequest profileRequest) {
        if (view != null) {
            showWait();
            interactor.updatePassword(token, profileRequest, this);
        }
    }

    @Override
    public void getEmailUpdate(String token, ProfileRequest profileRequest) {
        if (view != null) {
            showWait();
            interactor.updateEmail(token, profileRequest, this);
        }
    }

    @Override
    public void getHpUpdate(String token, ProfileRequest profileRequest) {
        if (view != null) {
            showWait();
            interactor.checkHp(token, profileRequest, this);
        }
    }

    @Override
    public void sendCheckVerifyEmail(ProfileRequest profileRequest) {
        if (view != null) {
            showWait();
            interactor.checkVerifyEmail(profileRequest, this);
        }
    }

    @Override
    public void getSearchCity(ListRequest listRequest) {
        if (view != null) {
            showWait();
            interactor.getCity(listRequest, this);
        }
    }

    @Override
    public void getFindMoreSearchCity(ListRequest listRequest) {
        if (view != null) {
            interactor.getMoreCity(listRequest, this);
        }
    }

    @Override
    public void checkSmsAvailable() {
        if (view != null) {
            showWait();
            interactor.checkSmsAvailable(this);
        }
    }

    @Override
    public void sendCountSms() {
        if (view != null) {
            interactor.sendCountSms(this);
        }
    }

    @Override
    public void onErrorNetwork() {
        view.onShowAlertDialog("Network Error", "Unable to contact the server");
    }

    @Override
    public void onSuccessProfile(MemberResponse response) {
        if (view != null) {
            view.onHideDialog();
            view.setupProfile(response);
        }
    }

    @Override
    public void onSuccessUpdate(ProfileResponse response) {
        if (view != null) {
            view.onHideDialog();
            view.doResponseUpdate(response);
        }
    }

    @Override
    public void onSuccessSearchCity(CityResponse response) {
        if (view != null) {
            view.onHideDialog();
            view.setupSearchList(response);
        }
    }

    @Override
    public void onSuccessMoreCity(CityResponse response) {
        if (view != null) {
            view.setupLoadSearchMore(response);
        }
    }

    @Override
    public void onSuccessCheckSmsAvailability(CheckSmsAvailabilityResponse response) {
        if (view != null) {
            view.onHideDialog();
            view.doCheckSmsAvailability(response);
        }
    }

    @Override
    public void onSuccessSmsCount(CheckSmsAvailabilityResponse response) {
        if (view != null) {
            view.onHideDialog();
        }
    }

    @Override
    public void onFailed(String method, String message) {
        if (view != null) {
            view.onHideDialog();
            switch (method) {
                case "checkVerifyEmail":
                case "getCity":
                    view.setupNotFound(message);
                    break;
                case "getMoreCity":
                    view.setupNoMoreItem();
                    break;
                default:
                    view.onShowToast(message);
                    break;
            }
        }
    }

    @Override
    public void onErrorThrowable(Throwable t) {
        if (view != null) {
            view.onHideDialog();
            Log.e("Profile Activity", t.toString());
            view.onShowToast("Gagal mendapatkan data, coba lagi");
        }
    }

    @Override
    public void onResponseNull(String method) {
        if (view != null) {
            Log.e("Profile Activity", "Response Null " + method);
            view.onHideDialog();
            view.onShowToast("Gagal mendapatkan data, coba lagi");
        }
    }
}
