/*
 * Keeps a process-wide string cache, filled by putCache and read by lookup, and parses JSON array
 * text stored there into lists or maps of strings for callers. A second group of methods keeps a
 * per-user message list as JSON array text in the default SharedPreferences: saveMessages and
 * addMessage prepend to it, delMessages removes one entry, and getMessages and messageCount read
 * it. The cache keys, preference key prefix and JSON field names these methods use are entries of
 * the strings table built once in the static initializer. Methods that read the cache return null
 * or empty results until putCache has stored the matching key. Parse errors are swallowed and
 * leave an empty or partial result.
 */
package org.eldatia.mintlib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Patterns;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static and the class keeps no instance state, so callers use it without creating
 * objects.
 */
public class GetNet {

    /**
     * Entries are addressed only by fixed position, so changing the order or size of this table
     * changes every key and field name used below.
     */
    private static final String[] strings;
    /**
     * One plain HashMap is shared by all static methods without synchronization, so calls from
     * several threads at once are not coordinated.
     */
    private static final HashMap<String,String> cache;

    // Decodes the string table: each chunk is prefixed by its length and XOR-ed with a 7-value key.
    static {
        // The size of 43 covers the highest index used below, strings[42] in findInfo.
        String[] decoded = new String[43];
        String encoded = "";
        int limit = 294;
        int pos = -1;
        char len = '\t';
        int count = 0;

        outer:
        while (true) {
            int start = pos + 1;
            String chunk = encoded.substring(start, start + len);
            int stage = -1;

            while (true) {
                char[] chars = chunk.toCharArray();
                int charCount = chars.length;
                int index = 0;
                int decodeNow;
                if (charCount <= 1) {
                    decodeNow = 1;
                } else {
                    decodeNow = 0;
                }

                while (true) {
                    if (decodeNow != 0) {
                        int keyIndex = index;
                        while (true) {
                            char ch = chars[index];
                            int key;
                            switch (keyIndex % 7) {
                                case 0:
                                    key = 104;
                                    break;
                                case 1:
                                    key = 66;
                                    break;
                                case 2:
                                    key = 92;
                                    break;
                                case 3:
                                    key = 4;
                                    break;
                                case 4:
                                    key = 59;
                                    break;
                                case 5:
                                    key = 30;
                                    break;
                                default:
                                    key = 106;
                                    break;
                            }
                            chars[index] = (char) (ch ^ key);
                            keyIndex++;
                            if (charCount != 0) {
                                break;
                            }
                            index = charCount;
                        }
                        index = keyIndex;
                        decodeNow = 0;
                        continue;
                    }

                    if (charCount <= index) {
                        String value = new String(chars);
                        int next;
                        if (stage != 0) {
                            int nextCount = count + 1;
                            decoded[count] = value;
                            pos = start + len;
                            if (pos < limit) {
                                len = encoded.charAt(pos);
                                count = nextCount;
                                continue outer;
                            }
                            encoded = "";
                            limit = 19;
                            count = nextCount;
                            next = -1;
                            len = '\t';
                        } else {
                            int nextCount = count + 1;
                            decoded[count] = value;
                            next = start + len;
                            if (next >= limit) {
                                break outer;
                            }
                            len = encoded.charAt(next);
                            count = nextCount;
                        }
                        start = next + 1;
                        chunk = encoded.substring(start, start + len);
                        stage = 0;
                        break;
                    }

                    decodeNow = 1;
                }
            }
        }

        strings = decoded;
        // The cache starts empty, so every lookup returns null until putCache has run for that
        // key.
        cache = new HashMap<>();
    }

    /**
     * Return value by name.
     */
    public static String lookup(String name) {
        // A key stored with a null value and a key never stored both give null here.
        return (cache.containsKey(name)) ? cache.get(name) : null;
    }

