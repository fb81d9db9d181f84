/*
 * Registration body: the device id plus name, email, phone, gender, instansi, jabatan, username,
 * password, repassword and verif. Every field is a string and left as set, with no checks.
 * repassword is sent next to password without any comparison here, so any matching is left to the
 * caller or the server, and unset fields go out as null or are dropped by Gson.
 */
package cyrera.membershipapps.model.request;

public class RegisterRequest extends BaseRequest {
    private String name;
    private String email;
    private String phone;
    private String gender;
    private String instansi;
    private String jabatan;
    private String username;
    private String password;
    private String repassword;
    private String verif;

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setInstansi(String instansi) {
        this.instansi = instansi;
    }

    public void setJabatan(String jabatan) {
        this.jabatan = jabatan;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRepassword(String repassword) {
        this.repassword = repassword;
    }

    public void setVerif(String verif) {
        this.verif = verif;
    }
}
