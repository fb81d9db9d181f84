/*
 * Declares the store's network operations and the callback contract for their results. Every
 * operation takes an OnListener first and reports asynchronously through it rather than returning
 * a value. In StoreDoInteractor each call raises exactly one of: the matching onSuccess method,
 * onFailed (onFailedConfirmPayment for sendConfirmPayment), onErrorThrowable for transport errors,
 * or onResponseNull when no body arrives.
 */
package cyrera.membershipapps.module.store.pattern;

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

public interface StoreInteractor {

    /**
     * Callbacks for every outcome of the operations below; the success methods take the typed
     * response, and the failure methods take a message, a Throwable or nothing.
     */
    interface OnListener {
        void onSuccessCourier(CourierResponse courierResponse);
        void onSuccessPayment(PaymentResponse courierResponse);
        void onSuccessInsertOrder(InsertOrderResponse response);
        void onSuccessPaymentCheckout(PaymentCheckoutResponse response);
        void onSuccessOrderHistory(OrderHistoryResponse response);
        void onSuccessOfferHistory(OfferHistoryResponse response);
        void onSuccessDetailOrder(DetailOrderResponse response);
        void onSuccessDetailOffer(OfferDetailResponse response);
        void onSuccessBank(GetBankResponse response);
        /**
         * Payment confirmation and order cancellation share ConfirmPaymentResponse and differ only
         * in which of these two callbacks is raised.
         */
        void onSuccessPaymentConfirmation(ConfirmPaymentResponse response);
        void onSuccessCancelOrder(ConfirmPaymentResponse response);
        void onSuccessSendOffer(OfferResponse offerResponse);
        /**
         * Raised only by sendConfirmPayment, when the server answers with isSuccess() false.
         */
        void onFailedConfirmPayment(String message);
        /**
         * Server-side rejection for all other operations, carrying the response's error text.
         */
        void onFailed(String message);
        void onErrorThrowable(Throwable t);
        /**
         * No parsed body, for example after a non-2xx HTTP status; no response object is passed.
         */
        void onResponseNull();
    }

    /**
     * The implementation names these two parameters origin and destination; they are passed by
     * position.
     */
    void getShippingData(OnListener listener, String receiveDistrictId, String courierServiceId);
    void getPayment(OnListener listener, String customerId);
    void insertOrder(OnListener listener,String customerId,String receiveName,String receivePhone,String receiveFullAddress,String receiveProvinceId, String receiveCityId,String receiveDistrictId,String receivePostalCode,String courierCode,String courierService,String totalWeight,String orderNote,JSONObject item, JSONObject price, JSONObject discount, JSONObject payment);
    void getOrderHistory(OnListener listener,String customerId);
    void getOfferHistory(OnListener listener,String customerId);
    void getDetailOrder(OnListener listener,String salesOrderID);
    /**
     * StoreDoInteractor uses this argument as an offer id, despite the name customerId here.
     */
    void getDetailOffer(OnListener listener,String customerId);
    void getBank(OnListener listener);
    void sendPaymentConfirmation(OnListener listener, String orderId, String image64);
    void sendCancelOrder(OnListener listener, String salesOrderID);
    /**
     * Takes a request object whole, while sendOfferRequest's OfferRequest is split into fields by
     * the implementation.
     */
    void sendConfirmPayment(OnListener listener, ConfirmPaymentRequest request);
    void sendOfferRequest(OnListener listener, OfferRequest request);

}
