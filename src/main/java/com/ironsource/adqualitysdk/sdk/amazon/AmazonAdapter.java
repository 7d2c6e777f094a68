/*
 * Bridges the ad quality SDK's generic adapter calls to the Amazon APS and DTB ad SDK.
 * createHandlerMap registers handlers under keys built by decodeString from a packed character
 * table; each handler casts its list arguments and calls a public static accessor, which forwards
 * to a private reader that makes one SDK getter call. resolveClass turns a class name into an SDK
 * class through a hash-then-equals switch, and parseVersion pulls one capture group out of
 * AdRegistration's version string. AdExecutor and FetchManagerMap wrap an executor and a
 * fetch-manager map so that each execute or put is handed to trackCall before it runs. Most
 * methods also rewrite the shared static counters index and lastIndex.
 */
package com.ironsource.adqualitysdk.sdk.amazon;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazon.aps.ads.Aps;
import com.amazon.aps.ads.ApsAd;
import com.amazon.aps.ads.ApsAdController;
import com.amazon.aps.ads.ApsAdRequest;
import com.amazon.aps.ads.ApsAdView;
import com.amazon.aps.ads.activity.ApsAdActivity;
import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.amazon.aps.ads.listeners.ApsAdListener;
import com.amazon.aps.ads.listeners.ApsAdRequestListener;
import com.amazon.aps.ads.model.ApsAdFormat;
import com.amazon.aps.ads.model.ApsAdType;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdType;
import com.amazon.device.ads.DTBActivity;
import com.amazon.device.ads.DTBAdActivity;
import com.amazon.device.ads.DTBAdBannerListener;
import com.amazon.device.ads.DTBAdBaseBannerListener;
import com.amazon.device.ads.DTBAdBaseInterstitialListener;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdExpandedListener;
import com.amazon.device.ads.DTBAdInterstitial;
import com.amazon.device.ads.DTBAdInterstitialListener;
import com.amazon.device.ads.DTBAdListener;
import com.amazon.device.ads.DTBAdLoader;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.amazon.device.ads.DTBAdView;
import com.amazon.device.ads.DTBAdViewSupportClient;
import com.amazon.device.ads.DTBFetchFactory;
import com.amazon.device.ads.DTBFetchManager;
import com.amazon.device.ads.DTBInterstitialActivity;
import com.amazon.device.ads.DTBRenderer;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Adapter exposing the Amazon APS / DTB SDK to the ad quality SDK.
 */
public final class AmazonAdapter extends AdapterBase {
    /**
     * Shared mutable counter: most methods of this class set index or lastIndex to a sum taken
     * modulo 128, so each value lies in 0..127 and depends on the order of earlier calls, not on
     * any argument.
     */
    private static int index = 1;
    /**
     * Partner of index; the two are updated alternately, each new value derived from the other
     * plus a constant.
     */
    private static int lastIndex;
    /**
     * Packed source for every decodeString call in the outer class; a call reads charTable[start]
     * through charTable[start + length - 1], so each start and length pair used by
     * createHandlerMap, parseVersion and resolveClass must stay within the 1191 entries.
     */
    private static char[] charTable;
    /**
     * Multiplier mixed into each decoded character; decodeString multiplies it by the character
     * position in 64-bit arithmetic before the result is cut to a 16-bit char, so position 0 gets
     * no contribution from it.
     */
    private static long xorKey;

    static {
        // Character table used by the obfuscated string lookups.
        try {
            // The array size equals the 1191 chars copied below and is the bound that every decode
            // start plus length must respect.
            char[] table = new char[1191];
            // asCharBuffer reads two bytes per char in big-endian order, the ByteBuffer default,
            // and get copies exactly 1191 chars, throwing BufferUnderflowException if fewer
            // remain.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1191);
            // Assigned only after the full copy, so a failed copy never leaves a partly filled
            // table in charTable.
            charTable = table;
            xorKey = -689563212939733027L;
        } catch (Throwable thrown) {
            // rethrow lets a checked Throwable leave the static initializer without a throws
            // clause; the JVM then reports it as a failure to initialize this class.
            throw rethrow(thrown);
        }
    }

    /**
     * Hands the adapter name to AdapterBase; no Amazon SDK call is made until a handler, accessor
     * or override runs.
     */
    public AmazonAdapter(String name) {
        super(name);
    }

    /**
     * Reads the response's rendering bundle for getRenderingBundle, which the handler map exposes.
     */
    private static Bundle readRenderingBundle(DTBAdResponse response) {
        int step = index + 23;
        lastIndex = step % 128;
        int parity = step % 2;
        Bundle renderingBundle = response.getRenderingBundle();
        if (parity != 0) {
            int trap = 78 / 0;
        }
        return renderingBundle;
    }

    /**
     * Returns the DTBFetchFactory singleton from getInstance for getFetchFactory.
     */
    private static DTBFetchFactory readFetchFactory() {
        index = (lastIndex + 27) % 128;
        DTBFetchFactory instance = DTBFetchFactory.getInstance();
        index = (lastIndex + 39) % 128;
        return instance;
    }

    /**
     * Fetches the default custom parameters the response supplies for video ad requests; the raw
     * Map from the SDK is returned under a String-to-String view with no copy made here.
     */
    private static Map<String, String> readVideoCustomParams(DTBAdResponse response) {
        int step = index + 33;
        lastIndex = step % 128;
        int parity = step % 2;
        Map videoCustomParams = response.getDefaultVideoAdsRequestCustomParams();
        if (parity != 0) {
            int trap = 51 / 0;
        }
        int next = index + 27;
        lastIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return videoCustomParams;
    }

    /**
     * Reads the application key held by AdRegistration for getAppKey.
     */
    private static String readAppKey() {
        index = (lastIndex + 59) % 128;
        String appKey = AdRegistration.getAppKey();
        index = (lastIndex + 107) % 128;
        return appKey;
    }

    /**
     * Returns the ad's loader, which the SDK types as an ApsAdRequest, for getAdLoader.
     */
    private static ApsAdRequest readAdLoader(ApsAd ad) {
        int step = index + 33;
        lastIndex = step % 128;
        if (step % 2 != 0) {
            ad.getAdLoader();
            throw null;
        }
        ApsAdRequest adLoader = ad.getAdLoader();
        index = (lastIndex + 113) % 128;
        return adLoader;
    }

    /**
     * Public entry for the video custom-parameter map, used by a handler that casts its first list
     * element to DTBAdResponse; the raw Map return type lets the handler pass it back as an
     * Object.
     */
    public static Map getVideoCustomParams(DTBAdResponse response) {
        index = (lastIndex + 53) % 128;
        Map<String, String> map = readVideoCustomParams(response);
        index = (lastIndex + 115) % 128;
        return map;
    }

    /**
     * Public entry for the registered app key; the first handler in createHandlerMap calls it and
     * ignores both its list and callback.
     */
    public static String getAppKey() {
        lastIndex = (index + 63) % 128;
        String appKey = readAppKey();
        int step = index + 81;
        lastIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return appKey;
    }

    /**
     * Public entry returning the DTBAdView behind an ApsAd, read through readAdView.
     */
    public static DTBAdView getAdView(ApsAd ad) {
        int step = index + 93;
        lastIndex = step % 128;
        if (step % 2 != 0) {
            readAdView(ad);
            throw null;
        }
        return readAdView(ad);
    }

    /**
     * Public entry for the fetch factory singleton, used by a handler that takes no arguments.
     */
    public static DTBFetchFactory getFetchFactory() {
        index = (lastIndex + 59) % 128;
        DTBFetchFactory factory = readFetchFactory();
        lastIndex = (index + 33) % 128;
        return factory;
    }

    /**
     * Public entry for an ApsAd's loader; distinct from getApsRequest, which reads getApsAdRequest
     * instead of getAdLoader although both return ApsAdRequest.
     */
    public static ApsAdRequest getAdLoader(ApsAd ad) {
        lastIndex = (index + 83) % 128;
        ApsAdRequest request = readAdLoader(ad);
        int step = index + 107;
        lastIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return request;
    }

