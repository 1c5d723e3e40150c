// Stand-in for the ad network SDK, which can't be had here: only what this project calls.
package com.anythink.splashad.api;

/** More about a dismissed splash ad; this project reads none of it. */
public class ATSplashAdExtraInfo {
}
