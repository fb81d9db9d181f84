package cyrera.membershipapps.module.home.fragment.reward.pattern;

import android.util.Log;

import com.google.gson.Gson;

import cyrera.membershipapps.model.response.BaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The reply of one reward or my-reward call: logs the body, then hands it to onSuccess, or its error text to
 * onFailed; an empty body and a failed call go to the listener.
 */
public abstract class RewardCallback<T extends BaseResponse> implements Callback<T> {

    public interface OnListener {
        void onErrorThrowable(Throwable throwable);

        void onResponseNull();
    }

    private final String tag;
    private final OnListener listener;

    public RewardCallback(String tag, OnListener listener) {
        this.tag = tag;
        this.listener = listener;
    }

    protected abstract void onSuccess(T resp);

    protected abstract void onFailed(String msg);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.body() != null) {
            T resp = response.body();
            Log.i(tag, "Response : " + new Gson().toJson(resp));
            if (resp.isSuccess()) {
                onSuccess(resp);
            } else {
                onFailed(resp.getErrorMessage());
            }
        } else {
            listener.onResponseNull();
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable throwable) {
        listener.onErrorThrowable(throwable);
    }
}
