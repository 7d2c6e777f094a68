package org.eldatia.mintlib;

import android.content.Context;

/**
 * Fetches the tournament once the check has passed.
 */
class TourGetCallback extends RequestTask {

    TourGetCallback(Context context, ResultCallback callback) {
        // The body is null, so this sends a GET to the base URL plus "tour".
        super(context, "tour", null, callback);
    }
}