    /**
     * Public entry for the ApsAdRequest returned by the ad's getApsAdRequest, read through
     * readApsAdRequest.
     */
    public static ApsAdRequest getApsRequest(ApsAd ad) {
        index = (lastIndex + 63) % 128;
        ApsAdRequest request = readApsAdRequest(ad);
        lastIndex = (index + 29) % 128;
        return request;
    }

    /**
     * Public entry for the rendering bundle of a DTB response; getRenderingMap reads the same
     * response's rendering data as a HashMap instead.
     */
    public static Bundle getRenderingBundle(DTBAdResponse response) {
        index = (lastIndex + 119) % 128;
        Bundle bundle = readRenderingBundle(response);
        index = (lastIndex + 107) % 128;
        return bundle;
    }

    /**
     * Public entry for the bid information string of an ApsAd, read through readBidInfo.
     */
    public static String getBidInfo(ApsAd ad) {
        int step = lastIndex + 63;
        index = step % 128;
        if (step % 2 == 0) {
            readBidInfo(ad);
            throw null;
        }
        return readBidInfo(ad);
    }

    /**
     * Public entry for one ApsAd's price point; getPricePoints by contrast asks a DTBAdResponse
     * for the price points of one DTBAdSize.
     */
    public static String getPricePointValue(ApsAd ad) {
        index = (lastIndex + 71) % 128;
        String pricePoint = readPricePoint(ad);
        int step = lastIndex + 103;
        index = step % 128;
        if (step % 2 == 0) {
            int trap = 5 / 0;
        }
        return pricePoint;
    }

    /**
     * Public entry for the ApsAdFormat of an ad, read through readAdFormat.
     */
    public static ApsAdFormat getAdFormat(ApsAd ad) {
        int step = lastIndex + 67;
        index = step % 128;
        if (step % 2 == 0) {
            readAdFormat(ad);
            throw null;
        }
        return readAdFormat(ad);
    }

    /**
     * Returns the response's rendering map, its raw HashMap type narrowed to String keys and
     * Object values by an unchecked assignment, for getRenderingMap.
     */
    private static HashMap<String, Object> readRenderingMap(DTBAdResponse response) {
        lastIndex = (index + 115) % 128;
        HashMap renderingMap = response.getRenderingMap();
        int step = lastIndex + 33;
        index = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return renderingMap;
    }

    /**
     * Reads the DTBAdView held by an ApsAd for getAdView.
     */
    private static DTBAdView readAdView(ApsAd ad) {
        lastIndex = (index + 87) % 128;
        DTBAdView adView = ad.getAdView();
        int step = index + 61;
        lastIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return adView;
    }

    /**
     * Reads the list of DTBAdSize slots carried by a response; the raw List is given its element
     * type unchecked, so the elements are checked only when a caller casts them.
     */
    private static List<DTBAdSize> readDtbAds(DTBAdResponse response) {
        index = (lastIndex + 33) % 128;
        List dtbAds = response.getDTBAds();
        lastIndex = (index + 43) % 128;
        return dtbAds;
    }

    /**
     * Reads the DTB AdType of one ad size for getAdType.
     */
    private static AdType readAdType(DTBAdSize size) {
        index = (lastIndex + 105) % 128;
        AdType dtbAdType = size.getDTBAdType();
        lastIndex = (index + 39) % 128;
        return dtbAdType;
    }

    /**
     * Reads the response's impression URL for getImpressionUrl.
     */
    private static String readImpressionUrl(DTBAdResponse response) {
        int step = lastIndex + 89;
        index = step % 128;
        int parity = step % 2;
        String impressionUrl = response.getImpressionUrl();
        if (parity == 0) {
            int trap = 80 / 0;
        }
        lastIndex = (index + 69) % 128;
        return impressionUrl;
    }

    /**
     * Reads the response's bid ID for getBidId.
     */
    private static String readBidId(DTBAdResponse response) {
        index = (lastIndex + 67) % 128;
        String bidId = response.getBidId();
        index = (lastIndex + 33) % 128;
        return bidId;
    }

    /**
     * Reads the value of the response's getCrid for the public getCrid accessor.
     */
    private static String readCrid(DTBAdResponse response) {
        lastIndex = (index + 11) % 128;
        String crid = response.getCrid();
        int step = lastIndex + 51;
        index = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return crid;
    }

    /**
     * Public entry for the ad sizes in a response; a handler passes its first list element as the
     * response.
     */
    public static List getDtbAds(DTBAdResponse response) {
        index = (lastIndex + 93) % 128;
        List<DTBAdSize> list = readDtbAds(response);
        int step = index + 125;
        lastIndex = step % 128;
        if (step % 2 != 0) {
            int trap = 49 / 0;
        }
        return list;
    }

    /**
     * Static bridge used by the handler map: builds an AdExecutor bound to the given adapter,
     * copying the executor's pool settings and sharing its queue, with callback kept for the
     * wrapper's reports.
     */
    public static AdExecutor getAdExecutor(AmazonAdapter adapter, ThreadPoolExecutor executor, EventSink callback) {
        int step = index + 79;
        lastIndex = step % 128;
        int parity = step % 2;
        // The call goes through the adapter instance because AdExecutor is an inner class:
        // newAdExecutor makes adapter its enclosing instance and the target of its trackCall.
        AdExecutor adExecutor = adapter.newAdExecutor(executor, callback);
        if (parity != 0) {
            int trap = 11 / 0;
        }
        return adExecutor;
    }

    /**
     * Public entry for an ApsAd's slot UUID; getSlotUuidFromSize reads a slot UUID from a
     * DTBAdSize instead.
     */
    public static String getSlotUuid(ApsAd ad) {
        lastIndex = (index + 93) % 128;
        String slotUuid = readSlotUuid(ad);
        lastIndex = (index + 15) % 128;
        return slotUuid;
    }

    /**
     * Public entry for a response's bid ID, read through readBidId.
     */
    public static String getBidId(DTBAdResponse response) {
        index = (lastIndex + 87) % 128;
        String bidId = readBidId(response);
        index = (lastIndex + 55) % 128;
        return bidId;
    }

    /**
     * Public entry for a response's rendering map as a raw HashMap, read through readRenderingMap.
     */
    public static HashMap getRenderingMap(DTBAdResponse response) {
        int step = index + 111;
        lastIndex = step % 128;
        int parity = step % 2;
        HashMap<String, Object> map = readRenderingMap(response);
        if (parity != 0) {
            int trap = 94 / 0;
        }
        index = (lastIndex + 73) % 128;
        return map;
    }

    /**
     * Public entry for the AdType of a DTBAdSize, read through readAdType.
     */
    public static AdType getAdType(DTBAdSize size) {
        int step = lastIndex + 85;
        index = step % 128;
        if (step % 2 == 0) {
            readAdType(size);
            throw null;
        }
        AdType type = readAdType(size);
        lastIndex = (index + 93) % 128;
        return type;
    }

    /**
     * Reads the slot UUID of an ApsAd for getSlotUuid.
     */
    private static String readSlotUuid(ApsAd ad) {
        lastIndex = (index + 89) % 128;
        String slotUuid = ad.getSlotUuid();
        int step = lastIndex + 105;
        index = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return slotUuid;
    }

    /**
     * Reads the ApsAdFormat of an ad for getAdFormat.
     */
    private static ApsAdFormat readAdFormat(ApsAd ad) {
        index = (lastIndex + 71) % 128;
        ApsAdFormat apsAdFormat = ad.getApsAdFormat();
        lastIndex = (index + 103) % 128;
        return apsAdFormat;
    }

    /**
     * Reads the ApsAdRequest returned by the ad's getApsAdRequest, as opposed to readAdLoader,
     * which calls getAdLoader.
     */
    private static ApsAdRequest readApsAdRequest(ApsAd ad) {
        lastIndex = (index + 43) % 128;
        ApsAdRequest apsAdRequest = ad.getApsAdRequest();
        int step = index + 61;
        lastIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return apsAdRequest;
    }

