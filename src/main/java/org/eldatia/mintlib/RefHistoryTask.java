package org.eldatia.mintlib;

import android.content.Context;

/**
 * Fetches the referral history once the check has passed.
 */
class RefHistoryTask extends RequestTask {

    RefHistoryTask(Context context, ResultCallback callback) {
        // The body is null, so this sends a GET to the base URL plus "ref/history".
        super(context, "ref/history", null, callback);
    }
}
