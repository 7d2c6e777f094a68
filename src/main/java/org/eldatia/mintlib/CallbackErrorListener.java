package org.eldatia.mintlib;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Reports a failed request to a callback, with a fixed status and the error's message.
 */
class CallbackErrorListener implements Response.ErrorListener {

    private final StatusCallback callback;
    private final int code;

    CallbackErrorListener(StatusCallback callback, int code) {
        this.callback = callback;
        this.code = code;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The status was fixed when the listener was built. The error's message may be null and is
        // passed on as it is.
        callback.onResult(code, error.getMessage());
    }
}
