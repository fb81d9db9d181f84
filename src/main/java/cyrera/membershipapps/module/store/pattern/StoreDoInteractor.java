/*
 * Sends each store request (courier rates, orders, payments, bank list, offers) through the
 * Retrofit service from ApiManager and reports the outcome to a StoreInteractor.OnListener. Every
 * method builds a Call with the same two leading constant arguments followed by its own
 * parameters, enqueues it so it runs asynchronously, and returns before any result exists. When
 * the callback fires, the response body is serialized with Gson and logged, then routed to one of
 * three listener paths: a method-specific success callback when isSuccess() is true, a failure
 * callback carrying the server's message when it is false, or onResponseNull when there is no
 * body. Transport failures go to onErrorThrowable instead. The class holds no state besides its
 * log tag, so one instance can serve any number of calls in any order.
 */
package cyrera.membershipapps.module.store.pattern;

import android.util.Log;

import com.google.gson.Gson;

import cyrera.membershipapps.configuration.api.service.ApiManager;
import cyrera.membershipapps.model.request.ConfirmPaymentRequest;
import cyrera.membershipapps.model.request.OfferRequest;
import cyrera.membershipapps.model.response.ConfirmPaymentResponse;
import cyrera.membershipapps.model.response.CourierResponse;
import cyrera.membershipapps.model.response.DetailOrderResponse;
import cyrera.membershipapps.model.response.GetBankResponse;
import cyrera.membershipapps.model.response.InsertOrderResponse;
import cyrera.membershipapps.model.response.OfferDetailResponse;
import cyrera.membershipapps.model.response.OfferHistoryResponse;
import cyrera.membershipapps.model.response.OfferResponse;
import cyrera.membershipapps.model.response.OrderHistoryResponse;
import cyrera.membershipapps.model.response.PaymentCheckoutResponse;
import cyrera.membershipapps.model.response.PaymentResponse;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each anonymous Callback below captures the listener passed to its method, so that listener is
 * held until the call completes and must still be usable when the callback runs.
 */
public class StoreDoInteractor implements StoreInteractor {

    /**
     * Tag for the Log.i line that dumps every response body in this class.
     */
    private static final String TAG = "Store Activity";

    /**
     * The interface names these parameters receiveDistrictId and courierServiceId; only their
     * positions matter, and they reach getCourier in the order given here.
     */
    @Override
    public void getShippingData(final OnListener listener, String origin, String destination) {
        Call<CourierResponse> request = ApiManager
                .getService()
                .getCourier(
                        "YOUR_API_KEY",
                        69,
                        origin,
                        destination);

        // enqueue returns at once; the listener is only ever called from inside this Callback,
        // never from getShippingData itself.
        request.enqueue(new Callback<CourierResponse>() {
            @Override
            public void onResponse(Call<CourierResponse> call, Response<CourierResponse> response) {
                // Retrofit's body() is null when the HTTP status is not 2xx or when no body was
                // converted, which is what sends control to onResponseNull below.
                CourierResponse body = response.body();
                final Gson gson = new Gson();
                // Gson turns a null body into the text "null", so this logging line runs even when
                // the branch below ends in onResponseNull.
                String resp = gson.toJson(body);
                Log.i(TAG, "Response : " + resp);
                // Three outcomes, exactly one listener call each: a body with isSuccess() true, a
                // body with isSuccess() false whose getErrorMessage() is passed on, or no body at
                // all.
                if (body != null) {
                    if (body.isSuccess()) {
                        listener.onSuccessCourier(body);
                    } else {
                        listener.onFailed(body.getErrorMessage());
                    }
                } else {
                    listener.onResponseNull();
                }
            }
            // Reached for connection errors and for exceptions raised while building the request
            // or converting the response; no body exists in that case, so nothing is logged here.
            @Override
            public void onFailure(Call<CourierResponse> call, Throwable t) {
                listener.onErrorThrowable(t);
            }
        });
    }

