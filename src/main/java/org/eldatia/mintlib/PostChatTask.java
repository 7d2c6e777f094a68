package org.eldatia.mintlib;

import android.content.Context;

/**
 * Posts a text to a chat once the check has passed.
 */
class PostChatTask extends RequestTask {

    PostChatTask(Context context, String id, String text, ResultCallback callback) {
        // The text is the body, so a non-null text is POSTed and a null text sends a GET.
        super(context, "chat/" + id, text, callback);
    }
}
