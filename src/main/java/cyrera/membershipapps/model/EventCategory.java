/*
 * Holds one category's id, parent id, name, picture, directory, sort order and permalink as
 * mutable fields with plain getters and setters.
 */
package cyrera.membershipapps.model;

public class EventCategory {
    private int catId;
    /**
     * A plain int, so a category whose parent was never set reads 0; nothing here checks that the
     * parent exists or differs from catId.
     */
    private int catParentId;
    private String catName;
    private String catPic;
    private String catDir;
    /**
     * Sort key stored as given; any ordering by it is left to callers.
     */
    private int catSort;
    private String catPermalink;

    public void setCatId(int catId){
        this.catId = catId;
    }

    public int getCatId(){
        return catId;
    }

    public void setCatParentId(int catParentId){
        this.catParentId = catParentId;
    }

    public int getCatParentId(){
        return catParentId;
    }

    public void setCatName(String catName){
        this.catName = catName;
    }

    public String getCatName(){
        return catName;
    }

    public void setCatPic(String catPic){
        this.catPic = catPic;
    }

    public String getCatPic(){
        return catPic;
    }

    public void setCatDir(String catDir){
        this.catDir = catDir;
    }

    public String getCatDir(){
        return catDir;
    }

    public void setCatSort(int catSort){
        this.catSort = catSort;
    }

    public int getCatSort(){
        return catSort;
    }

    public void setCatPermalink(String catPermalink){
        this.catPermalink = catPermalink;
    }

    public String getCatPermalink(){
        return catPermalink;
    }
}
