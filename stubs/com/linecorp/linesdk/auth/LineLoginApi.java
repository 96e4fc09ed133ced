// Stand-in for the LINE SDK's LineLoginApi (com.linecorp.linesdk.auth), written from this app's
// callers. The LINE login service can't be had here: the login intent opens LineLoginStandInActivity,
// which closes as cancelled, and every login result reads as CANCEL with no ID token, the same way
// each time. No identity is made up.
package com.linecorp.linesdk.auth;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.linecorp.linesdk.LineApiResponseCode;

public class LineLoginApi {
    public static final String EXTRA_CHANNEL_ID = "channel_id";

    private LineLoginApi() {
    }

    public static Intent getLoginIntent(Context context, String channelId, LineAuthenticationParams params) {
        return new Intent(context, LineLoginStandInActivity.class).putExtra(EXTRA_CHANNEL_ID, channelId);
    }

    public static LineLoginResult getLoginResultFromIntent(@Nullable Intent intent) {
        return new LineLoginResult(LineApiResponseCode.CANCEL, null);
    }
}
