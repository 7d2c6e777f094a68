package org.eldatia.mintlib;

import android.content.Context;

/**
 * Once the check has passed, fetches the base URL plus the key and keeps its text in {@link GetNet}'s cache under the key.
 */
class FetchByKeyTask implements StatusCallback {

    private final String key;
    private final Context context;

    FetchByKeyTask(String key, Context context) {
        this.key = key;
        this.context = context;
    }

    @Override
    public void onResult(int status, String message) {
        // Any status other than 1 does nothing. On a pass, the key is both the path and the cache
        // key.
        if (status == 1) {
            FetchWithUrlTask.fetch(context, GetURL.baseUrl + key, key);
        }
    }
}
