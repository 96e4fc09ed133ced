// Stand-in for Firebase Auth's AdditionalUserInfo (com.google.firebase.auth), written from this app's
// callers: the provider's profile of a signed-in user.
package com.google.firebase.auth;

import androidx.annotation.Nullable;

import java.util.Map;

public interface AdditionalUserInfo {
    @Nullable
    Map<String, Object> getProfile();
}
