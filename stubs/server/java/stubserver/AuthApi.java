// Part of the backend stand-in (stubs/server): start / sign-in / registration endpoints (notes S1–S8).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;
import java.util.Set;

import static stubserver.Db.str;

final class AuthApi {
    /** Keys of the app's User model (a login reply); the password is never sent, one-time codes are sent empty. */
    static final List<String> USER_KEYS = List.of("mAgency", "mId", "mFbId", "mGoogleId", "mName", "mGender", "mPlaceBirth",
            "mDobDay", "mDobMonth", "mDobYear", "mDob", "urlSource", "mDir", "mPic", "mPosition", "mUsername", "mCode",
            "mCodeDate", "mEmail", "mEmailBackup", "mCodeEmail", "mCodeEmailStatus", "mCodeEmailDate", "mHP", "mCodeHp",
            "mCodeHpStatus", "mCodeHpDate", "mDateReg", "mLastLogin", "mStatus", "apsTrigger", "apsIntro", "cektrx",
            "cekhistory", "cek", "mQRDir", "mCard", "mBackgroundCard", "mQrCode", "mCatId", "mCodeId");
    /** Extra keys of the app's Member model, stored on every member too. */
    static final List<String> MEMBER_KEYS = List.of("mAddress", "mdPostCode", "city", "facebook", "instagram", "twitter",
            "youtube", "brosiscashback", "brosiscoin", "mQRPic", "mDeleted", "mKtpPic", "mNpwpPic", "point");
    static final Set<String> INT_KEYS = Set.of("mId", "mDobDay", "mDobMonth", "mDobYear", "mCodeDate", "mCodeEmailDate",
            "mCodeHpDate", "mDateReg", "mLastLogin", "mCatId", "mDeleted");
    private static final Set<String> SECRET_KEYS = Set.of("mCode", "mCodeEmail", "mCodeHp");

