/*
 * Stand-in for the Google Mobile Ads SDK (no registry here serves it): only the members the app
 * calls. A load answers on the main looper; an empty unit id fails, any other id loads.
 */
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
