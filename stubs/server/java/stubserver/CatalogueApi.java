// Part of the backend stand-in (stubs/server): store catalogue endpoints — banners, categories, product strips, lists, search, detail.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import static stubserver.Db.str;

final class CatalogueApi {
    /** Products per page of listproduct/category and searchproduct. */
    static final int PAGE_SIZE = 8;
    /** Products in each store strip (new arrivals, featured, top selling). */
    static final int STRIP_SIZE = 10;
    /** Seed-only product keys, not sent to the app. */
    private static final Set<String> INTERNAL_KEYS = Set.of("catId", "prodNew", "prodFeatured");
    private static final List<String> LIST_KEYS = List.of("prodId", "prodName", "prodFinalPrice", "prodPrice", "prodSpecPrice",
            "prodBasicPrice", "prodsalesprice", "prodresellerprice", "produserprice", "prodactive", "estimasi", "jumlahstock", "merkName");
    private static final List<String> STRIP_KEYS = List.of("prodId", "prodName", "prodFinalPrice", "merkName", "merkId", "prodCode",
            "prodPermalink", "prodWeight", "prodLength", "prodWidth", "prodHeight", "prodShipping", "prodOrigin", "prodBuyCount",
            "prodViewCount", "prodMinOrder", "prodMaxOrder", "unitId", "ptypeId", "prodKeyword", "prodSnippet", "prodSpecialNote");

