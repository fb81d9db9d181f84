/*
 * Callbacks that a screen implements so that other code can ask it to show an alert or a toast, or
 * to show and hide a progress dialog.
 */
package cyrera.membershipapps.base;

public interface IBaseView {

    void onShowAlertDialog(String title, String message);

    void onShowToast(String message);

    void onShowDialog(String message);

    void onHideDialog();
}
