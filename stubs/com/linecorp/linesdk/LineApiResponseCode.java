// Stand-in for the LINE SDK's LineApiResponseCode (com.linecorp.linesdk), written from this app's
// callers: the outcome of a LINE login.
package com.linecorp.linesdk;

public enum LineApiResponseCode {
    SUCCESS,
    CANCEL
}
