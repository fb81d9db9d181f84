// Part of the backend stand-in (stubs/server): one request — headers, path/query/form/JSON/multipart values.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Req {
    private static final Pattern NAME = Pattern.compile("(?:^|;)\\s*name=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);
    private static final Pattern FILENAME = Pattern.compile(";\\s*filename=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?", Pattern.CASE_INSENSITIVE);

    private static final class Part {
        String name;
        String fileName;
        byte[] data;
    }

    private final HttpExchange ex;
    private final String path;
    private final Map<String, String> pathParams;
    private final Map<String, String> query;
    private final Map<String, String> form = new HashMap<>();
    private JsonObject json = new JsonObject();
    private final List<Part> parts = new ArrayList<>();

    Req(HttpExchange ex, String path, Map<String, String> pathParams) throws IOException {
        this.ex = ex;
        this.path = path;
        this.pathParams = pathParams;
        this.query = decodeForm(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        String text = new String(body, StandardCharsets.UTF_8);
        if (type.startsWith("multipart/")) {
            Matcher m = BOUNDARY.matcher(ex.getRequestHeaders().getFirst("Content-Type"));
            if (!m.find()) throw new Fail("Multipart tanpa boundary");
            parseMultipart(body, m.group(1));
        } else if (type.contains("json") || text.trim().startsWith("{")) {
            if (!text.isBlank()) {
                JsonElement e;
                try {
                    e = JsonParser.parseString(text);
                } catch (RuntimeException bad) {
                    throw new Fail("Body JSON tidak valid");
                }
                if (e.isJsonObject()) json = e.getAsJsonObject();
            }
        } else if (type.contains("x-www-form-urlencoded")) {
            form.putAll(decodeForm(text));
        }
    }

    public String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    public String path() {
        return path;
    }

    /** Path param, query, form field, top-level JSON field (as string), multipart text part — first found, else null. */
    public String param(String name) {
        if (pathParams.containsKey(name)) return pathParams.get(name);
        if (query.containsKey(name)) return query.get(name);
        if (form.containsKey(name)) return form.get(name);
        JsonElement e = json.get(name);
        if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        for (Part p : parts) {
            if (p.fileName == null && p.name.equals(name)) return new String(p.data, StandardCharsets.UTF_8);
        }
        return null;
    }

    /** {@link #param} as an int; missing or not a number → Fail. */
    public int intParam(String name) {
        String v = param(name);
        try {
            return Integer.parseInt(v.trim());
        } catch (RuntimeException e) {
            try {
                double d = Double.parseDouble(v.trim());
                if (d == Math.rint(d)) return (int) d;
            } catch (RuntimeException ignored) {
                // fall through
            }
            throw new Fail("Parameter " + name + " tidak valid");
        }
    }

    /** The JSON body (an empty object when there is none). */
    public JsonObject json() {
        return json;
    }

    /** Bytes of the first multipart file part with this name, or null. */
    public byte[] file(String partName) {
        for (Part p : parts) {
            if (p.fileName != null && p.name.equals(partName)) return p.data;
        }
        return null;
    }

    /** Every multipart file part with this name, in order: [0] the bytes, [1] the file name. */
    public List<Object[]> files(String partName) {
        List<Object[]> found = new ArrayList<>();
        for (Part p : parts) {
            if (p.fileName != null && p.name.equals(partName)) found.add(new Object[]{p.data, p.fileName});
        }
        return found;
    }

    /** File name sent with the first multipart file part of this name, or null. */
    public String fileName(String partName) {
        for (Part p : parts) {
            if (p.fileName != null && p.name.equals(partName)) return p.fileName;
        }
        return null;
    }

    private static Map<String, String> decodeForm(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            m.putIfAbsent(k, v);
        }
        return m;
    }

    private void parseMultipart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] nextDelim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        if (pos < 0) throw new Fail("Multipart tidak valid");
        pos += delim.length;
        while (pos + 1 < body.length && !(body[pos] == '-' && body[pos + 1] == '-')) {
            pos = indexOf(body, "\r\n".getBytes(StandardCharsets.ISO_8859_1), pos) + 2; // rest of the delimiter line
            int he = indexOf(body, headEnd, pos);
            if (pos < 2 || he < 0) throw new Fail("Multipart tidak valid");
            String headers = new String(body, pos, he - pos, StandardCharsets.UTF_8);
            int start = he + headEnd.length;
            int end = indexOf(body, nextDelim, start);
            if (end < 0) throw new Fail("Multipart tidak valid");
            Part p = new Part();
            for (String line : headers.split("\r\n")) {
                int c = line.indexOf(':');
                if (c < 0 || !line.substring(0, c).trim().equalsIgnoreCase("Content-Disposition")) continue;
                String v = line.substring(c + 1);
                Matcher n = NAME.matcher(v);
                if (n.find()) p.name = n.group(1);
                Matcher f = FILENAME.matcher(v);
                if (f.find()) p.fileName = f.group(1);
            }
            p.data = java.util.Arrays.copyOfRange(body, start, end);
            if (p.name != null) parts.add(p);
            pos = end + nextDelim.length;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
