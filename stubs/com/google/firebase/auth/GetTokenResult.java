// Stand-in for Firebase Auth's GetTokenResult (com.google.firebase.auth), written from this app's
// callers: a user's ID token.
package com.google.firebase.auth;

import androidx.annotation.Nullable;

public class GetTokenResult {
    @Nullable
    private final String token;

    public GetTokenResult(@Nullable String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
