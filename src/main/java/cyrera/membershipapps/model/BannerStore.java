/*
 * Mutable holder for a banner entry's source, URL, name and id, each set and read through plain
 * accessors with no validation.
 */
package cyrera.membershipapps.model;

public class BannerStore {

    private String mbanSource;

    private String mbanURL;

    private String mbanName;

    /**
     * An int, so it reads as 0 until setMbanId is called.
     */
    private int mbanId;

    public void setMbanSource(String mbanSource) {
        this.mbanSource = mbanSource;
    }

    public String getMbanSource() {
        return mbanSource;
    }

    public void setMbanURL(String mbanURL) {
        this.mbanURL = mbanURL;
    }

    public String getMbanURL() {
        return mbanURL;
    }

    public void setMbanName(String mbanName) {
        this.mbanName = mbanName;
    }

    public String getMbanName() {
        return mbanName;
    }

    public void setMbanId(int mbanId) {
        this.mbanId = mbanId;
    }

    public int getMbanId() {
        return mbanId;
    }
}
