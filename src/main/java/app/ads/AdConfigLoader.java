/*
 * Fetches an ad configuration from a server on a background thread, saves it in the private
 * "AdsNetworkAPI" preferences file, and then sends the splash screen either to a countdown or
 * straight to the home screen. The constructor reads values saved by an earlier fetch to decide
 * whether to start the StartApp SDK, so it acts on the previous run's configuration, not on the
 * one about to be loaded. doInBackground posts the package name, an install counter and the SDK
 * level, parses a two-level JSON reply, stores each field through the static setters, and returns
 * a status code that onPostExecute uses to pick the next screen. Other classes use the static
 * getters and setters to reach the same preferences file, and each setter commits synchronously.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.AsyncTask;
import android.os.Build;

import com.zalranor.modsforminecraft.acitivity.MainSplash;
import com.zalranor.modsforminecraft.net.ApiClint;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

import util.DeviceChecker;
import util.NetworkUtil;
import ui.listeners.SplashAdCallback;
import ui.listeners.SplashCountDownTimer;

/**
 * Extends the raw AsyncTask type, so parameters and result are plain Objects; the result is always
 * the Integer returned by doInBackground.
 */
public final class AdConfigLoader extends AsyncTask {

    /**
     * Used on the background thread for preference access and on the main thread in the
     * constructor.
     */
    public Context context;
    /**
     * onPostExecute casts this back to SplashAdCallback, so the constructor's argument is the only
     * kind of listener that works here.
     */
    public ConfigListener listener;
    /**
     * The 403 start value is replaced on every path through doInBackground before it is returned:
     * by the parsed JSON code, or by 500 on a bad HTTP status or any exception.
     */
    public int responseCode = 403;
    /**
     * Fallback returned by getNet2Interstitial when "net2Interal" has never been written.
     */
    public static final int DEFAULT_FLAG = 0;
    /** The ad-config endpoint; a run points it at another server, as ApiClint.base_urls. */
    public static String config_url = "https://adconfig.example/apiv118.php";
    /**
     * Declares no methods and only serves as the declared type of the listener field.
     */
    public interface ConfigListener {
    }

    /**
     * Four nested checks must all pass before StartApp starts: ads are not skipped for the current
     * network, DeviceChecker allows the device, the saved ShowAds flag is true, and a StartApp id
     * is saved. On a first launch ShowAds defaults to false, so nothing starts until a fetch has
     * stored true.
     */
    public AdConfigLoader(Context context, SplashAdCallback listener) {
        this.context = context;
        this.listener = listener;

        if (!NetworkUtil.shouldSkipAds(context)) {

            if (DeviceChecker.isAllowed(context)) {

                if (isAdsShown(context)) {

                    // Requires an id longer than three characters, so a missing id ("", length 0)
                    // or a three-character value such as "abc" leaves the SDK uninitialised.
                    if (getStartAppId(context).length() > 3) {

                        // StartApp's own splash ad is turned off before the SDK is initialised
                        // below.
                        StartAppAd.disableSplash();

                        // Records consent as not granted (false), stamped with the current time,
                        // under the consent type string as written.
                        StartAppSDK.setUserConsent(context,
                                "pas",
                                System.currentTimeMillis(),
                                false);

                        // Only a stored value of exactly 1 turns return ads on; the default 0 and
                        // any other number, such as 2, leave them off.
                        boolean returnAd = false;
                        SharedPreferences pref = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
                        int result = pref.getInt("ReturnAd_StartApp", 0);
                        if (result == 1) {
                            returnAd = true;
                        } else
                        {
                            returnAd = false;
                        }
                        // Reads the id from preferences a second time; it is the same value that
                        // passed the length check above.
                        StartAppSDK.init(context, getStartAppId(context), returnAd);
                    }
                }

            }
        }
    }

    /**
     * Stored under "solanduocshowads"; getShowAdsCount reads it back and returns 3 when nothing
     * has been saved.
     */
    public static void setShowAdsCount(Context context, int result) {
        SharedPreferences pref = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
        Editor editor = pref.edit();
        editor.putInt("solanduocshowads", result);
        editor.commit();
    }

    /**
     * Each string getter returns "" when its key is absent, for example before the first
     * successful fetch.
     */
    public static String getStartAppId(Context context) {
        SharedPreferences pref = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
        String id = pref.getString("IdStartApp", "");
        return id;
    }

    public static String getUnityId(Context context) {
        SharedPreferences pref = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
        String id = pref.getString("idUnity", "");
        return id;
    }

    public static String getInterstitialId(Context context) {
        SharedPreferences pref = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
        String id = pref.getString("interal", "");
        return id;
    }

