/*
 * Read-only sub-category id and name, filled by Gson deserialization.
 */
package cyrera.membershipapps.model;

public class DataSubCategoryProduct {
    private int catId;
    private String catName;

    public int getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }
}
