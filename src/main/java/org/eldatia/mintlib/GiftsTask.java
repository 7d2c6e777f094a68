package org.eldatia.mintlib;

import android.content.Context;

/**
 * Fetches the gifts once the check has passed.
 */
class GiftsTask extends RequestTask {

    GiftsTask(Context context, ResultCallback callback) {
        // The body is null, so this sends a GET to the base URL plus "gifts".
        super(context, "gifts", null, callback);
    }
}
