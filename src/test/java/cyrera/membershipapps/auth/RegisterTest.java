/*
 * Walks the registration flow through the UI against the stub server. The form built by filledForm
 * is submitted and then either routed to SmsValidationActivity or, when the SMS quota is zero,
 * completed at once. The SMS code is read back from the Robolectric log lines of the form "SMS to
 * <phone>: ". The test hands the SMS screen's result to RegisterActivity itself with
 * receiveResult. The refusal test removes one fault per submit, showing which check answers first.
 */
package cyrera.membershipapps.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import cyrera.membershipapps.R;
import cyrera.membershipapps.TestSupport;
import cyrera.membershipapps.module.auth.login.LoginActivity;
import cyrera.membershipapps.module.home.MainActivity;
import cyrera.membershipapps.module.register.RegisterActivity;
import cyrera.membershipapps.module.register.SmsValidationActivity;
import cyrera.membershipapps.module.register.TermsCondActivity;

/** Register (duplicate check, SMS code, registration), the terms, and the refusals. */
public class RegisterTest extends ServerTestBase {

    /** The register screen, opened from the sign-in screen, filled in for a new member with the terms ticked. */
    private static RegisterActivity filledForm(String email, String verifyPassword) {
        LoginActivity login = AuthScreens.startTo(LoginActivity.class);
        AuthScreens.click(login, R.id.btn_login_regis);
        RegisterActivity register = AuthScreens.next(login, RegisterActivity.class);
        AuthScreens.type(register, R.id.et_register_name, "Dewi Lestari");
        AuthScreens.type(register, R.id.et_regisemail, email);
        AuthScreens.type(register, R.id.et_regis_hp, "081311112222");
        AuthScreens.type(register, R.id.et_regis_instansi, "PT Karya");
        AuthScreens.type(register, R.id.et_regis_jabatan, "Teknisi");
        AuthScreens.type(register, R.id.et_regis_username, "dewi");
        AuthScreens.type(register, R.id.et_regis_password, "dewi2025");
        // Apart from the e-mail, the verify password is the only field a caller chooses, so a test
        // can make it differ from the fixed password "dewi2025".
        AuthScreens.type(register, R.id.et_regis_verpassword, verifyPassword);
        AuthScreens.click(register, R.id.radioFemale);
        ((Switch) register.findViewById(R.id.switch1)).setChecked(true);
        return register;
    }

