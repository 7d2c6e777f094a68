/*
 * Gates most of the library's network operations behind one check. Each public entry point wraps
 * its work in a task object that acts as a StatusCallback and hands it to verifyAndFetch.
 * verifyAndFetch first resolves baseUrl and host, either from the caller or from the stored
 * preferences. It then either reports success at once or posts a check request through Volley
 * before the task is told the outcome: onResult(1, "") on success, or -9 with a message made by
 * buildUrl. All members share static state: the strings table filled by the static initializer,
 * baseUrl, host and the lazily cached preferences.
 */
package org.eldatia.mintlib;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.net.URI;
import java.util.HashMap;

import org.eldatia.mintlib.caching.CacheClient;
import org.eldatia.mintlib.caching.PrimaryOptions;
import org.eldatia.mintlib.caching.SecondaryOptions;
import org.json.JSONObject;

public class GetURL {

    /**
     * Filled once by the static initializer and then read by fixed index everywhere below, so
     * changing the order of entries changes which value each call site gets.
     */
    private static final String[] strings; // Array to store decoded constants
    /**
     * Both are null after static initialization; verifyAndFetch fills them on first use, with host
     * taken from baseUrl.
     */
    public static String baseUrl, host;
    /**
     * Set by the first getPreferences call and reused afterwards.
     */
    private static SharedPreferences prefsCache;
    /**
     * Only written by setTimeout and read by getTimeout; sendPostRequest uses its own fixed 30000
     * ms instead.
     */
    private static int timeout;
    public static int state;

    static {
        // Sized for 34 entries, matching the highest index used below, strings[33].
        String[] decoded = new String[34];
        // pos is the index just before the next segment, count is the next free slot, and length
        // is the size of the first segment.
        int limit = 271, pos = -1, count = 0, length = 2;
        String s = "";
        boolean secondPass = false;
        // Each iteration cuts one segment of length characters starting after pos, transforms it
        // and stores it in the next slot.
        while (true) {
            int start = pos + 1;
            char[] chars = s.substring(start, start + length).toCharArray();
            final int charCount = chars.length;
            int j = 0;
            do {
                char c = chars[j];
                // The key cycles every 7 characters by position within the segment. For example, j
                // = 9 gives 9 % 7 = 2 and uses the third key, while j = 7 reuses the first.
                switch (j % 7) {
                    case 0: {
                        c ^= 0x2D;  // '-' character
                        break;
                    }
                    case 1: {
                        c ^= 0x28;  // '(' character
                        break;
                    }
                    case 2: {
                        c ^= 0x75;  // 'u' character
                        break;
                    }
                    case 3: {
                        c ^= 0x5D;  // ']' character
                        break;
                    }
                    case 4: {
                        c ^= 0x6E;  // 'n' character
                        break;
                    }
                    case 5: {
                        c ^= 0xB;   // 0xB (11)
                        break;
                    }
                    default: {
                        c ^= 0x41;  // 'A' character
                    }
                }
                chars[j] = c;
                j++;
            } while (j < charCount);
            // count is not checked against the array size, so the two sources together must yield
            // at most 34 segments.
            decoded[count++] = new String(chars);
            // pos now points at the character just past the segment, which holds the next
            // segment's length.
            pos = start + length;
            // Reaching limit ends the current source. The first time, decoding switches to the
            // second source; the second time, the loop stops.
            if (pos >= limit) {
                if (secondPass) {
                    break;
                }
                // The second table starts with a fixed segment length
                s = "";
                limit = 19;
                pos = -1;
                length = 3;
                secondPass = true;
                // continue skips reading a length character, because the second source's first
                // length is fixed at 3.
                continue;
            }
            // Each further segment is preceded by its length
            length = s.charAt(pos);
        }
        // The table is published only after both passes finish.
        strings = decoded;

        // Initialize static fields
        baseUrl = null;
        host = null;
    }

    /**
     * Set the stored timeout value.
     *
     * @param seconds Timeout value
     * @return The set timeout value
     */
    public static int setTimeout(int seconds) {
        // No range check: zero or negative values are stored and returned as given.
        timeout = seconds;
        return seconds;
    }

    /**
     * Get the current timeout value.
     *
     * @return Timeout value
     */
    public static int getTimeout() {
        return timeout;
    }

    /**
     * Get the cached SharedPreferences instance.
     *
     * @return Cached SharedPreferences
     */
    public static SharedPreferences getCachedPreferences() {
        return prefsCache;
    }

