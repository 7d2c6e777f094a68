package org.eldatia.mintlib;

import android.content.Context;

/**
 * Fetches the PPV info once the check has passed.
 */
class PpvTask extends RequestTask {

    PpvTask(Context context, ResultCallback callback) {
        // The body is null, so this sends a GET to the base URL plus "ppv".
        super(context, "ppv", null, callback);
    }
}
