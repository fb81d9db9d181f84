// Part of the backend stand-in (stubs/server): home tab — member card with points, spend tiers and ranking, popup banners, notifications.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.IntBinaryOperator;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static stubserver.Db.str;

/**
 * Seed (home.json): ratingTiers (bintang with minspend/maxspend in rupiah), popupBanners (popActive "y" are shown;
 * popPic is drawn here in popBackgroundColor), notifications (mId, title, content, sent in unix seconds).
 * Points are the member's "point" field; spend is the total of the member's accepted transactions (points.json).
 */
final class HomeApi {
    static void register(StubServer s) {
        Db db = s.db;

        s.post("customer/index", r -> {
            JsonObject m = member(db, r.param("mid"));
            if (str(m, "mQRPic").isEmpty()) {
                m.addProperty("mQRPic", db.saveFile(qr(str(m, "mQrCode")), "qr-" + str(m, "mId") + ".png"));
            }
            JsonObject o = AuthApi.user(m);
            for (String k : AuthApi.MEMBER_KEYS) {
                JsonElement v = m.get(k);
                o.add(k, v == null || v.isJsonNull() ? new JsonPrimitive("") : v.deepCopy());
            }
            return o;
        });

        s.get("customer/ratingcustomercontent", r -> db.list("ratingTiers"));

        s.get("customer/ratingcustomer/{id}", r -> {
            JsonObject m = member(db, r.param("id"));
            long spend = spend(db, m.get("mId").getAsInt());
            int rank = 1;
            for (JsonObject other : activeMembers(db)) {
                if (spend(db, other.get("mId").getAsInt()) > spend) rank++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("totalspend", String.valueOf(spend));
            o.addProperty("rank", rank);
            o.addProperty("bintang", bintang(db, spend));
            return List.of(o);
        });

        s.get("customer/ratingcustomerglobal/{id}", r -> {
            member(db, r.param("id"));
            List<JsonObject> members = activeMembers(db);
            members.sort(Comparator.comparingLong((JsonObject m) -> spend(db, m.get("mId").getAsInt())).reversed());
            List<JsonObject> ranking = new ArrayList<>();
            for (JsonObject m : members.subList(0, Math.min(10, members.size()))) {
                long spend = spend(db, m.get("mId").getAsInt());
                JsonObject o = new JsonObject();
                o.addProperty("mName", str(m, "mName"));
                o.addProperty("bintang", bintang(db, spend));
                o.addProperty("totalspend", String.valueOf(spend));
                ranking.add(o);
            }
            return ranking;
        });

        s.get("customer/popup", r -> {
            List<JsonObject> banners = new ArrayList<>();
            for (JsonElement e : db.list("popupBanners")) {
                JsonObject b = e.getAsJsonObject();
                if (!str(b, "popActive").equals("y")) continue;
                if (str(b, "popPic").isEmpty()) {
                    int rgb = Integer.parseInt(str(b, "popBackgroundColor").substring(1), 16);
                    b.addProperty("popPic", db.saveFile(png(480, 240, (x, y) -> rgb), "banner-" + str(b, "popId") + ".png"));
                }
                banners.add(b);
            }
            return banners;
        });

        s.get("customer/notification/{id}", r -> {
            member(db, r.param("id"));
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : db.list("notifications")) {
                if (str(e.getAsJsonObject(), "mId").equals(r.param("id"))) mine.add(e.getAsJsonObject());
            }
            if (mine.isEmpty()) throw new Fail("Belum ada notifikasi");
            mine.sort(Comparator.comparingLong((JsonObject n) -> n.get("notificationSent").getAsLong()).reversed());
            return mine;
        });
    }

    /** Adds a notification for the member (shown newest first by customer/notification). */
    static void notify(Db db, int mId, String title, String content) {
        JsonObject n = new JsonObject();
        n.addProperty("mId", mId);
        n.addProperty("notificationTitle", title);
        n.addProperty("notificationContent", content);
        n.addProperty("notificationSent", System.currentTimeMillis() / 1000);
        db.list("notifications").add(n);
    }

    /** The member with this id; Fail when there is none. */
    static JsonObject member(Db db, String mid) {
        JsonObject m = mid == null ? null : db.find("members", "mId", mid.trim());
        if (m == null) throw new Fail("Member tidak ditemukan");
        return m;
    }

    /** Total rupiah of the member's accepted transactions. */
    static long spend(Db db, int mId) {
        long total = 0;
        for (JsonObject t : PointsApi.transactions(db, mId)) {
            if (str(t, "trxAccepted").equals("y")) total += Long.parseLong(str(t, "trxTotal"));
        }
        return total;
    }

    /** Star level of a spend: the tier whose minspend it reaches (the lowest tier for none). */
    private static int bintang(Db db, long spend) {
        int stars = 0;
        for (JsonElement e : db.list("ratingTiers")) {
            JsonObject tier = e.getAsJsonObject();
            if (spend >= Long.parseLong(str(tier, "minspend")) && (stars == 0 || tier.get("bintang").getAsInt() > stars)) {
                stars = tier.get("bintang").getAsInt();
            }
        }
        return stars;
    }

    private static List<JsonObject> activeMembers(Db db) {
        List<JsonObject> members = new ArrayList<>();
        for (JsonElement e : db.list("members")) {
            JsonObject m = e.getAsJsonObject();
            if (str(m, "mDeleted").equals("0") && str(m, "mStatus").equals("y")) members.add(m);
        }
        return members;
    }

    /** The code as a QR symbol (zxing), black modules on white with the quiet zone, 184 x 184 pixels. */
    private static byte[] qr(String code) {
        try {
            BitMatrix bits = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 184, 184);
            return png(bits.getWidth(), bits.getHeight(), (x, y) -> bits.get(x, y) ? 0x000000 : 0xFFFFFF);
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A PNG (8-bit RGB) of the given size whose pixel (x, y) has colour {@code rgb.applyAsInt(x, y)}. */
    static byte[] png(int width, int height, IntBinaryOperator rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < height; y++) {
                    z.write(0);
                    for (int x = 0; x < width; x++) {
                        int c = rgb.applyAsInt(x, y);
                        z.write(new byte[]{(byte) (c >> 16), (byte) (c >> 8), (byte) c});
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put(new byte[]{8, 2, 0, 0, 0}).array());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws java.io.IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
