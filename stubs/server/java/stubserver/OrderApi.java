// Part of the backend stand-in (stubs/server): couriers, orders priced from the catalogue, payment (a billing stand-in), bank transfer confirmations, order history.
package stubserver;

import static stubserver.Db.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

final class OrderApi {
    /** Dates as the app reads them, in the store's time zone (WIB). */
    static final String DATE_FORMAT = "dd-MM-yyyy HH:mm:ss";
    /** A 1×1 PNG, the logo every payment method shows. */
    private static final byte[] LOGO = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNgYPgPAAEDAQAIicLsAAAAAElFTkSuQmCC");

    private OrderApi() {
    }

    static void register(StubServer s) {
        Db db = s.db;
        String logoUrl = db.saveFile(LOGO, "payment-logo.png");

        // "jarak" is not used: the app measures no distance, the store's distance to each city is in the seed
        s.post("customer/getcourier", r -> {
            int km = distance(db, r.param("shippostid"));
            JsonArray list = new JsonArray();
            for (JsonElement e : db.list("couriers")) {
                JsonObject rate = rate(e.getAsJsonObject(), km);
                if (rate == null) continue;
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.remove("rates");
                c.remove("perKm");
                c.addProperty("pricereg", rupiah(rate.get("perKg").getAsLong()));
                c.addProperty("estireg", rate.get("days").getAsInt());
                list.add(c);
            }
            if (list.isEmpty()) throw new Fail("Tidak ada kurir ke kota tujuan");
            return list;
        });

        s.post("customer/insertorder", r -> {
            JsonObject member = db.member(intOf(r.param("mid")));
            if (member == null) throw new Fail("Member tidak ditemukan");
            JsonObject cart = json(r.param("cart"));
            JsonArray ids = cart.has("id") ? cart.getAsJsonArray("id") : new JsonArray();
            if (ids.isEmpty()) throw new Fail("Keranjang belanja kosong");
            int orderId = db.nextId("orders", "orderId");
            int nextDetail = nextDetailId(db);
            JsonArray detail = new JsonArray();
            long subtotal = 0;
            double weight = 0;
            for (int i = 0; i < ids.size(); i++) {
                JsonObject p = product(db, ids.get(i).getAsString());
                int q = intOf(cart.getAsJsonArray("q").get(i).getAsString());
                long price = price(p);
                if (q < 1) throw new Fail("Jumlah " + str(p, "prodName") + " tidak valid");
                if (price <= 0) throw new Fail(str(p, "prodName") + " belum memiliki harga");
                if (q > intOf(str(p, "jumlahstock"))) throw new Fail("Stok " + str(p, "prodName") + " tidak mencukupi");
                JsonObject line = new JsonObject();
                line.addProperty("detailId", nextDetail++);
                line.addProperty("prodId", p.get("prodId").getAsInt());
                line.addProperty("prodName", str(p, "prodName"));
                line.addProperty("prodPrice", price);
                line.addProperty("prodQty", q);
                detail.add(line);
                subtotal += price * q;
                weight += q * Double.parseDouble(str(p, "prodWeight").isEmpty() ? "0" : str(p, "prodWeight"));
            }
            int km = distance(db, r.param("shoplocid"));
            JsonObject courier = db.find("couriers", "value", String.valueOf(r.param("shipmethod")));
            JsonObject rate = courier == null ? null : rate(courier, km);
            if (rate == null) throw new Fail("Kurir tidak tersedia untuk kota tujuan");
            long ship = courier.has("perKm") ? (long) km * courier.get("perKm").getAsLong()
                    : (long) weight * rate.get("perKg").getAsLong(); // whole kilograms, as the app prices it
            for (JsonElement e : detail) { // all lines checked: now lower the stock
                JsonObject p = product(db, str(e.getAsJsonObject(), "prodId"));
                p.addProperty("jumlahstock", String.valueOf(intOf(str(p, "jumlahstock")) - e.getAsJsonObject().get("prodQty").getAsInt()));
            }
            Date now = new Date();
            int codeId = 100 + orderId % 900;
            JsonObject o = new JsonObject();
            o.addProperty("orderId", orderId);
            o.addProperty("mId", member.get("mId").getAsInt());
            o.addProperty("orderPCC", str(db.root.getAsJsonObject("store"), "invoicePrefix") + "-"
                    + format("yyyyMMdd", now) + "-" + String.format(Locale.ROOT, "%04d", orderId));
            o.addProperty("orderVCC", Db.randomHex(3));
            o.addProperty("orderName", text(r, "shopname"));
            o.addProperty("orderEmail", text(r, "shopemail"));
            o.addProperty("orderTel", text(r, "shoptel"));
            o.addProperty("orderRecName", text(r, "shoprecname"));
            o.addProperty("orderAddress", text(r, "shopaddress"));
            o.addProperty("orderTown", text(r, "shoplocation"));
            o.addProperty("orderTownId", intOf(r.param("shoplocid")));
            o.addProperty("orderCountry", text(r, "shopcountry"));
            o.addProperty("orderMsg", text(r, "shopmsg"));
            o.addProperty("shipMethod", str(courier, "value"));
            o.addProperty("orderSubtotal", subtotal);
            o.addProperty("orderShipPrice", ship);
            o.addProperty("codeId", codeId);
            o.addProperty("orderFeePayment", 0);
            o.addProperty("orderTotal", subtotal + ship + codeId);
            o.addProperty("orderDate", format(DATE_FORMAT, now));
            o.addProperty("orderDueDate", format(DATE_FORMAT,
                    new Date(now.getTime() + db.root.getAsJsonObject("store").get("paymentHours").getAsLong() * 3_600_000L)));
            o.addProperty("orderStatus", "unpaid");
            o.addProperty("orderPaid", "n");
            o.addProperty("orderPaymentConfirmation", "n");
            o.addProperty("orderResi", "");
            o.addProperty("pgid", "");
            o.add("orderDetail", detail);
            db.list("orders").add(o);
            db.send(str(o, "orderEmail"), "Pesanan " + str(o, "orderPCC") + " diterima, total Rp" + rupiah(subtotal + ship + codeId));
            return String.valueOf(orderId);
        });

        s.get("customer/payment/{id}", r -> {
            JsonObject o = unpaid(db, r.param("id"));
            JsonArray methods = new JsonArray();
            for (JsonElement e : db.list("paymentMethods")) {
                JsonObject m = e.getAsJsonObject();
                long fee = fee(m, base(o));
                JsonObject item = new JsonObject();
                item.addProperty("paymentName", str(m, "paymentName"));
                item.addProperty("paymentLogo", logoUrl);
                item.addProperty("paymentDesc", str(m, "paymentDesc"));
                item.addProperty("paymentFee", "Rp" + rupiah(fee));
                item.addProperty("paymentTotal", "Rp" + rupiah(base(o) + fee));
                item.addProperty("paymentValue", str(m, "paymentValue"));
                methods.add(item);
            }
            JsonObject payment = detail(o);
            payment.add("payment", methods);
            return List.of(payment);
        });

        s.post("customer/paymentcheckout", r -> {
            JsonObject o = unpaid(db, r.param("orderid"));
            JsonObject m = db.find("paymentMethods", "paymentValue", String.valueOf(r.param("pgid")));
            if (m == null || str(m, "paymentValue").equals("0")) throw new Fail("Metode pembayaran tidak tersedia");
            price(o, m);
            // billing stand-in: a page that shows what is due; it takes no payment and the order stays unpaid
            String page = "<html><body><h1>" + str(m, "paymentName") + "</h1><p>Invoice " + str(o, "orderPCC")
                    + "</p><p>Total tagihan: Rp" + rupiah(o.get("orderTotal").getAsLong())
                    + "</p><p>Halaman pembayaran pengganti: tidak ada pembayaran yang diproses.</p></body></html>";
            return db.saveFile(page.getBytes(StandardCharsets.UTF_8), "bayar-" + str(o, "orderPCC") + ".html");
        });

        s.get("customer/getbank", r -> db.list("banks"));

        s.post("customer/confirmationorder", r -> {
            // the app reads a refusal of this call from "message", so it is sent there too
            String refusal = confirmation(db, r);
            return refusal == null ? "Konfirmasi pembayaran diterima"
                    : Reply.of(refusal).with("success", false).with("errorMessage", refusal);
        });

        s.get("customer/orderhistory/{id}", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : db.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (!str(o, "mId").equals(r.param("id")) || str(o, "orderStatus").equals("cancelled")) continue;
                JsonObject h = new JsonObject();
                h.addProperty("orderId", o.get("orderId").getAsInt());
                h.addProperty("orderPCC", str(o, "orderPCC"));
                h.addProperty("orderTotal", rupiah(o.get("orderTotal").getAsLong()));
                h.addProperty("orderStatus", str(o, "orderStatus"));
                h.addProperty("orderPaymentConfirmation", str(o, "orderPaymentConfirmation"));
                h.addProperty("orderTimestamp", str(o, "orderDate"));
                h.addProperty("orderExpired", str(o, "orderDueDate"));
                list.add(0, h); // newest first
            }
            if (list.isEmpty()) throw new Fail("Belum ada pesanan");
            return list;
        });

        s.get("customer/orderhistorydetail/{id}", r -> List.of(detail(order(db, r.param("id")))));

        s.get("customer/cancelorder/{id}", r -> {
            JsonObject o = unpaid(db, r.param("id"));
            if (str(o, "orderPaymentConfirmation").equals("y")) throw new Fail("Pembayaran pesanan ini sudah dikonfirmasi");
            for (JsonElement e : o.getAsJsonArray("orderDetail")) { // the stock comes back
                JsonObject p = db.find("products", "prodId", str(e.getAsJsonObject(), "prodId"));
                if (p != null) {
                    p.addProperty("jumlahstock", String.valueOf(intOf(str(p, "jumlahstock")) + e.getAsJsonObject().get("prodQty").getAsInt()));
                }
            }
            o.addProperty("orderStatus", "cancelled");
            return "Pesanan " + str(o, "orderPCC") + " dibatalkan";
        });
    }

    /** Records a transfer confirmation; the reason it is refused, or null. */
    private static String confirmation(Db db, Req r) {
        JsonObject o = db.find("orders", "orderId", String.valueOf(r.param("id")));
        if (o == null) return "Pesanan tidak ditemukan";
        if (!str(o, "orderStatus").equals("unpaid")) return "Pesanan ini tidak menunggu pembayaran";
        if (db.find("banks", "bankId", String.valueOf(r.param("bank"))) == null) return "Bank tujuan tidak dikenal";
        long amount;
        try {
            amount = Long.parseLong(String.valueOf(r.param("transferamount")).replaceAll("[.,\\s]", ""));
        } catch (NumberFormatException e) {
            return "Jumlah transfer tidak valid";
        }
        if (amount <= 0) return "Jumlah transfer tidak valid";
        JsonObject c = new JsonObject();
        c.addProperty("bankId", intOf(r.param("bank")));
        c.addProperty("amount", amount);
        c.addProperty("date", text(r, "transferdate"));
        c.addProperty("notes", text(r, "notes"));
        o.add("transferConfirmation", c);
        o.addProperty("orderPaymentConfirmation", "y");
        price(o, db.find("paymentMethods", "paymentValue", "0"));
        return null;
    }

    /** What the order costs before a payment method's fee: its own subtotal, shipping and unique code. */
    private static long base(JsonObject o) {
        return o.get("orderSubtotal").getAsLong() + o.get("orderShipPrice").getAsLong() + o.get("codeId").getAsLong();
    }

    /** Bills the order by this payment method: its fee on the order's base, whatever method was chosen before. */
    private static void price(JsonObject o, JsonObject method) {
        long fee = fee(method, base(o));
        o.addProperty("orderFeePayment", fee);
        o.addProperty("orderTotal", base(o) + fee);
        o.addProperty("pgid", str(method, "paymentValue"));
    }

    /** The order as the app's DetailOrder/Payment read it (amounts in Indonesian grouping, subtotals in digits). */
    private static JsonObject detail(JsonObject o) {
        JsonObject d = o.deepCopy();
        for (String k : List.of("orderSubtotal", "orderShipPrice", "orderFeePayment", "orderTotal")) {
            d.addProperty(k, rupiah(o.get(k).getAsLong()));
        }
        for (String k : List.of("orderDiscount", "orderDiscountShipPrice", "orderTaxAmount")) d.addProperty(k, "0");
        JsonArray items = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("orderDetail")) {
            JsonObject i = e.getAsJsonObject().deepCopy();
            long price = i.get("prodPrice").getAsLong();
            i.addProperty("prodPrice", rupiah(price));
            i.addProperty("subtotal", String.valueOf(price * i.get("prodQty").getAsInt()));
            items.add(i);
        }
        d.add("orderDetail", items);
        return d;
    }

    private static JsonObject order(Db db, String id) {
        JsonObject o = db.find("orders", "orderId", String.valueOf(id));
        if (o == null) throw new Fail("Pesanan tidak ditemukan");
        return o;
    }

    /** The order, which must still wait for its payment. */
    private static JsonObject unpaid(Db db, String id) {
        JsonObject o = order(db, id);
        if (str(o, "orderStatus").equals("cancelled")) throw new Fail("Pesanan ini sudah dibatalkan");
        if (!str(o, "orderStatus").equals("unpaid")) throw new Fail("Pesanan ini sudah dibayar");
        return o;
    }

    /** The courier's rate for this distance, or null when it does not go that far. */
    private static JsonObject rate(JsonObject courier, int km) {
        for (JsonElement e : courier.getAsJsonArray("rates")) {
            if (km <= e.getAsJsonObject().get("maxKm").getAsInt()) return e.getAsJsonObject();
        }
        return null;
    }

    /** Km from the store to the receiver's city (seed cityDistances). */
    private static int distance(Db db, String cityId) {
        JsonObject d = db.find("cityDistances", "cityId", String.valueOf(cityId).trim());
        if (d == null) throw new Fail("Kota tujuan belum terjangkau pengiriman");
        return d.get("km").getAsInt();
    }

    private static long fee(JsonObject method, long total) {
        return method.get("feeFlat").getAsLong() + Math.round(total * method.get("feePercent").getAsDouble() / 100);
    }

    private static int nextDetailId(Db db) {
        int max = 0;
        for (JsonElement e : db.list("orders")) {
            for (JsonElement i : e.getAsJsonObject().getAsJsonArray("orderDetail")) max = Math.max(max, i.getAsJsonObject().get("detailId").getAsInt());
        }
        return max + 1;
    }

    /** A catalogue product (seed key "products" of the catalogue). */
    static JsonObject product(Db db, String prodId) {
        JsonObject p = db.find("products", "prodId", String.valueOf(prodId).trim());
        if (p == null) throw new Fail("Produk " + prodId + " tidak ditemukan");
        return p;
    }

    /** The product's price in rupiah ("12.500.000" → 12500000). */
    static long price(JsonObject product) {
        String digits = str(product, "prodFinalPrice").replace(".", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    /** 1250000 → "1.250.000". */
    static String rupiah(long amount) {
        return NumberFormat.getInstance(new Locale("id", "ID")).format(amount);
    }

    static String format(String pattern, Date date) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("Asia/Jakarta"));
        return f.format(date);
    }

    /** A JSON object sent as form text; a bad one → Fail. */
    static JsonObject json(String text) {
        try {
            return JsonParser.parseString(String.valueOf(text)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail("Data keranjang tidak valid");
        }
    }

    static int intOf(String s) {
        try {
            return Integer.parseInt(String.valueOf(s).trim());
        } catch (NumberFormatException e) {
            throw new Fail("Angka tidak valid: " + s);
        }
    }

    static String text(Req r, String name) {
        String v = r.param(name);
        return v == null ? "" : v.trim();
    }
}
