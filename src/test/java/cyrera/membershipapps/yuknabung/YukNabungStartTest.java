/*
 * Tests the savings cart screen that starts a plan. Most tests fill the session cart with
 * putInCart, open the screen with openCart and type a first instalment. Each then checks either
 * the confirmation dialog and the new plan, or a refusal. Refusals are checked on both sides: the
 * message shown, and the server's plan list, which must keep only the one plan it starts with.
 */
package cyrera.membershipapps.yuknabung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cyrera.membershipapps.R;
import cyrera.membershipapps.TestSupport;
import cyrera.membershipapps.helper.Session;
import cyrera.membershipapps.module.profile.ProfileActivity;
import cyrera.membershipapps.module.yuknabung.AddYukNabungActivity;
import cyrera.membershipapps.module.yuknabung.YukNabungActivity;

/** Starting a savings plan from the savings cart, and the rules it rests on. */
public class YukNabungStartTest extends YukNabungTestBase {
    @Test
    public void startingAPlanShowsItsItemsAndFirstInstalment() throws Exception {
        TestSupport.signIn("budi", "rahasia1");
        putInCart(302, 1);
        AddYukNabungActivity cart = openCart();
        assertEquals(1, ((RecyclerView) cart.findViewById(R.id.listProductCart)).getAdapter().getItemCount());
        // Product 302 costs Rp4.750.000 at quantity 1, so the cart total equals the price.
        assertEquals("Rp4.750.000", ((TextView) cart.findViewById(R.id.textTotalPrice)).getText().toString());

        type(cart, cart.findViewById(R.id.editCicilan), "500000");
        cart.findViewById(R.id.btn_submit).performClick();
        // Submitting first asks for confirmation, and the dialog quotes the first instalment.
        assertTrue(dialogText().contains("cicilan awal Rp500.000"));
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        TestSupport.waitUntil(cart::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(cart).getResultCode());
        // On success the screen ends with RESULT_OK and clears the session cart, which then reads
        // back as null.
        assertNull(new Session(cart).getYukNabung());

        // as the product detail screen does on RESULT_OK
        Intent active = new Intent(cart, YukNabungActivity.class).putExtra("keyActiveYukNabung", true);
        // With keyActiveYukNabung set and no plan id passed, the plan screen fills in the member's
        // active plan, and the wait below covers that load.
        YukNabungActivity plan = Robolectric.buildActivity(YukNabungActivity.class, active).setup().get();
        TextView number = plan.findViewById(R.id.tvCicilId);
        TestSupport.waitUntil(() -> number.getText().length() > 0);
        assertEquals("Progres", ((TextView) plan.findViewById(R.id.tvStatus)).getText().toString());
        assertEquals("Rp4.750.000", ((TextView) plan.findViewById(R.id.tvTotal)).getText().toString());
        assertEquals(1, ((RecyclerView) plan.findViewById(R.id.rvItemYukNabung)).getAdapter().getItemCount());
        RecyclerView instalments = plan.findViewById(R.id.rvHistoryPayment);
        assertEquals(1, instalments.getAdapter().getItemCount());
        instalments.measure(0, 0);
        // The instalment list is laid out so that its first row has a view holder to click.
        instalments.layout(0, 0, 1080, 1920);
        View row = instalments.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Rp500.000", ((TextView) row.findViewById(R.id.tvTotal)).getText().toString());
        row.findViewById(R.id.tvPayNow).performClick(); // the bill opens in the browser; the stand-in takes no payment
        Intent pay = shadowOf(plan).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
        // The bill URL is built from the server's base URL, and the click opens it as an
        // ACTION_VIEW intent outside the app.
        assertTrue(pay.getDataString().startsWith(server.url() + "yuknabung/bill/"));
    }

