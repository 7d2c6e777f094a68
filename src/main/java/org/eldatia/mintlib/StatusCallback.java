package org.eldatia.mintlib;

/**
 * Receives the outcome of a check or a request.
 */
public interface StatusCallback {

    /**
     * @param status  1 when it passed, another value when it failed (-9: refused)
     * @param message the reply's text, or what went wrong
     */
    void onResult(int status, String message);
}
