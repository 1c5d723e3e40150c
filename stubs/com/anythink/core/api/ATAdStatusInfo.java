// Stand-in for the ad network SDK, which can't be had here: only what this project calls.
package com.anythink.core.api;

/** An ad's status at the time it was asked for. */
public class ATAdStatusInfo {

    private final boolean loading;

    public ATAdStatusInfo(boolean loading) {
        this.loading = loading;
    }

    public boolean isLoading() {
        return loading;
    }
}
