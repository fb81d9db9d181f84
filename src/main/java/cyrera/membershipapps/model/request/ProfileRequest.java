/*
 * Password change body. mid is an int here, unlike the string mid of the other requests, so a
 * request whose mid was never set goes out with 0. It carries the old password, the new one and
 * its repeat, and a code, and nothing here compares the two new passwords.
 */
package cyrera.membershipapps.model.request;

public class ProfileRequest extends BaseRequest {
    private int mid;
    private String eachpassword;
    private String newpassword;
    private String re_newpassword;
    private String code;

    public void setMid(int mid) {
        this.mid = mid;
    }

    public void setEachpassword(String eachpassword) {
        this.eachpassword = eachpassword;
    }

    public void setNewpassword(String newpassword) {
        this.newpassword = newpassword;
    }

    public void setRe_newpassword(String re_newpassword) {
        this.re_newpassword = re_newpassword;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
