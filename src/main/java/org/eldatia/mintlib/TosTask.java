package org.eldatia.mintlib;

import android.content.Context;

/**
 * Fetches the terms of service once the check has passed.
 */
class TosTask extends RequestTask {

    TosTask(Context context, ResultCallback callback) {
        // The body is null, so this sends a GET to the base URL plus "tos".
        super(context, "tos", null, callback);
    }
}