    public static String getRewardId(Context context) {
        SharedPreferences pref = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
        String id = pref.getString("reword", "");
        return id;
    }

    /**
     * Returns DEFAULT_FLAG (0) until doInBackground has stored a value.
     */
    public static int getNet2Interstitial(Context context) {
        SharedPreferences pref = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
        int result = pref.getInt("net2Interal", DEFAULT_FLAG);
        return result;
    }

    /**
     * Takes an Activity instead of a Context but reads the same preferences file as the other
     * getters.
     */
    public static String getNetworkInterstitial(Activity activity) {
        SharedPreferences pref = activity.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
        String network = pref.getString("NetworkInteral", "");
        return network;
    }

    /**
     * Stays false until a fetch with code 200 writes the flag; doInBackground sets it true for any
     * nonzero "showAds".
     */
    public static boolean isAdsShown(Context context) {
        SharedPreferences pref = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
        boolean result = pref.getBoolean("ShowAds", false);
        return result;
    }

    /**
     * Defaults to 3 when the count has never been set.
     */
    public static int getShowAdsCount(Activity context) {
        SharedPreferences pref = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
        int result = pref.getInt("solanduocshowads", 3);
        return result;
    }

    /**
     * This setter and the ones after it each open their own editor and call commit, which writes
     * to disk on the calling thread; the boolean commit returns is not checked.
     */
    public static void setAppnextId(Context context, String id) {
        SharedPreferences pref = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
        Editor editor = pref.edit();
        editor.putString("id_appnext", id);
        editor.commit();
    }

    public static void setStartAppId(Context context, String id) {
        SharedPreferences pref = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
        Editor editor = pref.edit();
        editor.putString("IdStartApp", id);
        editor.commit();
    }

    public static void setUnityId(Context context, String id) {
        SharedPreferences pref = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
        Editor editor = pref.edit();
        editor.putString("idUnity", id);
        editor.commit();
    }

    public static void setIrcId(Context context, String id) {
        SharedPreferences pref = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
        Editor editor = pref.edit();
        editor.putString("AdsIrc", id);
        editor.commit();
    }

    public static void setTapjoyId(Context context, String id) {
        SharedPreferences pref = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
        Editor editor = pref.edit();
        editor.putString("TapJoy", id);
        editor.commit();
    }

    public static void setContentUpdateVersion(Context context, String version) {
        SharedPreferences pref = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
        Editor editor = pref.edit();
        editor.putString("ContentUpdateNewVersion", version);
        editor.commit();
    }

    public static void setDisableSplashStartApp(Context context, int value) {
        SharedPreferences pref = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
        Editor editor = pref.edit();
        editor.putInt("DisableSplash_StartApp", value);
        editor.commit();
    }

    /**
     * FirstInstall works as a counter: doInBackground sends it as INSTALL and then adds one after
     * each fetch whose JSON code is 200.
     */
    public static void setFirstInstall(Context context, int firstInstall) {
        SharedPreferences pref = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
        Editor editor = pref.edit();
        editor.putInt("FirstInstall", firstInstall);
        editor.commit();
    }

    public static void setHaveAdmobBanner(Context context, int value) {
        SharedPreferences pref = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
        Editor editor = pref.edit();
        editor.putInt("HaveAdmobBanner", value);
        editor.commit();
    }

    public static void setHaveAdmobInteral(Context context, int value) {
        SharedPreferences pref = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
        Editor editor = pref.edit();
        editor.putInt("HaveAdmobInteral", value);
        editor.commit();
    }

    public static void setShowAdsLocal(Context context, int value) {
        SharedPreferences pref = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
        Editor editor = pref.edit();
        editor.putInt("isShowAdsLocal", value);
        editor.commit();
    }

    public static void setShowAdsLocalInterstitial(Context context, int value) {
        SharedPreferences pref = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
        Editor editor = pref.edit();
        editor.putInt("IsShowAdsLocalInteral", value);
        editor.commit();
    }

    public static void setNet2Banner(Context context, int value) {
        SharedPreferences pref = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
        Editor editor = pref.edit();
        editor.putInt("net2Banner", value);
        editor.commit();
    }

    public static void setNet2Interstitial(Context context, int value) {
        SharedPreferences pref = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
        Editor editor = pref.edit();
        editor.putInt("net2Interal", value);
        editor.commit();
    }

    public static void setNetworkBanner(Context context, String network) {
        SharedPreferences pref = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
        Editor editor = pref.edit();
        editor.putString("NetworkBanner", network);
        editor.commit();
    }

