package app.ads;

/**
 * One Intent extra that openWithAd puts on the screen it opens.
 */
public final class ExtraParam {
    public String key;
    public String value;
}
