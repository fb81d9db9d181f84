// Part of the backend stand-in (stubs/server): a reply message plus extra top-level envelope keys.
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

/** {@code Reply.of(message).with("token", t)} → {"success":true,"errorMessage":"","message":...,"token":t}. */
public final class Reply {
    final Object message;
    final Map<String, Object> extra = new LinkedHashMap<>();

    private Reply(Object message) {
        this.message = message;
    }

    public static Reply of(Object message) {
        return new Reply(message);
    }

    public Reply with(String key, Object value) {
        extra.put(key, value);
        return this;
    }
}
