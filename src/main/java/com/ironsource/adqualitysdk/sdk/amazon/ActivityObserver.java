package com.ironsource.adqualitysdk.sdk.amazon;

import android.app.Activity;
import android.util.Log;

/**
 * Told of each new current activity.
 */
public final class ActivityObserver {

    private static final String TAG = "ActivityObserver";

    private ActivityObserver() {
    }

    /**
     * Logs the new current activity.
     */
    public static void onActivityChanged(Activity activity) {
        // The activity is joined into the text through string concatenation, so a null activity
        // logs as "null".
        Log.i(TAG, "current activity: " + activity);
    }
}
