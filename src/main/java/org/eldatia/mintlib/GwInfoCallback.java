package org.eldatia.mintlib;

import android.content.Context;

/**
 * Fetches the GW info once the check has passed.
 */
class GwInfoCallback extends RequestTask {

    GwInfoCallback(Context context, ResultCallback callback) {
        // The body is null, so this sends a GET to the base URL plus "gw/info".
        super(context, "gw/info", null, callback);
    }
}
