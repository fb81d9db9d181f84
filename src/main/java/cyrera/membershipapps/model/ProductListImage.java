/*
 * Pairs an int picId with a picPic String; picId reads 0 and picPic null until set.
 */
package cyrera.membershipapps.model;

public class ProductListImage {

    private String picPic;
    private int picId;

    public void setPicPic(String picPic){
        this.picPic = picPic;
    }
    public String getPicPic(){
        return this.picPic;
    }
    public void setPicId(int picId){
        this.picId = picId;
    }
    public int getPicId(){
        return this.picId;
    }
}
