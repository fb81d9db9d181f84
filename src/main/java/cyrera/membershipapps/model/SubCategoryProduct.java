/*
 * Mutable bean holding one category's id, name and list of sub-category product entries, with a
 * getter and setter per field.
 */
package cyrera.membershipapps.model;

import java.util.List;

public class SubCategoryProduct {

    private int catId;

    private List<DataSubCategoryProduct> data;

    private String catName;

    public void setCatId(int catId){
        this.catId = catId;
    }
    public int getCatId(){
        return this.catId;
    }
    /**
     * Stores the list reference as given, without copying, so later changes to that list show
     * through getData.
     */
    public void setData(List<DataSubCategoryProduct> data){
        this.data = data;
    }
    public List<DataSubCategoryProduct> getData(){
        return this.data;
    }
    public void setCatName(String catName){
        this.catName = catName;
    }
    public String getCatName(){
        return this.catName;
    }
}
