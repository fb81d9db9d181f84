/*
 * Device details sent with the version check and the sign-in.
 */
package cyrera.membershipapps.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Static readers of device values from Build and the system settings.
 */
public class Utils {

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        // ANDROID_ID from the secure settings; a null result is turned into "", so callers always
        // get a string.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }

    public static String getDeviceName() {
        return Build.DEVICE;
    }

    public static String getDeviceManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getDeviceSdk() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public static String getDeviceProduct() {
        return Build.PRODUCT;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceBoard() {
        return Build.BOARD;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getDeviceDisplay() {
        return Build.DISPLAY;
    }

    public static String getDeviceHardware() {
        return Build.HARDWARE;
    }

    public static String getDeviceHost() {
        return Build.HOST;
    }

    // The serial and the IMEI are refused to ordinary apps on newer Android: then "" is sent.
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getDeviceSerial() {
        try {
            // From Android O, Build.getSerial requires a phone-state permission and throws
            // SecurityException without it; older versions read the Build.SERIAL field.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? Build.getSerial() : Build.SERIAL;
        } catch (SecurityException e) {
            // With the permission missing, an empty serial is sent instead of failing the request.
            return "";
        }
    }

    public static String getDeviceType() {
        return Build.TYPE;
    }

    public static String getDeviceUser() {
        return Build.USER;
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getUniqueIMEIId(Context context) {
        try {
            // getSystemService can give null, and the expression below then yields null, which
            // ends as "".
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = manager == null ? null
                    : Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? manager.getImei() : manager.getDeviceId();
            return imei != null ? imei : "";
        } catch (SecurityException e) {
            // Without permission to read the identifier the call throws, and "" is returned.
            return "";
        }
    }
}