    /**
     * The seventeen values go to the service positionally and unchanged; item, price, discount and
     * payment are JSONObjects built by the caller and are not inspected here.
     */
    @Override
    public void insertOrder(final OnListener listener, String customerId, String receiveName, String receivePhone, String receiveFullAddress, String receiveProvinceId, String receiveCityId, String receiveDistrictId, String receivePostalCode, String courierCode, String courierService, String totalWeight, String orderNote, final JSONObject item, final JSONObject price, JSONObject discount, final JSONObject payment) {
        Call<InsertOrderResponse> request = ApiManager
                .getService()
                .insertOrder(
                        "YOUR_API_KEY",
                        69,
                        customerId,
                        receiveName,
                        receivePhone,
                        receiveFullAddress,
                        receiveProvinceId,
                        receiveCityId,
                        receiveDistrictId,
                        receivePostalCode,
                        courierCode,
                        courierService,
                        totalWeight,
                        orderNote,
                        item,
                        price,
                        discount,
                        payment
                );

        // Same three-way routing as getShippingData; a successful insert reaches the listener as
        // onSuccessInsertOrder with the whole InsertOrderResponse.
        request.enqueue(new Callback<InsertOrderResponse>() {
            @Override
            public void onResponse(Call<InsertOrderResponse> call, Response<InsertOrderResponse> response) {
                InsertOrderResponse body = response.body();
                final Gson gson = new Gson();
                String resp = gson.toJson(body);
                Log.i(TAG, "Response : " + resp);
                // A non-2xx status or a response with no body lands in the else branch, not in
                // onFailed.
                if (body != null) {
                    if (body.isSuccess()) {
                        listener.onSuccessInsertOrder(body);
                    } else {
                        listener.onFailed(body.getErrorMessage());
                    }
                } else {
                    listener.onResponseNull();
                }
            }
            @Override
            public void onFailure(Call<InsertOrderResponse> call, Throwable t) {
                listener.onErrorThrowable(t);
            }
        });
    }

