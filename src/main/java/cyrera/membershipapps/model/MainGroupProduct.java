/*
 * Read-only category record of an id, a name and an icon string, with no setters, so only
 * deserialization fills it.
 */
package cyrera.membershipapps.model;

public class MainGroupProduct {
    private int catId;
    private String catName;
    private String catIcon;

    public int getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }

    public String getCatIcon() {
        return catIcon;
    }
}
