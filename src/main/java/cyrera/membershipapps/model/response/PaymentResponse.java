/*
 * Holds a list of Payment entries as message, passed through the setter and getter unchanged.
 */
package cyrera.membershipapps.model.response;

import java.util.List;

import cyrera.membershipapps.model.Payment;

public class PaymentResponse extends BaseResponse {
    private List<Payment> message;

    public void setMessage(List<Payment> message) {
        this.message = message;
    }

    public List<Payment> getMessage() {
        return message;
    }

}
