package org.eldatia.mintlib;

import android.content.Context;

/**
 * Fetches the account's info once the check has passed.
 */
class InfoTask extends RequestTask {

    InfoTask(Context context, String refToken, boolean live, ResultCallback callback) {
        // The flag is written as "true" or "false", so "abc" and true give
        // "info?ref=abc&live=true".
        super(context, "info?ref=" + refToken + "&live=" + live, null, callback);
    }
}
