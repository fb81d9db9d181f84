// Part of the backend stand-in (stubs/server): reward catalogue, claims with points, the member's vouchers and their use.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static stubserver.Db.str;

/**
 * Seed (reward.json): rewardCategories, rewards (rewardPoin and rewardStock as numeric strings, rewardImage and
 * moreimage[].rwdFile naming entries of rewardImages, base64 PNGs served from this server), redeemRewards (the
 * vouchers: one per claim, status "n" unused / "y" used) and rewardSettings (outletPassword as SHA-256, voucherDays).
 * A member's points are the "point" field of the member (auth.json); a claim lowers it and its voucher row in
 * redeemRewards is the redemption record (mId, rewardName, rewardPoin, redeemRewardTimestamp).
 */
final class RewardApi {
    private static final ZoneId ZONE = ZoneId.of("Asia/Jakarta");
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("d MMMM yyyy", new Locale("id", "ID"));

    static void register(StubServer s) {
        Db db = s.db;
        serveImages(db);

        s.get("customer/listwithreward", r -> {
            JsonArray cats = new JsonArray();
            for (JsonElement e : db.list("rewardCategories")) {
                JsonObject cat = e.getAsJsonObject().deepCopy();
                JsonArray items = new JsonArray();
                for (JsonElement x : db.list("rewards")) {
                    if (str(x.getAsJsonObject(), "catRewardId").equals(str(cat, "catRewardId"))) items.add(x.deepCopy());
                }
                cat.add("item", items);
                cats.add(cat);
            }
            if (cats.size() == 0) throw new Fail("Belum ada reward yang tersedia");
            return cats;
        });

        // The app sends the member's mCodeId as mid here (and mId with the claim).
        s.post("customer/detailrewarditemv2", r -> {
            JsonObject m = db.find("members", "mCodeId", String.valueOf(r.param("mid")));
            if (m == null) throw new Fail("Member tidak ditemukan");
            JsonObject item = reward(db, r.param("id")).deepCopy();
            boolean claimable = num(item, "rewardStock") >= 1 && num(m, "point") >= num(item, "rewardPoin");
            item.addProperty("btnProses", claimable ? "y" : "n");
            JsonArray list = new JsonArray();
            list.add(item);
            return list;
        });

        s.post("customer/reward/transaksi", r -> {
            JsonObject m = db.member(r.intParam("mid"));
            if (m == null) throw new Fail("Member tidak ditemukan");
            JsonObject reward = reward(db, r.param("id"));
            int stock = num(reward, "rewardStock");
            int cost = num(reward, "rewardPoin");
            int point = num(m, "point");
            if (stock < 1) throw new Fail("Stok reward sudah habis");
            if (point < cost) throw new Fail("Poin Anda tidak mencukupi untuk klaim reward ini");
            m.addProperty("point", String.valueOf(point - cost));
            reward.addProperty("rewardStock", String.valueOf(stock - 1));

            int id = db.nextId("redeemRewards", "redeemRewardId");
            ZonedDateTime now = ZonedDateTime.now(ZONE);
            ZonedDateTime exp = now.plusDays(num(rewardSettings(db), "voucherDays"));
            JsonObject v = new JsonObject();
            for (String k : List.of("rewardId", "catRewardId", "rewardName", "rewardPoin", "rewardDesc", "rewardPic", "rewardDir")) {
                v.add(k, reward.get(k));
            }
            v.addProperty("mId", m.get("mId").getAsInt());
            v.addProperty("redeemRewardId", id);
            v.addProperty("redeemRewardNumber", String.format("RWD-%05d", id));
            stamp(v, "redeemReward", "", now);
            v.addProperty("redeemRewardStatus", "n");
            stamp(v, "redeemExp", "", exp);
            v.addProperty("redeemRewardDayUse", 0);
            v.addProperty("redeemRewardMonthUse", 0);
            v.addProperty("redeemRewardYearUse", 0);
            v.addProperty("redeemRewardDateUse", "");
            v.addProperty("redeemRewardTimestampUse", 0);
            db.list("redeemRewards").add(v);
            return v;
        });

        s.get("customer/myitem/{id}", r -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : db.list("redeemRewards")) {
                if (str(e.getAsJsonObject(), "mId").equals(r.param("id"))) mine.add(e.getAsJsonObject());
            }
            if (mine.isEmpty()) throw new Fail("Anda belum memiliki voucher");
            mine.sort(Comparator.comparingInt((JsonObject v) -> num(v, "redeemRewardTimestamp"))
                    .thenComparingInt(v -> num(v, "redeemRewardId")).reversed());
            return mine;
        });

        s.post("customer/reward/use", r -> {
            JsonObject v = db.find("redeemRewards", "redeemRewardId", String.valueOf(r.param("id")));
            if (v == null || !str(v, "mId").equals(r.param("mid"))) throw new Fail("Voucher tidak ditemukan");
            if (str(v, "redeemRewardStatus").equals("y")) throw new Fail("Voucher sudah digunakan");
            ZonedDateTime now = ZonedDateTime.now(ZONE);
            if (num(v, "redeemExpTimestamp") < now.toEpochSecond()) throw new Fail("Voucher sudah kedaluwarsa");
            String password = r.param("password") == null ? "" : r.param("password");
            if (password.isEmpty()) throw new Fail("Password verifikasi wajib diisi");
            if (!Db.hash(password).equalsIgnoreCase(str(rewardSettings(db), "outletPassword"))) {
                throw new Fail("Password verifikasi salah");
            }
            v.addProperty("redeemRewardStatus", "y");
            stamp(v, "redeemReward", "Use", now);
            return v;
        });
    }

    /** Stores each seeded image and puts its URL in place of the file name in rewardImage / moreimage. */
    private static void serveImages(Db db) {
        JsonElement files = db.root.get("rewardImages");
        if (files == null) return;
        JsonObject byName = files.getAsJsonObject();
        for (JsonElement e : db.list("rewards")) {
            JsonObject reward = e.getAsJsonObject();
            reward.addProperty("rewardImage", url(db, byName, str(reward, "rewardImage")));
            for (JsonElement more : reward.getAsJsonArray("moreimage")) {
                JsonObject o = more.getAsJsonObject();
                o.addProperty("rwdFile", url(db, byName, str(o, "rwdFile")));
            }
        }
    }

    private static String url(Db db, JsonObject files, String name) {
        JsonElement data = files.get(name);
        return data == null ? "" : db.saveFile(Base64.getDecoder().decode(data.getAsString()), name);
    }

    private static JsonObject reward(Db db, String id) {
        JsonObject reward = db.find("rewards", "rewardId", String.valueOf(id));
        if (reward == null) throw new Fail("Reward tidak ditemukan");
        return reward;
    }

    private static JsonObject rewardSettings(Db db) {
        JsonElement e = db.root.get("rewardSettings");
        return e == null ? new JsonObject() : e.getAsJsonObject();
    }

    /** Day/Month/Year/Timestamp/Date fields of {@code prefix}+name+{@code suffix} for the time {@code t}. */
    private static void stamp(JsonObject v, String prefix, String suffix, ZonedDateTime t) {
        v.addProperty(prefix + "Day" + suffix, t.getDayOfMonth());
        v.addProperty(prefix + "Month" + suffix, t.getMonthValue());
        v.addProperty(prefix + "Year" + suffix, t.getYear());
        v.addProperty(prefix + "Timestamp" + suffix, (int) t.toEpochSecond());
        v.addProperty(prefix + "Date" + suffix, DATE.format(t));
    }

    private static int num(JsonObject o, String key) {
        String v = str(o, key).trim();
        return v.isEmpty() ? 0 : (int) Double.parseDouble(v);
    }
}
