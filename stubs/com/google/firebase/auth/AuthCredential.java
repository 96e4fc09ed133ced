// Stand-in for Firebase Auth's AuthCredential (com.google.firebase.auth), written from this app's
// callers: a provider's token handed to FirebaseAuth.signInWithCredential.
package com.google.firebase.auth;

import androidx.annotation.Nullable;

public class AuthCredential {
    private final String provider;
    @Nullable
    final String idToken;
    @Nullable
    final String accessToken;

    AuthCredential(String provider, @Nullable String idToken, @Nullable String accessToken) {
        this.provider = provider;
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    public String getProvider() {
        return provider;
    }
}
