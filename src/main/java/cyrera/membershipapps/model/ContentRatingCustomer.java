/*
 * Read-only star rating with its min and max spend as strings; it has no setters, so only Gson
 * deserialization fills it.
 */
package cyrera.membershipapps.model;

public class ContentRatingCustomer {
    private int bintang;
    private String minspend;
    private String maxspend;

    public int getBintang() {
        return bintang;
    }

    public String getMinspend() {
        return minspend;
    }

    public String getMaxspend() {
        return maxspend;
    }
}
