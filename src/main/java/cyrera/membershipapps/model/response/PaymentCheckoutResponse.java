/*
 * The base fields plus a message string.
 */
package cyrera.membershipapps.model.response;

public class PaymentCheckoutResponse extends BaseResponse {
    private String message;

    public String getMessage() {
        return message;
    }
}
