// Part of the backend stand-in (stubs/server): in-memory data (merged seed), device tokens, stored files, mail outbox.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Db {
    private static final SecureRandom RANDOM = new SecureRandom();

    /** All seed files' top-level keys merged; handlers change it in place. */
    public final JsonObject root;
    /** Every e-mail "sent", as "MAIL to <to>: <text>". */
    public final List<String> outbox = Collections.synchronizedList(new ArrayList<>());

    private final String url;
    private final Map<String, JsonObject> devices = new HashMap<>();   // token → device fields
    private final Map<String, Integer> tokenMember = new HashMap<>();  // token → mId of the logged-in member
    private final Map<String, byte[]> files = new HashMap<>();

    Db(JsonObject root, String url) {
        this.root = root;
        this.url = url;
    }

    /** The array under {@code key} (created empty if absent). */
    public synchronized JsonArray list(String key) {
        JsonElement e = root.get(key);
        if (e == null) {
            e = new JsonArray();
            root.add(key, e);
        }
        if (!e.isJsonArray()) throw new IllegalStateException("seed key '" + key + "' is not an array");
        return e.getAsJsonArray();
    }

    /** First object in list {@code key} whose {@code field}, as a string, equals {@code value}; else null. */
    public synchronized JsonObject find(String key, String field, String value) {
        for (JsonElement e : list(key)) {
            if (!e.isJsonObject()) continue;
            JsonElement f = e.getAsJsonObject().get(field);
            if (f != null && !f.isJsonNull() && f.isJsonPrimitive() && f.getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    /** 1 + the highest int {@code idField} in list {@code key} (1 when empty). */
    public synchronized int nextId(String key, String idField) {
        int max = 0;
        for (JsonElement e : list(key)) {
            if (!e.isJsonObject()) continue;
            JsonElement f = e.getAsJsonObject().get(idField);
            if (f != null && f.isJsonPrimitive()) {
                try {
                    max = Math.max(max, Integer.parseInt(f.getAsString()));
                } catch (NumberFormatException ignored) {
                    // non-numeric id: not counted
                }
            }
        }
        return max + 1;
    }

    /** The member with this mId, or null. */
    public synchronized JsonObject member(int mId) {
        return find("members", "mId", String.valueOf(mId));
    }

    /** The top-level {@code settings} object (created empty if absent). */
    public synchronized JsonObject settings() {
        JsonElement e = root.get("settings");
        if (e == null || !e.isJsonObject()) {
            e = new JsonObject();
            root.add("settings", e);
        }
        return e.getAsJsonObject();
    }

    /** Stores bytes; returns the absolute URL that serves them ({@code <server url>files/<stored name>}). */
    public synchronized String saveFile(byte[] data, String fileName) {
        String clean = fileName == null ? "" : fileName.replaceAll(".*[/\\\\]", "").replaceAll("[^A-Za-z0-9._-]", "_");
        if (clean.isEmpty() || clean.startsWith(".")) clean = "file" + clean;
        String name = (files.size() + 1) + "-" + clean;
        files.put(name, data);
        return url + "files/" + name;
    }

    /** Bytes stored under {@code name}, or null. */
    public synchronized byte[] file(String name) {
        return files.get(name);
    }

    /** "Sends" an e-mail: appended to {@link #outbox} and printed. */
    public synchronized void send(String to, String text) {
        String line = "MAIL to " + to + ": " + text;
        outbox.add(line);
        System.out.println(line);
    }

    /**
     * Registers/updates the device described by {@code device} (its "deviceid" field). Keeps {@code token} when it was
     * issued to this same device id; otherwise mints a new token (older tokens of that device are dropped).
     */
    public synchronized String deviceToken(String token, JsonObject device) {
        String id = str(device, "deviceid");
        JsonObject known = token == null ? null : devices.get(token);
        if (known != null && str(known, "deviceid").equals(id)) {
            devices.put(token, device);
            return token;
        }
        for (Iterator<Map.Entry<String, JsonObject>> it = devices.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, JsonObject> e = it.next();
            if (str(e.getValue(), "deviceid").equals(id)) {
                tokenMember.remove(e.getKey());
                it.remove();
            }
        }
        String fresh = randomHex(16);
        devices.put(fresh, device);
        return fresh;
    }

    /** Device fields stored for an issued token, or null if the token was never issued. */
    public synchronized JsonObject device(String token) {
        return token == null ? null : devices.get(token);
    }

    /** Marks {@code mId} as logged in on the device holding {@code token}. */
    public synchronized void bindToken(String token, int mId) {
        if (!devices.containsKey(token)) throw new IllegalArgumentException("token not issued: " + token);
        tokenMember.put(token, mId);
    }

    /** Logs out whoever is logged in on the device(s) with this device id. */
    public synchronized void unbindDevice(String deviceid) {
        for (Map.Entry<String, JsonObject> e : devices.entrySet()) {
            if (str(e.getValue(), "deviceid").equals(deviceid == null ? "" : deviceid)) tokenMember.remove(e.getKey());
        }
    }

    /** mId logged in with this token, or null. */
    public synchronized Integer memberOfToken(String token) {
        return token == null ? null : tokenMember.get(token);
    }

    /** SHA-256 of the UTF-8 text, lower-case hex (how passwords are stored). */
    public static String hash(String text) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Random lower-case hex string of {@code bytes} random bytes (codes, tokens). */
    public static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return hex(b);
    }

    private static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** String value of a field ("" when absent or null). */
    static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
