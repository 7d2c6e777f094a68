package org.eldatia.mintlib;

import android.content.Context;
import android.preference.PreferenceManager;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends the library's text requests through Volley and reports each reply to a callback.
 */
public final class HttpClient {

    /** Header that carries the credential or token. */
    static final String AUTH_HEADER = "Authorization";

    /** Status reported when a request fails. */
    static final int REQUEST_FAILED = 4;

    private static RequestQueue queue;

    private HttpClient() {
    }

    /**
     * @return the one request queue that all requests share, made on first use.
     */
    public static synchronized RequestQueue queue(Context context) {
        // The method is synchronized, so concurrent first calls still build a single queue. The
        // application context keeps the queue from holding on to an activity.
        if (queue == null) {
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return queue;
    }

    /**
     * GETs the URL with the credential header.
     *
     * @param cred     the user's credential, or null to send none
     * @param callback receives status 1 and the reply, or the failure
     */
    public static void execute(Context context, String url, String cred, ResultCallback callback) {
        // This is always a GET with no body.
        request(context, url, null, cred, false, callback);
    }

    /**
     * Sends a request and reports status 1 with the reply's text, or {@link #REQUEST_FAILED} with the error's message.
     *
     * @param body     text to send as the body, or null
     * @param cred     the credential header's value, or null to send none
     * @param post     true for a POST, false for a GET
     * @param listener receives the outcome
     */
    public static void request(Context context, String url, String body, String cred, boolean post,
                               StatusCallback listener) {
        // Success always reports status 1 with the text. Every failure, whatever its HTTP cause,
        // reports REQUEST_FAILED.
        StringRequest request = new StringRequest(post ? Request.Method.POST : Request.Method.GET, url,
                response -> listener.onResult(1, response),
                new CallbackErrorListener(listener, REQUEST_FAILED)) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Volley's default headers are copied into a new map before anything is added. A
                // null credential adds no Authorization header.
                Map<String, String> headers = new HashMap<>(super.getHeaders());
                if (cred != null) {
                    headers.put(AUTH_HEADER, cred);
                }
                return headers;
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                // The body is encoded as UTF-8 to match the declared content type. A null body
                // falls back to Volley's default.
                return body != null ? body.getBytes(StandardCharsets.UTF_8) : super.getBody();
            }

            @Override
            public String getBodyContentType() {
                return "text/plain; charset=utf-8";
            }
        };
        // The timeout is given in seconds and multiplied by 1000 for milliseconds, so 15 becomes
        // 15000. Zero retries means each request is tried once.
        request.setRetryPolicy(new DefaultRetryPolicy(GetURL.getTimeout() * 1000, 0, 1f));
        queue(context).add(request);
    }

    /**
     * @return the token stored under the key in the app's default preferences, or null.
     */
    public static String getToken(Context context, String key) {
        // Any key may be read, and the result is null when nothing is stored under it.
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext()).getString(key, null);
    }
}
