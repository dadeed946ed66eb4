/*
 * Plain data for one promoted app, with public fields and accessors. MoreAppsAdapter reads the
 * title, subtitle and logo URL to fill a row, and MoreAppClickListener picks otherLink or
 * packetAPP for the link a tap opens.
 */
package app.ads;

/**
 * One app of the config's "arr_data_ads" list.
 */
public final class AdItem {
    public String uid;
    public String title;
    public String descriptionAPP;
    public String logoUrl;
    /**
     * Appended to the store details URL when otherLink is empty.
     */
    public String packetAPP;
    public String subTitle;
    public String otherLink;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescriptionAPP(String descriptionAPP) {
        this.descriptionAPP = descriptionAPP;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getPacketAPP() {
        return packetAPP;
    }

    public void setPacketAPP(String packetAPP) {
        this.packetAPP = packetAPP;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getOtherLink() {
        return otherLink;
    }

    public void setOtherLink(String otherLink) {
        this.otherLink = otherLink;
    }
}
