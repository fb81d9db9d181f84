// Part of the backend stand-in (stubs/server): offer (quotation) requests, priced by the seed's offerRule, with a quotation PDF.
package stubserver;

import static stubserver.Db.str;
import static stubserver.OrderApi.intOf;
import static stubserver.OrderApi.rupiah;
import static stubserver.OrderApi.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class OfferApi {
    private OfferApi() {
    }

    static void register(StubServer s) {
        Db db = s.db;
        for (JsonElement e : db.list("offers")) { // the seed's quoted offers get their PDF
            JsonObject o = e.getAsJsonObject();
            if (o.get("quoted").getAsBoolean() && str(o, "offerStatus").equals("Deal")) o.addProperty("offerFile", pdf(db, o));
        }

        s.post("customer/insertpenawaran", r -> {
            JsonObject member = db.member(intOf(r.param("mid")));
            if (member == null) throw new Fail("Member tidak ditemukan");
            for (String field : List.of("comname", "picname", "picposition", "picdivision", "picphone", "picemail")) {
                if (text(r, field).isEmpty()) throw new Fail("Data kontak perusahaan belum lengkap");
            }
            JsonObject offer = OrderApi.json(r.param("offer"));
            JsonObject ids = offer.has("id") ? offer.getAsJsonObject("id") : new JsonObject();
            if (ids.size() == 0) throw new Fail("Daftar penawaran kosong");
            JsonObject rule = db.root.getAsJsonObject("offerRule");
            int id = db.nextId("offers", "offerId");
            int nextDetail = 1;
            for (JsonElement e : db.list("offers")) nextDetail += e.getAsJsonObject().getAsJsonArray("offerDetail").size();
            JsonArray lines = new JsonArray();
            long total = 0;
            boolean priced = true;
            for (String key : ids.keySet()) {
                JsonObject p = OrderApi.product(db, ids.get(key).getAsString());
                int q = intOf(offer.getAsJsonObject("q").get(key).getAsString());
                if (q < 1) throw new Fail("Jumlah " + str(p, "prodName") + " tidak valid");
                long price = OrderApi.price(p) * (100 - discount(rule, q)) / 100;
                priced &= price > 0;
                JsonObject line = new JsonObject();
                line.addProperty("offerdetailId", nextDetail++);
                line.addProperty("prodId", p.get("prodId").getAsInt());
                line.addProperty("prodName", str(p, "prodName"));
                line.addProperty("prodPrice", price);
                line.addProperty("prodQty", q);
                lines.add(line);
                total += price * q;
            }
            Date now = new Date();
            JsonObject o = new JsonObject();
            o.addProperty("offerId", id);
            o.addProperty("mId", member.get("mId").getAsInt());
            o.addProperty("offerCode", "PNW-" + OrderApi.format("yyyyMMdd", now) + "-" + String.format(Locale.ROOT, "%04d", id));
            o.addProperty("offerCompanyName", text(r, "comname"));
            o.addProperty("offerPICName", text(r, "picname"));
            o.addProperty("offerPICPosition", text(r, "picposition"));
            o.addProperty("offerDivision", text(r, "picdivision"));
            o.addProperty("offerContact", text(r, "picphone"));
            o.addProperty("offerEmail", text(r, "picemail"));
            o.addProperty("offerStatus", "Waiting");
            o.addProperty("offerTimestamp", OrderApi.format(OrderApi.DATE_FORMAT, now));
            o.addProperty("quoted", priced && total <= rule.get("autoQuoteMaxTotal").getAsLong());
            o.addProperty("offerTotal", o.get("quoted").getAsBoolean() ? total : 0);
            o.add("offerDetail", lines);
            o.addProperty("offerFile", o.get("quoted").getAsBoolean() ? pdf(db, o) : "");
            db.list("offers").add(o);
            db.send(str(o, "offerEmail"), "Permintaan penawaran " + str(o, "offerCode") + " diterima");
            return "Permintaan penawaran " + str(o, "offerCode") + " telah dikirim";
        });

        s.get("customer/historypenawaran/{id}", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : db.list("offers")) {
                JsonObject o = e.getAsJsonObject();
                if (!str(o, "mId").equals(r.param("id"))) continue;
                JsonObject h = new JsonObject();
                for (String k : List.of("offerId", "offerCode", "offerStatus", "offerPICName", "offerPICPosition", "offerDivision",
                        "offerContact", "offerEmail", "offerTimestamp")) {
                    h.add(k, o.get(k));
                }
                list.add(0, h); // newest first
            }
            if (list.isEmpty()) throw new Fail("Belum ada penawaran");
            return list;
        });

        s.get("customer/detailhistorypenawaran/{id}", r -> {
            JsonObject o = db.find("offers", "offerId", r.param("id"));
            if (o == null) throw new Fail("Penawaran tidak ditemukan");
            JsonObject d = o.deepCopy();
            d.addProperty("offerTotal", rupiah(o.get("offerTotal").getAsLong()));
            JsonArray items = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("offerDetail")) {
                JsonObject i = e.getAsJsonObject().deepCopy();
                long price = i.get("prodPrice").getAsLong();
                i.addProperty("prodPrice", rupiah(price));
                i.addProperty("subtotal", rupiah(price * i.get("prodQty").getAsInt()));
                items.add(i);
            }
            d.add("offerDetail", items);
            return List.of(d);
        });
    }

    /** The discount (percent) of the highest tier the quantity reaches. */
    private static int discount(JsonObject rule, int q) {
        int percent = 0;
        for (JsonElement e : rule.getAsJsonArray("tiers")) {
            if (q >= e.getAsJsonObject().get("minQty").getAsInt()) percent = e.getAsJsonObject().get("discountPercent").getAsInt();
        }
        return percent;
    }

    /** Stores the offer's quotation as a one-page PDF; returns its URL. */
    private static String pdf(Db db, JsonObject o) {
        StringBuilder lines = new StringBuilder("PENAWARAN " + str(o, "offerCode") + " - " + str(o, "offerCompanyName"));
        for (JsonElement e : o.getAsJsonArray("offerDetail")) {
            JsonObject i = e.getAsJsonObject();
            lines.append("|").append(str(i, "prodQty")).append(" x ").append(str(i, "prodName")).append(" @ Rp")
                    .append(rupiah(i.get("prodPrice").getAsLong()));
        }
        lines.append("|Total Rp").append(rupiah(o.get("offerTotal").getAsLong()));
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 40 800 Td 14 TL");
        for (String l : lines.toString().split("\\|")) text.append(" (").append(l.replaceAll("[()\\\\]", "")).append(") '");
        text.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format(Locale.ROOT, "%010d 00000 n \n", off));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return db.saveFile(pdf.toString().getBytes(StandardCharsets.ISO_8859_1), "penawaran-" + str(o, "offerCode") + ".pdf");
    }
}
