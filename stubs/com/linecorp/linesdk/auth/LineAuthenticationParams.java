// Stand-in for the LINE SDK's LineAuthenticationParams (com.linecorp.linesdk.auth), written from this
// app's callers: the scopes a LINE login asks for.
package com.linecorp.linesdk.auth;

import java.util.ArrayList;
import java.util.List;

import com.linecorp.linesdk.Scope;

public class LineAuthenticationParams {
    private final List<Scope> scopes;

    private LineAuthenticationParams(List<Scope> scopes) {
        this.scopes = scopes;
    }

    public List<Scope> getScopes() {
        return scopes;
    }

    public static class Builder {
        private List<Scope> scopes = new ArrayList<>();

        public Builder scopes(List<Scope> scopes) {
            this.scopes = new ArrayList<>(scopes);
            return this;
        }

        public LineAuthenticationParams build() {
            return new LineAuthenticationParams(scopes);
        }
    }
}
