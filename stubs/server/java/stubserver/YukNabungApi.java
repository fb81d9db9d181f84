// Part of the backend stand-in (stubs/server): Yuk Nabung savings plans — terms, plans, instalments, product change (notes S9).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.NumberFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import static stubserver.Db.str;

final class YukNabungApi {
    /** The app parses plan and instalment times with "dd/MM/yyyy H:m:s". */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
    private static final String PLANS = "yuknabungPlans";
    private static final String PROGRES = "Progres";
    private static final String LUNAS = "Lunas";
    private static final String BATAL = "Batal";
    private static final String UNPAID = "Belum Bayar";
    /** Product fields a product search row (the app's SearchProduct) carries. */
    private static final List<String> SEARCH_KEYS = List.of("prodId", "prodName", "merkName", "prodFinalPrice", "prodPrice",
            "prodSpecPrice", "prodBasicPrice", "prodsalesprice", "produserprice", "prodresellerprice", "estimasi",
            "jumlahstock", "prodactive", "prodPic");

    static void register(StubServer s) {
        Db db = s.db;
        // Seed KTP/NPWP pictures named by a bare file name become files served by the stand-in (one plain colour each).
        for (JsonElement e : db.list("members")) {
            JsonObject m = e.getAsJsonObject();
            for (String k : List.of("mKtpPic", "mNpwpPic")) {
                String name = str(m, k);
                if (name.isEmpty() || name.contains("://")) continue;
                m.addProperty(k, db.saveFile(CatalogueApi.png(k.equals("mKtpPic") ? 0x1E88E5 : 0xF57C00), name));
            }
        }

        s.get("yuknabung/term", r -> {
            JsonElement t = db.root.get("yuknabungTerms");
            if (t == null || t.isJsonNull()) throw new Fail("Syarat dan ketentuan Yuk Nabung belum tersedia");
            JsonObject o = new JsonObject();
            o.addProperty("contentDesc", t.getAsString());
            return o;
        });

        s.post("yuknabung/listyuknabung", r -> {
            int mid = r.intParam("mid");
            String nocicil = r.param("nocicil") == null ? "" : r.param("nocicil").trim();
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : db.list(PLANS)) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("mId").getAsInt() != mid || !str(p, "cicilPCC").contains(nocicil)) continue;
                JsonObject d = detail(p);
                for (String k : List.of("isCancel", "addcicilbtn", "cicilItem", "cicilHistory")) d.remove(k);
                out.add(0, d); // newest first
            }
            if (out.isEmpty()) throw new Fail("Belum ada riwayat Yuk Nabung");
            return out;
        });

        s.get("yuknabung/detailyuknabung/{id}", r -> List.of(detail(plan(db, r.param("id")))));

        s.post("yuknabung/cicilanactive", r -> {
            JsonObject p = activePlan(db, r.intParam("mid"));
            if (p == null) throw new Fail("Tidak ada tabungan Yuk Nabung yang aktif");
            return List.of(detail(p));
        });

        s.post("yuknabung/productundertwenty", r -> {
            String search = r.param("search") == null ? "" : r.param("search").trim().toLowerCase(Locale.ROOT);
            int page = r.param("page") == null ? 0 : r.intParam("page");
            int size = rule(db, "pageSize");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : db.list("products")) {
                JsonObject p = e.getAsJsonObject();
                int price = price(p);
                if (!isActive(p) || price <= 0 || price > rule(db, "maxTotal")) continue;
                if (!(str(p, "prodName") + " " + str(p, "merkName")).toLowerCase(Locale.ROOT).contains(search)) continue;
                JsonObject defaults = db.root.has("productDefaults") ? db.root.getAsJsonObject("productDefaults") : new JsonObject();
                JsonObject row = new JsonObject();
                for (String k : SEARCH_KEYS) {
                    JsonElement v = p.has(k) ? p.get(k) : defaults.get(k);
                    if (v != null) row.add(k, v.deepCopy());
                }
                if (!row.has("prodPic")) row.add("prodPic", new JsonArray());
                found.add(row);
            }
            int from = Math.max(page, 0) * size;
            if (from >= found.size()) throw new Fail(page == 0 ? "Produk tidak ditemukan" : "Tidak ada produk lagi");
            return found.subList(from, Math.min(from + size, found.size()));
        });

        s.post("yuknabung/addyuknabung", r -> {
            int mid = r.intParam("mid");
            JsonObject m = db.member(mid);
            if (m == null) throw new Fail("Member tidak ditemukan");
            if (str(m, "mKtpPic").isEmpty() || str(m, "mNpwpPic").isEmpty()) {
                throw new Fail("Lengkapi foto KTP dan NPWP pada profil Anda terlebih dahulu");
            }
            if (activePlan(db, mid) != null) throw new Fail("Anda masih memiliki tabungan Yuk Nabung yang aktif");
            JsonArray items = items(db, r.param("prod"));
            int total = total(items);
            if (total > rule(db, "maxTotal")) throw new Fail("Total tabungan maksimal " + rupiah(rule(db, "maxTotal")));
            int cicilan = amount(db, r);
            if (cicilan > total) throw new Fail("Cicilan awal melebihi total harga " + rupiah(total));

            int id = db.nextId(PLANS, "cicilId");
            LocalDateTime now = LocalDateTime.now();
            JsonObject p = new JsonObject();
            p.addProperty("cicilId", id);
            p.addProperty("mId", mid);
            p.addProperty("cicilPCC", String.format("YN%s%03d", now.format(DateTimeFormatter.BASIC_ISO_DATE), id));
            p.addProperty("cicilStatus", PROGRES);
            p.addProperty("cicilAddTimestamp", now.format(TIME));
            p.addProperty("cicilExpTimestamp", now.plusMonths(rule(db, "months")).format(TIME));
            p.add("items", items);
            p.add("history", new JsonArray());
            bill(db, s.url(), p, cicilan, now);
            db.list(PLANS).add(p);
            return "Tabungan " + str(p, "cicilPCC") + " berhasil dibuat";
        });

        s.post("yuknabung/addcicilan", r -> {
            JsonObject p = plan(db, r.param("cicilid"));
            if (!str(p, "cicilStatus").equals(PROGRES)) throw new Fail("Tabungan ini sudah tidak aktif");
            int cicilan = amount(db, r);
            int open = total(p.getAsJsonArray("items")) - billed(p);
            if (open <= 0) throw new Fail("Seluruh cicilan tabungan ini sudah ditagihkan");
            if (cicilan > open) throw new Fail("Cicilan maksimal " + rupiah(open));
            JsonObject row = bill(db, s.url(), p, cicilan, LocalDateTime.now());
            return "Cicilan " + str(row, "cdetailPCC") + " berhasil dibuat";
        });

        // The payment link of an instalment: this stand-in only shows the bill, it takes no payment.
        s.get("yuknabung/bill/{id}", r -> {
            for (JsonElement e : db.list(PLANS)) {
                for (JsonElement h : e.getAsJsonObject().getAsJsonArray("history")) {
                    JsonObject row = h.getAsJsonObject();
                    if (str(row, "cdetailId").equals(r.param("id"))) {
                        JsonObject o = new JsonObject();
                        o.addProperty("cicilPCC", str(e.getAsJsonObject(), "cicilPCC"));
                        o.addProperty("cdetailPCC", str(row, "cdetailPCC"));
                        o.addProperty("cdetailTotal", rupiah(row.get("total").getAsInt()));
                        o.addProperty("cdetailStatus", str(row, "cdetailStatus"));
                        o.addProperty("cdetailExpTimestamp", str(row, "cdetailExpTimestamp"));
                        return o;
                    }
                }
            }
            throw new Fail("Tagihan tidak ditemukan");
        });

        s.post("yuknabung/cancelyuknabung", r -> {
            JsonObject p = plan(db, r.param("cicilid"));
            if (!str(p, "cicilStatus").equals(PROGRES)) throw new Fail("Tabungan ini tidak dapat dibatalkan");
            p.addProperty("cicilStatus", BATAL);
            for (JsonElement h : p.getAsJsonArray("history")) {
                if (str(h.getAsJsonObject(), "cdetailStatus").equals(UNPAID)) h.getAsJsonObject().addProperty("cdetailStatus", BATAL);
            }
            return "Tabungan " + str(p, "cicilPCC") + " dibatalkan";
        });

        s.post("yuknabung/changeprod", r -> {
            JsonObject p = plan(db, r.param("cicilanid"));
            if (p.get("mId").getAsInt() != r.intParam("mid")) throw new Fail("Tabungan tidak ditemukan");
            if (!str(p, "cicilStatus").equals(PROGRES)) throw new Fail("Produk tabungan ini tidak dapat diganti");
            JsonArray items = items(db, r.param("prod"));
            int total = total(items);
            if (total > rule(db, "maxTotal")) throw new Fail("Total tabungan maksimal " + rupiah(rule(db, "maxTotal")));
            if (total < billed(p)) throw new Fail("Harga produk lebih kecil dari cicilan yang sudah ditagihkan " + rupiah(billed(p)));
            p.add("items", items);
            return "Produk tabungan " + str(p, "cicilPCC") + " berhasil diganti";
        });
    }

    /** A plan as the app's YukNabungDetail: amounts as display strings, items and instalments. */
    private static JsonObject detail(JsonObject p) {
        int deal = total(p.getAsJsonArray("items"));
        int paid = 0;
        JsonArray history = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("history")) {
            JsonObject h = e.getAsJsonObject();
            if (str(h, "cdetailStatus").equals(LUNAS)) paid += h.get("total").getAsInt();
            JsonObject row = h.deepCopy();
            row.remove("total");
            row.addProperty("cdetailTotal", rupiah(h.get("total").getAsInt()));
            for (String k : List.of("cdetailPaidTimestamp", "cdetailMidtransURL", "cdetailInvoiceFile", "cdetailKwitansiFile")) {
                if (!row.has(k)) row.addProperty(k, "");
            }
            history.add(row);
        }
        JsonArray items = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("citemId", i.get("citemId"));
            row.add("prodId", i.get("prodId"));
            row.add("prodName", i.get("prodName"));
            row.add("prodImage", i.get("prodImage"));
            row.addProperty("citemPrice", rupiah(i.get("price").getAsInt()));
            row.addProperty("citemTotal", rupiah(i.get("price").getAsInt() * i.get("qty").getAsInt()));
            row.add("citemQty", i.get("qty"));
            items.add(row);
        }
        boolean progres = str(p, "cicilStatus").equals(PROGRES);
        JsonObject d = new JsonObject();
        d.add("cicilId", p.get("cicilId"));
        d.add("cicilPCC", p.get("cicilPCC"));
        d.add("cicilStatus", p.get("cicilStatus"));
        d.addProperty("cicilDealPrice", rupiah(deal));
        d.addProperty("cicilPaidOff", rupiah(paid));
        d.addProperty("cicilRemain", rupiah(deal - paid));
        d.add("cicilAddTimestamp", p.get("cicilAddTimestamp"));
        d.add("cicilExpTimestamp", p.get("cicilExpTimestamp"));
        d.addProperty("isCancel", progres ? "y" : "n");
        d.addProperty("addcicilbtn", progres && billed(p) < deal ? "y" : "n");
        d.add("cicilItem", items);
        d.add("cicilHistory", history);
        return d;
    }

    /** Adds an unpaid instalment of {@code amount} to the plan, with its payment link on this stand-in. */
    private static JsonObject bill(Db db, String url, JsonObject p, int amount, LocalDateTime now) {
        JsonArray history = p.getAsJsonArray("history");
        int id = 1;
        for (JsonElement e : db.list(PLANS)) {
            for (JsonElement h : e.getAsJsonObject().getAsJsonArray("history")) id = Math.max(id, h.getAsJsonObject().get("cdetailId").getAsInt() + 1);
        }
        JsonObject row = new JsonObject();
        row.addProperty("cdetailId", id);
        row.addProperty("cdetailPCC", "INV-" + str(p, "cicilPCC") + "-" + (history.size() + 1));
        row.addProperty("cdetailName", "Cicilan ke-" + (history.size() + 1));
        row.addProperty("total", amount);
        row.addProperty("cdetailStatus", UNPAID);
        row.addProperty("cdetailTimestamp", now.format(TIME));
        row.addProperty("cdetailExpTimestamp", now.plusDays(1).format(TIME));
        row.addProperty("cdetailMidtransURL", url + "yuknabung/bill/" + id);
        history.add(row);
        return row;
    }

    /** Sum of the instalments billed and not cancelled. */
    private static int billed(JsonObject p) {
        int sum = 0;
        for (JsonElement e : p.getAsJsonArray("history")) {
            if (!str(e.getAsJsonObject(), "cdetailStatus").equals(BATAL)) sum += e.getAsJsonObject().get("total").getAsInt();
        }
        return sum;
    }

    private static int total(JsonArray items) {
        int sum = 0;
        for (JsonElement e : items) sum += e.getAsJsonObject().get("price").getAsInt() * e.getAsJsonObject().get("qty").getAsInt();
        return sum;
    }

    /**
     * Plan items from the app's {"id":{"1":12,"2":"40"},"q":{"1":1,"2":3}} at catalogue prices; unknown, inactive or
     * unpriced products and quantities below 1 are refused.
     */
    private static JsonArray items(Db db, String prod) {
        JsonObject o;
        try {
            o = JsonParser.parseString(prod == null ? "" : prod).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail("Data produk tidak valid");
        }
        JsonObject ids = o.has("id") && o.get("id").isJsonObject() ? o.getAsJsonObject("id") : new JsonObject();
        JsonObject qs = o.has("q") && o.get("q").isJsonObject() ? o.getAsJsonObject("q") : new JsonObject();
        Map<Integer, JsonElement> ordered = new TreeMap<>();
        for (Map.Entry<String, JsonElement> e : ids.entrySet()) {
            try {
                ordered.put(Integer.parseInt(e.getKey()), e.getValue());
            } catch (NumberFormatException bad) {
                throw new Fail("Data produk tidak valid");
            }
        }
        if (ordered.isEmpty()) throw new Fail("Pilih produk yang akan ditabung");
        JsonArray items = new JsonArray();
        for (Map.Entry<Integer, JsonElement> e : ordered.entrySet()) {
            JsonObject p = db.find("products", "prodId", e.getValue().getAsString());
            if (p == null || !isActive(p) || price(p) <= 0) throw new Fail("Produk tidak tersedia untuk Yuk Nabung");
            JsonElement q = qs.get(String.valueOf(e.getKey()));
            int qty;
            try {
                qty = q == null ? 0 : q.getAsInt();
            } catch (RuntimeException bad) {
                qty = 0;
            }
            if (qty < 1) throw new Fail("Jumlah produk tidak valid");
            JsonArray pics = p.has("prodPic") && p.get("prodPic").isJsonArray() ? p.getAsJsonArray("prodPic") : new JsonArray();
            JsonObject i = new JsonObject();
            i.addProperty("citemId", items.size() + 1);
            i.add("prodId", p.get("prodId"));
            i.addProperty("prodName", str(p, "prodName"));
            i.addProperty("prodImage", pics.size() > 0 ? str(pics.get(0).getAsJsonObject(), "picPic") : "");
            i.addProperty("price", price(p));
            i.addProperty("qty", qty);
            items.add(i);
        }
        return items;
    }

    /** The form field {@code cicilan}, at least the minimum instalment. */
    private static int amount(Db db, Req r) {
        if (r.param("cicilan") == null || r.param("cicilan").isBlank()) throw new Fail("Jumlah cicilan wajib diisi");
        int cicilan = r.intParam("cicilan");
        if (cicilan < rule(db, "minCicilan")) throw new Fail("Cicilan minimal " + rupiah(rule(db, "minCicilan")));
        return cicilan;
    }

    private static JsonObject plan(Db db, String id) {
        JsonObject p = id == null ? null : db.find(PLANS, "cicilId", id.trim());
        if (p == null) throw new Fail("Tabungan tidak ditemukan");
        return p;
    }

    private static JsonObject activePlan(Db db, int mid) {
        for (JsonElement e : db.list(PLANS)) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("mId").getAsInt() == mid && str(p, "cicilStatus").equals(PROGRES)) return p;
        }
        return null;
    }

    private static boolean isActive(JsonObject product) {
        String a = str(product, "prodactive");
        return a.isEmpty() || a.equals("y") || a.equals("1");
    }

    /** A catalogue price such as "1.250.000" or "1250000" as an int (0 when it is not a price). */
    private static int price(JsonObject product) {
        try {
            return Integer.parseInt(str(product, "prodFinalPrice").replace(".", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int rule(Db db, String key) {
        return db.root.getAsJsonObject("yuknabungRules").get(key).getAsInt();
    }

    /** 1500000 → "Rp1.500.000". */
    private static String rupiah(int amount) {
        return "Rp" + NumberFormat.getIntegerInstance(Locale.forLanguageTag("id-ID")).format(amount);
    }
}