    static void register(StubServer s) {
        Db db = s.db;

        s.post("customer/versionchecking", r -> {
            JsonObject device = r.json().deepCopy();
            device.addProperty("deviceid", nz(r.param("deviceid")));
            int version = appVersion(r);
            device.addProperty("appVersion", version);
            String token = db.deviceToken(r.header("X-Token"), device);
            JsonObject set = db.settings();
            return Reply.of("Perangkat terdaftar")
                    .with("token", token)
                    .with("status_update", version < intOf(set, "latestVersion"))
                    .with("force_update", version < intOf(set, "minVersion"));
        });

        s.post("customer/login", r -> {
            String input = nz(r.param("username")).trim();
            String password = nz(r.param("password"));
            if (input.isEmpty() || password.isEmpty()) throw new Fail("Username dan password wajib diisi");
            JsonObject m = findLogin(db, input);
            if (m == null || !Db.hash(password).equalsIgnoreCase(str(m, "mPassword"))) {
                throw new Fail("Username atau password salah");
            }
            if (!str(m, "mDeleted").equals("0") || !str(m, "mStatus").equals("y")) throw new Fail("Akun Anda tidak aktif");
            String token = r.header("X-Token");
            if (db.device(token) == null) throw new Fail("Perangkat belum terdaftar, silakan buka ulang aplikasi");
            db.bindToken(token, m.get("mId").getAsInt());
            m.addProperty("mLastLogin", now());
            return user(m);
        });

        s.post("customer/forgotpassword", r -> {
            String email = nz(r.param("email")).trim();
            if (email.isEmpty()) throw new Fail("Email wajib diisi");
            JsonObject m = findBy(db, "mEmail", email);
            if (m == null || !str(m, "mDeleted").equals("0")) throw new Fail("Email tidak terdaftar");
            String code = Db.randomHex(16);
            m.addProperty("mCode", code);
            m.addProperty("mCodeDate", now());
            db.send(str(m, "mEmail"), "Halo " + str(m, "mName") + ", untuk mengatur ulang password Anda buka tautan berikut: "
                    + linkBase(db) + "/reset/" + str(m, "mId") + "/" + code + " (berlaku 24 jam).");
            return "Tautan reset password telah dikirim ke " + str(m, "mEmail");
        });

        s.post("customer/editprofile/check", r -> {
            String email = nz(r.param("email")).trim();
            String username = nz(r.param("username")).trim();
            String phone = nationalPhone(r.param("phone"));
            if (username.isEmpty()) throw new Fail("Username wajib diisi");
            if (email.isEmpty()) throw new Fail("Email wajib diisi");
            if (phone == null) throw new Fail("Nomor HP tidak valid");
            checkUnique(db, username, email, phone);
            JsonObject o = new JsonObject();
            o.addProperty("mHP", phone);
            o.addProperty("mEmail", email);
            o.addProperty("mUsername", username);
            return List.of(o);
        });

        s.get("internal/firebase/countsms", r -> smsCount(db).get("count").getAsInt() < intOf(db.settings(), "smsDailyQuota") ? "y" : "n");

        s.post("internal/firebase/updatecountsms", r -> {
            JsonObject c = smsCount(db);
            c.addProperty("count", c.get("count").getAsInt() + 1);
            return c.get("count").getAsString();
        });

        s.post("customer/registernew", r -> {
            String name = nz(r.param("name")).trim();
            String email = nz(r.param("email")).trim();
            String phoneIn = nz(r.param("phone")).trim();
            String username = nz(r.param("username")).trim();
            String password = nz(r.param("password"));
            String repassword = nz(r.param("repassword"));
            if (name.isEmpty()) throw new Fail("Nama wajib diisi");
            if (email.isEmpty()) throw new Fail("Email wajib diisi");
            if (phoneIn.isEmpty()) throw new Fail("Nomor HP wajib diisi");
            if (username.isEmpty()) throw new Fail("Username wajib diisi");
            if (password.isEmpty()) throw new Fail("Password wajib diisi");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail("Format email tidak valid");
            String phone = nationalPhone(phoneIn);
            if (phone == null || phone.length() < 8 || phone.length() > 13) throw new Fail("Nomor HP tidak valid");
            if (password.length() < 6) throw new Fail("Password minimal 6 karakter");
            if (!password.equals(repassword)) throw new Fail("Password dan konfirmasi password tidak sama");
            checkUnique(db, username, email, phone);

            int id = db.nextId("members", "mId");
            JsonObject m = new JsonObject();
            for (String k : USER_KEYS) setDefault(m, k);
            for (String k : MEMBER_KEYS) setDefault(m, k);
            String gender = nz(r.param("gender"));
            String verif = nz(r.param("verif"));
            String card = String.format("8801%012d", id);
            m.addProperty("mId", id);
            m.addProperty("mName", name);
            m.addProperty("mEmail", email);
            m.addProperty("mHP", "62" + phone);
            m.addProperty("mUsername", username);
            m.addProperty("mPassword", Db.hash(password));
            m.addProperty("mGender", gender.equals("m") || gender.equals("f") ? gender : "");
            m.addProperty("mAgency", nz(r.param("instansi")).trim());
            m.addProperty("mPosition", nz(r.param("jabatan")).trim());
            m.addProperty("mDob", "0000-00-00");
            m.addProperty("mCard", card);
            m.addProperty("mQrCode", card);
            m.addProperty("mCodeId", String.valueOf(id));
            m.addProperty("mCatId", 1);
            m.addProperty("mStatus", "y");
            m.addProperty("mDateReg", now());
            String link = newVerifyLink(db, m);
            m.addProperty("mCodeHpStatus", verif.equals("y") ? "y" : "n");
            m.addProperty("point", "0");
            m.addProperty("brosiscashback", "0");
            m.addProperty("brosiscoin", "0");
            db.list("members").add(m);
            db.send(email, "Halo " + name + ", terima kasih telah mendaftar. Nomor kartu member Anda " + card
                    + ". Verifikasi email Anda dengan membuka tautan berikut: " + link);
            return user(m);
        });

        s.get("customer/termscon", r -> {
            JsonElement t = db.root.get("terms");
            if (t == null || t.isJsonNull()) throw new Fail("Syarat dan ketentuan belum tersedia");
            JsonObject o = new JsonObject();
            o.addProperty("contentDesc", t.getAsString());
            return o;
        });
    }

