/*
 * Declares the store operations a presenter must provide: reading banks, payments, shipping data,
 * order and offer histories and their details, and sending orders, cancellations, payment
 * confirmations and offers. Every method returns void, so results reach callers by some route
 * other than a return value.
 */
package cyrera.membershipapps.module.store.pattern;

import cyrera.membershipapps.model.request.ConfirmPaymentRequest;
import cyrera.membershipapps.model.request.OfferRequest;

import org.json.JSONObject;

public interface StorePresenter {

    void getBank();

    void getPayment(String id);

    void getShippingData(String origin, String destination);

    void getOrderHistory(String id);

    void getOfferHistory(String id);

    void getDetailOrder(String id);

    void getDetailOffer(String id);

    /**
     * Recipient, courier and package details arrive as plain strings, while the transaction,
     * shipping, payment and cart parts are JSON objects that the caller must build first.
     */
    void sendOrderData(String id, String pid, String qty, String resName, String resPhone, String resEmail,
                       String resAddress, String resCity, String resProv, String resCode, String resKurir, String pack,
                       JSONObject detail_transaction, JSONObject shipping_data, JSONObject payment, JSONObject cart_data);

    void sendCancelOrder(String id);

    void sendPaymentConfirmation(String id, String bank);

    void sendConfirmPayment(ConfirmPaymentRequest requestBody);

    void sendOfferRequest(OfferRequest requestBody);

    void onErrorNetwork();

}
