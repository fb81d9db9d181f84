/*
 * Pairs an int rsfId with an rsfFile String; neither is checked, and rsfFile stays null until set.
 */
package cyrera.membershipapps.model;

public class RequestProductPicItem {

    private String rsfFile;
    private int rsfId;

    public void setRsfFile(String rsfFile){
        this.rsfFile = rsfFile;
    }
    public String getRsfFile(){
        return this.rsfFile;
    }
    public void setRsfId(int rsfId){
        this.rsfId = rsfId;
    }
    public int getRsfId(){
        return this.rsfId;
    }
}
