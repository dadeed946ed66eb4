/*
 * Holds one addon record as mapped by Gson from the addons API, with nested image, download,
 * statistics and version types. Its getters read the nested lists and objects with checks first.
 * When a list is null or empty, an object is absent, or a value is null or zero, they return a
 * fixed fallback such as "Addons", 5, 10000 or "1.19.51+".
 */
package com.zalranor.modsforminecraft.net;

import java.util.ArrayList;

public class Addons {

    public  ArrayList<Images>images;
    /**
     * Starts false unless changed through setNeedPremium or the public field.
     */
    public boolean isNeedPremium = false;
    public String text;
    /**
     * Private, so it is read only through getTitle, which substitutes "Addons" for null or empty.
     */
    private String title;


    public ArrayList<Downloads>downloads;
    public Mcversion mcversion;
    public Stat stat;
    public  Addons(){}

    /**
     * Returns the first download's length, or 10000 (DEFAULT_LENGTH) when downloads is null,
     * empty or that length is 0. Only index 0 is read.
     */
    public long getDL(){
        long f = DEFAULT_LENGTH;
        if (downloads != null && !downloads.isEmpty() && downloads.get(0).length != 0) {
            f = downloads.get(0).length;
        }else {
            f = DEFAULT_LENGTH;
        }

        return f;
    }
    /**
     * Returns the average rating, or 5 when stat or its rate is absent or the average is exactly
     * 0, so an unrated addon reads as 5.
     */
    public float GetDatatym() {

 float l = 5f;
        if (stat != null && stat.rate != null &&  stat.rate.avg != 0) {
            l = stat.rate.avg;

        } else {
            l = 5f;

        }
        return l;
    }
    /**
     * Returns the download count, or 10000 when stat or its download block is absent or the count
     * is 0.
     */
    public long GetDataDownload() {

        long l = 10000;
        if (stat != null && stat.download != null &&  stat.download.count != 0) {
            l = stat.download.count;
        } else {
            l = 10000;
        }
        return l;
    }
    /**
     * URL of the first image, or "Addons" when images is null or empty or its URL is null.
     */
    public String GetImg1() {
        String i = "Addons";
        if (images != null && !images.isEmpty() && images.get(0).url != null) {
            i = images.get(0).url;
        } else {
            i = "Addons";
        }
        return i;
    }
    /**
     * Uses image index 1 when the list has at least two entries, otherwise image 0. Returns
     * "Addons" when the chosen URL is null or the list is null or empty.
     */
    public String GetImg2() {
        String i = "Addons";
        if (images != null && !images.isEmpty()) {
            if (images.size() > 1) {
                if (images.get(1).url != null) {
                    i = images.get(1).url;
                } else {
                    i = "Addons";
                }
            } else {
                if (images.get(0).url != null) {
                    i = images.get(0).url;
                } else {
                    i = "Addons";
                }
            }
        }

        return i;
    }
    /**
     * Follows GetImg2 for index 2, but a list shorter than three falls back to image 0, not image
     * 1: with two images, this returns the first.
     */
    public String GetImg3() {
        String i = "Addons";
        if (images != null && !images.isEmpty()) {
            if (images.size() > 2) {
                if (images.get(2).url != null) {
                    i = images.get(2).url;
                } else {
                    i = "Addons";
                }
            }  else {
                if (images.get(0).url != null) {
                    i = images.get(0).url;
                } else {
                    i = "Addons";
                }
            }
        }


        return i;
    }
    /**
     * Returns image 3 when there are at least four images, otherwise image 0; a null URL in the
     * chosen entry gives "Addons".
     */
    public String GetImg4() {
        String i = "Addons";

        if (images != null && !images.isEmpty()) {

        if (images.size() > 3) {
            if (images.get(3).url != null) {
                i = images.get(3).url;
            } else {
                i = "Addons";
            }
        } else {
            if (images.get(0).url != null) {
                i = images.get(0).url;
            } else {
                i = "Addons";
            }
        }}

        return i;
    }
    /**
     * Returns image 4 when there are at least five images, otherwise image 0, with the same
     * "Addons" fallback.
     */
    public String GetImg5() {
        String i = "Addons";
        if (images != null && !images.isEmpty()) {


        if (images.size() > 4) {
            if (images.get(4).url != null) {
                i = images.get(4).url;
            } else {
                i = "Addons";
            }
        } else {
            if (images.get(0).url != null) {
                i = images.get(0).url;
            } else {
                i = "Addons";
            }

        }}
        return i;
    }
    /**
     * Returns the tested game version, or "1.19.51+" when mcversion or its tested value is null;
     * an empty string is returned as is.
     */
    public String Get_dataviion() {

        String l = "1.19.51+";

        if (mcversion != null && mcversion.tested != null) {
            l = mcversion.tested;

        } else {
            l = "1.19.51+";

        }

        return l;
    }
    /**
     * URL of the first download, or "Addons" when downloads is null or empty or that URL is null;
     * later downloads are ignored.
     */
    public String UrlInstalldownload() {

        String l = "Addons";

        if (downloads != null && !downloads.isEmpty() && downloads.get(0).url != null) {
            l = downloads.get(0).url;

        } else {
            l = "Addons";
        }
        return l;
    }
    /**
     * Only null maps to "Addons"; unlike getTitle, an empty text is returned unchanged.
     */
    public String getText() {


        if(text==null)
        {
            return "Addons";
        }
        return text;
    }
    public String getTitle() {

        if (title == null || title.isEmpty()) {
            return "Addons";

        }
        return title;
    }

    /**
     * Title of the first download entry, with the same "Addons" fallback when the list or title is
     * missing.
     */
    public String getTitle_Dl() {

        String i = "Addons";

        if (downloads != null && !downloads.isEmpty() && downloads.get(0).title != null) {
            i = downloads.get(0).title;
        } else {
            i = "Addons";
        }


        return i;
    }

    public boolean isNeedPremium() {
        return isNeedPremium;
    }

    public void setNeedPremium(boolean needPremium) {
        isNeedPremium = needPremium;
    }

    /**
     * Image entry; the GetImg getters read only its url.
     */
    public class Images {

        public String _id;
        public String originUrl;
        public String thumbnailUrl;
        public String url;
        public int width;
        public int height;
    }

    /**
     * Download entry; getDL, UrlInstalldownload and getTitle_Dl read length, url and title from
     * index 0 only.
     */
    public class Downloads {

        public String _id;
        public String originUrl;
        public String title;
        public String url;
        public String md5;
        public long length;
    }

    /**
     * Rating, download and review statistics; GetDatatym reads rate.avg and GetDataDownload reads
     * download.count.
     */
    public class Stat {

        public class Rate {
            public int count;
            public float avg;
        }

        public class Download {
            public int ym202007;
            public int ym202008;
            public long count;
        }

        public class Review {
            public int count;
        }

        public Download download;
        public Rate rate;
        public Review review;
    }

    /**
     * tested is what Get_dataviion returns when present.
     */
    public class Mcversion {
        public String required;
        public String tested;
    }




    /**
     * getDL's fallback length in bytes.
     */
    public final long DEFAULT_LENGTH = 10000;


}
