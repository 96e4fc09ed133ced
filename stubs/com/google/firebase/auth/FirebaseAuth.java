// Stand-in for Firebase Auth's FirebaseAuth (com.google.firebase.auth), written from this app's
// callers. The sign-in service can't be had here: every sign-in fails the same way (a failed Task,
// via the served play-services-tasks), nobody is ever signed in and no identity is made up.
package com.google.firebase.auth;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    public static final String SIGN_IN_UNAVAILABLE = "Firebase sign-in is not available";

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return failed();
    }

    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, OAuthProvider provider) {
        return failed();
    }

    /** Null: no provider sign-in is ever pending. */
    @Nullable
    public Task<AuthResult> getPendingAuthResult() {
        return null;
    }

    /** Null: nobody is signed in. */
    @Nullable
    public FirebaseUser getCurrentUser() {
        return null;
    }

    public void signOut() {
    }

    private static Task<AuthResult> failed() {
        return Tasks.forException(new Exception(SIGN_IN_UNAVAILABLE));
    }
}