    /**
     * Gives the member a new e-mail verification code (status "n") and returns the link that verifies it:
     * {@code <emailLinkBase>/verify/<mId>/<code>}, which the app opens in VerifyEmailActivity.
     */
    static String newVerifyLink(Db db, JsonObject m) {
        String code = Db.randomHex(16);
        m.addProperty("mCodeEmail", code);
        m.addProperty("mCodeEmailDate", now());
        m.addProperty("mCodeEmailStatus", "n");
        return linkBase(db) + "/verify/" + str(m, "mId") + "/" + code;
    }

    /** A member as the app's User: every User key, never the password; one-time codes blank. */
    static JsonObject user(JsonObject m) {
        JsonObject u = new JsonObject();
        for (String k : USER_KEYS) {
            JsonElement v = m.get(k);
            if (SECRET_KEYS.contains(k)) u.addProperty(k, "");
            else if (v == null || v.isJsonNull()) setDefault(u, k);
            else u.add(k, v.deepCopy());
        }
        return u;
    }

    /**
     * Phone number in national form (digits only, without leading 0 / 62): "+62 812-3456" → "8123456";
     * null when the text is not a phone number.
     */
    static String nationalPhone(String s) {
        if (s == null || !s.trim().matches("\\+?[0-9][0-9 ()-]*")) return null;
        String d = s.replaceAll("\\D", "");
        if (d.startsWith("62")) d = d.substring(2);
        else if (d.startsWith("0")) d = d.substring(1);
        return d.isEmpty() ? null : d;
    }

    private static JsonObject findLogin(Db db, String input) {
        String phone = nationalPhone(input);
        for (JsonElement e : db.list("members")) {
            JsonObject m = e.getAsJsonObject();
            if (input.equals(str(m, "mUsername")) || input.equalsIgnoreCase(str(m, "mEmail"))
                    || (phone != null && phone.equals(nationalPhone(str(m, "mHP"))))) {
                return m;
            }
        }
        return null;
    }

    /** Member whose {@code field} equals {@code value} ignoring case, or null. */
    private static JsonObject findBy(Db db, String field, String value) {
        for (JsonElement e : db.list("members")) {
            if (str(e.getAsJsonObject(), field).equalsIgnoreCase(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static void checkUnique(Db db, String username, String email, String phone) {
        if (findBy(db, "mUsername", username) != null) throw new Fail("Username " + username + " sudah digunakan");
        if (findBy(db, "mEmail", email) != null) throw new Fail("Email " + email + " sudah terdaftar");
        for (JsonElement e : db.list("members")) {
            if (phone.equals(nationalPhone(str(e.getAsJsonObject(), "mHP")))) {
                throw new Fail("Nomor HP 0" + phone + " sudah terdaftar");
            }
        }
    }

    /** Today's SMS counter {"date","count"} in list "smsCounts". */
    private static JsonObject smsCount(Db db) {
        String today = LocalDate.now().toString();
        JsonObject c = db.find("smsCounts", "date", today);
        if (c == null) {
            c = new JsonObject();
            c.addProperty("date", today);
            c.addProperty("count", 0);
            db.list("smsCounts").add(c);
        }
        return c;
    }

    static void setDefault(JsonObject o, String key) {
        if (INT_KEYS.contains(key)) o.addProperty(key, 0);
        else o.addProperty(key, "");
    }

    private static int appVersion(Req r) {
        try {
            return Integer.parseInt(nz(r.header("X-App-Version")).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int intOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static String linkBase(Db db) {
        return str(db.settings(), "emailLinkBase").replaceAll("/+$", "");
    }

    static String nz(String s) {
        return s == null ? "" : s;
    }

    private static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }
}
