// Part of the backend stand-in (stubs/server): one endpoint's work.
package stubserver;

/** Returns the reply's {@code message} (or a {@link Reply}); throw {@link Fail} for a business failure. */
public interface Handler {
    Object handle(Req r) throws Exception;
}
