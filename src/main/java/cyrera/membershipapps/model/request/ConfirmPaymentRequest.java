package cyrera.membershipapps.model.request;

public class ConfirmPaymentRequest extends BaseRequest {
    private String id;
    private String bank;
    private String transferamount;
    private String transferdate;
    private String notes;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getTransferamount() {
        return transferamount;
    }

    public void setTransferamount(String transferamount) {
        this.transferamount = transferamount;
    }

    public String getTransferdate() {
        return transferdate;
    }

    public void setTransferdate(String transferdate) {
        this.transferdate = transferdate;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }
}
