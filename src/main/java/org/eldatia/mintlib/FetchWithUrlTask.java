package org.eldatia.mintlib;

import android.content.Context;

/**
 * Once the check has passed, fetches a URL and keeps its text in {@link GetNet}'s cache under the URL.
 */
class FetchWithUrlTask implements StatusCallback {

    private final String url;
    private final Context context;

    FetchWithUrlTask(String url, Context context) {
        this.url = url;
        this.context = context;
    }

    @Override
    public void onResult(int status, String message) {
        if (status == 1) {
            // The URL is both the address fetched and the key in the cache.
            fetch(context, url, url);
        }
    }

    /**
     * Fetches the URL and puts its text into the cache under the key.
     */
    static void fetch(Context context, String url, String key) {
        // A null credential sends the request with no Authorization header.
        HttpClient.execute(context, url, GetAuth.cred(context), (status, text) -> {
            // A failed fetch leaves the cache as it was and reports nothing to anyone.
            if (status == 1) {
                GetNet.putCache(key, text);
            }
        });
    }
}