    /**
     * Find info object by name.
     */
    public static JSONObject findInfo(Context context, String pkg) {
        try {
            // The context argument is not used; the cached value is read as an array of objects,
            // and the first one whose strings[26] field equals pkg wins.
            String value = lookup(strings[42]);
            if (value != null) {
                JSONArray ja = new JSONArray(value);
                for (int i=0; i<ja.length(); i++) {
                    JSONObject jo = ja.getJSONObject(i);
                    if (jo.getString(strings[26]).equals(pkg)) {
                        // The strings[35] field holds JSON object text rather than a nested
                        // object, so it is parsed a second time; a missing field or bad text falls
                        // to the catch and yields null.
                        return new JSONObject(jo.getString(strings[35]));
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Save messages to preferences, ahead of the stored ones.
     */
    @SuppressLint("ApplySharedPref")
    public static void saveMessages(Context context, JSONArray jsonArray) {
        // The preference key appends the current user, so each user has a separate list; the same
        // key is built in every message method below.
        String key = strings[19]+GetAuth.user(context);
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        String st = sp.getString(key, null);
        try {
            // Incoming items are copied first and stored ones appended, so new messages come
            // first: stored [a,b] plus incoming [x] gives [x,a,b]. Nothing is deduplicated or
            // capped.
            JSONArray ja = new JSONArray();
            for (int i = 0; i < jsonArray.length(); i++) {
                ja.put(jsonArray.get(i));
            }
            JSONArray ma = new JSONArray();
            if (st != null) {
                ma = new JSONArray(st);
            }
            for (int i = 0; i < ma.length(); i++) {
                ja.put(ma.get(i));
            }
            // commit writes synchronously, which the lint suppression above allows; if the stored
            // text was not valid JSON, the catch skips this write and the old value stays.
            sp.edit().putString(key, ja.toString()).commit();
        } catch (JSONException ignored) {
        }
    }

    /**
     * Put value by name in cache.
     */
    public static void putCache(String key, String value) {
        cache.put(key, value);
    }

    /**
     * Add message to storage.
     */
    @SuppressLint("ApplySharedPref")
    public static void addMessage(Context context, String subject, String dt, String message) {
        String key = strings[19]+GetAuth.user(context);
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        String st = sp.getString(key, null);
        boolean b = GetAuth.singlePass;
        try {
            JSONArray ja = new JSONArray();
            // The new message is added only when subject, date and body are all non-null;
            // otherwise the stored list is written back without it.
            if (subject != null && dt != null && message != null) {
                JSONObject json = new JSONObject();
                json.put(strings[30], subject);
                json.put(strings[25], dt);
                json.put(strings[8], message);
                ja.put(json);
            }
            JSONArray ma = new JSONArray();
            if (st != null) {
                ma = new JSONArray(st);
            }
            for (int i = 0; i < ma.length(); i++) {
                ja.put(ma.get(i));
                // With singlePass set, only the first stored entry is copied, so stored [a,b,c]
                // becomes [new,a].
                if (b) break;
            }
            sp.edit().putString(key, ja.toString()).commit();
        } catch (JSONException ignored) {
        }
    }

    /**
     * Return api info.
     */
    public static ArrayList<HashMap<String,String>> apiInfos() {
        ArrayList<HashMap<String,String>> arr_ = new ArrayList<>();
        try {
            // Each cached entry becomes one map of five fields. The output keys strings[2] and
            // strings[40] take the values of the fields strings[7] and strings[4], so callers see
            // renamed keys.
            String value = lookup(strings[41]);
            if (value != null) {
                JSONArray ja = new JSONArray(value);
                for (int i=0; i<ja.length(); i++) {
                    HashMap<String, String> mHashMap = new HashMap<>();
                    JSONObject jo = ja.getJSONObject(i);
                    mHashMap.put(strings[13], jo.getString(strings[13]));
                    mHashMap.put(strings[24], jo.getString(strings[24]));
                    mHashMap.put(strings[25], jo.getString(strings[25]));
                    mHashMap.put(strings[2], jo.getString(strings[7]));
                    mHashMap.put(strings[40], jo.getString(strings[4]));
                    // getString throws on a missing field, and the catch then returns the maps
                    // already added, so a bad entry cuts the list short.
                    arr_.add(mHashMap);
                }
            }
        } catch (Exception ignored) {
        }
        return arr_;
    }

    /**
     * Return info list stored under the given cache key.
     */
    public static ArrayList<HashMap<String,String>> loadInfos(String value) {
        boolean b = GetAuth.singlePass;
        ArrayList<HashMap<String,String>> arr_ = new ArrayList<>();
        try {
            // The parameter is the cache key and is reused to hold the cached JSON text.
            value = lookup(value);
            if (value != null) {
                JSONArray ja = new JSONArray(value);
                for (int i=0; i<ja.length(); i++) {
                    HashMap<String,String> h = new HashMap<>();
                    JSONObject jo = ja.getJSONObject(i);
                    // Each entry's strings[35] field holds JSON array text of name/value objects,
                    // which the inner loop flattens into the same map; a pair whose name equals
                    // one of the fixed keys, or an earlier pair's name, overwrites it.
                    JSONArray ma = new JSONArray(jo.getString(strings[35]));
                    h.put(strings[24], jo.getString(strings[24]));
                    h.put(strings[25], jo.getString(strings[25]));
                    h.put(strings[40], jo.getString(strings[4]));
                    h.put(strings[2], jo.getString(strings[7]));
                    for (int k=0; k<ma.length(); k++) {
                        JSONObject jn = ma.getJSONObject(k);
                        h.put(jn.getString(strings[39]), jn.getString(strings[17]));
                        // With singlePass set, only the first pair of the first entry is kept, so
                        // the list has at most one map.
                        if (b) break;
                    }
                    arr_.add(h);
                    if (b) break;
                }
            }
        } catch (Exception ignored) {
        }
        return arr_;
    }

    /**
     * Return list cpi info.
     */
    public static ArrayList<HashMap<String,String>> cpiInfos() {
        // Same parsing as loadInfos, applied to the entry cached under strings[0].
        return loadInfos(strings[0]);
    }

    /**
     * Return cpv values for the given keys.
     */
    public static HashMap<String,String> cpvInfo(Context context, String packageName, String[] keys) {
        HashMap<String,String> mHashMap = new HashMap<>();
        try {
            // The context argument is not used. Every entry whose strings[24] field equals
            // packageName is scanned, not only the first.
            String value = lookup(strings[20]);
            if (value != null) {
                JSONArray ja = new JSONArray(value);
                for (int i=0; i<ja.length(); i++) {
                    JSONObject jo = ja.getJSONObject(i);
                    if (jo.getString(strings[24]).equals(packageName)) {
                        JSONArray ma = new JSONArray(jo.getString(strings[35]));
                        for (String key : keys) {
                            for (int k=0; k<ma.length(); k++) {
                                JSONObject jn = ma.getJSONObject(k);
                                if (jn.getString(strings[39]).equals(key)) {
                                    // For each requested key, the last matching pair wins; keys
                                    // with no match are absent from the returned map.
                                    mHashMap.put(key, jn.getString(strings[17]));
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return mHashMap;
    }

    /**
     * Return list cpv info.
     */
    public static ArrayList<HashMap<String,String>> cpvInfos() {
        // Same parsing as cpiInfos, but for the entry cached under strings[15].
        return loadInfos(strings[15]);
    }

    /**
     * Delete message at the given index from preferences.
     */
    @SuppressLint("ApplySharedPref")
    public static void delMessages(Context context, int id) {
        String key = strings[19]+GetAuth.user(context);
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        String st = sp.getString(key, null);
        try {
            // Indexes follow the stored order, which getMessages keeps, so index 0 is the newest
            // message. If no list is stored or the text is invalid, the catch leaves preferences
            // unchanged.
            JSONArray ja = new JSONArray(st);
            ja.remove(id);
            sp.edit().putString(key, ja.toString()).commit();
        } catch (Exception ignored) {
        }
    }

    /**
     * Extract link from string.
     */
    public static String[] extractLink(String s) {
        String url;
        String link = null;
        // The matcher scans the original text, so removing matches from s does not affect which
        // URLs are found.
        Matcher m = Patterns.WEB_URL.matcher(s);
        while(m.find()) {
            url = m.group();
            // Only the first URL found is returned as the link, but every match is removed from
            // the text.
            if (link == null) {
                link = url;
            }
            s = s.replace(url, "");
        }
        String[] arr_ = new String[2];
        arr_[0] = link;
        arr_[1] = s;
        return arr_;
    }

    /**
     * Return list messages.
     */
    public static List<HashMap<String,String>> getMessages(Context context) {
        ArrayList<HashMap<String,String>> arr_ = new ArrayList<>();
        String key = strings[19]+GetAuth.user(context);
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        String value = sp.getString(key, null);
        try {
            // When nothing is stored, parsing fails and the empty list is returned, as in
            // messageCount below.
            JSONArray ja = new JSONArray(value);
            for (int i=0; i<ja.length(); i++) {
                JSONObject jo = ja.getJSONObject(i);
                HashMap<String,String> mHashMap = new HashMap<>();
                // optString yields an empty string for a missing field. Output keys strings[34]
                // and strings[16] carry the stored body and subject fields, strings[8] and
                // strings[30], so the map keys differ from the stored field names.
                mHashMap.put(strings[25], jo.optString(strings[25]));
                mHashMap.put(strings[34], jo.optString(strings[8]));
                mHashMap.put(strings[16], jo.optString(strings[30]));
                arr_.add(mHashMap);
            }
        } catch (Exception ignored) {
        }
        return arr_;
    }

    /**
     * Return messages count.
     */
    public static int messageCount(Context context) {
        int count=0;
        String key = strings[19]+GetAuth.user(context);
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        String value = sp.getString(key, null);
        try {
            JSONArray ja = new JSONArray(value);
            // The count stays 0 when nothing is stored or the stored text does not parse.
            count = ja.length();
        } catch (Exception ignored) {
        }
        return count;
    }

    /**
     * Return server time.
     */
    public static long serverTime(Context context) {
        // The context argument is not used. Without a cached offset, getTimeInMillis is
        // epoch-based whatever the time zone, so this equals the device clock.
        if (lookup(strings[11]) == null) {
            return Calendar.getInstance(TimeZone.getTimeZone(strings[14])).getTimeInMillis();
        }
        // The cached offset is read as milliseconds added to the device clock; a non-numeric value
        // throws NumberFormatException, which is not caught here.
        return System.currentTimeMillis()+Long.parseLong(lookup(strings[11]));
    }

    /**
     * Return sdk value info.
     */
    public static HashMap<String,String> sdkInfo(String key, String packageName, String[] keys) {
        // Works like cpvInfo, but the caller chooses the cache key and the field names come from
        // other table entries: strings[6], [18], [10] and [21].
        HashMap<String,String> map_ = new HashMap<>();
        try {
            String value = lookup(key);
            if (value != null) {
                JSONArray ja = new JSONArray(value);
                for (int i=0; i<ja.length(); i++) {
                    JSONObject jo = ja.getJSONObject(i);
                    if (jo.getString(strings[6]).equals(packageName)) {
                        JSONArray ma = new JSONArray(jo.getString(strings[18]));
                        for (String key_ : keys) {
                            for (int k=0; k<ma.length(); k++) {
                                JSONObject jn = ma.getJSONObject(k);
                                if (jn.getString(strings[10]).equals(key_)) {
                                    map_.put(key_, jn.getString(strings[21]));
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return map_;
    }

    /**
     * Return web info.
     */
    public static ArrayList<HashMap<String,String>> webInfos(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        String domain = lookup(strings[29]);
        String user = GetAuth.user(context);
        boolean b = GetAuth.singlePass;
        String ifToken = lookup(strings[31]);
        // A missing push token defaults to an empty string, while the domain and token from the
        // cache may be null.
        String pushToken = preferences.getString(strings[3], "");
        ArrayList<HashMap<String,String>> array_info = new ArrayList<>();
        try {
            String string = lookup(strings[32]);
            if (string != null) {
                JSONArray jsonArray = new JSONArray(string);
                for (int i=0; i<jsonArray.length(); i++) {
                    HashMap<String,String> hashMap = new HashMap<>();
                    JSONObject object = jsonArray.getJSONObject(i);
                    hashMap.put(strings[24], object.getString(strings[24]));
                    hashMap.put(strings[38], object.getString(strings[25]));
                    hashMap.put(strings[33], object.getString(strings[22]));
                    hashMap.put(strings[23], object.getString(strings[36]));
                    // The strings[35] field is a template whose placeholders are replaced in this
                    // order by the domain, the upper-cased domain, the push token, the token and
                    // the user. A null domain or token throws inside the loop, and the catch
                    // returns the maps built before it.
                    string = object.getString(strings[35])
                            .replace(strings[27],domain)
                            .replace(strings[5],domain.toUpperCase(Locale.ROOT))
                            .replace(strings[37],pushToken)
                            .replace(strings[12],ifToken)
                            .replace(strings[28],user);
                    hashMap.put(strings[9], string);
                    array_info.add(hashMap);
                    // With singlePass set, only the first entry is returned.
                    if (b) break;
                }
            }
        } catch (Exception ignored) {
        }
        return array_info;
    }
}
