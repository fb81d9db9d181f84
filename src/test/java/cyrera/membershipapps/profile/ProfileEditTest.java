/*
 * Edits the member profile end to end against the stub server. openProfile signs in, opens the
 * profile screen from the account tab and waits for the stored name. It keeps MainActivity and the
 * intent it used in fields, so the profile result can later be passed back to main. The main case
 * changes the name, picks a birth date, chooses a city through the search screen, supplies a
 * camera photo and saves. It then checks the server record, the uploaded file and what both
 * screens show afterwards. The other cases refuse an empty name without saving, and page through
 * and search the city list.
 */
package cyrera.membershipapps.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import cyrera.membershipapps.R;
import cyrera.membershipapps.TestSupport;
import cyrera.membershipapps.auth.AuthScreens;
import cyrera.membershipapps.auth.ServerTestBase;
import cyrera.membershipapps.home.HomeTest;
import cyrera.membershipapps.module.home.MainActivity;
import cyrera.membershipapps.module.profile.ProfileActivity;
import cyrera.membershipapps.module.profile.SearchCityActivity;

/** Edit the profile (name, birth date, city picked by search, a photo). */
public class ProfileEditTest extends ServerTestBase {

    /** The account tab of a signed-in budi, and the intent with which it opened the profile screen. */
    private MainActivity main;
    /**
     * Kept so that the profile screen's result can be delivered to main with the same request
     * intent it was started with.
     */
    private Intent profileIntent;

    private ProfileActivity openProfile() throws Exception {
        TestSupport.signIn("budi", "rahasia1");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AuthScreens.click(main, R.id.tv_account_profile);
        // HomeTest.started returns the intent main used. Robolectric does not start the activity
        // itself, so it is built from that intent on the next line.
        profileIntent = HomeTest.started(main, ProfileActivity.class);
        ProfileActivity profile = AuthScreens.open(profileIntent, ProfileActivity.class);
        TestSupport.waitUntil(() -> "Budi Santoso".equals(AuthScreens.view(profile, R.id.et_profile_name).getText().toString()));
        return profile;
    }

    private static String text(Activity activity, int id) {
        return AuthScreens.view(activity, id).getText().toString();
    }