    public static void setNetworkInterstitial(Context context, String network) {
        SharedPreferences pref = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
        Editor editor = pref.edit();
        editor.putString("NetworkInteral", network);
        editor.commit();
    }

    public static void setNumberVersionAppAvailable(Context context, int value) {
        SharedPreferences pref = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
        Editor editor = pref.edit();
        editor.putInt("NumberVersionAppAvailable", value);
        editor.commit();
    }

    public static void setReturnAdStartApp(Context context, int value) {
        SharedPreferences pref = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
        Editor editor = pref.edit();
        editor.putInt("ReturnAd_StartApp", value);
        editor.commit();
    }

    // Loads the ad configuration from the server and stores it in the "AdsNetworkAPI" preferences.
    @Override
    public final Object doInBackground(Object[] params) {
        // httpClient starts as null so the finally block can tell whether a client was ever
        // created.
        HttpResponse httpResponse;
        HttpPost httpPost;
        HttpClient httpClient = null;

        try {
            httpClient = new DefaultHttpClient();
            httpPost = new HttpPost(config_url);
            // The capacity of 3 matches the three form fields added below.
            List<NameValuePair> nameValuePairs = new ArrayList<>(3);
            nameValuePairs.add(new BasicNameValuePair("packetname", context.getPackageName()));
            // On a fresh install the counter reads 0, so INSTALL is "0"; after two fetches with
            // code 200 it would be "2".
            int firstInstall = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE).getInt("FirstInstall", 0);
            nameValuePairs.add(new BasicNameValuePair("INSTALL", firstInstall + ""));
            // Sends the device's Android API level as a decimal string.
            nameValuePairs.add(new BasicNameValuePair("API", Build.VERSION.SDK_INT + ""));
            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            httpPost.addHeader("Content-Type", "application/x-www-form-urlencoded");
            httpResponse = httpClient.execute(httpPost);
            // Only an HTTP 200 body is read; any other status skips parsing and gives 500.
            if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                InputStream inputStream = httpResponse.getEntity().getContent();
                // If reading fails, result stays null, and building the JSONArray below throws, so
                // the outer catch returns 500.
                String result = null;
                try {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                    StringBuilder sb = new StringBuilder();
                    String line = null;
                    // readLine drops line breaks, so the body is joined into one line; JSON
                    // parsing does not need them.
                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                    }
                    inputStream.close();
                    result = sb.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The reply is a JSON array whose first object holds "code" as a string; parseInt
                // turns "200" into 200, and a non-numeric code throws and ends as 500.
                JSONArray array = new JSONArray(result);
                JSONObject object = array.getJSONObject(0);
                responseCode = Integer.parseInt(object.getString("code"));
                // Any other code in the body, for example 404, is returned as is, and no
                // preference is written.
                if (responseCode == 200) {
                    // "results" holds a JSON array encoded as a string, so it is parsed a second
                    // time and only its first object is used.
                    array = new JSONArray(object.getString("results"));
                    object = array.getJSONObject(0);
                    // getString throws on a missing key, so one absent field ends the block with
                    // 500; writes committed before that point, such as DebugValue, stay saved.
                    String AdsBanner = object.getString("banner");
                    String visitor = object.getString("visitor");
                    String AdsFull = object.getString("interal");
                    String AdsLobby = object.getString("interalinapp");
                    String AdsNaviteAdmob = object.getString("naviteAdmob");
                    String AdsVideo = object.getString("reword");
                    String AdsReopened = object.getString("idAdsOpen");
                    // The debug value chooses between the fixed unit ids and the server's ids
                    // further down.
                    int debug = Integer.parseInt(object.getString("debug"));
                    SharedPreferences pref = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
                    Editor editor = pref.edit();
                    editor.putInt("DebugValue", debug);
                    editor.commit();
                    String idStartApp = object.getString("app_id_startapp");
                    String idUnity = object.getString("id_unity");
                    String idIrc = object.getString("id_irc");
                    String idTapJoy = object.getString("id_tapjoy");
                    String IdAppNext = object.getString("id_appnext");
                    String network = object.getString("networkBanner");
                    String networkInterstitial = object.getString("networkInteral");
                    int showAds = Integer.parseInt(object.getString("showAds"));
                    int showUpdate = Integer.parseInt(object.getString("notification"));
                    String NewUpdate = object.getString("content_notifi");
                    String packetNotification = object.getString("packet_notifi");
                    // Assigns a static field of ApiClint, so the value lasts only while the
                    // process is alive and is not saved to preferences.
                    ApiClint.base_urls = packetNotification;
                    // A non-numeric "content_notifi" is only logged here and leaves SPACE_PREMIUM
                    // unchanged; the same string is still saved as ContentUpdateNewVersion later.
                    try {
                        ApiClint.SPACE_PREMIUM = Integer.parseInt(NewUpdate);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // Written directly with its own editor, not through a setter.
                    String NamePubDev = object.getString("namePubDev");
                    SharedPreferences PubDev = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
                    Editor editPubDev = PubDev.edit();
                    editPubDev.putString("NamePubDev", NamePubDev);
                    editPubDev.commit();
                    // Each flag below is parsed and saved before the next is read, so a bad value
                    // such as "" throws NumberFormatException after the earlier flags are already
                    // stored.
                    int HaveBannerAdmob = Integer.parseInt(object.getString("havebanneradmob"));
                    setHaveAdmobBanner(context, HaveBannerAdmob);
                    int HaveInteralAdmob = Integer.parseInt(object.getString("haveinteraladmob"));
                    setHaveAdmobInteral(context, HaveInteralAdmob);
                    int net2Banner = Integer.parseInt(object.getString("net2Banner"));
                    setNet2Banner(context, net2Banner);
                    int net2Intera = Integer.parseInt(object.getString("net2Interal"));
                    setNet2Interstitial(context, net2Intera);
                    int isShowAdsLocal = Integer.parseInt(object.getString("isShowAdsLocal"));
                    setShowAdsLocal(context, isShowAdsLocal);
                    int IsShowAdsLocalInteral = Integer.parseInt(object.getString("isShowAdsLocalInteral"));
                    setShowAdsLocalInterstitial(context, IsShowAdsLocalInteral);
                    int solanduocshowads = Integer.parseInt(object.getString("solanduocshowads"));
                    setShowAdsCount(context, solanduocshowads);
                    int ReturnAd_StartApp = Integer.parseInt(object.getString("ReturnAd_StartApp"));
                    setReturnAdStartApp(context, ReturnAd_StartApp);
                    int disableSplash_StartApp = Integer.parseInt(object.getString("disableSplash_StartApp"));
                    setDisableSplashStartApp(context, disableSplash_StartApp);

                    // When debug is 1, fixed unit ids replace the server's values under the same
                    // keys; any other debug value stores the server's ids.
                    if(debug==1){ // Kiem tra xem ban phien lap trinh hay chinh thuc
                        SharedPreferences preferences = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
                        Editor editor1 = preferences.edit();
                        editor1.putString("banner", "ca-app-pub-3940256099942544/6300978111");
                        editor1.commit();

                        SharedPreferences preferences2 = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
                        Editor editor2 = preferences2.edit();
                        editor2.putString("interal", "ca-app-pub-3940256099942544/1033173712");
                        editor2.commit();

                        SharedPreferences preferences3 = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
                        Editor editor3 = preferences3.edit();
                        editor3.putString("interalinapp", "ca-app-pub-3940256099942544/1033173712");
                        editor3.commit();

                        SharedPreferences preferences4 = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
                        Editor editor4 = preferences4.edit();
                        // Stored under "AdsNaviteAdmob", while the reply field is "naviteAdmob";
                        // readers must use the preference key.
                        editor4.putString("AdsNaviteAdmob", "ca-app-pub-3940256099942544/2247696110");
                        editor4.commit();

                        SharedPreferences preferences5 = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
                        Editor editor5 = preferences5.edit();
                        editor5.putString("reword", "ca-app-pub-3940256099942544/5224354917");
                        editor5.commit();

                        SharedPreferences preferences6 = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
                        Editor editor6 = preferences6.edit();
                        // Stored under "reopendAdmob"; the matching reply field is "idAdsOpen".
                        editor6.putString("reopendAdmob", "ca-app-pub-3940256099942544/3419835294");
                        editor6.commit();
                    }
                    else {
                        SharedPreferences preferences = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
                        Editor editor1 = preferences.edit();
                        editor1.putString("banner", AdsBanner);
                        editor1.commit();

                        SharedPreferences preferences2 = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
                        Editor editor2 = preferences2.edit();
                        editor2.putString("interal", AdsFull);
                        editor2.commit();

                        SharedPreferences preferences3 = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
                        Editor editor3 = preferences3.edit();
                        editor3.putString("interalinapp", AdsLobby);
                        editor3.commit();

                        SharedPreferences preferences4 = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
                        Editor editor4 = preferences4.edit();
                        editor4.putString("AdsNaviteAdmob", AdsNaviteAdmob);
                        editor4.commit();

                        SharedPreferences preferences5 = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
                        Editor editor5 = preferences5.edit();
                        editor5.putString("reword", AdsVideo);
                        editor5.commit();

                        SharedPreferences preferences6 = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
                        Editor editor6 = preferences6.edit();
                        editor6.putString("reopendAdmob", AdsReopened);
                        editor6.commit();

                    }

                    // The network ids are saved whatever the debug branch chose, so they always
                    // come from the server.
                    setStartAppId(context, idStartApp);
                    setUnityId(context, idUnity);
                    setIrcId(context, idIrc);
                    setTapjoyId(context, idTapJoy);
                    setAppnextId(context, IdAppNext);
                    setNetworkBanner(context, network);
                    setNetworkInterstitial(context, networkInterstitial);
                    // Any nonzero value, for example 2, counts as showing ads; only 0 stores
                    // false.
                    if (showAds != 0) {
                        SharedPreferences preferences = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
                        Editor editor1 = preferences.edit();
                        editor1.putBoolean("ShowAds", true);
                        editor1.commit();
                    } else {
                        SharedPreferences preferences = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE);
                        Editor editor1 = preferences.edit();
                        editor1.putBoolean("ShowAds", false);
                        editor1.commit();
                    }
                    // Reads the counter that was sent in this request and stores it plus one, for
                    // example 0 becomes 1 after the first fetch with code 200.
                    int firstInstalled = context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE).getInt("FirstInstall", 0);
                    setFirstInstall(context, (firstInstalled + 1));
                    setContentUpdateVersion(context, NewUpdate);
                    // The "notification" number is saved as NumberVersionAppAvailable.
                    setNumberVersionAppAvailable(context, showUpdate);
                    // "arr_data_ads" is also a JSON array encoded as a string and must be parsed
                    // separately.
                    JSONArray arr_data_ads = new JSONArray(object.getString("arr_data_ads"));
                    // An empty array leaves AdListHolder as it was, so any earlier list stays in
                    // place.
                    if (arr_data_ads.length() > 0) {
                        ArrayList<AdItem> list = new ArrayList<>();
                        // Each element becomes one AdItem; a missing field in any element throws
                        // before the list is handed over.
                        for (int i = 0; i < arr_data_ads.length(); i++) {
                            JSONObject obj = arr_data_ads.getJSONObject(i);
                            AdItem item = new AdItem();
                            String uid = obj.getString("id");
                            item.uid = uid;
                            String title = obj.getString("title");
                            item.setTitle(title);
                            String desriptionAPP = obj.getString("desapp");
                            item.setDescriptionAPP(desriptionAPP);
                            String logoUrl = obj.getString("logoapp");
                            item.setLogoUrl(logoUrl);
                            String nameAPP = obj.getString("nameapp");
                            String packetAPP = obj.getString("packetapp");
                            item.setPacketAPP(packetAPP);
                            String subTitle = obj.getString("subtitle");
                            item.setSubTitle(subTitle);
                            String otherTitle = obj.getString("other");
                            item.setOtherLink(otherTitle);
                            list.add(item);
                        }
                        // The list is passed on only after every element has parsed, so the holder
                        // never gets a partial list.
                        AdListHolder.setAds(list);
                    }


                }
            } else {
                // A non-200 HTTP status is reported as 500, the same code as a thrown exception.
                responseCode = 500;
            }
        } catch (Exception ex) {
            // Every failure ends up as 500, whatever the cause.
            responseCode = 500;
        } finally {
            // Closes the connections, also those of a response that was never read.
            if (httpClient != null) {
                // Shutting down the connection manager releases the connections even when an error
                // stopped the response body from being read.
                httpClient.getConnectionManager().shutdown();
            }
        }
        // The int is autoboxed to an Integer, which onPostExecute casts back.
        return responseCode;
    }

    @Override
    public final void onPostExecute(Object o) {
        // The cast holds because doInBackground returns an Integer on every path.
        Integer result = (Integer) o;
        super.onPostExecute(result);

        SplashAdCallback splashCB = (SplashAdCallback) listener;
        // Only a JSON code of exactly 200 can lead to the countdown; every other result opens the
        // home screen at once.
        if (result.intValue() == 200) {
            // The network check is run again here at finish time, so a change after the
            // constructor can still skip the countdown.
            if (!NetworkUtil.shouldSkipAds(splashCB.splash.activity)) {
                new SplashCountDownTimer(splashCB).start();
            }else {
                MainSplash.openHome(splashCB.splash);
            }
        } else {
            MainSplash.openHome(splashCB.splash);
        }
        return;
    }
}
