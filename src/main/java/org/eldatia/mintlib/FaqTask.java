package org.eldatia.mintlib;

import android.content.Context;

/**
 * Fetches the FAQ once the check has passed.
 */
class FaqTask extends RequestTask {

    FaqTask(Context context, ResultCallback callback) {
        // The body is null, so this sends a GET to the base URL plus "faq".
        super(context, "faq", null, callback);
    }
}
