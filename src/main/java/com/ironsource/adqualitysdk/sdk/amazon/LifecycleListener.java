package com.ironsource.adqualitysdk.sdk.amazon;

import android.app.Activity;
import android.os.Bundle;

/**
 * Receives the activity lifecycle events and the app's foreground changes from {@link ActivityTracker}.
 */
public interface LifecycleListener {

    /**
     * An activity was created.
     */
    void onActivityCreated(Activity activity, Bundle bundle);

    /**
     * An activity was started.
     */
    void onActivityStarted(Activity activity);

    /**
     * An activity was resumed.
     */
    void onActivityResumed(Activity activity);

    /**
     * An activity was paused.
     */
    void onActivityPaused(Activity activity);

    /**
     * An activity was stopped.
     */
    void onActivityStopped(Activity activity);

    /**
     * An activity saved its instance state.
     */
    void onActivitySaveInstanceState(Activity activity, Bundle bundle);

    /**
     * An activity was destroyed.
     */
    void onActivityDestroyed(Activity activity);

    /**
     * The app came to the foreground with the given activity.
     */
    void onAppForeground(Activity activity);

    /**
     * The app went to the background with the given activity.
     */
    void onAppBackground(Activity activity);
}
