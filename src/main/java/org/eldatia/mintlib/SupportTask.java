package org.eldatia.mintlib;

import android.content.Context;

/**
 * Fetches the support messages once the check has passed.
 */
class SupportTask extends RequestTask {

    SupportTask(Context context, ResultCallback callback) {
        // The body is null, so this GETs "support", where SendSupportTask POSTs.
        super(context, "support", null, callback);
    }
}
