// Stand-in for Firebase Authentication (phone-number sign-in), which needs a Google project and a device: see README, stubs/.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidCredentialsException extends FirebaseException {

    public FirebaseAuthInvalidCredentialsException(String message) {
        super(message);
    }
}
