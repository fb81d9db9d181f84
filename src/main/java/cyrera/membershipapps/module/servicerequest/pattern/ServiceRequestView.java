/*
 * Adds to IBaseView the screen updates the presenter makes: one for each kind of successful
 * response, plus setupItemNotFound for a refused first page and setupNoMoreItem for a refused
 * further page.
 */
package cyrera.membershipapps.module.servicerequest.pattern;

import cyrera.membershipapps.base.IBaseView;
import cyrera.membershipapps.model.response.AddServiceRequestResponse;
import cyrera.membershipapps.model.response.DetailServiceRequestResponse;
import cyrera.membershipapps.model.response.ListServiceRequestResponse;

public interface ServiceRequestView extends IBaseView {
    void successResponse(AddServiceRequestResponse successResponse);
    void setupListServiceRequest(ListServiceRequestResponse successResponse);
    void setupLoadMore(ListServiceRequestResponse successResponse);
    void setupDetailServiceRequest(DetailServiceRequestResponse successResponse);
    void setupItemNotFound();
    void setupNoMoreItem();
}
