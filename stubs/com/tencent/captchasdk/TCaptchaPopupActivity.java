// Stand-in for Tencent Captcha's TCaptchaPopupActivity (com.tencent.captchasdk), written from this
// app's callers. The captcha service can't be had here, so no captcha is ever passed: the activity
// finishes at once with RESULT_OK and a "retJson" extra whose ret is not 0 and whose ticket and
// randstr are empty, the same way each time.
package com.tencent.captchasdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class TCaptchaPopupActivity extends Activity {
    public static final String EXTRA_APP_ID = "appid";
    public static final String EXTRA_RET_JSON = "retJson";
    /** The ret of a captcha that was not passed. */
    public static final int RET_NOT_VERIFIED = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JSONObject ret = new JSONObject();
        try {
            ret.put("ret", RET_NOT_VERIFIED);
            ret.put("appid", getIntent().getStringExtra(EXTRA_APP_ID));
            ret.put("ticket", "");
            ret.put("randstr", "");
            ret.put("errorMessage", "captcha service not available");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_RET_JSON, ret.toString()));
        finish();
    }
}
