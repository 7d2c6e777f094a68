package org.eldatia.mintlib;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Hands the reply to {@link GetURL#postWithParams}'s request on to the app's callback (status 1 and the reply).
 */
class PostResponseListener implements Response.Listener<JSONObject> {

    private final ResultCallback callback;

    /**
     * Takes the request's context, token, value and preferences as the caller passes them; only the callback is used.
     */
    PostResponseListener(Context context, String token, String auth, SharedPreferences prefs, ResultCallback callback) {
        // Only the callback is kept.
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // The whole JSON reply is passed on as text, always with status 1.
        callback.onResult(1, response.toString());
    }
}
