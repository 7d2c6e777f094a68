package org.eldatia.mintlib;

import android.content.Context;

/**
 * Sends a message to support once the check has passed.
 */
class SendSupportTask extends RequestTask {

    SendSupportTask(Context context, String message, ResultCallback callback) {
        // A non-null message is POSTed to "support". SupportTask GETs the same path.
        super(context, "support", message, callback);
    }
}
