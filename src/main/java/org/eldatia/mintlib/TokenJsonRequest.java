/*
 * POSTs a JSON body with the base request's headers plus an Authorization header carrying the
 * token; a null token leaves that header out.
 */
package org.eldatia.mintlib;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * A POSTed JSON request that sends a token as a header when it has one.
 */
class TokenJsonRequest extends JsonObjectRequest {

    private final String token;

    TokenJsonRequest(String url, JSONObject body, Response.Listener<JSONObject> listener,
                     Response.ErrorListener errorListener, String token) {
        super(Method.POST, url, body, listener, errorListener);
        this.token = token;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // A new map is built so adding the token never alters the map the base class returned.
        Map<String, String> headers = new HashMap<>(super.getHeaders());
        if (token != null) {
            headers.put(HttpClient.AUTH_HEADER, token);
        }
        return headers;
    }
}
