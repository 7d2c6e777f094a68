package org.eldatia.mintlib;

import android.content.Context;

/**
 * Marks the chats as read once the check has passed.
 */
class ReadChatTask extends RequestTask {

    ReadChatTask(Context context, ResultCallback callback) {
        // The body is null, so this sends a GET to the base URL plus "chat/read".
        super(context, "chat/read", null, callback);
    }
}
