// Stand-in for Firebase Authentication (phone-number sign-in), which needs a Google project and a device: see README, stubs/.
package com.google.firebase.auth;

public interface AuthResult {
}
