/*
 * Read-only holder for one history row: an int id plus Strings for name, status, total, file
 * references, a URL and three timestamps. No constructor or setter exists, so every field stays
 * null or 0 unless written from outside, for example by reflection.
 */
package cyrera.membershipapps.model;

public class CicilHistoryItem {

    /**
     * All timestamps are Strings, so ordering or comparing them requires parsing by the caller.
     */
    private String cdetailExpTimestamp;

    private int cdetailId;

    private String cdetailInvoiceFile;

    private String cdetailKwitansiFile;

    private String cdetailMidtransURL;

    private String cdetailName;

    private String cdetailPCC;

    private String cdetailPaidTimestamp;

    private String cdetailStatus;

    private String cdetailTimestamp;

    /**
     * The total is a String too, so arithmetic on it requires converting it first.
     */
    private String cdetailTotal;

    public int getCdetailId() {
        return cdetailId;
    }

    public String getCdetailTimestamp() {
        return cdetailTimestamp;
    }

    public String getCdetailTotal() {
        return cdetailTotal;
    }

    public String getCdetailName() {
        return cdetailName;
    }

    public String getCdetailPCC() {
        return cdetailPCC;
    }

    public String getCdetailMidtransURL() {
        return cdetailMidtransURL;
    }

    public String getCdetailStatus() {
        return cdetailStatus;
    }

    public String getCdetailKwitansiFile() {
        return cdetailKwitansiFile;
    }

    public String getCdetailExpTimestamp() {
        return cdetailExpTimestamp;
    }

    public String getCdetailPaidTimestamp() {
        return cdetailPaidTimestamp;
    }

    public String getCdetailInvoiceFile() {
        return cdetailInvoiceFile;
    }
}
