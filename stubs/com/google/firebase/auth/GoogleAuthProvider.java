// Stand-in for Firebase Auth's GoogleAuthProvider (com.google.firebase.auth), written from this app's
// callers: wraps a Google sign-in token as a credential.
package com.google.firebase.auth;

import androidx.annotation.Nullable;

public class GoogleAuthProvider {
    public static final String PROVIDER_ID = "google.com";

    public static AuthCredential getCredential(@Nullable String idToken, @Nullable String accessToken) {
        return new AuthCredential(PROVIDER_ID, idToken, accessToken);
    }
}
