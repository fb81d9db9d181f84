// Part of the backend stand-in (stubs/server): account and profile endpoints (notes S9–S15).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.AuthApi.nz;
import static stubserver.Db.str;

final class ProfileApi {
    /** Cities per page of the city search (more than a screen holds, so the list can scroll to the next page). */
    static final int CITY_PAGE = 20;
    private static final Pattern BIRTHDAY = Pattern.compile("(\\d{1,2})/(\\d{1,2})/(\\d{4})");
    /** Text parts of customer/editprofile/change → member fields. */
    private static final String[][] TEXT_FIELDS = {{"bornplace", "mPlaceBirth"}, {"address", "mAddress"},
            {"postcode", "mdPostCode"}, {"instansi", "mAgency"}, {"jabatan", "mPosition"}, {"city", "city"},
            {"facebook", "facebook"}, {"instagram", "instagram"}, {"twitter", "twitter"}, {"youtube", "youtube"}};
    /** File parts of customer/editprofile/change → member picture fields. */
    private static final String[][] FILE_FIELDS = {{"file", "mPic"}, {"ktp", "mKtpPic"}, {"npwp", "mNpwpPic"}};

    static void register(StubServer s) {
        Db db = s.db;

        s.get("customer/profile/{id}", r -> List.of(member(own(db, r, r.intParam("id")))));

        s.post("customer/editprofile/change", r -> {
            JsonObject m = own(db, r, r.intParam("mid"));
            String name = nz(r.param("name")).trim();
            if (name.isEmpty()) throw new Fail("Nama wajib diisi");
            String gender = nz(r.param("gender"));
            if (!gender.isEmpty() && !gender.equals("m") && !gender.equals("f")) throw new Fail("Jenis kelamin tidak valid");
            LocalDate birthday = birthday(nz(r.param("birthday")).trim());
            m.addProperty("mName", name);
            if (!gender.isEmpty()) m.addProperty("mGender", gender);
            m.addProperty("mDob", birthday == null ? "0000-00-00" : birthday.toString());
            m.addProperty("mDobDay", birthday == null ? 0 : birthday.getDayOfMonth());
            m.addProperty("mDobMonth", birthday == null ? 0 : birthday.getMonthValue());
            m.addProperty("mDobYear", birthday == null ? 0 : birthday.getYear());
            for (String[] f : TEXT_FIELDS) {
                String v = r.param(f[0]);
                if (v != null) m.addProperty(f[1], v.trim());
            }
            for (String[] f : FILE_FIELDS) {
                byte[] data = r.file(f[0]);
                if (data != null && data.length > 0) m.addProperty(f[1], db.saveFile(data, r.fileName(f[0])));
            }
            return Reply.of("Profil berhasil diperbarui").with("status", "y");
        });

        s.post("customer/editprofile/city", r -> {
            String search = nz(r.param("search")).trim().toLowerCase(Locale.ROOT);
            int page = r.param("page") == null ? 0 : r.intParam("page");
            List<JsonElement> found = new ArrayList<>();
            for (JsonElement e : db.list("cities")) {
                if (str(e.getAsJsonObject(), "cityQuery").toLowerCase(Locale.ROOT).contains(search)) found.add(e);
            }
            int from = page * CITY_PAGE;
            if (page < 0 || from >= found.size()) throw new Fail(page == 0 ? "Kota tidak ditemukan" : "Tidak ada kota lagi");
            return found.subList(from, Math.min(found.size(), from + CITY_PAGE));
        });

        s.post("customer/changepassword", r -> {
            JsonObject m = own(db, r, r.intParam("mid"));
            String fresh = nz(r.param("newpassword"));
            if (!Db.hash(nz(r.param("eachpassword"))).equalsIgnoreCase(str(m, "mPassword"))) {
                throw new Fail("Password saat ini salah");
            }
            if (fresh.length() < 6) throw new Fail("Password baru minimal 6 karakter");
            if (!fresh.equals(r.param("re_newpassword"))) throw new Fail("Password baru dan konfirmasi password tidak sama");
            m.addProperty("mPassword", Db.hash(fresh));
            return "Password berhasil diubah";
        });

        s.post("customer/verifyemailreq", r -> {
            JsonObject m = own(db, r, r.intParam("mid"));
            if (str(m, "mCodeEmailStatus").equals("y")) throw new Fail("Email Anda sudah terverifikasi");
            db.send(str(m, "mEmail"), "Halo " + str(m, "mName") + ", verifikasi email Anda dengan membuka tautan berikut: "
                    + AuthApi.newVerifyLink(db, m));
            return "Email verifikasi telah dikirim ke " + str(m, "mEmail");
        });

        s.post("customer/verifyemail", r -> {
            JsonObject m = db.member(r.intParam("mid"));
            String code = nz(r.param("code"));
            if (m == null || code.isEmpty() || !code.equals(str(m, "mCodeEmail"))) {
                throw new Fail("Tautan verifikasi tidak valid atau sudah digunakan");
            }
            m.addProperty("mCodeEmailStatus", "y");
            m.addProperty("mCodeEmail", "");
            return "Email berhasil diverifikasi";
        });

        s.post("customer/logout", r -> {
            db.unbindDevice(nz(r.param("deviceid")));
            return "Anda telah berhasil Sign Out";
        });
    }

    /** The member {@code mId} when the request's X-Token is signed in as that member; else Fail. */
    private static JsonObject own(Db db, Req r, int mId) {
        Integer signedIn = db.memberOfToken(r.header("X-Token"));
        JsonObject m = db.member(mId);
        if (signedIn == null || signedIn != mId || m == null) throw new Fail("Sesi Anda telah berakhir, silakan login kembali");
        return m;
    }

    /** A member as the app's Member: every User and Member key, never null, never the password. */
    private static JsonObject member(JsonObject m) {
        JsonObject u = AuthApi.user(m);
        for (String k : AuthApi.MEMBER_KEYS) {
            JsonElement v = m.get(k);
            if (v == null || v.isJsonNull()) AuthApi.setDefault(u, k);
            else u.add(k, v.deepCopy());
        }
        return u;
    }

    /** "d/m/yyyy" or "dd/mm/yyyy" as a date; null for ""; Fail for anything else. */
    private static LocalDate birthday(String text) {
        if (text.isEmpty()) return null;
        Matcher d = BIRTHDAY.matcher(text);
        try {
            if (d.matches()) {
                return LocalDate.of(Integer.parseInt(d.group(3)), Integer.parseInt(d.group(2)), Integer.parseInt(d.group(1)));
            }
        } catch (DateTimeException ignored) {
            // not a real date: refused below
        }
        throw new Fail("Tanggal lahir tidak valid");
    }
}
