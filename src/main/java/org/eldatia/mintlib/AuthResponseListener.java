package org.eldatia.mintlib;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Reads the licence service's reply: a grant passes the check (status 1), anything else refuses it (-9).
 */
class AuthResponseListener implements Response.Listener<JSONObject> {

    private final StatusCallback callback;

    AuthResponseListener(StatusCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // A missing "granted" reads as false, which refuses the check.
        if (response.optBoolean("granted")) {
            // The flag is set before the callback runs, so the callback already sees the check as
            // passed.
            GetAuth.verified = true;
            callback.onResult(1, "");
        } else {
            callback.onResult(-9, GetURL.buildUrl(response.optString("message")));
        }
    }
}
