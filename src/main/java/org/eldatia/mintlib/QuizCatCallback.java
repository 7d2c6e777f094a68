package org.eldatia.mintlib;

/**
 * Hands {@link HttpClient}'s reply on to the app's callback.
 */
class QuizCatCallback extends ForwardingCallback {

    QuizCatCallback(ResultCallback callback) {
        // The status and message pass on unchanged.
        super(callback);
    }
}
