package cyrera.membershipapps.module.profile.pattern;

import java.util.HashMap;

import cyrera.membershipapps.model.request.ListRequest;
import cyrera.membershipapps.model.request.ProfileRequest;
import cyrera.membershipapps.model.response.CheckSmsAvailabilityResponse;
import cyrera.membershipapps.model.response.CityResponse;
import cyrera.membershipapps.model.response.MemberResponse;
import cyrera.membershipapps.model.response.ProfileResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

interface ProfileInteractor {
    interface OnListener {
        void onSuccessProfile(MemberResponse response);
        void onSuccessUpdate(ProfileResponse response);
        void onSuccessSearchCity(CityResponse response);
        void onSuccessMoreCity(CityResponse response);
        void onSuccessCheckSmsAvailability(CheckSmsAvailabilityResponse response);
        void onSuccessSmsCount(CheckSmsAvailabilityResponse response);
        void onFailed(String method, String message);
        void onErrorThrowable(Throwable t);
        void onResponseNull(String method);
    }

    void getProfile(String token, String mid, OnListener listener);
    void updateProfile(String token, MultipartBody.Part fileimage, MultipartBody.Part filecam, MultipartBody.Part fileidcard,
                       HashMap<String, RequestBody> map, OnListener listener);
    void updatePassword(String token, ProfileRequest request, OnListener listener);
    void updateEmail(String token, ProfileRequest request, OnListener listener);
    void checkHp(String token, ProfileRequest request, OnListener listener);
    void verifiedHp(String token, ProfileRequest request, OnListener listener);
    void checkVerifyEmail(ProfileRequest request, OnListener listener);
    void getCity(ListRequest request, OnListener listener);
    void getMoreCity(ListRequest request, OnListener listener);
    void checkSmsAvailable(OnListener listener);
    void sendCountSms(OnListener listener);
}
