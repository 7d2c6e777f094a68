package org.eldatia.mintlib;

import android.content.Context;

/**
 * Fetches the referral info once the check has passed.
 */
class RefTask extends RequestTask {

    RefTask(Context context, ResultCallback callback) {
        // The body is null, so this sends a GET to the base URL plus "ref".
        super(context, "ref", null, callback);
    }
}
