// Part of the backend stand-in (stubs/server): a business failure, sent as {"success":false,"errorMessage":...}.
package stubserver;

public class Fail extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public Fail(String message) {
        super(message, null, false, false);
    }
}
