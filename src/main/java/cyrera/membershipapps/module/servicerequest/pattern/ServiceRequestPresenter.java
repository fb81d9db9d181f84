/*
 * Lists the request actions a screen can ask for; unlike the interactor methods, they take no
 * listener, because the implementing presenter receives the results itself.
 */
package cyrera.membershipapps.module.servicerequest.pattern;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface ServiceRequestPresenter {
    void onErrorNetwork();

    void sendRequest( List<MultipartBody.Part> imgBeforeProduct, List<MultipartBody.Part> imgAfterProduct, HashMap<String, RequestBody> param);
    void getHistoryServiceRequest( int customerid,  String status, int page);
    void getMoreHistoryServiceRequest( int customerid,  String status, int page);
    void getDetailServiceRequest(String requestid);
}
