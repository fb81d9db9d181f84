// Stand-in for Firebase Authentication (phone-number sign-in), which needs a Google project and a device: see README, stubs/.
package com.google.firebase.auth;

public class PhoneAuthCredential {

    final String verificationId;
    private final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    public String getSmsCode() {
        return smsCode;
    }
}
