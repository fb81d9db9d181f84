/*
 * Declares the four service request operations and the OnListener through which their asynchronous
 * results come back, with the listener as each operation's last argument. In the implementation,
 * sendRequest reports through onSuccess or onFailed, the history call through onSuccessList or
 * onFailedList, and the further-page call through onSuccessGetMore or onFailedGetMore. The detail
 * call reports through onSuccessDetail or onFailed. All four share onErrorThrowable and
 * onResponseNull.
 */
package cyrera.membershipapps.module.servicerequest.pattern;

import java.util.HashMap;
import java.util.List;

import cyrera.membershipapps.model.response.AddServiceRequestResponse;
import cyrera.membershipapps.model.response.DetailServiceRequestResponse;
import cyrera.membershipapps.model.response.ListServiceRequestResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface ServiceRequestInteractor {
    interface OnListener {
        void onSuccess(AddServiceRequestResponse response);
        void onSuccessList(ListServiceRequestResponse response);
        void onSuccessGetMore(ListServiceRequestResponse response);
        void onSuccessDetail(DetailServiceRequestResponse response);
        void onFailed(String message);
        void onFailedList(String message);
        void onFailedGetMore(String message);
        void onErrorThrowable(Throwable t);
        void onResponseNull();
    }

    void sendRequest( List<MultipartBody.Part> imgBeforeProduct, List<MultipartBody.Part> imgAfterProduct, HashMap<String, RequestBody> param,OnListener listener);
    void getHistoryServiceRequest( int customerid,  String status, int page, OnListener listener);
    void getMoreHistoryServiceRequest( int customerid,  String status, int page, OnListener listener);
    void getDetailServiceRequest(String requestid, OnListener listener);


}
