/*
 * Lists the callbacks a store screen receives, one for each response type: payment and courier
 * setup, inserted orders and offers, order and offer details, bank lists, payment checkout, and
 * order and offer histories. Implementers must also supply everything IBaseView requires, so a
 * store screen has to satisfy both contracts.
 */
package cyrera.membershipapps.module.store.pattern;

import cyrera.membershipapps.base.IBaseView;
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

public interface StoreView extends IBaseView {

    void setupPayment(PaymentResponse response);

    void setupCourier(CourierResponse response);

    void onSuccessInsertOrder(InsertOrderResponse response);

    void onSuccessDetailOrder(DetailOrderResponse response);

    void onSuccessBank(GetBankResponse response);

    void onSuccessPaymentCheckout(PaymentCheckoutResponse response);

    void onSuccessOrderHistory(OrderHistoryResponse response);

    void onSuccessOfferHistory(OfferHistoryResponse response);

    void onSuccessDetailOffer(OfferDetailResponse response);

    void onSuccessInsertOffer(OfferResponse response);

}
