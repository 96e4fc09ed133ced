// Stand-in for the LINE SDK's LineIdToken (com.linecorp.linesdk), written from this app's callers:
// the ID token of a LINE login (never produced by the stand-in, whose logins are all cancelled).
package com.linecorp.linesdk;

public class LineIdToken {
    private final String rawString;

    public LineIdToken(String rawString) {
        this.rawString = rawString;
    }

    public String getRawString() {
        return rawString;
    }
}
