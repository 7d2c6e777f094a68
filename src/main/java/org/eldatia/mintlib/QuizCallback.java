package org.eldatia.mintlib;

import android.content.Context;

/**
 * Hands {@link HttpClient}'s reply on to the app's callback.
 */
class QuizCallback extends ForwardingCallback {

    QuizCallback(Context context, ResultCallback callback) {
        // The context is not kept, and the status and message pass on unchanged.
        super(callback);
    }
}
