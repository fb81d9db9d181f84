/*
 * Files for the pictures that the profile screen takes with the camera or picks from the gallery:
 * where the camera writes its photo, and the JPEG temp file that is uploaded.
 */
package cyrera.membershipapps.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageUtils {

    private static final String TAG = "ImageUtils";

    /**
     * A file:// Uri for a new photo in the app's pictures folder {@code folderName}. The caller reads the photo back
     * through the Uri's path, so it is a file Uri; handing a file Uri to the camera app needs the VM policy that
     * forbids it (Android 7 and later) relaxed.
     */
    public static Uri getOutputMediaFileUri(Context context, String folderName) {
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        File dir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), folderName);
        if (!dir.exists() && !dir.mkdirs()) {
            Log.e(TAG, "cannot create " + dir);
        }
        return Uri.fromFile(new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg"));
    }

    /** The bitmap written as a JPEG temp file in the app's cache; null when there is no bitmap or it can't be written. */
    public static File createTempFile(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        try {
            File file = File.createTempFile("upload_", ".jpg", context.getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
            return file;
        } catch (IOException e) {
            Log.e(TAG, e.toString());
            return null;
        }
    }
}
