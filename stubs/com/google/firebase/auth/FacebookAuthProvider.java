// Stand-in for Firebase Auth's FacebookAuthProvider (com.google.firebase.auth), written from this
// app's callers: wraps a Facebook access token as a credential.
package com.google.firebase.auth;

public class FacebookAuthProvider {
    public static final String PROVIDER_ID = "facebook.com";

    public static AuthCredential getCredential(String accessToken) {
        return new AuthCredential(PROVIDER_ID, null, accessToken);
    }
}
