// Part of the backend stand-in (stubs/server): endpoints of this area (filled in later).
package stubserver;

final class YukNabungApi {
    static void register(StubServer s) {
    }
}
