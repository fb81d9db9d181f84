// Part of the backend stand-in (stubs/server): points — a bill entered by the member, the point history, event attendance.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.Db.str;

/**
 * Seed (points.json): pointRules (rupiahPerPoint; approvalCategories, the member categories whose bills wait for the
 * store's approval; noPasswordCategories, those that send no password), transactions (the members' bills), events,
 * eventAttendance. The balance is the member's "point" field: an accepted bill adds its points, a reward claim
 * (RewardApi) takes them off and leaves its row in redeemRewards. Points earned before the current half-year expire
 * at its end, as far as redemptions have not used them.
 */
final class PointsApi {
    private static final ZoneId ZONE = ZoneId.of("Asia/Jakarta");

    static void register(StubServer s) {
        Db db = s.db;

        s.post("customer/transaksi/manual", r -> {
            JsonObject m = HomeApi.member(db, r.param("mid"));
            int mId = m.get("mId").getAsInt();
            String bill = nz(r.param("nobill")).trim();
            String total = nz(r.param("total")).trim();
            if (bill.isEmpty()) throw new Fail("Nomor bill wajib diisi");
            if (!total.matches("[0-9]{1,13}") || Long.parseLong(total) == 0) throw new Fail("Total transaksi tidak valid");
            JsonObject rules = db.root.getAsJsonObject("pointRules");
            JsonElement cat = m.get("mCatId");
            if (!rules.getAsJsonArray("noPasswordCategories").contains(cat)
                    && !Db.hash(nz(r.param("password"))).equalsIgnoreCase(str(m, "mPassword"))) {
                throw new Fail("Password salah");
            }
            for (JsonElement e : db.list("transactions")) {
                if (str(e.getAsJsonObject(), "trxReceipt").equalsIgnoreCase(bill)) {
                    throw new Fail("Nomor bill " + bill + " sudah pernah dimasukkan");
                }
            }
            boolean approval = rules.getAsJsonArray("approvalCategories").contains(cat);
            int points = (int) (Long.parseLong(total) / rules.get("rupiahPerPoint").getAsLong());
            int id = db.nextId("transactions", "trxId");
            ZonedDateTime now = ZonedDateTime.now(ZONE);
            JsonObject t = new JsonObject();
            t.addProperty("mId", mId);
            t.addProperty("trxId", id);
            t.addProperty("trxReff", String.format("TRX%04d%02d%02d%05d", now.getYear(), now.getMonthValue(), now.getDayOfMonth(), id));
            t.addProperty("trxReceipt", bill);
            t.addProperty("trxYear", now.getYear());
            t.addProperty("trxMonth", now.getMonthValue());
            t.addProperty("trxDate", now.getDayOfMonth());
            t.addProperty("trxPoint", points);
            t.addProperty("trxStatus", approval ? "n" : "y");
            t.addProperty("trxTimestamp", now.toEpochSecond());
            t.addProperty("trxTotal", String.valueOf(Long.parseLong(total)));
            t.addProperty("trxAccepted", approval ? "n" : "y");
            db.list("transactions").add(t);
            if (approval) {
                HomeApi.notify(db, mId, "Transaksi Diterima", "Transaksi Nomor Bill #" + bill + " menunggu persetujuan toko");
            } else {
                m.addProperty("point", String.valueOf(Integer.parseInt(str(m, "point")) + points));
                HomeApi.notify(db, mId, "Transaksi Berhasil", "Anda mendapatkan " + points + " poin dari transaksi Nomor Bill #" + bill);
            }
            return t;
        });

        s.get("customer/historytransaction2/{id}", r -> {
            JsonObject m = HomeApi.member(db, r.param("id"));
            int mId = m.get("mId").getAsInt();
            List<JsonObject> rows = new ArrayList<>();
            ZonedDateTime now = ZonedDateTime.now(ZONE);
            long halfYear = now.toLocalDate().withMonth(now.getMonthValue() <= 6 ? 1 : 7).withDayOfMonth(1)
                    .atStartOfDay(ZONE).toEpochSecond();
            int earnedBefore = 0;
            for (JsonObject t : transactions(db, mId)) {
                JsonObject row = t.deepCopy();
                row.addProperty("type", "transaction");
                row.addProperty("id", t.get("trxId").getAsInt());
                row.addProperty("poin", t.get("trxPoint").getAsInt());
                row.addProperty("timestamp", t.get("trxTimestamp").getAsLong());
                row.addProperty("rewardName", "");
                rows.add(row);
                if (str(t, "trxAccepted").equals("y") && t.get("trxTimestamp").getAsLong() < halfYear) {
                    earnedBefore += t.get("trxPoint").getAsInt();
                }
            }
            int redeemed = 0;
            for (JsonElement e : db.list("redeemRewards")) {
                JsonObject v = e.getAsJsonObject();
                if (!str(v, "mId").equals(String.valueOf(mId))) continue;
                JsonObject row = new JsonObject();
                row.addProperty("mId", mId);
                row.addProperty("type", "reward_redeem");
                row.addProperty("id", v.get("redeemRewardId").getAsInt());
                row.addProperty("poin", Integer.parseInt(str(v, "rewardPoin")));
                row.addProperty("timestamp", v.get("redeemRewardTimestamp").getAsLong());
                row.addProperty("rewardName", str(v, "rewardName"));
                for (String k : new String[]{"trxReff", "trxReceipt", "trxStatus", "trxTotal", "trxAccepted"}) row.addProperty(k, "");
                rows.add(row);
                redeemed += Integer.parseInt(str(v, "rewardPoin"));
            }
            if (rows.isEmpty()) throw new Fail("Belum ada riwayat transaksi");
            rows.sort(Comparator.comparingLong((JsonObject row) -> row.get("timestamp").getAsLong()).reversed());
            int balance = Integer.parseInt(str(m, "point"));
            JsonObject o = new JsonObject();
            o.addProperty("totalPoint", balance);
            o.addProperty("poinWillExp", Math.max(0, Math.min(balance, earnedBefore - redeemed)));
            o.add("historyTransaction", StubServer.GSON.toJsonTree(rows));
            return o;
        });

        s.post("customer/submitevent", r -> {
            JsonObject m = HomeApi.member(db, r.param("mid"));
            JsonObject event = db.find("events", "eventId", nz(r.param("eventid")).trim());
            if (event == null) throw new Fail("Event tidak ditemukan");
            String jabatan = nz(r.param("jabatan")).trim();
            String instansi = nz(r.param("instansi")).trim();
            if (jabatan.isEmpty() || instansi.isEmpty()) throw new Fail("Jabatan dan instansi wajib diisi");
            for (JsonElement e : db.list("eventAttendance")) {
                JsonObject a = e.getAsJsonObject();
                if (str(a, "mId").equals(str(m, "mId")) && str(a, "eventId").equals(str(event, "eventId"))) {
                    throw new Fail("Anda sudah tercatat hadir di " + str(event, "eventName"));
                }
            }
            int id = db.nextId("eventAttendance", "attendanceId");
            JsonObject a = new JsonObject();
            a.addProperty("attendanceId", id);
            a.addProperty("mId", m.get("mId").getAsInt());
            a.addProperty("eventId", event.get("eventId").getAsInt());
            a.addProperty("jabatan", jabatan);
            a.addProperty("instansi", instansi);
            a.addProperty("timestamp", System.currentTimeMillis() / 1000);
            db.list("eventAttendance").add(a);
            return id;
        });
    }

    /** The member's bills, in the order entered. */
    static List<JsonObject> transactions(Db db, int mId) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : db.list("transactions")) {
            if (str(e.getAsJsonObject(), "mId").equals(String.valueOf(mId))) mine.add(e.getAsJsonObject());
        }
        return mine;
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }
}