    /**
     * Reads the JSONObject returned by the size's getPubSettings for the public getPubSettings.
     */
    private static JSONObject readPubSettings(DTBAdSize size) {
        int step = lastIndex + 79;
        index = step % 128;
        int parity = step % 2;
        JSONObject pubSettings = size.getPubSettings();
        if (parity == 0) {
            int trap = 88 / 0;
        }
        return pubSettings;
    }

    /**
     * Reads whether the ad size is flagged as interstitial, for isInterstitial.
     */
    private static boolean readInterstitialFlag(DTBAdSize size) {
        index = (lastIndex + 41) % 128;
        boolean interstitialAd = size.isInterstitialAd();
        int step = index + 123;
        lastIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return interstitialAd;
    }

    /**
     * Reads the price point string of an ApsAd for getPricePointValue.
     */
    private static String readPricePoint(ApsAd ad) {
        lastIndex = (index + 21) % 128;
        String pricePoint = ad.getPricePoint();
        lastIndex = (index + 89) % 128;
        return pricePoint;
    }

    /**
     * Public entry for a response's getCrid value, read through readCrid.
     */
    public static String getCrid(DTBAdResponse response) {
        int step = index + 93;
        lastIndex = step % 128;
        int parity = step % 2;
        String crid = readCrid(response);
        if (parity != 0) {
            int trap = 5 / 0;
        }
        return crid;
    }

    /**
     * Public entry for a size's interstitial flag; the primitive boolean is boxed when a handler
     * returns it as an Object.
     */
    public static boolean isInterstitial(DTBAdSize size) {
        index = (lastIndex + 125) % 128;
        boolean interstitial = readInterstitialFlag(size);
        int step = lastIndex + 71;
        index = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return interstitial;
    }

    /**
     * Public entry for the JSONObject settings of an ad size, read through readPubSettings.
     */
    public static JSONObject getPubSettings(DTBAdSize size) {
        int step = index + 25;
        lastIndex = step % 128;
        int parity = step % 2;
        JSONObject pubSettings = readPubSettings(size);
        if (parity != 0) {
            int trap = 38 / 0;
        }
        int next = index + 93;
        lastIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return pubSettings;
    }

    /**
     * Static bridge used by the handler map: wraps map in a FetchManagerMap bound to the given
     * adapter and callback, so that later puts on the wrapper go to trackCall first.
     */
    public static FetchManagerMap getFetchManagerMap(AmazonAdapter adapter, HashMap map, EventSink callback) {
        lastIndex = (index + 19) % 128;
        // HashMap's copy constructor copies the entries into the wrapper, so the wrapper and the
        // original map are separate objects from then on and only puts on the wrapper are
        // reported.
        FetchManagerMap fetchManagerMap = adapter.newFetchManagerMap(map, callback);
        int step = index + 119;
        lastIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return fetchManagerMap;
    }

    /**
     * Returns the DTB SDK version string from AdRegistration; parseVersion reads this value and
     * narrows it with a pattern.
     */
    @Override
    public final String getVersion() {
        index = (lastIndex + 71) % 128;
        String version = AdRegistration.getVersion();
        index = (lastIndex + 43) % 128;
        return version;
    }

    /**
     * Reads the bid information string of an ApsAd for getBidInfo.
     */
    private static String readBidInfo(ApsAd ad) {
        index = (lastIndex + 7) % 128;
        String bidInfo = ad.getBidInfo();
        int step = lastIndex + 109;
        index = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return bidInfo;
    }

    /**
     * Public entry taking two arguments: its handler passes list element 0 as the response and
     * element 1 as the size whose price points are wanted.
     */
    public static String getPricePoints(DTBAdResponse response, DTBAdSize size) {
        lastIndex = (index + 53) % 128;
        String pricePoints = readPricePoints(response, size);
        int step = lastIndex + 75;
        index = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return pricePoints;
    }

    /**
     * Asks the response for the price-point string that belongs to the given size, for
     * getPricePoints.
     */
    private static String readPricePoints(DTBAdResponse response, DTBAdSize size) {
        int step = index + 5;
        lastIndex = step % 128;
        if (step % 2 != 0) {
            response.getPricePoints(size);
            throw null;
        }
        String pricePoints = response.getPricePoints(size);
        int next = index + 111;
        lastIndex = next % 128;
        if (next % 2 != 0) {
            int trap = 22 / 0;
        }
        return pricePoints;
    }

    /**
     * Creates the executor wrapper with this adapter as its enclosing instance, used by
     * getAdExecutor.
     */
    private AdExecutor newAdExecutor(ThreadPoolExecutor executor, EventSink callback) {
        AdExecutor adExecutor = new AdExecutor(executor, callback);
        lastIndex = (index + 69) % 128;
        return adExecutor;
    }

    /**
     * Decodes length characters starting at charTable[start]: each output char is the table char
     * XORed with position times xorKey and with seed, cut to 16 bits. The result depends only on
     * the three arguments and the static table, so equal arguments give equal strings, and callers
     * intern it so repeated lookups share one instance. A length of zero gives an empty string
     * without reading the table; start plus length past 1191 throws
     * ArrayIndexOutOfBoundsException.
     */
    private static String decodeString(char seed, int start, int length) {
        // The loop cursor lives in the shared XorDecodeState.position, so the whole decode holds
        // XorDecodeState.lock; without it two threads decoding at once would overwrite each
        // other's cursor.
        synchronized (XorDecodeState.lock) {
            char[] chars = new char[length];
            // The reset is required because the previous call leaves the shared cursor at that
            // call's length.
            XorDecodeState.position = 0;
            while (true) {
                int position = XorDecodeState.position;
                if (position >= length) {
                    return new String(chars);
                }
                // Worked step: at position 0 the xorKey term is 0, so the char is charTable[start]
                // XOR seed; at position 1 the whole 64-bit xorKey is XORed in and only its low 16
                // bits survive the cast to char.
                chars[position] = (char) (charTable[start + position] ^ position * xorKey ^ seed);
                position++;
                XorDecodeState.position = position;
            }
        }
    }

    /**
     * Public entry for a response's impression URL, read through readImpressionUrl.
     */
    public static String getImpressionUrl(DTBAdResponse response) {
        int step = index + 69;
        lastIndex = step % 128;
        if (step % 2 != 0) {
            readImpressionUrl(response);
            throw null;
        }
        return readImpressionUrl(response);
    }

    /**
     * Public entry for the slot UUID of a DTBAdSize, as opposed to getSlotUuid, which reads it
     * from an ApsAd.
     */
    public static String getSlotUuidFromSize(DTBAdSize size) {
        index = (lastIndex + 5) % 128;
        String slotUuid = readSlotUuidFromSize(size);
        lastIndex = (index + 79) % 128;
        return slotUuid;
    }

    /**
     * Reads the size's getSlotUUID value for getSlotUuidFromSize.
     */
    private static String readSlotUuidFromSize(DTBAdSize size) {
        index = (lastIndex + 39) % 128;
        String slotUUID = size.getSlotUUID();
        index = (lastIndex + 33) % 128;
        return slotUUID;
    }

