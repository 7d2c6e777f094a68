package org.eldatia.mintlib;

import android.content.Context;

/**
 * Hands the caching client's outcome on to the app's callback.
 */
public class CachingCallback extends ForwardingCallback {

    /**
     * @param context  the app's context
     * @param callback the callback that receives the outcome
     */
    public CachingCallback(Context context, StatusCallback callback) {
        // The context is not kept, and only the callback receives outcomes.
        super(callback);
    }
}
