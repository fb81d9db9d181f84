// Stand-in for Firebase Authentication (phone-number sign-in), which needs a Google project and a device: see README, stubs/.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        String expected;
        synchronized (PhoneAuthProvider.CODES) {
            expected = PhoneAuthProvider.CODES.get(credential.verificationId);
        }
        if (expected != null && expected.equals(credential.getSmsCode())) {
            return Task.success(new AuthResult() { });
        }
        return Task.failure(new FirebaseAuthInvalidCredentialsException("The SMS code is invalid"));
    }

    public void signOut() {
        // The stand-in keeps no signed-in user.
    }
}
