/*
 * What the event screen asks of its presenter: member data, an attendance submission, and the
 * alert for an absent network.
 */
package cyrera.membershipapps.module.event.pattern;

import cyrera.membershipapps.model.request.AttendanceRequest;

public interface EventPresenter {
    void getDataMember(String apikey, String mid);
    void getResponseAttendance(AttendanceRequest request);
    void onErrorNetwork();
}
