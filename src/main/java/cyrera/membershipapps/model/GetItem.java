/*
 * Pairs an int bankId with a String bankValue, each stored and returned unchanged by its setter
 * and getter.
 */
package cyrera.membershipapps.model;

public class GetItem{
    private int bankId;
    private String bankValue;

    public void setBankId(int bankId){
        this.bankId = bankId;
    }

    public int getBankId(){
        return bankId;
    }

    public void setBankValue(String bankValue){
        this.bankValue = bankValue;
    }

    public String getBankValue(){
        return bankValue;
    }
}
