package org.eldatia.mintlib;

import android.content.Context;

/**
 * Loads a chat once the check has passed.
 */
class LoadChatTask extends RequestTask {

    LoadChatTask(Context context, String id, ResultCallback callback) {
        // The id goes into the path as given, so a null id gives "chat/null".
        super(context, "chat/" + id, null, callback);
    }
}
