// Stand-in for the LINE SDK's LineLoginResult (com.linecorp.linesdk.auth), written from this app's
// callers: the outcome of a LINE login with its ID token.
package com.linecorp.linesdk.auth;

import androidx.annotation.Nullable;

import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineIdToken;

public class LineLoginResult {
    private final LineApiResponseCode responseCode;
    @Nullable
    private final LineIdToken lineIdToken;

    public LineLoginResult(LineApiResponseCode responseCode, @Nullable LineIdToken lineIdToken) {
        this.responseCode = responseCode;
        this.lineIdToken = lineIdToken;
    }

    public LineApiResponseCode getResponseCode() {
        return responseCode;
    }

    @Nullable
    public LineIdToken getLineIdToken() {
        return lineIdToken;
    }
}
