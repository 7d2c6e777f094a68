/*
 * Holds a post's context, body, preferences, auth value and callback until the check reports, then
 * sends them through GetURL.postWithParams, which receives the app's callback directly.
 */
package org.eldatia.mintlib;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * Posts through {@link GetURL#postWithParams} once the check has passed; a failed check is handed on.
 */
class PostTask implements StatusCallback {

    private final Context context;
    private final HashMap<String, String> body;
    private final SharedPreferences prefs;
    private final String auth;
    private final ResultCallback callback;

    PostTask(Context context, HashMap<String, String> body, SharedPreferences prefs, String auth, ResultCallback callback) {
        this.context = context;
        this.body = body;
        this.prefs = prefs;
        this.auth = auth;
        this.callback = callback;
    }

    @Override
    public void onResult(int status, String message) {
        // Any status other than 1, such as -9 for a refusal, reaches the app unchanged and nothing
        // is posted.
        if (status != 1) {
            callback.onResult(status, message);
            return;
        }
        GetURL.postWithParams(context, body, prefs, auth, callback);
    }
}
