// Part of the backend stand-in (stubs/server): work orders, technicians and work-order ratings (notes S4–S8).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import static stubserver.Db.str;

final class WorkOrderApi {
    static void register(StubServer s) {
        Db db = s.db;

        // the member's work orders, newest first
        s.get("customer/listwo/{id}", r -> {
            List<JsonObject> list = workOrders(db, r.intParam("id"));
            if (list.isEmpty()) throw new Fail("Belum ada work order");
            return list;
        });

        s.get("customer/detailwo/{id}", r -> {
            JsonObject wo = db.find("workorders", "woId", r.param("id"));
            if (wo == null) throw new Fail("Work order tidak ditemukan");
            return wo;
        });

        s.post("customer/getteknisi", r -> {
            JsonArray active = new JsonArray();
            for (JsonElement e : db.list("technicians")) {
                if (str(e.getAsJsonObject(), "adminActive").equals("y")) active.add(e);
            }
            if (active.isEmpty()) throw new Fail("Belum ada teknisi");
            return active;
        });

        // the member's newest finished work order that has no rating yet
        s.get("customer/listworating/{id}", r -> {
            for (JsonObject wo : workOrders(db, r.intParam("id"))) {
                if (finished(wo) && wo.get("woRating").getAsInt() == 0) {
                    JsonObject out = new JsonObject();
                    for (String key : new String[]{"woId", "woNumber", "woType", "woMerknType"}) out.add(key, wo.get(key));
                    SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy H:m:s");
                    format.setTimeZone(TimeZone.getTimeZone("Asia/Jakarta"));
                    out.addProperty("woDayFinishTimestamp", format.format(new Date(wo.get("woDayFinishTimestamp").getAsLong() * 1000)));
                    return out;
                }
            }
            throw new Fail("Tidak ada work order untuk dinilai");
        });

        s.post("customer/saveworating", r -> {
            JsonObject wo = db.find("workorders", "woId", String.valueOf(r.intParam("woid")));
            if (wo == null) throw new Fail("Work order tidak ditemukan");
            if (!finished(wo)) throw new Fail("Work order belum selesai");
            if (wo.get("woRating").getAsInt() != 0) throw new Fail("Work order ini sudah dinilai");
            int value = r.intParam("value");
            if (value < 1 || value > 5) throw new Fail("Nilai harus 1 sampai 5");
            wo.addProperty("woRating", value);
            String comment = r.param("comment");
            wo.addProperty("woRatingComment", comment == null ? "" : comment.trim());
            return "Terima kasih atas penilaian Anda";
        });
    }

    private static boolean finished(JsonObject wo) {
        return str(wo, "woStatus").equals("closed") && wo.get("woDayFinishTimestamp").getAsLong() > 0;
    }

    private static List<JsonObject> workOrders(Db db, int mId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : db.list("workorders")) {
            if (e.getAsJsonObject().get("mId").getAsInt() == mId) list.add(e.getAsJsonObject());
        }
        list.sort(Comparator.comparingLong((JsonObject wo) -> wo.get("woDateInTimestamp").getAsLong()).reversed());
        return list;
    }
}
