/*
 * Stand-in for the Google Mobile Ads SDK (no registry here serves it): only the members the app
 * calls. A load answers on the main looper; an empty unit id fails, any other id loads.
 */
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
