/*
 * Carries an mName String, a bintang int and a totalspend String, each stored and returned
 * unchanged. Unlike RatingCustomer, it has no rank field.
 */
package cyrera.membershipapps.model;

public class RatingCustomerGlobal {

    private String mName;
    private int bintang;
    private String totalspend;

    public void setTotalspend(String totalspend){
        this.totalspend = totalspend;
    }
    public String getTotalspend(){
        return this.totalspend;
    }
    public void setMName(String mName){
        this.mName = mName;
    }
    public String getMName(){
        return this.mName;
    }
    public void setBintang(int bintang){
        this.bintang = bintang;
    }
    public int getBintang(){
        return this.bintang;
    }

}
