package cyrera.membershipapps.model.request;

public class ProfileRequest extends BaseRequest {
    private int mid;
    private String eachpassword;
    private String newpassword;
    private String re_newpassword;
    private String code;

    public int getMid() {
        return mid;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    public String getEachpassword() {
        return eachpassword;
    }

    public void setEachpassword(String eachpassword) {
        this.eachpassword = eachpassword;
    }

    public String getNewpassword() {
        return newpassword;
    }

    public void setNewpassword(String newpassword) {
        this.newpassword = newpassword;
    }

    public String getRe_newpassword() {
        return re_newpassword;
    }

    public void setRe_newpassword(String re_newpassword) {
        this.re_newpassword = re_newpassword;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
