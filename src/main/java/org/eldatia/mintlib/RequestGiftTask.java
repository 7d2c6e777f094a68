package org.eldatia.mintlib;

import android.content.Context;

/**
 * Requests a gift once the check has passed.
 */
class RequestGiftTask extends RequestTask {

    RequestGiftTask(Context context, String id, String idO, ResultCallback callback) {
        // Both ids go into the path as given, so "3" and "7" give "gifts/3/7".
        super(context, "gifts/" + id + "/" + idO, null, callback);
    }
}
