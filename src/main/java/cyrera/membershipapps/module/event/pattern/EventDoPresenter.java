/*
 * Presenter for the event screen: each request shows a progress dialog, then passes the call to an
 * EventDoInteractor with this presenter as its OnListener. The interactor's callbacks hide that
 * dialog and hand the member or attendance result, or an error message, to the EventView. A view
 * reference that is null makes every request and most callbacks do nothing.
 */
package cyrera.membershipapps.module.event.pattern;

import android.app.Activity;
import android.util.Log;

import cyrera.membershipapps.R;
import cyrera.membershipapps.model.request.AttendanceRequest;
import cyrera.membershipapps.model.response.AttendanceResponse;
import cyrera.membershipapps.model.response.MemberResponse;

public class EventDoPresenter implements EventPresenter, EventInteractor.OnListener {
    private EventView view;
    private EventInteractor interactor;
    private Activity activity;

    public EventDoPresenter(Activity activity, EventView view) {
        this.activity = activity;
        this.view = view;
        // The interactor is fixed here and shared by both requests, which all report back to this
        // same presenter.
        interactor = new EventDoInteractor();
    }

    @Override
    public void onSuccessMember(MemberResponse memberResponse) {
        // Results are dropped when the view is null.
        if (view != null) {
            view.onHideDialog();
            view.setProfile(memberResponse);
        }
    }

    @Override
    public void onSuccessAttendance(AttendanceResponse attendanceResponse) {
        if (view != null) {
            view.onHideDialog();
            view.setAttendanceSuccess(attendanceResponse);
        }
    }

    @Override
    public void onFailed(String errorMessage) {
        if (view != null) {
            view.onHideDialog();
            view.onShowToast(errorMessage);
        }
    }

    @Override
    public void onErrorThrowable(Throwable t) {
        if (view != null) {
            view.onHideDialog();
            // Only the log gets the throwable's text.
            Log.e("Event Activity", t.toString());
            // The user sees a fixed retry message, not the throwable's text.
            view.onShowToast("Gagal mendapatkan data, coba lagi");
        }
    }

    @Override
    public void onResponseNull() {
        if (view != null) {
            // A null response is logged and treated like a throwable, with the same fixed message.
            Log.e("Event Activity", "Response Null");
            view.onHideDialog();
            view.onShowToast("Gagal mendapatkan data, coba lagi");
        }
    }

    @Override
    public void onErrorNetwork() {
        // Unlike the other callbacks, this neither checks for a null view nor hides a progress
        // dialog; it shows only the alert.
        view.onShowAlertDialog("Network Error", "Unable to contact the server");
    }

    @Override
    public void getDataMember(String apikey, String mid) {
        if (view != null) {
            // The dialog is shown before the request starts, so whichever callback answers has a
            // dialog to hide.
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            interactor.getDataMember(apikey, mid, this);
        }
    }

    @Override
    public void getResponseAttendance(AttendanceRequest request) {
        if (view != null) {
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            interactor.getResponseAttendance(request, this);
        }
    }
}
