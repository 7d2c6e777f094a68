package org.eldatia.mintlib;

import android.content.Context;

/**
 * Waits for {@link GetURL#verifyAndFetch}'s check, then sends its request to the base URL plus its path
 * and hands the reply to the app's callback; a failed check is handed on as it came.
 */
abstract class RequestTask implements StatusCallback {

    private final Context context;
    private final String path;
    private final String body;
    private final ResultCallback callback;

    /**
     * @param body text to POST, or null for a GET
     */
    RequestTask(Context context, String path, String body, ResultCallback callback) {
        this.context = context;
        this.path = path;
        this.body = body;
        this.callback = callback;
    }

    @Override
    public void onResult(int status, String message) {
        // The failure's status and message pass through unchanged, so the app sees -9 from a
        // refused check.
        if (status != 1) {
            callback.onResult(status, message);
            return;
        }
        // A non-null body makes the request a POST. The credential is read when the request is
        // sent, not when the task was built.
        HttpClient.request(context, GetURL.baseUrl + path, body, GetAuth.cred(context), body != null, callback);
    }
}