    /**
     * Fetches payment data for one customer; the customerId string goes to the service exactly as
     * given.
     */
    @Override
    public void getPayment(final OnListener listener, String customerId) {
        Call<PaymentResponse> request = ApiManager
                .getService()
                .getPayment(
                        "YOUR_API_KEY",
                        69,
                        customerId
                );

        // Result routing matches the other methods; success goes to onSuccessPayment.
        request.enqueue(new Callback<PaymentResponse>() {
            @Override
            public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                PaymentResponse body = response.body();
                final Gson gson = new Gson();
                String resp = gson.toJson(body);
                Log.i(TAG, "Response : " + resp);
                if (body != null) {
                    if (body.isSuccess()) {
                        listener.onSuccessPayment(body);
                    } else {
                        listener.onFailed(body.getErrorMessage());
                    }
                } else {
                    listener.onResponseNull();
                }
            }
            @Override
            public void onFailure(Call<PaymentResponse> call, Throwable t) {
                listener.onErrorThrowable(t);
            }
        });
    }

    /**
     * Calls the service's paymentCheckout endpoint with the order id and image64 string,
     * unchanged; the string is logged nowhere here, only the response.
     */
    @Override
    public void sendPaymentConfirmation(final OnListener listener, String orderId, String image64) {
        Call<PaymentCheckoutResponse> request = ApiManager
                .getService()
                .paymentCheckout(
                        "YOUR_API_KEY",
                        69,
                        orderId,
                        image64
                );

        // A successful checkout goes to onSuccessPaymentCheckout, a rejected one to onFailed with
        // getErrorMessage().
        request.enqueue(new Callback<PaymentCheckoutResponse>() {
            @Override
            public void onResponse(Call<PaymentCheckoutResponse> call, Response<PaymentCheckoutResponse> response) {
                PaymentCheckoutResponse body = response.body();
                final Gson gson = new Gson();
                String resp = gson.toJson(body);
                Log.i(TAG, "Response : " + resp);
                if (body != null) {
                    if (body.isSuccess()) {
                        listener.onSuccessPaymentCheckout(body);
                    } else {
                        listener.onFailed(body.getErrorMessage());
                    }
                } else {
                    listener.onResponseNull();
                }
            }
            @Override
            public void onFailure(Call<PaymentCheckoutResponse> call, Throwable t) {
                listener.onErrorThrowable(t);
            }
        });
    }

    /**
     * Requests the order list for one customer; the listener receives the full
     * OrderHistoryResponse without filtering.
     */
    @Override
    public void getOrderHistory(final OnListener listener, String customerId) {
        Call<OrderHistoryResponse> request = ApiManager
                .getService()
                .getOrderHistory(
                        "YOUR_API_KEY",
                        69,
                        customerId
                );

        // Routing follows the shared pattern, with onSuccessOrderHistory as the success path.
        request.enqueue(new Callback<OrderHistoryResponse>() {
            @Override
            public void onResponse(Call<OrderHistoryResponse> call, Response<OrderHistoryResponse> response) {
                OrderHistoryResponse body = response.body();
                final Gson gson = new Gson();
                String resp = gson.toJson(body);
                Log.i(TAG, "Response : " + resp);
                if (body != null) {
                    if (body.isSuccess()) {
                        listener.onSuccessOrderHistory(body);
                    } else {
                        listener.onFailed(body.getErrorMessage());
                    }
                } else {
                    listener.onResponseNull();
                }
            }
            @Override
            public void onFailure(Call<OrderHistoryResponse> call, Throwable t) {
                listener.onErrorThrowable(t);
            }
        });
    }

    /**
     * Looks up one order by orderId; the response type is DetailOrderResponse.
     */
    @Override
    public void getDetailOrder(final OnListener listener, String orderId) {
        Call<DetailOrderResponse> request = ApiManager
                .getService()
                .getDetailOrder(
                        "YOUR_API_KEY",
                        69,
                        orderId
                );

        // Success goes to onSuccessDetailOrder; other outcomes follow the shared pattern.
        request.enqueue(new Callback<DetailOrderResponse>() {
            @Override
            public void onResponse(Call<DetailOrderResponse> call, Response<DetailOrderResponse> response) {
                DetailOrderResponse body = response.body();
                final Gson gson = new Gson();
                String resp = gson.toJson(body);
                Log.i(TAG, "Response : " + resp);
                if (body != null) {
                    if (body.isSuccess()) {
                        listener.onSuccessDetailOrder(body);
                    } else {
                        listener.onFailed(body.getErrorMessage());
                    }
                } else {
                    listener.onResponseNull();
                }
            }
            @Override
            public void onFailure(Call<DetailOrderResponse> call, Throwable t) {
                listener.onErrorThrowable(t);
            }
        });
    }

    /**
     * The only request here with no caller-supplied arguments; just the two leading constants are
     * sent.
     */
    @Override
    public void getBank(final OnListener listener) {
        Call<GetBankResponse> request = ApiManager
                .getService()
                .getBank(
                        "YOUR_API_KEY",
                        69
                );

        // Success is reported as onSuccessBank; failures follow the shared pattern.
        request.enqueue(new Callback<GetBankResponse>() {
            @Override
            public void onResponse(Call<GetBankResponse> call, Response<GetBankResponse> response) {
                GetBankResponse body = response.body();
                final Gson gson = new Gson();
                String resp = gson.toJson(body);
                Log.i(TAG, "Response : " + resp);
                if (body != null) {
                    if (body.isSuccess()) {
                        listener.onSuccessBank(body);
                    } else {
                        listener.onFailed(body.getErrorMessage());
                    }
                } else {
                    listener.onResponseNull();
                }
            }
            @Override
            public void onFailure(Call<GetBankResponse> call, Throwable t) {
                listener.onErrorThrowable(t);
            }
        });
    }

    /**
     * The local is named call rather than request because the parameter already uses the name
     * request; the ConfirmPaymentRequest object goes to the service as one argument.
     */
    @Override
    public void sendConfirmPayment(final OnListener listener, ConfirmPaymentRequest request) {
        Call<ConfirmPaymentResponse> call = ApiManager
                .getService()
                .sendPaymentConfirmation(
                        "YOUR_API_KEY",
                        69,
                        request
                );

        // The callback's own parameter is also named call and shadows the outer local inside these
        // methods.
        call.enqueue(new Callback<ConfirmPaymentResponse>() {
            @Override
            public void onResponse(Call<ConfirmPaymentResponse> call, Response<ConfirmPaymentResponse> response) {
                ConfirmPaymentResponse body = response.body();
                final Gson gson = new Gson();
                String resp = gson.toJson(body);
                Log.i(TAG, "Response : " + resp);
                if (body != null) {
                    // Unlike every other method here, a false isSuccess() goes to
                    // onFailedConfirmPayment with getMessage(), not to onFailed with
                    // getErrorMessage().
                    if (body.isSuccess()) {
                        listener.onSuccessPaymentConfirmation(body);
                    } else {
                        listener.onFailedConfirmPayment(body.getMessage());
                    }
                } else {
                    listener.onResponseNull();
                }
            }
            @Override
            public void onFailure(Call<ConfirmPaymentResponse> call, Throwable t) {
                listener.onErrorThrowable(t);
            }
        });
    }

    /**
     * Cancelling reuses ConfirmPaymentResponse as its response type, and the same type reaches
     * onSuccessCancelOrder.
     */
    @Override
    public void sendCancelOrder(final OnListener listener, String orderId) {
        Call<ConfirmPaymentResponse> request = ApiManager
                .getService()
                .sendCancelOrder(
                        "YOUR_API_KEY",
                        69,
                        orderId
                );

        // Rejections use the shared onFailed path with getErrorMessage(), even though the response
        // type is the same one sendConfirmPayment reads with getMessage().
        request.enqueue(new Callback<ConfirmPaymentResponse>() {
            @Override
            public void onResponse(Call<ConfirmPaymentResponse> call, Response<ConfirmPaymentResponse> response) {
                ConfirmPaymentResponse body = response.body();
                final Gson gson = new Gson();
                String resp = gson.toJson(body);
                Log.i(TAG, "Response : " + resp);
                if (body != null) {
                    if (body.isSuccess()) {
                        listener.onSuccessCancelOrder(body);
                    } else {
                        listener.onFailed(body.getErrorMessage());
                    }
                } else {
                    listener.onResponseNull();
                }
            }
            @Override
            public void onFailure(Call<ConfirmPaymentResponse> call, Throwable t) {
                listener.onErrorThrowable(t);
            }
        });
    }

    /**
     * The OfferRequest object is unpacked into eight separate fields through its getters, in the
     * order the service expects, rather than being sent whole.
     */
    @Override
    public void sendOfferRequest(final OnListener listener, OfferRequest request) {
        Call<OfferResponse> call = ApiManager
                .getService()
                .sendOfferRequest(
                        "YOUR_API_KEY",
                        69,
                        request.getComname(),
                        request.getPicname(),
                        request.getPicposition(),
                        request.getPicdivision(),
                        request.getPicphone(),
                        request.getPicemail(),
                        request.getOffer(),
                        request.getMid()
                );

        // Success goes to onSuccessSendOffer with the OfferResponse; other outcomes follow the
        // shared pattern.
        call.enqueue(new Callback<OfferResponse>() {
            @Override
            public void onResponse(Call<OfferResponse> call, Response<OfferResponse> response) {
                OfferResponse body = response.body();
                final Gson gson = new Gson();
                String resp = gson.toJson(body);
                Log.i(TAG, "Response : " + resp);
                if (body != null) {
                    if (body.isSuccess()) {
                        listener.onSuccessSendOffer(body);
                    } else {
                        listener.onFailed(body.getErrorMessage());
                    }
                } else {
                    listener.onResponseNull();
                }
            }
            @Override
            public void onFailure(Call<OfferResponse> call, Throwable t) {
                listener.onErrorThrowable(t);
            }
        });
    }

    /**
     * Requests one customer's offer list; the customerId string is passed unchanged.
     */
    @Override
    public void getOfferHistory(final OnListener listener, String customerId) {
        Call<OfferHistoryResponse> request = ApiManager
                .getService()
                .getOfferHistory(
                        "YOUR_API_KEY",
                        69,
                        customerId
                );

        // Success reaches onSuccessOfferHistory; other outcomes follow the shared pattern.
        request.enqueue(new Callback<OfferHistoryResponse>() {
            @Override
            public void onResponse(Call<OfferHistoryResponse> call, Response<OfferHistoryResponse> response) {
                OfferHistoryResponse body = response.body();
                final Gson gson = new Gson();
                String resp = gson.toJson(body);
                Log.i(TAG, "Response : " + resp);
                if (body != null) {
                    if (body.isSuccess()) {
                        listener.onSuccessOfferHistory(body);
                    } else {
                        listener.onFailed(body.getErrorMessage());
                    }
                } else {
                    listener.onResponseNull();
                }
            }
            @Override
            public void onFailure(Call<OfferHistoryResponse> call, Throwable t) {
                listener.onErrorThrowable(t);
            }
        });
    }

    /**
     * Calls the service method getDetailHistory with offerId; the result type is
     * OfferDetailResponse.
     */
    @Override
    public void getDetailOffer(final OnListener listener, String offerId) {
        Call<OfferDetailResponse> request = ApiManager
                .getService()
                .getDetailHistory(
                        "YOUR_API_KEY",
                        69,
                        offerId
                );

        // Success reaches onSuccessDetailOffer; other outcomes follow the shared pattern.
        request.enqueue(new Callback<OfferDetailResponse>() {
            @Override
            public void onResponse(Call<OfferDetailResponse> call, Response<OfferDetailResponse> response) {
                OfferDetailResponse body = response.body();
                final Gson gson = new Gson();
                String resp = gson.toJson(body);
                Log.i(TAG, "Response : " + resp);
                if (body != null) {
                    if (body.isSuccess()) {
                        listener.onSuccessDetailOffer(body);
                    } else {
                        listener.onFailed(body.getErrorMessage());
                    }
                } else {
                    listener.onResponseNull();
                }
            }
            @Override
            public void onFailure(Call<OfferDetailResponse> call, Throwable t) {
                listener.onErrorThrowable(t);
            }
        });
    }
}