    /**
     * Run the key task once the check has passed.
     *
     * @param context   Application context
     * @param cachedKey Key handed to the task
     */
    public static void fetchByKey(Context context, String cachedKey) {
        // On a null or empty key the method returns without calling any callback, so the caller
        // gets no result at all.
        if (cachedKey == null || cachedKey.isEmpty()) {
            return;
        }
        verifyAndFetch(context, new FetchByKeyTask(cachedKey, context));
    }

    /**
     * Run the URL task once the check has passed.
     *
     * @param context Application context
     */
    public static void fetchWithUrl(Context context, String url) {
        // As with fetchByKey, a null or empty url ends silently with no callback.
        if (url == null || url.isEmpty()) return;
        verifyAndFetch(context, new FetchWithUrlTask(url, context));
    }

    /**
     * Perform a POST request with the given parameters.
     *
     * @param context        Application context
     * @param body           POST request body
     * @param prefs          SharedPreferences to read values from
     * @param auth           Value passed on to the response listener
     * @param callback       Callback for result
     */
    public static void postWithParams(Context context, HashMap body, SharedPreferences prefs, String auth, ResultCallback callback) {
        // The raw HashMap is passed through unchecked; sendPostRequest puts String keys and values
        // into it.
        sendPostRequest(context, body, prefs, auth, callback);
    }

    /**
     * Start the caching client.
     *
     * @param context Application context
     */
    public static void startCaching(Context context, StatusCallback callback) {
        startCacheClient(context, callback);
    }

    /**
     * Use the given base URL if none is set, then post once the check has passed.
     *
     * @param context Application context
     */
    public static void app_java(Context context, String URL, HashMap<String, String> body, SharedPreferences prefs, String auth, ResultCallback callback) {
        // Clearing verified stops verifyAndFetch from reporting success straight away, so the
        // stored-timestamp check runs again. URL is used only while baseUrl is unset, so later
        // calls with a different URL are ignored.
        GetAuth.verified = false;
        if (baseUrl == null) {
            baseUrl = URL;
        }
        verifyAndFetch(context, new PostTask(context, body, prefs, auth, callback));
    }

    /**
     * Check the stored state and report the result to the callback.
     *
     * @param context  Application context
     * @param callback Callback for result
     */
    public static void verifyAndFetch(Context context, StatusCallback callback) {
        // Read once so the whole call sees one consistent value even if GetAuth changes meanwhile.
        boolean forceCheck = GetAuth.forceCheck;
        if (host == null || baseUrl == null) {
            GetAuth.verified = false;
            try {
                // A baseUrl supplied by the caller is always persisted. One read back from
                // preferences is rewritten only when forceCheck is set.
                boolean storeEncoded = true;
                if (baseUrl == null) {
                    // A decoded value equal to strings[13] counts as nothing usable stored, and
                    // the call ends with -9.
                    String decoded = StringCipher.decode(getPreferences(context).getString(strings[4], strings[12]));
                    if (decoded.equals(strings[13])) {
                        callback.onResult(-9, buildUrl(strings[33]));
                        return;
                    }
                    baseUrl = decoded;
                    storeEncoded = forceCheck;
                }
                if (storeEncoded) {
                    String encoded = StringCipher.encode(baseUrl);
                    // The same sentinel comparison is applied to the encoded form before it is
                    // saved.
                    if (encoded.equals(strings[13])) {
                        callback.onResult(-9, buildUrl(strings[14]));
                        return;
                    }
                    getPreferences(context).edit().putString(strings[4], encoded).apply();
                }
                // A malformed URL throws here and is reported below. A URI without a host leaves
                // host null, so the next call resolves it again.
                host = new URI(baseUrl).getHost();
            } catch (Exception e) {
                // A null exception message is concatenated as the text "null" inside buildUrl.
                callback.onResult(-9, buildUrl(e.getMessage()));
                return;
            }
        }
        // With forceCheck set, execution continues past this success report, so the callback can
        // receive onResult more than once.
        if (GetAuth.verified) {
            callback.onResult(1, "");
            if (!forceCheck) {
                return;
            }
        }
        try {
            // Packages with this prefix are rejected
            String packageName = context.getApplicationContext().getPackageName();
            if (packageName.startsWith(strings[0])) {
                callback.onResult(-9, buildUrl(strings[14]));
                return;
            }

            String cachedKey = getPreferences(context).getString(strings[3], null);
            // With no stored key and no forced check, timestamp becomes -1, which is always below
            // now and forces the remote check. A value that cannot be parsed throws
            // NumberFormatException, which the outer catch reports as -9.
            long timestamp = (cachedKey == null && !forceCheck) ? -1 : Long.parseLong(StringCipher.decode(cachedKey));
            long now = System.currentTimeMillis();
            // wau is the time left before the stored expiry. For example, timestamp = now + 5000
            // and kp = 3600000 give wau = 5000: not above kp and not expired, so no request is
            // sent. An expiry more than kp ahead is also rechecked.
            long wau = ((timestamp - now));
            int kp = 0;
            try {
                // A parse failure is rethrown to the outer catch and ends as -9.
                kp = Integer.parseInt(strings[26]);
            } catch (Exception e) {
                throw e;
            }
            if (wau > kp || timestamp < now) {
                try {
                    String API = strings[15];
                    HashMap<String, String> body = new HashMap<>();
                    body.put(strings[16], strings[17] + packageName);
                    body.put(strings[22], host);
                    // The request is sent only when the table endpoint equals
                    // GetAuth.getEndpoint(); otherwise the call fails with GetAuth's mismatch
                    // text.
                    if (!API.equals(GetAuth.getEndpoint())) {
                        callback.onResult(-9, GetAuth.getPrefix() + GetAuth.getMismatchMessage());
                        return;
                    }
                    // AuthResponseListener delivers the outcome of a successful response; network
                    // errors reach CallbackErrorListener with code 15.
                    JsonObjectRequest postRequest = new JsonObjectRequest(
                            Request.Method.POST,
                            API,
                            new JSONObject(body),
                            new AuthResponseListener(callback),
                            new CallbackErrorListener(callback, 15)
                    );
                    // A new queue is created for each check, unlike sendPostRequest, which uses
                    // HttpClient.queue.
                    RequestQueue queue = Volley.newRequestQueue(context.getApplicationContext());
                    queue.add(postRequest);
                    // Without forceCheck, only the listeners deliver the result. With it,
                    // execution falls through and reports success immediately as well.
                    if (!forceCheck) {
                        return;
                    }
                } catch (Exception e) {
                    throw e;
                }
            }
            // Reached when the stored expiry is still within range, or after a forced check has
            // queued its request.
            GetAuth.verified = true;
            callback.onResult(1, "");
        } catch (Exception e) {
            callback.onResult(-9, buildUrl(e.getMessage()));
        }
    }


