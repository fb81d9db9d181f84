/*
 * Links a store screen (StoreView) to StoreDoInteractor in both directions. Each request method
 * shows a please-wait dialog, using the string resource from the activity, and then forwards to
 * the interactor with this presenter as the listener. Each callback that the interactor can raise
 * hides that dialog and passes the response or a message to the view. Some outcomes also close the
 * activity: a missing response body, and a successful payment confirmation, cancellation or failed
 * confirmation, the last three after setting RESULT_OK. The activity, view and interactor are set
 * once in the constructor and shared by all calls.
 */
package cyrera.membershipapps.module.store.pattern;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import cyrera.membershipapps.R;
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

public class StoreDoPresenter implements StorePresenter, StoreInteractor.OnListener {

    /**
     * Used for resource strings, setResult and finish; it is not null-checked before use.
     */
    private Activity activity;
    /**
     * Every request and callback below except onErrorNetwork does nothing when this is null, so no
     * request is sent and no UI is touched.
     */
    private StoreView view;
    /**
     * Always a new StoreDoInteractor, made in the constructor; it is stateless, so one instance
     * serves all requests from this presenter.
     */
    private StoreInteractor interactor;

    public StoreDoPresenter(Activity activity, StoreView view) {
        this.activity = activity;
        this.view = view;
        interactor = new StoreDoInteractor();
    }

    /**
     * Success callbacks share one shape: hide the dialog first, then hand the response to the
     * matching view method.
     */
    @Override
    public void onSuccessCourier(CourierResponse response) {
        if (view != null) {
            this.view.onHideDialog();
            this.view.setupCourier(response);
        }
    }

    @Override
    public void onSuccessPayment(PaymentResponse response) {
        if (view != null) {
            this.view.onHideDialog();
            this.view.setupPayment(response);
        }
    }

    @Override
    public void onSuccessInsertOrder(InsertOrderResponse response) {
        if (view != null) {
            this.view.onHideDialog();
            this.view.onSuccessInsertOrder(response);
        }
    }

    @Override
    public void onSuccessPaymentCheckout(PaymentCheckoutResponse response) {
        if (view != null) {
            this.view.onHideDialog();
            this.view.onSuccessPaymentCheckout(response);
        }
    }

    @Override
    public void onSuccessOrderHistory(OrderHistoryResponse response) {
        if (view != null) {
            this.view.onHideDialog();
            this.view.onSuccessOrderHistory(response);
        }
    }

    @Override
    public void onSuccessDetailOrder(DetailOrderResponse response) {
        if (view != null) {
            this.view.onHideDialog();
            this.view.onSuccessDetailOrder(response);
        }
    }

    @Override
    public void onSuccessOfferHistory(OfferHistoryResponse response) {
        if (view != null) {
            this.view.onHideDialog();
            this.view.onSuccessOfferHistory(response);
        }
    }

    @Override
    public void onSuccessDetailOffer(OfferDetailResponse response) {
        if (view != null) {
            this.view.onHideDialog();
            this.view.onSuccessDetailOffer(response);
        }
    }

    @Override
    public void onSuccessBank(GetBankResponse response) {
        if (view != null) {
            this.view.onHideDialog();
            this.view.onSuccessBank(response);
        }
    }

    /**
     * The message is the server's error text from getErrorMessage(), shown as is in a toast.
     */
    @Override
    public void onFailed(String message) {
        if (view != null) {
            this.view.onHideDialog();
            this.view.onShowToast(message);
        }
    }

    /**
     * The throwable's details go only to the log; the user sees a fixed generic message.
     */
    @Override
    public void onErrorThrowable(Throwable t) {
        if (view != null) {
            this.view.onHideDialog();
            Log.e("Product Activity", t.toString());
            this.view.onShowToast("Failed to get data");
        }
    }

    /**
     * The only generic failure that also closes the screen, so a non-2xx status or an empty body
     * ends the activity after the toast.
     */
    @Override
    public void onResponseNull() {
        if (view != null) {
            Log.e("Product Activity", "Response Null");
            this.view.onHideDialog();
            this.view.onShowToast("Failed to get data");
            activity.finish();
        }
    }

