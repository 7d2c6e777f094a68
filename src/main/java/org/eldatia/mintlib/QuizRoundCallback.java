package org.eldatia.mintlib;

/**
 * Hands {@link HttpClient}'s reply on to the app's callback.
 */
class QuizRoundCallback extends ForwardingCallback {

    QuizRoundCallback(ResultCallback callback) {
        // The status and message pass on unchanged.
        super(callback);
    }
}