    /**
     * Perform the POST request.
     *
     * @param context        Application context
     * @param body           POST request body
     * @param prefs          SharedPreferences to read values from
     * @param auth           Value passed on to the response listener
     * @param callback       Callback for result
     */
    private static void sendPostRequest(
            Context context,
            HashMap<String, String> body,
            SharedPreferences prefs,
            String auth,
            ResultCallback callback
    ) {
        // The two preference-derived fields are added only when a token exists; the token is also
        // handed to the request and the listener.
        String token = HttpClient.getToken(context, strings[31]);
        if (token != null) {
            body.put(strings[29], prefs.getString(strings[28], strings[23]));
            body.put(strings[21], prefs.getString(strings[7], strings[6]));
        }
        try {
            // Any failure in the package lookup is ignored and the request goes out without the
            // version fields.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            int versionCode = packageInfo.versionCode;
            String versionName = packageInfo.versionName;
            body.put(strings[18], String.valueOf(versionCode)); // Add version code
            body.put(strings[9], versionName); // Add version name
        } catch (Exception ignored) {
        }
        // The target is baseUrl, then a fixed path segment, then a value from prefs with a table
        // default.
        Request<JSONObject> jsonRequest = new TokenJsonRequest(
                baseUrl + strings[24] + prefs.getString(strings[5], strings[6]),
                new JSONObject(body),
                new PostResponseListener(context, token, auth, prefs, callback),
                new CallbackErrorListener(callback, HttpClient.REQUEST_FAILED),
                token
        );
        RequestQueue queue = HttpClient.queue(context);
        // A 30000 ms timeout with 0 retries and a backoff of 1 means exactly one attempt.
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1f));
        queue.add(jsonRequest);
    }

    /**
     * Prefix the message and replace known substrings in it.
     *
     * @param message Message to build from
     * @return Built message
     */
    public static String buildUrl(String message) {
        // The replacements run in order: the endpoint text is replaced first, then two further
        // substrings both become strings[30].
        String prefixed = GetAuth.getPrefix() + message;
        return prefixed
                .replace(GetAuth.getEndpoint(), strings[10])
                .replace(strings[11], strings[30])
                .replace(strings[1], strings[30]);
    }

    /**
     * Build both option sets and start the caching client.
     *
     * @param context Application context
     * @param callback Callback to receive the outcome
     */
    private static void startCacheClient(Context context, StatusCallback callback) {
        // Both option sets are identical: a 500 ms interval and at most 3 attempts.
        PrimaryOptions primaryOptions = PrimaryOptions.builder()
                .setIntervalMillis(500)
                .setMaxAttempts(3)
                .build();

        SecondaryOptions secondaryOptions = SecondaryOptions.builder()
                .setIntervalMillis(500)
                .setMaxAttempts(3)
                .build();

        // CachingCallback holds the context and forwards the outcome to the caller's callback.
        new CacheClient(primaryOptions, secondaryOptions)
                .start(context, new CachingCallback(context, callback));
    }

    /**
     * Get the SharedPreferences instance.
     *
     * @param context Application context
     * @return SharedPreferences instance
     */
    public static SharedPreferences getPreferences(Context context) {
        // After the first call the context argument is ignored, so the file name always comes from
        // the first context's package name plus strings[20].
        if (prefsCache == null) {
            String packageName = context.getPackageName();
            return prefsCache = context.
                    getApplicationContext().
                    getSharedPreferences(
                            packageName + strings[20],
                            Context.MODE_PRIVATE
                    );
        }
        return prefsCache;
    }

    /**
     * Like the other wrappers below, the task does its work once verifyAndFetch reports through
     * it; refToken and live are passed along unchanged.
     */
    public static void info(Context context, String refToken, boolean live, ResultCallback callback) {
        verifyAndFetch(context, new InfoTask(context, refToken, live, callback));
    }

    public static void loadChat(Context context, String id, ResultCallback cb) {
        verifyAndFetch(context, new LoadChatTask(context, id, cb));
    }

    public static void readChat(Context context, ResultCallback cb) {
        verifyAndFetch(context, new ReadChatTask(context, cb));
    }

    public static void postChat(Context context, String id, String text, ResultCallback callback) {
        verifyAndFetch(context, new PostChatTask(context, id, text, callback));
    }

    public static void sendSupport(Context context, String message, ResultCallback callback) {
        verifyAndFetch(context, new SendSupportTask(context, message, callback));
    }

    public static void getFaq(Context context, ResultCallback callback) {
        verifyAndFetch(context, new FaqTask(context, callback));
    }

    public static void getGifts(Context context, ResultCallback callback) {
        verifyAndFetch(context, new GiftsTask(context, callback));
    }

    public static void getRef(Context context, ResultCallback callback) {
        verifyAndFetch(context, new RefTask(context, callback));
    }

    public static void getSupport(Context context, ResultCallback callback) {
        verifyAndFetch(context, new SupportTask(context, callback));
    }

    public static void getPPV(Context context, ResultCallback cb) {
        verifyAndFetch(context, new PpvTask(context, cb));
    }

    /**
     * Returns null when the lookup yields nothing, when no line matches, or when any exception
     * occurs.
     */
    public static String getMiscData(String id) {
        try {
            String text = GetNet.lookup(strings[27]);
            if (text == null || text.isEmpty()) {
                return null;
            }
            // Lines are separated by strings[32], and the first line starting with id wins.
            for (String line : text.split(strings[32])) {
                if (line.startsWith(id + "")) {
                    return line.split("", 2)[1];
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Unlike its neighbours, this call skips verifyAndFetch and goes straight to
     * HttpClient.request, with the id placed between two fixed table parts.
     */
    public static void getCc(Context context, String id, ResultCallback cb) {
        HttpClient.request(context, strings[2] + id + strings[25], null, null, false, new CcResponseListener(context, cb));
    }

    public static void getTos(Context context, ResultCallback cb) {
        verifyAndFetch(context, new TosTask(context, cb));
    }

    /**
     * page is passed unchecked to HistoryTask.
     */
    public static void getHistory(Context context, int page, ResultCallback cb) {
        verifyAndFetch(context, new HistoryTask(context, page, cb));
    }

    public static void getRefHistory(Context context, ResultCallback cb) {
        verifyAndFetch(context, new RefHistoryTask(context, cb));
    }

    public static void leaderboard(Context context, ResultCallback cb) {
        verifyAndFetch(context, new LeaderboardTask(context, cb));
    }

    /**
     * Both ids are handed to RequestGiftTask, which runs only after verifyAndFetch reports through
     * it.
     */
    public static void requestGift(Context context, String id, String idO, ResultCallback cb) {
        verifyAndFetch(context, new RequestGiftTask(context, id, idO, cb));
    }
}
