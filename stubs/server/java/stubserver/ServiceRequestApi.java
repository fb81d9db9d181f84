// Part of the backend stand-in (stubs/server): service requests — drop-off, pick-up, on-site (notes S1–S3).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import static stubserver.Db.str;

final class ServiceRequestApi {
    private static final int PAGE_SIZE = 10;
    private static final Set<String> TYPES = Set.of("dropoff", "pickup", "onsite");

    static void register(StubServer s) {
        Db db = s.db;

        // multipart: text parts mid, type, contactname, contactnumber, merktype, complaint (+ address, lat, long
        // unless dropoff); file parts serialpic (one) and productpic (one to three)
        s.post("customer/addrequestservice", r -> {
            JsonObject member = db.member(r.intParam("mid"));
            if (member == null) throw new Fail("Member tidak ditemukan");
            String type = text(r, "type");
            if (!TYPES.contains(type)) throw new Fail("Tipe service tidak valid");
            String[][] required = {{"contactname", "Nama kontak"}, {"contactnumber", "Nomor kontak"},
                    {"merktype", "Merk / tipe"}, {"complaint", "Keluhan"}};
            for (String[] field : required) {
                if (text(r, field[0]).isEmpty()) throw new Fail(field[1] + " wajib diisi");
            }
            String address = text(r, "address");
            String lat = text(r, "lat");
            String lng = text(r, "long");
            if (!type.equals("dropoff")) {
                if (address.isEmpty()) throw new Fail("Alamat wajib diisi");
                try {
                    Double.parseDouble(lat);
                    Double.parseDouble(lng);
                } catch (NumberFormatException e) {
                    throw new Fail("Lokasi di peta wajib dipilih");
                }
            }
            List<Object[]> serial = r.files("serialpic");
            if (serial.isEmpty()) throw new Fail("Foto nomor seri wajib diisi");
            List<Object[]> products = r.files("productpic");
            if (products.isEmpty()) throw new Fail("Foto produk wajib diisi");
            if (products.size() > 3) throw new Fail("Foto produk maksimal 3");

            int id = db.nextId("servicerequests", "requestId");
            JsonObject sr = new JsonObject();
            sr.addProperty("requestId", id);
            sr.addProperty("requestNumber", "SR" + Calendar.getInstance(TimeZone.getTimeZone("Asia/Jakarta")).get(Calendar.YEAR)
                    + String.format("%06d", id));
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm");
            format.setTimeZone(TimeZone.getTimeZone("Asia/Jakarta"));
            sr.addProperty("requestAddDate", format.format(new Date()));
            sr.addProperty("requestType", type);
            sr.addProperty("requestStatus", "new");
            sr.add("mId", member.get("mId"));
            sr.addProperty("mName", str(member, "mName"));
            sr.addProperty("requestContactName", text(r, "contactname"));
            sr.addProperty("requestContactNumber", text(r, "contactnumber"));
            sr.addProperty("requestTypeProduct", text(r, "merktype"));
            sr.addProperty("requestComplaint", text(r, "complaint"));
            boolean dropoff = type.equals("dropoff");
            sr.addProperty("requestLocation", dropoff ? "" : address);
            sr.addProperty("requestLocationLat", dropoff ? "" : lat);
            sr.addProperty("requestLocationLong", dropoff ? "" : lng);
            sr.addProperty("requestSerialNumberPic", db.saveFile((byte[]) serial.get(0)[0], (String) serial.get(0)[1]));
            JsonArray pics = new JsonArray();
            for (Object[] photo : products) {
                JsonObject pic = new JsonObject();
                pic.addProperty("rsfId", id * 10 + pics.size() + 1);
                pic.addProperty("rsfFile", db.saveFile((byte[]) photo[0], (String) photo[1]));
                pics.add(pic);
            }
            sr.add("requestProductPic", pics);
            sr.addProperty("woId", 0);
            sr.addProperty("woNumber", "");
            sr.addProperty("requestTeknisi", "");
            sr.addProperty("requestKurir", "");
            db.list("servicerequests").add(sr);

            JsonObject out = new JsonObject();
            out.addProperty("requestId", id);
            out.add("requestNumber", sr.get("requestNumber"));
            return out;
        });

        // the member's requests, newest first, PAGE_SIZE a page (page counts from 0)
        s.post("customer/listrequestservice", r -> {
            int mId = r.intParam("id");
            int page = r.intParam("page");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : db.list("servicerequests")) {
                if (e.getAsJsonObject().get("mId").getAsInt() == mId) mine.add(e.getAsJsonObject());
            }
            mine.sort((a, b) -> b.get("requestId").getAsInt() - a.get("requestId").getAsInt());
            int from = page * PAGE_SIZE;
            if (page < 0 || from >= mine.size()) {
                throw new Fail(page == 0 ? "Belum ada request service" : "Tidak ada request service lagi");
            }
            return mine.subList(from, Math.min(from + PAGE_SIZE, mine.size()));
        });

        s.get("customer/detailrequestservice/{id}", r -> {
            JsonObject sr = db.find("servicerequests", "requestId", r.param("id"));
            if (sr == null) throw new Fail("Request service tidak ditemukan");
            return List.of(sr);
        });
    }

    private static String text(Req r, String name) {
        String v = r.param(name);
        return v == null ? "" : v.trim();
    }
}
