/*
 * Callbacks through which a presenter updates the event screen, on top of IBaseView's dialog and
 * toast calls. EventDoPresenter calls only setProfile and setAttendanceSuccess of the methods
 * declared here.
 */
package cyrera.membershipapps.module.event.pattern;

import cyrera.membershipapps.base.IBaseView;
import cyrera.membershipapps.model.response.AttendanceResponse;
import cyrera.membershipapps.model.response.DetailEventResponse;
import cyrera.membershipapps.model.response.EventCategoryResponse;
import cyrera.membershipapps.model.response.ItemEventResponse;
import cyrera.membershipapps.model.response.MemberResponse;

public interface EventView extends IBaseView {
    void setupViewPager(EventCategoryResponse body);
    void setupList(ItemEventResponse body);
    void setDetailEvent(DetailEventResponse body);
    void setProfile(MemberResponse body);
    void setAttendanceSuccess(AttendanceResponse body);
    void showNotFound();
}
