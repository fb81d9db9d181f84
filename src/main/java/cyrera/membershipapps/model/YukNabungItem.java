/*
 * Holds one item as eight fields, seven Strings and one int id, each behind a plain getter and
 * setter that store and return values unchanged.
 */
package cyrera.membershipapps.model;

public class YukNabungItem{
    /**
     * Timestamps and amounts are kept as Strings, so any text is accepted; a caller must parse
     * them before doing arithmetic or comparisons, and a parse failure happens at that point, not
     * when the value is set.
     */
    private String cicilAddTimestamp;
    private String cicilDealPrice;
    private String cicilExpTimestamp;
    private int cicilId;
    private String cicilPCC;
    private String cicilPaidOff;
    private String cicilRemain;
    private String cicilStatus;

    /**
     * Here each setter comes before its getter, the reverse of the other model classes; the pairs
     * work the same way.
     */
    public void setCicilId(int cicilId){
        this.cicilId = cicilId;
    }
    public int getCicilId(){
        return cicilId;
    }

    public void setCicilStatus(String cicilStatus){
        this.cicilStatus = cicilStatus;
    }
    public String getCicilStatus(){
        return cicilStatus;
    }

    public void setCicilPaidOff(String cicilPaidOff){
        this.cicilPaidOff = cicilPaidOff;
    }
    public String getCicilPaidOff(){
        return cicilPaidOff;
    }

    public void setCicilExpTimestamp(String cicilExpTimestamp){
        this.cicilExpTimestamp = cicilExpTimestamp;
    }
    public String getCicilExpTimestamp(){
        return cicilExpTimestamp;
    }

    public void setCicilDealPrice(String cicilDealPrice){
        this.cicilDealPrice = cicilDealPrice;
    }
    public String getCicilDealPrice(){
        return cicilDealPrice;
    }

    public void setCicilPCC(String cicilPCC){
        this.cicilPCC = cicilPCC;
    }
    public String getCicilPCC(){
        return cicilPCC;
    }

    public void setCicilAddTimestamp(String cicilAddTimestamp){
        this.cicilAddTimestamp = cicilAddTimestamp;
    }
    public String getCicilAddTimestamp(){
        return cicilAddTimestamp;
    }

    public void setCicilRemain(String cicilRemain){
        this.cicilRemain = cicilRemain;
    }
    public String getCicilRemain(){
        return cicilRemain;
    }
}
