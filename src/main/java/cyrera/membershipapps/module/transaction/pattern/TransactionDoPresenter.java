/*
 * Mediates between a transaction screen and TransactionDoInteractor. Each request method shows a
 * wait dialog and starts a call, and the interactor later calls back into this object, which hides
 * the dialog and passes the outcome to the view. The request methods and the interactor callbacks
 * do nothing when view is null.
 */
package cyrera.membershipapps.module.transaction.pattern;

import android.app.Activity;
import android.util.Log;

import cyrera.membershipapps.R;
import cyrera.membershipapps.model.request.TransactionRequest;
import cyrera.membershipapps.model.response.SendTransactionResponse;
import cyrera.membershipapps.model.response.TransactionResponse;

public class TransactionDoPresenter implements TransactionPresenter,TransactionInteractor.OnTransactionListener{

    private TransactionInteractor interactor;
    private TransactionView view;
    private Activity activity;

    public TransactionDoPresenter(Activity activity, TransactionView view) {
        this.activity = activity;
        this.view = view;
        // The presenter creates its own interactor and passes itself as the listener, so results
        // come back to the callback methods below.
        this.interactor = new TransactionDoInteractor();
    }

    @Override
    public void getTransactionResponse(TransactionRequest transactionRequest) {
        if(view != null){
            // The dialog is shown before the call starts, so it is already visible if the response
            // arrives quickly. Each interactor callback below hides it.
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            interactor.getTransactionResponse(transactionRequest,this);
        }
    }

    @Override
    public void getHistoryTransaction(int page) {
        if(view != null){
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            interactor.getHistoryTransaction(page,this);
        }
    }
    @Override
    public void onErrorNetwork() {
        view.onShowAlertDialog("Network Error","Unable to contact the server");
    }

    @Override
    public void onSuccess(TransactionResponse transactionResponse) {
        if(view != null){
            view.onHideDialog();
            this.view.setupTransaction(transactionResponse);
        }
    }

    @Override
    public void onSuccessTransaction(SendTransactionResponse sendTransactionResponse) {
        if(view != null){
            view.onHideDialog();
            this.view.setupTransactionSuccess(sendTransactionResponse);
        }
    }

    @Override
    public void onFailed(String trMessage) {
        if(view != null) {
            view.onHideDialog();
            this.view.onShowToast(trMessage);
        }
    }

    @Override
    public void onErrorThrowable(Throwable t) {
        if(view != null){
            view.onHideDialog();
            Log.e("Transaction Activity",t.toString());
            // Transport errors and empty bodies show the same retry toast, and the cause appears
            // only in the log.
            view.onShowToast("Server mengalami kendala. Coba lagi ");
        }
    }

    @Override
    public void onResponseNull() {
        if(view != null){
            Log.e("Transaction Activity","Response Null");
            view.onHideDialog();
            view.onShowToast("Server mengalami kendala. Coba lagi ");
        }
    }

    @Override
    public void onHistoryFailed(String trMessage) {
        if(view != null) {
            Log.e("History Activity", trMessage);
            view.onHideDialog();
            // A failed history request shows the not-found state instead of a toast with the
            // server message.
            this.view.setupDataNotFound();
        }
    }
}
