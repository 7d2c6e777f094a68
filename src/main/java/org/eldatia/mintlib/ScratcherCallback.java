package org.eldatia.mintlib;

import android.content.Context;

/**
 * Fetches the scratcher once the check has passed.
 */
class ScratcherCallback extends RequestTask {

    ScratcherCallback(Context context, ResultCallback callback) {
        // The body is null, so this sends a GET to the base URL plus "scratcher".
        super(context, "scratcher", null, callback);
    }
}
