// Stand-in for Firebase Auth's AuthResult (com.google.firebase.auth), written from this app's callers:
// what a successful sign-in gives (never produced by the stand-in, whose sign-ins all fail).
package com.google.firebase.auth;

import androidx.annotation.Nullable;

public interface AuthResult {
    @Nullable
    FirebaseUser getUser();

    @Nullable
    AdditionalUserInfo getAdditionalUserInfo();
}
