package org.eldatia.mintlib;

/**
 * Hands {@link HttpClient}'s reply on to the app's callback.
 */
class HtmlCallback extends ForwardingCallback {

    HtmlCallback(ResultCallback callback) {
        // The status and message pass on unchanged.
        super(callback);
    }
}
