package org.eldatia.mintlib;

import android.content.Context;

/**
 * Fetches the lotto once the check has passed.
 */
class LottoCallback extends RequestTask {

    LottoCallback(Context context, ResultCallback callback) {
        // The body is null, so this sends a GET to the base URL plus "lotto".
        super(context, "lotto", null, callback);
    }
}