    @Test
    public void editedProfileIsSavedAndShownAgain() throws Exception {
        ProfileActivity profile = openProfile();
        assertEquals("14/05/1990", text(profile, R.id.et_birthdate));
        AuthScreens.type(profile, R.id.et_profile_name, "Budi Wibowo");

        AuthScreens.click(profile, R.id.et_birthdate);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate counts months from zero, so 1991, 0, 2 is 2 January 1991. The server later
        // stores this as 1991-01-02.
        picker.updateDate(1991, 0, 2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Right after picking, the field shows day/month/year without zero padding ("2/1/1991").
        // After a reload from the server the same date reads "02/01/1991".
        assertEquals("2/1/1991", text(profile, R.id.et_birthdate));

        AuthScreens.click(profile, R.id.tv_changecity);
        Intent cityIntent = HomeTest.started(profile, SearchCityActivity.class);
        SearchCityActivity search = AuthScreens.open(cityIntent, SearchCityActivity.class);
        RecyclerView cities = search.findViewById(R.id.recycler_city);
        // The first page of cities holds twenty rows. The search below must replace them with
        // exactly three matches.
        TestSupport.waitUntil(() -> cities.getAdapter() != null && cities.getAdapter().getItemCount() == 20);
        ((EditText) search.findViewById(R.id.search)).setText("BANDUNG");
        ((EditText) search.findViewById(R.id.search)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        TestSupport.waitUntil(() -> cities.getAdapter().getItemCount() == 3);
        // RecyclerView only binds view holders during layout, so measuring and laying out by hand
        // makes position 1 available to click.
        cities.measure(0, 0);
        cities.layout(0, 0, 1000, 2000);
        // Clicking the second of the three matches must finish the search screen with that city as
        // its result.
        cities.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(search.isFinishing());
        // The search result is handed back to the profile screen by hand, with the result code and
        // intent the search screen set.
        shadowOf(profile).receiveResult(cityIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals("Kabupaten Bandung", text(profile, R.id.tv_city));

        AuthScreens.click(profile, R.id.profile_pic);
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        chooser.getListView().performItemClick(null, 0, 0); // "Take Photo"
        Intent camera = HomeTest.started(profile, i -> MediaStore.ACTION_IMAGE_CAPTURE.equals(i.getAction()));
        // The camera request carries the target file in EXTRA_OUTPUT. A small 40x30 JPEG written
        // there stands in for the captured picture before RESULT_OK is delivered.
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(new File(photo.getPath()))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(profile).receiveResult(camera, Activity.RESULT_OK, null);

        AuthScreens.click(profile, R.id.btn_submit);
        // Saving uploads the photo and profile, then finishes with RESULT_OK. The wait covers the
        // network round trip.
        TestSupport.waitUntil(profile::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(profile).getResultCode());
        // Member 1 is the signed-in member. Its record must now hold the new date in
        // year-month-day form and the chosen city.
        JsonObject budi = server.db.member(1);
        assertEquals("1991-01-02", budi.get("mDob").getAsString());
        assertEquals("Kabupaten Bandung", budi.get("city").getAsString());
        String pic = budi.get("mPic").getAsString();
        assertTrue(pic, pic.startsWith(server.url() + "files/"));
        // The picture URL must sit under the server's files path, and its last path segment must
        // name a file the server actually holds.
        assertNotNull(server.db.file(pic.substring(pic.lastIndexOf('/') + 1)));

        // Once the profile result reaches main, the account tab must come to show the new name.
        shadowOf(main).receiveResult(profileIntent, Activity.RESULT_OK, shadowOf(profile).getResultIntent());
        TestSupport.waitUntil(() -> "Budi Wibowo".equals(text(main, R.id.tv_account_name)));
        AuthScreens.click(main, R.id.tv_account_profile);
        ProfileActivity again = AuthScreens.next(main, ProfileActivity.class);
        TestSupport.waitUntil(() -> "Budi Wibowo".equals(text(again, R.id.et_profile_name)));
        // Opening the profile again reads the server data back, so the date now shows zero-padded.
        assertEquals("02/01/1991", text(again, R.id.et_birthdate));
        assertEquals("Kabupaten Bandung", text(again, R.id.tv_city));
    }

    @Test
    public void emptyNameIsRefused() throws Exception {
        ProfileActivity profile = openProfile();
        AuthScreens.type(profile, R.id.et_profile_name, "");

        AuthScreens.click(profile, R.id.btn_submit);
        // Idling the main looper runs any posted work, so a save that slipped through would show
        // up in the checks below.
        shadowOf(Looper.getMainLooper()).idle();

        // The refusal is shown as the field's error text, not as a toast.
        assertEquals("Wajib diisi", AuthScreens.error(profile, R.id.et_profile_name));
        assertFalse(profile.isFinishing());
        // The server still holds the old name, so no save reached it.
        assertEquals("Budi Santoso", server.db.member(1).get("mName").getAsString());
    }

    @Test
    public void citySearchPagesAndSaysWhenNothingIsFound() throws Exception {
        TestSupport.signIn("budi", "rahasia1");
        // Built directly, without the profile screen, since only the list and its search are under
        // test here.
        SearchCityActivity search = Robolectric.buildActivity(SearchCityActivity.class).setup().get();
        RecyclerView cities = search.findViewById(R.id.recycler_city);
        TestSupport.waitUntil(() -> cities.getAdapter() != null && cities.getAdapter().getItemCount() == 20);

        // Scrolling far past the last row must load the next page, growing the list from 20 to 40
        // rows.
        cities.scrollBy(0, 10000);
        TestSupport.waitUntil(() -> cities.getAdapter().getItemCount() == 40);

        ((EditText) search.findViewById(R.id.search)).setText("atlantis");
        ((EditText) search.findViewById(R.id.search)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        // A query with no matches shows the not-found text.
        TestSupport.waitUntil(() -> "Kota tidak ditemukan".equals(text(search, R.id.textNotFound)));
    }
}
