/*
 * Keeps totalspend as a String and rank and bintang as ints, each stored without checks. An unset
 * rank or bintang reads as 0, which cannot be told apart from a real 0.
 */
package cyrera.membershipapps.model;

public class RatingCustomer {

    private String totalspend;
    private int rank;
    private int bintang;

    public void setTotalspend(String totalspend){
        this.totalspend = totalspend;
    }
    public String getTotalspend(){
        return this.totalspend;
    }
    public void setRank(int rank){
        this.rank = rank;
    }
    public int getRank(){
        return this.rank;
    }
    public void setBintang(int bintang){
        this.bintang = bintang;
    }
    public int getBintang(){
        return this.bintang;
    }

}