    /**
     * An empty Intent with RESULT_OK tells the calling activity the confirmation went through,
     * then this screen finishes.
     */
    @Override
    public void onSuccessPaymentConfirmation(ConfirmPaymentResponse response) {
        if (view != null) {
            this.view.onHideDialog();
            this.view.onShowToast("Data Pembayaran Berhasil Diinput");
            Intent result = new Intent();
            activity.setResult(Activity.RESULT_OK, result);
            activity.finish();
        }
    }

    /**
     * Same close-with-RESULT_OK sequence as payment confirmation, with a different toast.
     */
    @Override
    public void onSuccessCancelOrder(ConfirmPaymentResponse response) {
        if (view != null) {
            this.view.onHideDialog();
            this.view.onShowToast("Order telah dibatalkan");
            Intent result = new Intent();
            activity.setResult(Activity.RESULT_OK, result);
            activity.finish();
        }
    }

    @Override
    public void onSuccessSendOffer(OfferResponse response) {
        if (view != null) {
            this.view.onHideDialog();
            this.view.onSuccessInsertOffer(response);
        }
    }

    /**
     * Shows the server's message, then sets the same RESULT_OK and finishes, so the caller gets
     * the same result code as on success and only the toast text differs.
     */
    @Override
    public void onFailedConfirmPayment(String errorMessage) {
        if (view != null) {
            this.view.onHideDialog();
            this.view.onShowToast(errorMessage);
            Intent result = new Intent();
            activity.setResult(Activity.RESULT_OK, result);
            activity.finish();
        }
    }

    @Override
    public void onErrorNetwork() {
        view.onShowAlertDialog("Network Error", "Unable to contact the server");
    }

    /**
     * The dialog is shown before the call is enqueued; every interactor outcome hides it, so one
     * request leaves no dialog behind.
     */
    @Override
    public void getShippingData(String origin, String destination) {
        if (view != null) {
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            interactor.getShippingData(this, origin, destination);
        }
    }

    @Override
    public void getPayment(String customerId) {
        if (view != null) {
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            interactor.getPayment(this, customerId);
        }
    }

    /**
     * The sixteen arguments map in order onto insertOrder's parameters after the listener; nothing
     * is checked or converted here.
     */
    @Override
    public void sendOrderData(String customerId, String receiverName, String receiverPhone, String receiverAddress, String provinceID, String cityID, String districtID, String postalCode, String courierCode, String courierService, String totalweight, String notes, JSONObject items, JSONObject price, JSONObject discount, JSONObject payment) {
        if (view != null) {
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            interactor.insertOrder(this, customerId, receiverName, receiverPhone, receiverAddress, provinceID, cityID, districtID, postalCode, courierCode, courierService, totalweight, notes, items, price, discount, payment);
        }
    }

    @Override
    public void sendPaymentConfirmation(String orderId, String image64) {
        if (view != null) {
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            interactor.sendPaymentConfirmation(this, orderId, image64);
        }
    }

    @Override
    public void getOrderHistory(String customerId) {
        if (view != null) {
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            interactor.getOrderHistory(this, customerId);
        }
    }

    @Override
    public void getOfferHistory(String customerId) {
        if (view != null) {
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            interactor.getOfferHistory(this, customerId);
        }
    }

    @Override
    public void getDetailOrder(String orderId) {
        if (view != null) {
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            interactor.getDetailOrder(this, orderId);
        }
    }

    @Override
    public void getBank() {
        if (view != null) {
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            interactor.getBank(this);
        }
    }

    @Override
    public void sendConfirmPayment(ConfirmPaymentRequest request) {
        if (view != null) {
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            interactor.sendConfirmPayment(this, request);
        }
    }

    /**
     * salesOrderID is passed as the interactor's orderId argument.
     */
    @Override
    public void sendCancelOrder(String salesOrderID) {
        if (view != null) {
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            interactor.sendCancelOrder(this, salesOrderID);
        }
    }

    @Override
    public void sendOfferRequest(OfferRequest request) {
        if (view != null) {
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            interactor.sendOfferRequest(this, request);
        }
    }

    /**
     * salesOrderID is passed as the interactor's offerId argument and reaches the service's
     * getDetailHistory call.
     */
    @Override
    public void getDetailOffer(String salesOrderID) {
        if (view != null) {
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            interactor.getDetailOffer(this, salesOrderID);
        }
    }
}
