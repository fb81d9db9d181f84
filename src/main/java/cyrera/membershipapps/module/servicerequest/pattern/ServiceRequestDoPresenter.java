/*
 * Sits between ServiceRequestView and ServiceRequestDoInteractor. Each request method shows a
 * please-wait dialog where it uses one and hands itself to the interactor as the OnListener. The
 * matching callback later hides the dialog and passes the response, or an error state, to the
 * view. The presenter builds its own ServiceRequestDoInteractor and holds the activity only to
 * read the please-wait string. Every request method and callback checks view for null first,
 * except onErrorNetwork.
 */
package cyrera.membershipapps.module.servicerequest.pattern;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.List;

import cyrera.membershipapps.R;
import cyrera.membershipapps.model.response.AddServiceRequestResponse;
import cyrera.membershipapps.model.response.DetailServiceRequestResponse;
import cyrera.membershipapps.model.response.ListServiceRequestResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ServiceRequestDoPresenter implements ServiceRequestPresenter, ServiceRequestInteractor.OnListener {
    private ServiceRequestInteractor interactor;
    private ServiceRequestView view;
    private Activity activity;

    public ServiceRequestDoPresenter(Activity activity, ServiceRequestView view) {
        this.activity = activity;
        this.view = view;
        interactor = new ServiceRequestDoInteractor();
    }

    @Override
    public void sendRequest( List<MultipartBody.Part> imgBeforeProduct, List<MultipartBody.Part> imgAfterProduct, HashMap<String, RequestBody> param) {
        if(view!=null) {
            // The dialog is shown before the call is enqueued, and each callback that sendRequest
            // can trigger hides it again; when view is null, nothing is sent.
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            interactor.sendRequest(imgBeforeProduct, imgAfterProduct, param, this);
        }
    }

    @Override
    public void onErrorNetwork() {
        // Uses view without the null check the other methods make, so view must be non-null when
        // this is called.
        view.onShowAlertDialog("Network Error", "Unable to contact the server");
    }

    @Override
    public void getHistoryServiceRequest(int customerid, String status, int page) {
        if(view!=null) {
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            interactor.getHistoryServiceRequest(customerid, status, page, this);
        }
        }

    @Override
    public void getMoreHistoryServiceRequest(int customerid, String status, int page) {
        if(view!=null) {
            // No dialog is shown for a further page, so onSuccessGetMore has nothing to hide;
            // onFailedGetMore still calls onHideDialog.
            interactor.getMoreHistoryServiceRequest(customerid, status, page, this);
        }
    }

    @Override
    public void getDetailServiceRequest(String requestid) {
        if(view!=null) {
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            interactor.getDetailServiceRequest(requestid, this);
        }
    }

    @Override
    public void onSuccess(AddServiceRequestResponse addServiceRequestResponse) {
        if(view!=null) {
            view.onHideDialog();
            // The toast is shown before the view receives the response.
            view.onShowToast("Request Service Berhasil");
            view.successResponse(addServiceRequestResponse);
        }
    }

    @Override
    public void onSuccessList(ListServiceRequestResponse listServiceRequestResponse) {
        if(view!=null) {
            view.onHideDialog();
            view.setupListServiceRequest(listServiceRequestResponse);
        }
    }

    @Override
    public void onSuccessGetMore(ListServiceRequestResponse listServiceRequestResponse) {
        if(view!=null) {
            view.setupLoadMore(listServiceRequestResponse);
        }
    }

    @Override
    public void onSuccessDetail(DetailServiceRequestResponse detailServiceRequestResponse) {
        if(view!=null) {
            view.onHideDialog();
            view.setupDetailServiceRequest(detailServiceRequestResponse);
        }
    }

    @Override
    public void onFailed(String message) {
        if(view!=null) {
            view.onHideDialog();
        view.onShowToast(message);
        }
    }

    @Override
    public void onFailedList(String message) {
        // The server's message is dropped, and the view shows its item-not-found state instead.
        if(view!=null) {
            view.onHideDialog();
            view.setupItemNotFound();
        }
    }

    @Override
    public void onFailedGetMore(String message) {
        // A refused further page is treated as the end of the list.
        if(view!=null) {
            view.onHideDialog();
            view.setupNoMoreItem();
        }
    }


    @Override
    public void onErrorThrowable(Throwable t) {
        // Every transport error, not only a timeout, is shown as "Request Timeout"; the throwable
        // itself goes only to the log.
        if (view!=null) {
            view.onHideDialog();
            view.onShowToast("Request Timeout");
            Log.e("Service Req Activity", t.toString());
        }
    }


    @Override
    public void onResponseNull() {
        if(view!=null) {
            Log.e("Checkin Activity", "Response Null");
            view.onHideDialog();
            view.onShowToast("Failed to retrieve data, try again!");
        }
    }
}
