/*
 * Payment confirmation body: the device id plus the id, the bank, the transfer amount and date,
 * and notes. The amount and date are plain strings whose format nothing here checks, so the caller
 * has to format them.
 */
package cyrera.membershipapps.model.request;

public class ConfirmPaymentRequest extends BaseRequest {
    private String id;
    private String bank;
    private String transferamount;
    private String transferdate;
    private String notes;

    public void setId(String id) {
        this.id = id;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setTransferamount(String transferamount) {
        this.transferamount = transferamount;
    }

    public void setTransferdate(String transferdate) {
        this.transferdate = transferdate;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }
}
