package org.eldatia.mintlib;

import android.content.Context;

/**
 * Fetches the slot once the check has passed.
 */
class SlotCallback extends RequestTask {

    SlotCallback(Context context, ResultCallback callback) {
        // The body is null, so this sends a GET to the base URL plus "slot".
        super(context, "slot", null, callback);
    }
}