    static void register(StubServer s) {
        Db db = s.db;
        storePictures(db);

        s.get("customer/banner", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject b : objects(db.list("storeBanners"))) {
                if (str(b, "mbanActive").equals("y")) out.add(pick(b, List.of("mbanId", "mbanName", "mbanSource", "mbanURL")));
            }
            if (out.size() == 0) throw new Fail("Belum ada banner");
            return out;
        });

        s.get("customer/listproductcategory", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : children(db, 0)) out.add(pick(c, List.of("catId", "catName", "catIcon")));
            return out;
        });

        s.get("customer/listproductsubcategory/{id}", r -> {
            JsonObject main = category(db, r.param("id"));
            JsonArray out = new JsonArray();
            for (JsonObject sub : children(db, main.get("catId").getAsInt())) {
                JsonObject o = pick(sub, List.of("catId", "catName"));
                JsonArray data = new JsonArray();
                for (JsonObject child : children(db, sub.get("catId").getAsInt())) data.add(pick(child, List.of("catId", "catName")));
                o.add("data", data);
                out.add(o);
            }
            return out;
        });

        s.get("customer/productnewarrival", r -> strip(db, p -> p.get("prodNew").getAsBoolean(),
                Comparator.comparing((JsonObject p) -> sortableDate(str(p, "prodAdded"))).reversed()));
        s.get("customer/productfeatured", r -> strip(db, p -> p.get("prodFeatured").getAsBoolean(),
                Comparator.comparing((JsonObject p) -> sortableDate(str(p, "prodAdded"))).reversed()));
        s.get("customer/producttopselling", r -> strip(db, p -> p.get("prodBuyCount").getAsInt() > 0,
                Comparator.comparing((JsonObject p) -> p.get("prodBuyCount").getAsInt()).reversed()));

        s.post("customer/listproduct/category", r -> {
            Set<Integer> ids = subtree(db, category(db, r.param("id")).get("catId").getAsInt());
            return page(products(db, p -> ids.contains(p.get("catId").getAsInt())), r.param("page"),
                    "Belum ada produk di kategori ini");
        });

        s.post("customer/searchproduct", r -> {
            String keyword = text(r.param("search")).trim().toLowerCase(Locale.ROOT);
            if (keyword.isEmpty()) throw new Fail("Kata kunci pencarian wajib diisi");
            String catId = text(r.param("catId")).trim();
            Set<Integer> ids = catId.isEmpty() || catId.equals("0") ? null : subtree(db, category(db, catId).get("catId").getAsInt());
            return page(products(db, p -> (ids == null || ids.contains(p.get("catId").getAsInt())) && matches(p, keyword)),
                    r.param("page"), "Produk \"" + r.param("search").trim() + "\" tidak ditemukan");
        });

        s.get("customer/detailproduct/{id}", r -> {
            JsonObject p = db.find("products", "prodId", r.param("id"));
            if (p == null) throw new Fail("Produk tidak ditemukan");
            JsonObject detail = view(db, p);
            JsonArray chain = new JsonArray();
            for (JsonObject c = category(db, str(p, "catId")); c != null; c = db.find("productCategories", "catId", str(c, "catParent"))) {
                JsonObject item = pick(c, List.of("catId", "catName", "catCode", "catDesc", "catIcon"));
                item.add("catPic", item.remove("catIcon"));
                chain.add(item);
            }
            JsonArray rootToLeaf = new JsonArray();
            for (int i = chain.size() - 1; i >= 0; i--) rootToLeaf.add(chain.get(i));
            detail.add("prodCat", rootToLeaf);
            JsonArray out = new JsonArray();
            out.add(detail);
            return out;
        });
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonObject pick(JsonObject from, List<String> keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            if (from.has(k)) o.add(k, from.get(k).deepCopy());
        }
        return o;
    }

    private static JsonObject category(Db db, String id) {
        JsonObject c = db.find("productCategories", "catId", text(id).trim());
        if (c == null) throw new Fail("Kategori tidak ditemukan");
        return c;
    }

    private static List<JsonObject> children(Db db, int parent) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : objects(db.list("productCategories"))) {
            if (c.get("catParent").getAsInt() == parent) out.add(c);
        }
        return out;
    }

    /** The category and all categories under it. */
    private static Set<Integer> subtree(Db db, int catId) {
        Set<Integer> ids = new HashSet<>();
        ids.add(catId);
        for (JsonObject c : children(db, catId)) ids.addAll(subtree(db, c.get("catId").getAsInt()));
        return ids;
    }

    private static List<JsonObject> products(Db db, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : objects(db.list("products"))) {
            if (filter.test(p)) out.add(p);
        }
        return out;
    }

    private static boolean matches(JsonObject p, String keyword) {
        for (String k : List.of("prodName", "prodCode", "merkName", "prodKeyword")) {
            if (str(p, k).toLowerCase(Locale.ROOT).contains(keyword)) return true;
        }
        return false;
    }

    /** The product as the app's models read it: the seed's defaults, then the product's own fields. */
    private static JsonObject view(Db db, JsonObject p) {
        JsonObject v = db.root.getAsJsonObject("productDefaults").deepCopy();
        for (Map.Entry<String, JsonElement> e : p.entrySet()) {
            if (!INTERNAL_KEYS.contains(e.getKey())) v.add(e.getKey(), e.getValue().deepCopy());
        }
        if (str(v, "prodPrice").isEmpty()) v.addProperty("prodPrice", str(p, "prodFinalPrice"));
        return v;
    }

    /** One page (0-based) of products in the list shape; past the end is a failure. */
    private static JsonArray page(List<JsonObject> found, String pageParam, String emptyMessage) {
        int page;
        try {
            page = Integer.parseInt(text(pageParam).trim());
        } catch (NumberFormatException e) {
            throw new Fail("Halaman tidak valid");
        }
        int from = page * PAGE_SIZE;
        if (page < 0 || from >= found.size()) throw new Fail(page == 0 ? emptyMessage : "Tidak ada produk lagi");
        JsonArray out = new JsonArray();
        for (JsonObject p : found.subList(from, Math.min(found.size(), from + PAGE_SIZE))) {
            JsonObject item = pick(p, LIST_KEYS);
            JsonArray pics = new JsonArray();
            for (JsonObject pic : objects(p.getAsJsonArray("prodPic"))) {
                if (!str(pic, "picPic").isEmpty()) pics.add(pic.deepCopy());
            }
            item.add("prodPic", pics);
            out.add(item);
        }
        return out;
    }

    private static JsonArray strip(Db db, Predicate<JsonObject> filter, Comparator<JsonObject> order) {
        List<JsonObject> found = products(db, filter);
        found.sort(order);
        JsonArray out = new JsonArray();
        for (JsonObject p : found.subList(0, Math.min(STRIP_SIZE, found.size()))) {
            JsonObject item = pick(view(db, p), STRIP_KEYS);
            item.addProperty("picPic", "");
            item.addProperty("picId", 0);
            for (JsonObject pic : objects(p.getAsJsonArray("prodPic"))) {
                if (!str(pic, "picPic").isEmpty()) {
                    item.add("picPic", pic.get("picPic"));
                    item.add("picId", pic.get("picId"));
                    break;
                }
            }
            out.add(item);
        }
        return out;
    }

    /** "dd-MM-yyyy HH:mm:ss" → "yyyy-MM-dd HH:mm:ss", which sorts as text. */
    private static String sortableDate(String date) {
        return date.length() < 10 ? date : date.substring(6, 10) + "-" + date.substring(3, 5) + "-" + date.substring(0, 2) + date.substring(10);
    }

    /** Seed pictures named by a bare file name become files served by the stand-in (a plain PNG of one colour each). */
    private static void storePictures(Db db) {
        Map<String, String> stored = new HashMap<>();
        for (JsonObject b : objects(db.list("storeBanners"))) storePicture(db, b, "mbanSource", stored);
        for (JsonObject c : objects(db.list("productCategories"))) storePicture(db, c, "catIcon", stored);
        for (JsonObject p : objects(db.list("products"))) {
            for (JsonObject pic : objects(p.getAsJsonArray("prodPic"))) {
                storePicture(db, pic, "picPic", stored);
                storePicture(db, pic, "picPicNoWatermark", stored);
            }
        }
    }

    private static void storePicture(Db db, JsonObject o, String key, Map<String, String> stored) {
        String name = str(o, key);
        if (name.isEmpty() || name.contains("://")) return;
        o.addProperty(key, stored.computeIfAbsent(name, n -> db.saveFile(png(0x404040 | (n.hashCode() & 0xBFBFBF)), n)));
    }

    /** A 48×48 PNG of one colour. */
    static byte[] png(int rgb) {
        int size = 48;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0, i = 0; y < size; y++) {
            raw[i++] = 0;
            for (int x = 0; x < size; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) idat.write(buf, 0, deflater.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).put(new byte[3]).array());
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(java.nio.charset.StandardCharsets.US_ASCII));
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(type.getBytes(java.nio.charset.StandardCharsets.US_ASCII));
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
