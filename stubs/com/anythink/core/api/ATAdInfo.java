// Stand-in for the ad network SDK, which can't be had here: only what this project calls.
package com.anythink.core.api;

import java.util.UUID;

/** One show of an ad; every show gets a fresh id. */
public class ATAdInfo {

    private final String showId = UUID.randomUUID().toString();

    public String getShowId() {
        return showId;
    }
}
