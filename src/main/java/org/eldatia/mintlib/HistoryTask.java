package org.eldatia.mintlib;

import android.content.Context;

/**
 * Fetches a page of the history once the check has passed.
 */
class HistoryTask extends RequestTask {

    HistoryTask(Context context, int page, ResultCallback callback) {
        // The page goes into the query as given, so a page of 2 gives "history?page=2".
        super(context, "history?page=" + page, null, callback);
    }
}