    /**
     * Builds a new map on each call from decoded, interned keys to handlers. Each handler reads
     * its inputs by position from the list it is given: element 0 is a DTBAdResponse, DTBAdSize,
     * ApsAd, HashMap or ThreadPoolExecutor depending on the handler, and the price-points handler
     * alone also reads element 1. A short list throws IndexOutOfBoundsException and a wrong
     * element type throws ClassCastException inside handle. If two keys decoded to the same text,
     * only the later handler would stay in the map.
     */
    @Override
    public final Map<String, AdapterBase.Handler> createHandlerMap() {
        HashMap<String, AdapterBase.Handler> map = new HashMap<>();
        // Captured by the fetch-manager and executor handlers so the wrappers they build are bound
        // to this adapter.
        AmazonAdapter adapter = this;
        // Each key is decodeString of a seed char, a start index into charTable and a length; this
        // handler ignores both list and callback and returns the app key.
        map.put(decodeString((char) (29060 - TextUtils.indexOf("", '0', 0, 0)),
                753 - (ViewConfiguration.getJumpTapTimeout() >> 16), TextUtils.indexOf("", '0', 0, 0) + 10).intern(),
                new AdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, EventSink callback) {
                return AmazonAdapter.getAppKey();
            }
        });
        char fetchFactorySeed = (char) (53551 - View.combineMeasuredStates(0, 0));
        int fetchFactoryStart = 762 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The nested conditional is the sign of the timeout (-1, 0 or 1), so the length is 25, 24
        // or 23; a positive timeout, for instance, gives 24 - 1 = 23.
        map.put(decodeString(fetchFactorySeed, fetchFactoryStart,
                24 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern(),
                new AdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, EventSink callback) {
                return AmazonAdapter.getFetchFactory();
            }
        });
        // Handler for a response's bid ID; element 0 must be a DTBAdResponse.
        map.put(decodeString((char) TextUtils.indexOf("", "", 0, 0), 785 - TextUtils.getCapsMode("", 0, 0),
                (ViewConfiguration.getPressedStateDuration() >> 16) + 18).intern(), new AdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, EventSink callback) {
                return AmazonAdapter.getBidId((DTBAdResponse) list.get(0));
            }
        });
        char cridSeed = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // Here the sign is taken against -1 rather than 0: a thread time below -1 gives -1,
        // exactly -1 gives 0 and anything larger gives 1, so the start is 801, 802 or 803.
        map.put(decodeString(cridSeed, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 802,
                23 - TextUtils.getOffsetAfter("", 0)).intern(), new AdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, EventSink callback) {
                // Handler for the getCrid value of the DTBAdResponse in element 0.
                return AmazonAdapter.getCrid((DTBAdResponse) list.get(0));
            }
        });
        char impressionUrlSeed = (char) (TextUtils.indexOf("", "", 0, 0) + 35955);
        int impressionUrlStart = 826 - View.MeasureSpec.getSize(0);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // Same sign pattern on the packed group position: the length is 27, 26 or 25 as that value
        // is negative, zero or positive.
        map.put(decodeString(impressionUrlSeed, impressionUrlStart,
                26 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern(),
                new AdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, EventSink callback) {
                return AmazonAdapter.getImpressionUrl((DTBAdResponse) list.get(0));
            }
        });
        // Handler returning the rendering map of the DTBAdResponse in element 0.
        map.put(decodeString((char) (36695 - TextUtils.getOffsetBefore("", 0)),
                852 - ExpandableListView.getPackedPositionType(0L), 25 - (ViewConfiguration.getTouchSlop() >> 8))
                .intern(), new AdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, EventSink callback) {
                return AmazonAdapter.getRenderingMap((DTBAdResponse) list.get(0));
            }
        });
        // Handler returning the rendering bundle of the DTBAdResponse in element 0.
        map.put(decodeString((char) (ViewConfiguration.getTapTimeout() >> 16), 877 - TextUtils.getOffsetBefore("", 0),
                ImageFormat.getBitsPerPixel(0) + 29).intern(), new AdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, EventSink callback) {
                return AmazonAdapter.getRenderingBundle((DTBAdResponse) list.get(0));
            }
        });
        // Handler returning the default video custom parameters of the DTBAdResponse in element 0.
        map.put(decodeString((char) (28712 - KeyEvent.getDeadChar(0, 0)), 905 - TextUtils.getTrimmedLength(""),
                36 - TextUtils.indexOf("", '0', 0)).intern(), new AdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, EventSink callback) {
                return AmazonAdapter.getVideoCustomParams((DTBAdResponse) list.get(0));
            }
        });
        // Handler returning the list of ad sizes held by the DTBAdResponse in element 0.
        map.put(decodeString((char) (TextUtils.getTrimmedLength("") + 8259), View.getDefaultSize(0, 0) + 942,
                16 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(), new AdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, EventSink callback) {
                return AmazonAdapter.getDtbAds((DTBAdResponse) list.get(0));
            }
        });
        // The one handler that reads two list elements: the DTBAdResponse at 0 and the DTBAdSize
        // at 1, both passed to getPricePoints.
        map.put(decodeString((char) View.resolveSize(0, 0), ExpandableListView.getPackedPositionGroup(0L) + 958,
                22 - ExpandableListView.getPackedPositionChild(0L)).intern(), new AdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, EventSink callback) {
                return AmazonAdapter.getPricePoints((DTBAdResponse) list.get(0), (DTBAdSize) list.get(1));
            }
        });
        // Handler returning the slot UUID of the DTBAdSize in element 0.
        map.put(decodeString((char) TextUtils.getOffsetAfter("", 0), 981 - View.combineMeasuredStates(0, 0),
                17 - View.resolveSize(0, 0)).intern(), new AdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, EventSink callback) {
                return AmazonAdapter.getSlotUuidFromSize((DTBAdSize) list.get(0));
            }
        });
        // Handler returning the AdType of the DTBAdSize in element 0.
        map.put(decodeString((char) View.resolveSizeAndState(0, 0, 0), View.resolveSizeAndState(0, 0, 0) + 998,
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 15).intern(), new AdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, EventSink callback) {
                return AmazonAdapter.getAdType((DTBAdSize) list.get(0));
            }
        });
        // Handler returning the JSON settings of the DTBAdSize in element 0.
        map.put(decodeString((char) (AndroidCharacter.getMirror('0') + 42486), 1013 - Drawable.resolveOpacity(0, 0),
                20 - TextUtils.getTrimmedLength("")).intern(), new AdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, EventSink callback) {
                return AmazonAdapter.getPubSettings((DTBAdSize) list.get(0));
            }
        });
        // Handler returning the interstitial flag of the DTBAdSize in element 0, autoboxed to
        // Boolean.
        map.put(decodeString((char) (56858 - TextUtils.lastIndexOf("", '0', 0, 0)),
                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1033, ImageFormat.getBitsPerPixel(0) + 23).intern(),
                new AdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, EventSink callback) {
                return AmazonAdapter.isInterstitial((DTBAdSize) list.get(0));
            }
        });
        char fetchManagerMapSeed = (char) (53732 - AndroidCharacter.getMirror('0'));
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // Start and length each shift by the sign of a system value, so the start is 1053 to 1055
        // and the length 28 to 30.
        map.put(decodeString(fetchManagerMapSeed, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1054,
                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 29).intern(),
                new AdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, EventSink callback) {
                // Wraps the HashMap in element 0 as a FetchManagerMap tied to this adapter and to
                // the callback this handler received; the raw cast accepts any HashMap, and key
                // and value types are checked only when put casts them.
                return AmazonAdapter.getFetchManagerMap(adapter, (HashMap) list.get(0), callback);
            }
        });
        char adExecutorSeed = (char) (KeyEvent.getMaxKeyCode() >> 16);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The start is 1083, 1084 or 1085 by the sign of the elapsed realtime.
        map.put(decodeString(adExecutorSeed, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1084,
                ExpandableListView.getPackedPositionGroup(0L) + 23).intern(), new AdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, EventSink callback) {
                // Returns a new AdExecutor built from the executor in element 0; only tasks given
                // to the returned wrapper pass through trackCall, not those given to the original
                // executor.
                return AmazonAdapter.getAdExecutor(adapter, (ThreadPoolExecutor) list.get(0), callback);
            }
        });
        // Handler returning the ApsAdRequest of the ApsAd in element 0 through getApsRequest.
        map.put(decodeString((char) (21020 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                1108 - KeyEvent.normalizeMetaState(0), 15 - View.getDefaultSize(0, 0)).intern(),
                new AdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, EventSink callback) {
                return AmazonAdapter.getApsRequest((ApsAd) list.get(0));
            }
        });
        // Handler returning the bid information of the ApsAd in element 0.
        map.put(decodeString((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 34555),
                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1123, Gravity.getAbsoluteGravity(0, 0) + 10)
                .intern(), new AdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, EventSink callback) {
                return AmazonAdapter.getBidInfo((ApsAd) list.get(0));
            }
        });
        char pricePointSeed = (char) Color.alpha(0);
        long uptimeMillis = SystemClock.uptimeMillis();
        long emptyGroupPosition = ExpandableListView.getPackedPositionForGroup(0);
        // The start is 1131, 1132 or 1133 from the sign of uptime, and the length 14, 13 or 12
        // from the sign of the packed group position.
        map.put(decodeString(pricePointSeed, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1132,
                13 - (emptyGroupPosition < 0L ? -1 : emptyGroupPosition == 0L ? 0 : 1)).intern(),
                new AdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, EventSink callback) {
                // Handler returning the single price point of the ApsAd in element 0.
                return AmazonAdapter.getPricePointValue((ApsAd) list.get(0));
            }
        });
        map.put(decodeString((char) ((android.os.Process.myTid() >> 22) + 19321), View.MeasureSpec.getSize(0) + 1146,
                11 - KeyEvent.keyCodeFromString("")).intern(), new AdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, EventSink callback) {
                // Handler returning the slot UUID of the ApsAd in element 0.
                return AmazonAdapter.getSlotUuid((ApsAd) list.get(0));
            }
        });
        map.put(decodeString((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 59892),
                TextUtils.indexOf("", '0', 0, 0) + 1158, 14 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(),
                new AdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, EventSink callback) {
                // Handler returning the ApsAdFormat of the ApsAd in element 0.
                return AmazonAdapter.getAdFormat((ApsAd) list.get(0));
            }
        });
        // Handler for an ApsAd's loader; because + binds tighter than >>, the length subtracts
        // (priority + 20) >> 6, which is 0 for any priority from -20 to 43.
        map.put(decodeString((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), 1171 - View.resolveSize(0, 0),
                11 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(), new AdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, EventSink callback) {
                return AmazonAdapter.getAdLoader((ApsAd) list.get(0));
            }
        });
        map.put(decodeString((char) (TextUtils.indexOf("", '0', 0, 0) + 13658),
                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1182, 8 - TextUtils.lastIndexOf("", '0', 0, 0))
                .intern(), new AdapterBase.Handler() {
            @Override
            public final Object handle(List<Object> list, EventSink callback) {
                // Handler returning the DTBAdView behind the ApsAd in element 0.
                return AmazonAdapter.getAdView((ApsAd) list.get(0));
            }
        });
        index = (lastIndex + 77) % 128;
        // The map is not cached, so each call decodes every key again and creates fresh handler
        // objects.
        return map;
    }

    /**
     * Reads getVersion and tests it with a decoded regular expression through matches, which must
     * cover the whole version string; on a match it returns capture group 1, otherwise null. The
     * pattern is compiled again on every call.
     */
    @Override
    public final String parseVersion() {
        lastIndex = (index + 83) % 128;
        String version = getVersion();
        Matcher matcher = Pattern.compile(decodeString((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                View.combineMeasuredStates(0, 0), 13 - KeyEvent.normalizeMetaState(0)).intern()).matcher(version);
        if (matcher.matches()) {
            return matcher.group(1);
        }
        index = (lastIndex + 15) % 128;
        return null;
    }

    /**
     * Maps a class name to an Amazon SDK class or to one of the two wrapper types declared here,
     * and returns null for any name it does not recognise. The first switch narrows by hashCode
     * and confirms with equals against a decoded name to pick an index; the second switch turns
     * that index into a Class. A null name throws NullPointerException at hashCode.
     */
    @Override
    public final Class resolveClass(String name) {
        // Initial index 9, which resolves to DTBAdRequest, survives only when a case leaves
        // through break matched without assigning, as the -1090060454 case does on a match.
        int classIndex = 9;
        index = (lastIndex + 9) % 128;
        int hashCode = name.hashCode();
        // Copied into classIndex when the switch ends with a plain break; every miss resets it to
        // -1, so after a plain break classIndex is 32 only for the 66052 case.
        int fallbackIndex = 32;
        // break matched jumps past the copy of fallbackIndex and keeps the index a case chose; a
        // plain break out of the switch runs that copy instead.
        matched: {
            // Worked case: a name whose hashCode equals a listed constant but whose text differs
            // from that case's decoded name fails equals, ends with index -1 and resolves to null,
            // so a hash collision cannot select a class.
            switch (hashCode) {
                case -2137858584:
                    {
                        fallbackIndex = -1;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        if (name.equals(decodeString((char) ((packedPositionForChild < 0L ? -1
                                : packedPositionForChild == 0L ? 0 : 1) + 15326),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 204, 10 - TextUtils.lastIndexOf("", '0', 0, 0))
                                .intern())) {
                            lastIndex = (index + 119) % 128;
                            classIndex = 8;
                            break matched;
                        }
                        break;
                    }
                case -2133119933:
                    fallbackIndex = -1;
                    if (name.equals(decodeString((char) (52024 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                            ExpandableListView.getPackedPositionGroup(0L) + 673, TextUtils.getTrimmedLength("") + 15)
                            .intern())) {
                        classIndex = 34;
                        break matched;
                    }
                    break;
                case -1987686071:
                    fallbackIndex = -1;
                    if (name.equals(decodeString((char) TextUtils.getOffsetAfter("", 0), 482 - TextUtils.indexOf("", "", 0, 0),
                            (byte) KeyEvent.getModifierMetaStateMask() + 14).intern())) {
                        int step = lastIndex + 25;
                        index = step % 128;
                        if (step % 2 == 0) {
                            classIndex = 16;
                            break matched;
                        }
                        classIndex = 24;
                        break matched;
                    }
                    break;
                case -1885106463:
                    fallbackIndex = -1;
                    if (name.equals(decodeString((char) (TextUtils.getCapsMode("", 0, 0) + 23256),
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 27,
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11).intern())) {
                        classIndex = 1;
                        break matched;
                    }
                    break;
                case -1879113962:
                    {
                        fallbackIndex = -1;
                        char seed = (char) ExpandableListView.getPackedPositionType(0L);
                        int start = (ViewConfiguration.getTouchSlop() >> 8) + 280;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        if (!name.equals(decodeString(seed, start, 9 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))
                                .intern())) {
                            break;
                        }
                        classIndex = 13;
                        break matched;
                    }
                case -1879025222:
                    {
                        fallbackIndex = -1;
                        char seed = (char) View.getDefaultSize(0, 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        if (name.equals(decodeString(seed, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 239,
                                KeyEvent.getDeadChar(0, 0) + 9).intern())) {
                            classIndex = 11;
                            break matched;
                        }
                        break;
                    }
                case -1554728876:
                    {
                        fallbackIndex = -1;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        char seed = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                + 41548);
                        int start = 93 - TextUtils.lastIndexOf("", '0', 0, 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        if (name.equals(decodeString(seed, start,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 44).intern())) {
                            classIndex = 4;
                            break matched;
                        }
                        break;
                    }
                case -1464660218:
                    {
                        fallbackIndex = -1;
                        char seed = (char) (View.combineMeasuredStates(0, 0) + 49760);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        float maxVolume = AudioTrack.getMaxVolume();
                        if (name.equals(decodeString(seed, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 393,
                                30 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern())) {
                            classIndex = 20;
                            break matched;
                        }
                        break;
                    }
                case -1358954558:
                    fallbackIndex = -1;
                    if (name.equals(decodeString((char) TextUtils.getTrimmedLength(""),
                            311 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                            15 - (ViewConfiguration.getScrollBarSize() >> 8)).intern())) {
                        classIndex = 15;
                        break matched;
                    }
                    break;
                case -1293925587:
                    {
                        int lastIndexOf = TextUtils.lastIndexOf("", '0', 0);
                        fallbackIndex = -1;
                        char seed = (char) (-1 - lastIndexOf);
                        int start = (KeyEvent.getMaxKeyCode() >> 16) + 71;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        if (name.equals(decodeString(seed, start, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 22)
                                .intern())) {
                            int step = lastIndex + 123;
                            index = step % 128;
                            if (step % 2 == 0) {
                                classIndex = 2;
                                break matched;
                            }
                            classIndex = 3;
                            break matched;
                        }
                        break;
                    }
                // Here the reset to -1 comes after the failed test rather than before it, with the
                // same result as the cases that reset first.
                case -1291566264:
                    {
                        char seed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        int start = 741 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        if (name.equals(decodeString(seed, start,
                                13 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern())) {
                            classIndex = 39;
                            break matched;
                        }
                        fallbackIndex = -1;
                        break;
                    }
                case -1092884085:
                    {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        char seed = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        int start = 151 - android.os.Process.getGidForName("");
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        if (name.equals(decodeString(seed, start, 36 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))
                                .intern())) {
                            classIndex = 6;
                            break matched;
                        }
                        fallbackIndex = -1;
                        break;
                    }
                // A match leaves through break matched with classIndex still at its initial 9, so
                // this name resolves to DTBAdRequest.
                case -1090060454:
                    if (name.equals(decodeString((char) (34286 - Color.red(0)), TextUtils.getTrimmedLength("") + 215,
                            12 - View.combineMeasuredStates(0, 0)).intern())) {
                        break matched;
                    }
                    fallbackIndex = -1;
                    break;
                case -832298225:
                    {
                        char seed = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        if (name.equals(decodeString(seed, 495 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                ExpandableListView.getPackedPositionGroup(0L) + 16).intern())) {
                            classIndex = 25;
                            break matched;
                        }
                        fallbackIndex = -1;
                        break;
                    }
                case -791598050:
                    {
                        char seed = (char) (7002 - Color.argb(0, 0, 0, 0));
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        float length = PointF.length(0.0F, 0.0F);
                        if (name.equals(decodeString(seed, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 720,
                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 11).intern())) {
                            classIndex = 37;
                            break matched;
                        }
                        fallbackIndex = -1;
                        break;
                    }
                case -723985259:
                    {
                        float minVolume = AudioTrack.getMinVolume();
                        float maxVolume = AudioTrack.getMaxVolume();
                        if (name.equals(decodeString((char) (12147 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 340,
                                AndroidCharacter.getMirror('0') - 37).intern())) {
                            classIndex = 17;
                            break matched;
                        }
                        fallbackIndex = -1;
                        break;
                    }
                case -696695160:
                    {
                        float minVolume = AudioTrack.getMinVolume();
                        if (name.equals(decodeString((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                37 - ExpandableListView.getPackedPositionChild(0L), 33 - Drawable.resolveOpacity(0, 0))
                                .intern())) {
                            classIndex = 2;
                            break matched;
                        }
                        fallbackIndex = -1;
                        break;
                    }
                case -694845532:
                    if (name.equals(decodeString((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                            139 - TextUtils.indexOf("", ""), 12 - ImageFormat.getBitsPerPixel(0)).intern())) {
                        classIndex = 5;
                        break matched;
                    }
                    fallbackIndex = -1;
                    break;
                case -466918522:
                    {
                        char seed = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        int start = 370 - TextUtils.indexOf("", '0');
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        if (name.equals(decodeString(seed, start,
                                22 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern())) {
                            int step = index + 53;
                            lastIndex = step % 128;
                            classIndex = step % 2 != 0 ? 98 : 19;
                            break matched;
                        }
                        fallbackIndex = -1;
                        break;
                    }
                case -341719851:
                    {
                        char seed = (char) (51926 - KeyEvent.getDeadChar(0, 0));
                        int start = 352 - (ViewConfiguration.getTapTimeout() >> 16);
                        float minVolume = AudioTrack.getMinVolume();
                        if (name.equals(decodeString(seed, start, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 19).intern())) {
                            classIndex = 18;
                            break matched;
                        }
                        fallbackIndex = -1;
                        break;
                    }
                case -300800492:
                    {
                        char seed = (char) (325 - View.MeasureSpec.makeMeasureSpec(0, 0));
                        int start = 510 - TextUtils.indexOf("", '0', 0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        if (name.equals(decodeString(seed, start,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 18).intern())) {
                            lastIndex = (index + 111) % 128;
                            classIndex = 26;
                            break matched;
                        }
                        fallbackIndex = -1;
                        break;
                    }
                case -197992833:
                    {
                        char seed = (char) TextUtils.indexOf("", "", 0, 0);
                        int start = 527 - MotionEvent.axisFromString("");
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        if (name.equals(decodeString(seed, start,
                                22 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern())) {
                            classIndex = 27;
                            break matched;
                        }
                        fallbackIndex = -1;
                        break;
                    }
                case -27446238:
                    {
                        char seed = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                        int start = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 436;
                        float length = PointF.length(0.0F, 0.0F);
                        if (!name.equals(decodeString(seed, start, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 21).intern())) {
                            fallbackIndex = -1;
                            break;
                        }
                        classIndex = 22;
                        break matched;
                    }
                case 66052:
                    // A match keeps the fallback index, which resolves to Aps.
                    if (name.equals(decodeString((char) (23433 - KeyEvent.getDeadChar(0, 0)), 665 - KeyEvent.normalizeMetaState(0),
                            3 - TextUtils.indexOf("", "", 0, 0)).intern())) {
                        break;
                    }
                    fallbackIndex = -1;
                    break;
                case 63478087:
                    {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        // The double negation cancels, so this branch runs when the name is equal
                        // and selects index 33, ApsAd.
                        if (!!name.equals(decodeString((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 56777),
                                667 - MotionEvent.axisFromString(""), (ViewConfiguration.getJumpTapTimeout() >> 16) + 5)
                                .intern())) {
                            classIndex = 33;
                            break matched;
                        }
                        fallbackIndex = -1;
                        break;
                    }
                case 355568411:
                    if (name.equals(decodeString((char) (ViewConfiguration.getPressedStateDuration() >> 16),
                            688 - (ViewConfiguration.getTapTimeout() >> 16), TextUtils.indexOf("", "", 0) + 13).intern())) {
                        classIndex = 35;
                        break matched;
                    }
                    fallbackIndex = -1;
                    break;
                case 568188517:
                    if (name.equals(decodeString((char) (46930 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                            325 - TextUtils.lastIndexOf("", '0', 0, 0), 14 - TextUtils.indexOf("", '0', 0, 0)).intern())) {
                        classIndex = 16;
                        break matched;
                    }
                    fallbackIndex = -1;
                    break;
                case 620798166:
                    {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        if (name.equals(decodeString((char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                227 - View.resolveSizeAndState(0, 0, 0), 12 - TextUtils.indexOf("", '0', 0)).intern())) {
                            classIndex = 10;
                            break matched;
                        }
                        fallbackIndex = -1;
                        break;
                    }
                case 788901082:
                    if (name.equals(decodeString((char) Gravity.getAbsoluteGravity(0, 0), 423 - KeyEvent.getDeadChar(0, 0),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 13).intern())) {
                        classIndex = 21;
                        break matched;
                    }
                    fallbackIndex = -1;
                    break;
                case 1036908700:
                    {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        if (name.equals(decodeString((char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                12 - ExpandableListView.getPackedPositionChild(0L), 14 - View.resolveSize(0, 0))
                                .intern())) {
                            classIndex = 0;
                            break matched;
                        }
                        fallbackIndex = -1;
                        break;
                    }
                case 1251356764:
                    {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        char seed = (char) (61508 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                        int start = 615 - (android.os.Process.myTid() >> 22);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        if (name.equals(decodeString(seed, start, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 40)
                                .intern())) {
                            classIndex = 30;
                            break matched;
                        }
                        fallbackIndex = -1;
                        break;
                    }
                case 1306698049:
                    if (name.equals(decodeString((char) (ViewConfiguration.getScrollBarSize() >> 8), Color.rgb(0, 0, 0) + 16777403,
                            17 - KeyEvent.getDeadChar(0, 0)).intern())) {
                        classIndex = 7;
                        break matched;
                    }
                    fallbackIndex = -1;
                    break;
                case 1328085269:
                    if (name.equals(decodeString((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 13897),
                            457 - (ViewConfiguration.getTapTimeout() >> 16), KeyEvent.normalizeMetaState(0) + 25)
                            .intern())) {
                        classIndex = 23;
                        break matched;
                    }
                    fallbackIndex = -1;
                    break;
                case 1340383521:
                    if (name.equals(decodeString((char) (Color.rgb(0, 0, 0) + 16777216), 732 - View.resolveSizeAndState(0, 0, 0),
                            TextUtils.getCapsMode("", 0, 0) + 9).intern())) {
                        index = (lastIndex + 119) % 128;
                        classIndex = 38;
                        break matched;
                    }
                    fallbackIndex = -1;
                    break;
                case 1340427404:
                    {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        if (name.equals(decodeString((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 19467),
                                TextUtils.indexOf("", "") + 656, 9 - View.MeasureSpec.getMode(0)).intern())) {
                            index = (lastIndex + 123) % 128;
                            classIndex = 31;
                            break matched;
                        }
                        fallbackIndex = -1;
                        break;
                    }
                case 1600627740:
                    {
                        char seed = (char) (ExpandableListView.getPackedPositionGroup(0L) + 62307);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        if (name.equals(decodeString(seed, 701 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 20).intern())) {
                            classIndex = 36;
                            break matched;
                        }
                        fallbackIndex = -1;
                        break;
                    }
                case 1648408950:
                    if (name.equals(decodeString((char) KeyEvent.normalizeMetaState(0),
                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 602,
                            13 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
                        classIndex = 29;
                        break matched;
                    }
                    fallbackIndex = -1;
                    break;
                case 1713728997:
                    {
                        char seed = (char) TextUtils.getOffsetAfter("", 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        float maxVolume = AudioTrack.getMaxVolume();
                        if (name.equals(decodeString(seed, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 550,
                                52 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern())) {
                            classIndex = 28;
                            break matched;
                        }
                        fallbackIndex = -1;
                        break;
                    }
                case 2019413793:
                    {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        if (name.equals(decodeString((char) (54054 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                249 - View.MeasureSpec.getSize(0), TextUtils.lastIndexOf("", '0', 0) + 32).intern())) {
                            classIndex = 12;
                            break matched;
                        }
                        fallbackIndex = -1;
                        break;
                    }
                case 2144664800:
                    if (name.equals(decodeString((char) (ViewConfiguration.getEdgeSlop() >> 16), 289 - Color.red(0),
                            22 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern())) {
                        classIndex = 14;
                        break matched;
                    }
                    fallbackIndex = -1;
                    break;
                default:
                    fallbackIndex = -1;
                    break;
            }
            // Reached only by a plain break out of the switch.
            classIndex = fallbackIndex;
        }
        // Second stage: several index pairs share one class, such as 1 and 2 for DTBActivity or 11
        // and 12 for DTBAdView, so different names can resolve to the same class.
        switch (classIndex) {
            case 0:
                {
                    Class<AdRegistration> registrationClass = AdRegistration.class;
                    int step = index + 81;
                    lastIndex = step % 128;
                    if (step % 2 != 0) {
                        throw null;
                    }
                    return registrationClass;
                }
            case 1:
            case 2:
                return DTBActivity.class;
            case 3:
            case 4:
                return DTBInterstitialActivity.class;
            case 5:
            case 6:
                {
                    Class<DTBAdActivity> activityClass = DTBAdActivity.class;
                    index = (lastIndex + 7) % 128;
                    return activityClass;
                }
            case 7:
                return DTBAdInterstitial.class;
            case 8:
                return DTBAdLoader.class;
            case 9:
                return DTBAdRequest.class;
            case 10:
                return DTBAdResponse.class;
            case 11:
            case 12:
                return DTBAdView.class;
            case 13:
                return DTBAdSize.class;
            case 14:
                return DTBAdViewSupportClient.class;
            case 15:
                return DTBFetchFactory.class;
            case 16:
                return DTBFetchManager.class;
            case 17:
                return DTBRenderer.class;
            case 18:
                return DTBAdBannerListener.class;
            case 19:
                return DTBAdBaseBannerListener.class;
            case 20:
                return DTBAdBaseInterstitialListener.class;
            case 21:
                return DTBAdCallback.class;
            case 22:
                return DTBAdExpandedListener.class;
            case 23:
                return DTBAdInterstitialListener.class;
            case 24:
                return DTBAdListener.class;
            case 25:
                // The wrapper types declared in this class resolve by name just like the SDK
                // classes.
                return FetchManagerMap.class;
            case 26:
                return AdExecutor.class;
            case 27:
            case 28:
                return ApsInterstitialActivity.class;
            case 29:
            case 30:
                return ApsAdActivity.class;
            case 31:
                return ApsAdView.class;
            case 32:
                return Aps.class;
            case 33:
                return ApsAd.class;
            case 34:
                return ApsAdController.class;
            case 35:
                return ApsAdListener.class;
            case 36:
                return ApsAdRequestListener.class;
            case 37:
                return ApsAdFormat.class;
            case 38:
                return ApsAdType.class;
            case 39:
                return ApsAdRequest.class;
            // Index -1 from the first stage, and any other index without a case, yields null.
            default:
                return null;
        }
    }

    /**
     * Creates the map wrapper with this adapter as its enclosing instance, used by
     * getFetchManagerMap.
     */
    private FetchManagerMap newFetchManagerMap(HashMap<String, DTBFetchManager> map, EventSink callback) {
        FetchManagerMap fetchManagerMap = new FetchManagerMap(map, callback);
        lastIndex = (index + 79) % 128;
        return fetchManagerMap;
    }

    /**
     * The cast to the type variable T is erased, so the throwable is thrown as it is and the
     * caller needs no checked-exception declaration. The RuntimeException return type is never
     * produced; it lets callers write throw rethrow(t) so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Executor wrapper that reports each submitted task before running it.
     */
    public class AdExecutor extends ThreadPoolExecutor implements Tracked {
        /**
         * This nested class keeps its own index and lastIndex, apart from the outer counters of
         * the same names.
         */
        private static int index = 1;
        private static int lastIndex;
        /**
         * decodeBytes and decodeChars pick which input decodeString reads: the byte form when
         * decodeBytes is set, else the char form when decodeChars is set, else the int codes.
         */
        private static boolean decodeBytes = true;
        /**
         * Subtracted from each looked-up table char in decodeString.
         */
        private static int charOffset = 220;
        private static boolean decodeChars = true;
        /**
         * Lookup table for decodeString, indexed by each input value plus or minus offset; every
         * such index must fall inside it.
         */
        private static char[] charTable = {};
        /**
         * Set from the enclosing instance, so execute reports through the adapter that created
         * this wrapper.
         */
        private AmazonAdapter adapter;
        /**
         * Callback handed in by the handler that built this wrapper, passed to every trackCall.
         */
        private EventSink callback;

        /**
         * Copies core size, maximum size and keep-alive from executor and passes executor's own
         * queue object, so both executors take tasks from one queue. Keep-alive is read in
         * milliseconds, so any sub-millisecond part is dropped; the source's thread factory and
         * rejection handler are not copied, leaving this executor with ThreadPoolExecutor's
         * defaults.
         */
        public AdExecutor(ThreadPoolExecutor executor, EventSink callback) {
            super(executor.getCorePoolSize(), executor.getMaximumPoolSize(), executor.getKeepAliveTime(TimeUnit.MILLISECONDS), TimeUnit.MILLISECONDS, executor.getQueue());
            this.adapter = AmazonAdapter.this;
            this.callback = callback;
        }

        /**
         * Returns this wrapper typed as ThreadPoolExecutor for unwrap.
         */
        private ThreadPoolExecutor asExecutor() {
            int step = lastIndex + 109;
            index = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return this;
        }

        /**
         * Reverse-order table decode: output position i reads input element length-1-i, looks that
         * value up in charTable shifted by offset, and subtracts charOffset. Byte input adds
         * offset to the index while char and int input subtract it; Java bytes are signed, so a
         * byte above 0x7F enters as a negative number, e.g. 0xFF is -1 and with offset 127 gives
         * index 126.
         */
        private static String decodeString(int offset, int[] codes, String chars, String bytesText) {
            // ISO-8859-1 maps each char to one byte, so the byte count equals the char count of
            // bytesText; chars outside that charset become '?'.
            byte[] bytes = bytesText != null ? bytesText.getBytes(StandardCharsets.ISO_8859_1) : null;
            char[] charArray = chars != null ? chars.toCharArray() : null;
            String decoded;
            // DecodeState.length and DecodeState.position are shared statics, so each decode holds
            // DecodeState.lock; the early returns inside the block still release it.
            synchronized (DecodeState.lock) {
                char[] table = AdExecutor.charTable;
                int tableOffset = charOffset;
                if (decodeBytes) {
                    char[] rawText = new char[DecodeState.length = bytes.length];
                    DecodeState.position = 0;
                    while (DecodeState.position < DecodeState.length) {
                        int position = DecodeState.position;
                        // Worked step: with three input bytes, rawText[0] comes from bytes[2] and
                        // rawText[2] from bytes[0], so the input is reversed before the lookup.
                        rawText[position] = (char) (table[bytes[(DecodeState.length - 1) - position] + offset] - tableOffset);
                        DecodeState.position = position + 1;
                    }
                    return new String(rawText);
                }
                if (decodeChars) {
                    char[] rawText = new char[DecodeState.length = charArray.length];
                    DecodeState.position = 0;
                    while (DecodeState.position < DecodeState.length) {
                        int position = DecodeState.position;
                        // Char input follows the same reversed order, with offset subtracted from
                        // each char before indexing the table.
                        rawText[position] = (char) (table[charArray[(DecodeState.length - 1) - position] - offset] - tableOffset);
                        DecodeState.position = position + 1;
                    }
                    return new String(rawText);
                }
                char[] rawText = new char[DecodeState.length = codes.length];
                DecodeState.position = 0;
                while (DecodeState.position < DecodeState.length) {
                    int position = DecodeState.position;
                    // Int codes are the last resort, used only when both flags are cleared, again
                    // read in reverse with offset subtracted.
                    rawText[position] = (char) (table[codes[(DecodeState.length - 1) - position] - offset] - tableOffset);
                    DecodeState.position = position + 1;
                }
                decoded = new String(rawText);
            }
            return decoded;
        }

        /**
         * Passes this wrapper, the callback, an interned decoded name and the runnable to
         * adapter.trackCall, and only then hands the task to ThreadPoolExecutor.execute, so the
         * report comes before any scheduling and also before a RejectedExecutionException.
         */
        @Override
        public void execute(Runnable runnable) {
            lastIndex = (index + 35) % 128;
            adapter.trackCall(this, callback,
                    decodeString(View.getDefaultSize(0, 0) + 127, null, null,
                    "")
                    .intern(), runnable);
            super.execute(runnable);
            int step = lastIndex + 103;
            index = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
        }

        /**
         * Returns this wrapper itself as the underlying executor, not the executor it was copied
         * from, so execute calls on the unwrapped reference still go through the report.
         */
        @Override
        public final Object unwrap() {
            index = (lastIndex + 33) % 128;
            ThreadPoolExecutor executor = asExecutor();
            int step = index + 101;
            lastIndex = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return executor;
        }
    }

    /**
     * Fetch manager map that reports each put before storing it.
     */
    public class FetchManagerMap extends HashMap implements Tracked {
        private static int index = 1;
        private static boolean decodeBytes = true;
        private static int lastIndex;
        /**
         * Subtracted in decodeString; its value differs from AdExecutor's charOffset, so the same
         * input decodes differently in the two classes.
         */
        private static int charOffset = 216;
        private static boolean decodeChars = true;
        private static char[] charTable = {};
        private AmazonAdapter adapter;
        private EventSink callback;

        /**
         * HashMap's copy constructor copies map's entries at construction, without routing them
         * through this class's put; later changes to either map do not reach the other.
         */
        public FetchManagerMap(HashMap<String, DTBFetchManager> map, EventSink callback) {
            super(map);
            // The enclosing adapter becomes the target of every trackCall made by putManager.
            this.adapter = AmazonAdapter.this;
            this.callback = callback;
        }

        /**
         * Passes key and manager to trackCall before storing, then stores through HashMap.put and
         * returns the value previously under key, or null if there was none; a duplicate key
         * replaces the earlier manager.
         */
        private DTBFetchManager putManager(String key, DTBFetchManager manager) {
            lastIndex = (index + 77) % 128;
            adapter.trackCall(this, callback,
                    decodeString(127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), null, null,
                    "")
                    .intern(), key, manager);
            DTBFetchManager previous = (DTBFetchManager) super.put(key, manager);
            index = (lastIndex + 99) % 128;
            return previous;
        }

        /**
         * Returns this wrapper typed as a map of fetch managers for unwrap.
         */
        private HashMap<String, DTBFetchManager> asMap() {
            int step = lastIndex + 25;
            index = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return this;
        }

        /**
         * Overrides the raw put; a key that is not a String or a value that is not a
         * DTBFetchManager throws ClassCastException before anything is reported or stored, while
         * null key or value passes the casts.
         */
        @Override
        public Object put(Object key, Object value) {
            lastIndex = (index + 67) % 128;
            DTBFetchManager manager = putManager((String) key, (DTBFetchManager) value);
            int step = index + 115;
            lastIndex = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return manager;
        }

        /**
         * Returns this wrapper, not the map it was copied from, so puts through the unwrapped
         * reference are still reported.
         */
        @Override
        public final Object unwrap() {
            int step = index + 107;
            lastIndex = step % 128;
            if (step % 2 != 0) {
                asMap();
                throw null;
            }
            HashMap<String, DTBFetchManager> map = asMap();
            lastIndex = (index + 47) % 128;
            return map;
        }

        /**
         * Same reverse-order lookup as AdExecutor.decodeString, but against this class's table and
         * charOffset; both use DecodeState.lock and its shared cursor, so decodes in the two
         * wrappers wait for each other.
         */
        private static String decodeString(int offset, int[] codes, String chars, String bytesText) {
            byte[] bytes = bytesText != null ? bytesText.getBytes(StandardCharsets.ISO_8859_1) : null;
            char[] charArray = chars != null ? chars.toCharArray() : null;
            String decoded;
            synchronized (DecodeState.lock) {
                char[] table = FetchManagerMap.charTable;
                int tableOffset = charOffset;
                if (decodeBytes) {
                    char[] rawText = new char[DecodeState.length = bytes.length];
                    DecodeState.position = 0;
                    while (DecodeState.position < DecodeState.length) {
                        int position = DecodeState.position;
                        // As in AdExecutor, output position 0 takes the last byte, and offset is
                        // added to the signed byte before it indexes the table.
                        rawText[position] = (char) (table[bytes[(DecodeState.length - 1) - position] + offset] - tableOffset);
                        DecodeState.position = position + 1;
                    }
                    return new String(rawText);
                }
                if (decodeChars) {
                    char[] rawText = new char[DecodeState.length = charArray.length];
                    DecodeState.position = 0;
                    while (DecodeState.position < DecodeState.length) {
                        int position = DecodeState.position;
                        rawText[position] = (char) (table[charArray[(DecodeState.length - 1) - position] - offset] - tableOffset);
                        DecodeState.position = position + 1;
                    }
                    return new String(rawText);
                }
                char[] rawText = new char[DecodeState.length = codes.length];
                DecodeState.position = 0;
                while (DecodeState.position < DecodeState.length) {
                    int position = DecodeState.position;
                    rawText[position] = (char) (table[codes[(DecodeState.length - 1) - position] - offset] - tableOffset);
                    DecodeState.position = position + 1;
                }
                decoded = new String(rawText);
            }
            return decoded;
        }
    }
}
