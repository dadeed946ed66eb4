package app.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * The "more apps" list from the last ad config that had one, handed to the screens through this
 * static.
 */
public final class AdListHolder {
    public static List<AdItem> moreApps = new ArrayList<>();

    public static void setAds(List<AdItem> list) {
        moreApps = list;
    }
}
