/*
 * Runs the member and attendance calls asynchronously through ApiManager's service and reports
 * each outcome to the given OnListener. Each call ends in exactly one callback: the success method
 * with the body when isSuccess is true, onFailed with the server's error message when it is false,
 * onResponseNull when there is no body, and onErrorThrowable when the call itself fails. The two
 * calls share no state. Retrofit on Android delivers these callbacks on the main thread.
 */
package cyrera.membershipapps.module.event.pattern;

import android.util.Log;

import com.google.gson.Gson;

import cyrera.membershipapps.configuration.api.service.ApiManager;
import cyrera.membershipapps.model.request.AttendanceRequest;
import cyrera.membershipapps.model.response.AttendanceResponse;
import cyrera.membershipapps.model.response.MemberResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class EventDoInteractor implements EventInteractor {

    /**
     * Tag for the response log lines.
     */
    private static final String TAG = "Event Activity";

    @Override
    public void getDataMember(String apikey, String mid, final OnListener onListener) {
        ApiManager.getService().getUser("YOUR_API_KEY", 69, apikey, mid).enqueue(new Callback<MemberResponse>() {
            @Override
            public void onResponse(Call<MemberResponse> call, Response<MemberResponse> response) {
                // A non-2xx status also lands here, because Retrofit leaves the body null then.
                if (response.body() != null) {
                    MemberResponse memberResponse = response.body();
                    // Logs the whole parsed body as JSON.
                    Log.i(TAG, "Response : " + new Gson().toJson(memberResponse));
                    if (memberResponse.isSuccess()) {
                        onListener.onSuccessMember(memberResponse);
                    } else {
                        onListener.onFailed(memberResponse.getErrorMessage());
                    }
                } else {
                    onListener.onResponseNull();
                }
            }

            @Override
            public void onFailure(Call<MemberResponse> call, Throwable t) {
                // Covers network errors, timeouts from ApiManager's 30 s connect and 60 s read
                // limits, and JSON conversion failures.
                onListener.onErrorThrowable(t);
            }
        });
    }

    @Override
    public void getResponseAttendance(AttendanceRequest request, final OnListener onListener) {
        // Same flow as getDataMember, with the attendance body sent and onSuccessAttendance as the
        // success callback.
        ApiManager.getService().getAttendanceResponse("YOUR_API_KEY", 69, request).enqueue(new Callback<AttendanceResponse>() {
            @Override
            public void onResponse(Call<AttendanceResponse> call, Response<AttendanceResponse> response) {
                // A null body, including one from a non-2xx status, goes to onResponseNull.
                if (response.body() != null) {
                    AttendanceResponse attendanceResponse = response.body();
                    Log.i(TAG, "Response : " + new Gson().toJson(attendanceResponse));
                    if (attendanceResponse.isSuccess()) {
                        onListener.onSuccessAttendance(attendanceResponse);
                    } else {
                        onListener.onFailed(attendanceResponse.getErrorMessage());
                    }
                } else {
                    onListener.onResponseNull();
                }
            }

            @Override
            public void onFailure(Call<AttendanceResponse> call, Throwable t) {
                // Connection, timeout and parse failures of the attendance call end here.
                onListener.onErrorThrowable(t);
            }
        });
    }
}
