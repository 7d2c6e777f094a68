package org.eldatia.mintlib;

/**
 * Hands each result on to the app's callback as it came.
 */
public class ForwardingCallback implements ResultCallback {

    private final StatusCallback target;

    /**
     * @param target the callback that receives each result
     */
    public ForwardingCallback(StatusCallback target) {
        this.target = target;
    }

    @Override
    public void onResult(int status, String message) {
        // Nothing is filtered, so failure statuses such as -9 reach the target too.
        target.onResult(status, message);
    }
}
