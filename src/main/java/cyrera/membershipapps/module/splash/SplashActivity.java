/*
 * Shows the splash screen, waits one second, then sends the device's details and any stored token
 * to the server in a version check and routes the user by the reply. The activity acts as the
 * view. versionChecking builds a CheckingRequest and hands it to SplashDoPresenter, which passes
 * it to SplashDoInteractor for an asynchronous call. The reply comes back through the presenter to
 * saveToken or showDialogUpdate. saveToken stores the returned token in Session, opens
 * MainActivity or LoginActivity, then finishes the splash. With no network, an alert is shown and
 * nothing else is scheduled.
 */
package cyrera.membershipapps.module.splash;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseActivity;
import cyrera.membershipapps.helper.Analytics;
import cyrera.membershipapps.helper.Session;
import cyrera.membershipapps.helper.Utils;
import cyrera.membershipapps.model.request.CheckingRequest;
import cyrera.membershipapps.model.response.CheckingResponse;
import cyrera.membershipapps.module.auth.login.LoginActivity;
import cyrera.membershipapps.module.home.MainActivity;
import cyrera.membershipapps.module.splash.pattern.SplashDoPresenter;
import cyrera.membershipapps.module.splash.pattern.SplashPresenter;
import cyrera.membershipapps.module.splash.pattern.SplashView;
import cyrera.membershipapps.utilities.NetworkUtils;

public class SplashActivity extends BaseActivity implements SplashView {

    private SplashPresenter splashPresenter;
    private Session session;
    private Handler handler;
    /**
     * Filled on each version check, and empty when READ_PHONE_STATE has not been granted.
     */
    String imei;

    @Override
    protected int getContentView() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Analytics analytics = new Analytics(getApplication());
        analytics.setScreenName("SplashScreen Activity");
        splashPresenter = new SplashDoPresenter(this, this);
        session = new Session(this);
        // The check runs one second after creation through a handler on the main thread, so the
        // splash layout is on screen before the request is built.
        handler=new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                versionChecking();
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void versionChecking() {
        // When offline, no request is built and the presenter shows a "Network Error" alert
        // instead.
        if (NetworkUtils.isNetAvailable(SplashActivity.this)) {

            // device data
            String deviceid = Utils.getDeviceId(this);
            // A missing token is sent as an empty string, so the call never gets a null token
            // argument.
            String token = session.getToken() != null ? session.getToken() : "";
            String deviceName = Utils.getDeviceName();
            String deviceManufacturer = Utils.getDeviceManufacturer();
            String deviceModel = Utils.getDeviceModel();
            String deviceSdk = Utils.getDeviceSdk();
            String deviceProduct = Utils.getDeviceProduct();
            String deviceOSVersion = Utils.getOsVersion();
            String deviceBoard = Utils.getDeviceBoard();
            String deviceBrand = Utils.getDeviceBrand();
            String deviceDisplay = Utils.getDeviceDisplay();
            String deviceHardware = Utils.getDeviceHardware();
            String deviceHost = Utils.getDeviceHost();
            String deviceSerial = Utils.getDeviceSerial();
            String deviceType = Utils.getDeviceType();
            String deviceUser = Utils.getDeviceUser();
            // The IMEI is read only when the phone-state permission is already granted; this
            // method checks the permission but does not request it.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                imei = "";
            } else {
                imei = Utils.getUniqueIMEIId(this);
            }
            CheckingRequest request = new CheckingRequest();
            request.setDeviceid(deviceid);
            request.setDevicename(deviceName);
            request.setDevicemanufacturer(deviceManufacturer);
            request.setDevicemodel(deviceModel);
            request.setDevicesdk(deviceSdk);
            request.setDeviceproduct(deviceProduct);
            request.setDeviceosversion(deviceOSVersion);
            request.setDeviceboard(deviceBoard);
            request.setDevicebrand(deviceBrand);
            request.setDevicedisplay(deviceDisplay);
            request.setDevicehardware(deviceHardware);
            request.setDevicehost(deviceHost);
            request.setDeviceserial(deviceSerial);
            request.setDevicetype(deviceType);
            request.setDeviceuser(deviceUser);
            // The IMEI is attached only when non-empty, so a missing permission leaves that
            // request field unset rather than sending an empty value.
            if (imei != null && !imei.equals(""))
                request.setDeviceimei(imei);

            // The reply arrives later, asynchronously, through the presenter's listener callbacks.
            splashPresenter.goToCheckToken(request, token);
        } else {
            splashPresenter.onErrorNetwork();
        }
    }

    @Override
    public void saveToken(CheckingResponse response) {
        // Reached both for a normal reply and for an update that is not forced, so the returned
        // token replaces the stored one before routing in either case.
        session.setToken(response.getToken());
        // The Session login state picks the next screen, and finish() removes the splash from the
        // back stack so Back does not return to it.
        if (session.isLogin()) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
        finish();
    }

    @Override
    public void showDialogUpdate() {
        View layoutView = getLayoutInflater().inflate(R.layout.layout_update_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(layoutView);
        // The dialog can't be cancelled, so Back and outside taps do nothing and the user must
        // press one of the two buttons.
        builder.setCancelable(false);
        // "OK" closes the dialog and the activity, ending the splash without routing anywhere.
        builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }

        });

        builder.setPositiveButton("Update Sekarang", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                final String appPackageName = getPackageName();
                // The market: scheme opens the store app directly. When no activity handles it,
                // ActivityNotFoundException falls back to the web store page for the same package
                // id.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * These IBaseView callbacks forward to BaseActivity helpers, so the presenter can drive
     * alerts, toasts and the progress dialog.
     */
    @Override
    public void onShowAlertDialog(String title, String message) {
        showAlertDialog(title, message);
    }

    @Override
    public void onShowToast(String message) {
        showToast(message);
    }

    @Override
    public void onShowDialog(String message) {
        showProgressDialog(message);
    }

    @Override
    public void onHideDialog() {
        hideDialog();
    }

}
