/*
 * Holds a list of Teknisi entries as message; the getter yields null until the setter has run.
 */
package cyrera.membershipapps.model.response;

import java.util.List;

import cyrera.membershipapps.model.Teknisi;

public class TeknisiResponse extends BaseResponse {
    private List<Teknisi> message;

    public void setMessage(List<Teknisi> message) {
        this.message = message;
    }

    public List<Teknisi> getMessage() {
        return message;
    }
}
