package com.ironsource.adqualitysdk.sdk.amazon;

/**
 * A {@link Runnable} whose failures are logged instead of thrown.
 */
public abstract class SafeRunnable implements Runnable {

    private static final String TAG = "SafeRunnable";

    /**
     * The work to run.
     *
     * @throws Exception any failure, handed to {@link ErrorLogger}
     */
    public abstract void execute() throws Exception;

    /**
     * Being final, the method cannot be overridden, so no subclass can skip the catch.
     */
    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            // String.valueOf turns a null message into "null". The exception is logged and never
            // rethrown.
            ErrorLogger.log(TAG, String.valueOf(e.getMessage()), e, false);
        }
    }
}
