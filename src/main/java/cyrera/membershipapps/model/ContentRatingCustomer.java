package cyrera.membershipapps.model;

public class ContentRatingCustomer {
    private int bintang;
    private String minspend;
    private String maxspend;

    public int getBintang() {
        return bintang;
    }

    public void setBintang(int bintang) {
        this.bintang = bintang;
    }

    public String getMinspend() {
        return minspend;
    }

    public void setMinspend(String minspend) {
        this.minspend = minspend;
    }

    public String getMaxspend() {
        return maxspend;
    }

    public void setMaxspend(String maxspend) {
        this.maxspend = maxspend;
    }
}
