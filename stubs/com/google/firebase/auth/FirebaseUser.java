// Stand-in for Firebase Auth's FirebaseUser (com.google.firebase.auth), written from this app's
// callers: a signed-in user (never produced by the stand-in, whose sign-ins all fail).
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public abstract class FirebaseUser {
    public abstract Task<GetTokenResult> getIdToken(boolean forceRefresh);
}