    @Test
    public void anEmptyOrTooSmallFirstInstalmentIsRefused() throws Exception {
        TestSupport.signIn("budi", "rahasia1");
        putInCart(302, 1);
        AddYukNabungActivity cart = openCart();
        EditText amount = cart.findViewById(R.id.editCicilan);

        // With the field empty, the required-field error is what the field shows.
        cart.findViewById(R.id.btn_submit).performClick();
        assertEquals(cart.getString(R.string.required_field), String.valueOf(amount.getError()));
        type(cart, amount, "250000");
        cart.findViewById(R.id.btn_submit).performClick();
        assertEquals("Minimal Rp300.000", String.valueOf(amount.getError()));
        // The latest alert dialog lacks the confirmation's content view, so no confirmation was
        // built for the refused amount.
        assertNull(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.textContent)); // no confirmation asked
        // The server's plan list still holds only the one plan it starts with.
        assertEquals(1, server.db.list("yuknabungPlans").size());
    }

    @Test
    public void withoutKtpAndNpwpTheMemberIsSentToTheProfile() throws Exception {
        TestSupport.signIn("siti", "belanja22");
        putInCart(302, 1);
        AddYukNabungActivity cart = openCart();
        type(cart, cart.findViewById(R.id.editCicilan), "500000");
        cart.findViewById(R.id.btn_submit).performClick();

        // This member lacks KTP and NPWP photos, so the submit shows this message instead of the
        // confirmation.
        assertEquals("Anda harus mengisi foto KTP dan NPWP", dialogText());
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(ProfileActivity.class.getName(), shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
        // Nothing was sent, so the plan list is unchanged.
        assertEquals(1, server.db.list("yuknabungPlans").size());
    }

    @Test
    public void theServerRefusesATotalOverTwentyMillion() throws Exception {
        TestSupport.signIn("budi", "rahasia1");
        // Two of product 101 at Rp12.500.000 each make Rp25.000.000. The screen passes this on,
        // and the server refuses it with a toast.
        putInCart(101, 2);
        submit(openCart(), "500000");
        TestSupport.waitUntil(() -> "Total tabungan maksimal Rp20.000.000".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.db.list("yuknabungPlans").size());
    }

    @Test
    public void theAmountKeepsTheCursorAfterTheScreenCameBack() throws Exception {
        TestSupport.signIn("budi", "rahasia1");
        putInCart(302, 1);
        ActivityController<AddYukNabungActivity> screen =
                Robolectric.buildActivity(AddYukNabungActivity.class).setup();
        TestSupport.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        screen.pause().resume(); // e.g. back from the profile screen
        // Waits a second time after the resume, just as before the first typing.
        TestSupport.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        AddYukNabungActivity cart = screen.get();
        EditText amount = cart.findViewById(R.id.editCicilan);
        type(cart, amount, "3000000");
        assertEquals("3.000.000", amount.getText().toString());
        amount.setSelection(amount.length());
        amount.getText().delete(amount.length() - 1, amount.length()); // backspace: 300.000
        amount.getText().insert(amount.getSelectionStart(), "5");      // then 5
        // Deleting the last digit reformats "3.000.00" to "300.000". Inserting 5 at the selection
        // gives 3000005, shown as "3.000.005", which only happens if the cursor stayed at the end
        // through the reformat.
        assertEquals("3.000.005", amount.getText().toString());
    }

    /**
     * Types the amount, submits and confirms, leaving callers only to wait for the server's
     * answer.
     */
    private static void submit(AddYukNabungActivity cart, String amount) {
        type(cart, cart.findViewById(R.id.editCicilan), amount);
        cart.findViewById(R.id.btn_submit).performClick();
        clickDialog(DialogInterface.BUTTON_POSITIVE);
    }

    /** The savings cart screen, once the member's profile (KTP/NPWP) has arrived. */
    private static AddYukNabungActivity openCart() {
        AddYukNabungActivity cart = Robolectric.buildActivity(AddYukNabungActivity.class).setup().get();
        TestSupport.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        return cart;
    }

    /**
     * Returns the text of the latest alert dialog's content view; callers use it only once such a
     * dialog is showing.
     */
    private static String dialogText() {
        return ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.textContent)).getText().toString();
    }
}
