package cyrera.membershipapps.model;

public class Terms {
    private String contentDesc;

    public String getContentDesc() {
        return contentDesc;
    }

    public void setContentDesc(String contentDesc) {
        this.contentDesc = contentDesc;
    }
}
