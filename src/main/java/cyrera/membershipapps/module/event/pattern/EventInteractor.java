/*
 * Contract for the event screen's data calls: each request reports its outcome through an
 * OnListener, either as a member or attendance response, a failure message, a throwable or a null
 * response.
 */
package cyrera.membershipapps.module.event.pattern;

import cyrera.membershipapps.model.request.AttendanceRequest;
import cyrera.membershipapps.model.response.AttendanceResponse;
import cyrera.membershipapps.model.response.MemberResponse;

interface EventInteractor {
    /**
     * EventDoPresenter implements this and receives every outcome of both requests.
     */
    interface OnListener {
        void onSuccessMember(MemberResponse response);
        void onSuccessAttendance(AttendanceResponse response);
        void onFailed(String message);
        void onErrorThrowable(Throwable t);
        void onResponseNull();
    }

    void getDataMember(final String apikey, final String mid, OnListener onListener);
    void getResponseAttendance(AttendanceRequest request, OnListener onListener);
}