    /**
     * Scans the log lines in order and returns the text after the first "SMS to <phone>: " prefix.
     * For "+6281311112222" it cuts off "SMS to +6281311112222: " and keeps the code. It throws
     * AssertionError when no such line exists, so a missing SMS fails the test plainly.
     */
    private static String smsCodeSentTo(String phone) {
        String prefix = "SMS to " + phone + ": ";
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.startsWith(prefix)) return item.msg.substring(prefix.length());
        }
        throw new AssertionError("no SMS to " + phone);
    }

    @Test
    public void registerWithSmsCodeThenSignIn() {
        RegisterActivity register = filledForm("dewi@example.com", "dewi2025");
        AuthScreens.click(register, R.id.btn_regis_submit);

        Intent smsIntent = TestSupport.waitForNextActivity(register);
        // The typed local number 081311112222 reaches the SMS screen in international form, with
        // the leading 0 replaced by +62.
        assertEquals("+6281311112222", smsIntent.getStringExtra("phoneNumber"));
        SmsValidationActivity sms = AuthScreens.open(smsIntent, SmsValidationActivity.class);
        // Waits until the server records an smsCounts entry with count 1, so the SMS line is in
        // the log before the code is read from it.
        TestSupport.waitUntil(() -> server.db.find("smsCounts", "count", "1") != null);
        String code = smsCodeSentTo("+6281311112222");

        AuthScreens.click(sms, R.id.btn_verif_submit); // the field still empty: a wrong code
        // The error label turning visible shows the empty code was refused on the SMS screen
        // instead of finishing it.
        TestSupport.waitUntil(() -> sms.findViewById(R.id.tv_error).getVisibility() == View.VISIBLE);
        AuthScreens.type(sms, R.id.et_verify_sms, code);
        AuthScreens.click(sms, R.id.btn_verif_submit);
        TestSupport.waitUntil(sms::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(sms).getResultCode());

        // The two activities were built separately, so the SMS screen's result code and intent are
        // passed to the register screen by hand to continue the flow.
        shadowOf(register).receiveResult(smsIntent, shadowOf(sms).getResultCode(), shadowOf(sms).getResultIntent());
        TestSupport.waitUntil(() -> register.findViewById(R.id.success_layout).getVisibility() == View.VISIBLE);
        JsonObject member = server.db.find("members", "mUsername", "dewi");
        // The stored phone drops the "+" of the intent value; "f" comes from the radioFemale
        // choice, and "y" contrasts with the "n" stored when no SMS step ran.
        assertEquals("6281311112222", member.get("mHP").getAsString());
        assertEquals("f", member.get("mGender").getAsString());
        assertEquals("y", member.get("mCodeHpStatus").getAsString());
        assertTrue(server.db.outbox.get(0).startsWith("MAIL to dewi@example.com: "));

        // The login button finishes the register screen; signing in afterwards with "dewi" and
        // "dewi2025" proves the stored account can be used.
        AuthScreens.click(register, R.id.btn_login);
        assertTrue(register.isFinishing());
        LoginActivity login = AuthScreens.signIn("dewi", "dewi2025");
        AuthScreens.next(login, MainActivity.class);
    }

    @Test
    public void withoutSmsQuotaRegistersUnverifiedPhone() {
        // With a daily quota of 0 the SMS step is skipped: the success panel appears with no
        // activity started and the phone status stored as "n".
        server.db.settings().addProperty("smsDailyQuota", 0);
        RegisterActivity register = filledForm("dewi@example.com", "dewi2025");
        AuthScreens.click(register, R.id.btn_regis_submit);

        TestSupport.waitUntil(() -> register.findViewById(R.id.success_layout).getVisibility() == View.VISIBLE);
        assertNull(shadowOf(register).getNextStartedActivity());
        assertEquals("n", server.db.find("members", "mUsername", "dewi").get("mCodeHpStatus").getAsString());
    }

    @Test
    public void termsLinkShowsTheServersTerms() {
        RegisterActivity register = filledForm("dewi@example.com", "dewi2025");
        TextView title = AuthScreens.view(register, R.id.terms_condition_title);
        Spanned text = (Spanned) title.getText();
        // The terms title holds clickable spans; the first must cover exactly "Syarat dan
        // Ketentuan", and calling its onClick must open TermsCondActivity.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("Syarat dan Ketentuan", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        links[0].onClick(title);

        TermsCondActivity terms = AuthScreens.next(register, TermsCondActivity.class);
        TextView content = AuthScreens.view(terms, R.id.terms_content);
        // The terms text is loaded after the screen opens, so the test waits until it contains the
        // expected heading.
        TestSupport.waitUntil(() -> content.getText().toString().contains("Syarat dan Ketentuan Keanggotaan"));
        AuthScreens.click(terms, R.id.btnback);
        assertTrue(terms.isFinishing());
    }

    @Test
    public void untickedTermsMismatchedPasswordsAndTakenEmailAreRefused() {
        RegisterActivity register = filledForm("budi@example.com", "lain1234");
        ((Switch) register.findViewById(R.id.switch1)).setChecked(false);
        AuthScreens.click(register, R.id.btn_regis_submit);
        assertEquals("Anda harus menyetujui syarat dan ketentuan sebelum mendaftar", ShadowToast.getTextOfLatestToast());

        ((Switch) register.findViewById(R.id.switch1)).setChecked(true);
        AuthScreens.click(register, R.id.btn_regis_submit);
        assertEquals("Password yang anda masukkan tidak sama", AuthScreens.error(register, R.id.et_regis_verpassword));

        AuthScreens.type(register, R.id.et_regis_verpassword, "dewi2025");
        AuthScreens.click(register, R.id.btn_regis_submit);
        // The taken e-mail is refused only by the server, so the toast arrives later and is
        // awaited by its exact text.
        TestSupport.waitUntil(() -> "Email budi@example.com sudah terdaftar".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(register).getNextStartedActivity());
        // No member named dewi exists afterwards, so a refused registration stores nothing.
        assertNull(server.db.find("members", "mUsername", "dewi"));
    }
}
