/*
 * Declares the profile actions a screen can ask for: loading a member's profile, sending profile
 * changes with file uploads, changing password, email or phone, checking email verification, an
 * initial and a follow-up city search, and SMS availability checks and counting.
 */
package cyrera.membershipapps.module.profile.pattern;

import java.util.HashMap;

import cyrera.membershipapps.model.request.ListRequest;
import cyrera.membershipapps.model.request.ProfileRequest;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface ProfilePresenter {
    void getProfile(String token,String user_id);
    /**
     * The three files travel as separate multipart parts, and every other form field goes in the
     * map, keyed by field name.
     */
    void getUpdateResponse(String token, MultipartBody.Part fileimage, MultipartBody.Part filecam, MultipartBody.Part fileidcard, HashMap<String, RequestBody> map);
    void getVerifiedResponse(String token,ProfileRequest profileRequest);

    void getPasswordUpdate(String token,ProfileRequest profileRequest);
    void getEmailUpdate(String token,ProfileRequest profileRequest);

    void getHpUpdate(String token,ProfileRequest profileRequest);

    /**
     * Unlike the fetch and update calls, this one and the search and SMS calls take no token.
     */
    void sendCheckVerifyEmail(ProfileRequest profileRequest);

    void getSearchCity(ListRequest listRequest);
    void getFindMoreSearchCity(ListRequest listRequest);

    void checkSmsAvailable();

    void sendCountSms();

    void onErrorNetwork();
}
