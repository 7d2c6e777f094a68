/*
 * Runs one Activity through its full lifecycle under Robolectric while a listener prints every
 * call it receives. At three points in between, it also prints the tracker's foreground flag and
 * current activity. The tracker is set up and the listener added before the activity is built, so
 * the output starts with the activity's create call.
 */
package com.ironsource.adqualitysdk.sdk.amazon;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The README's example: a host app's use of {@link ActivityTracker}, run by
 * {@code mvn -B test -Dtest=ActivityTrackerExample}.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerExample {

    @Test
    public void run() {
        Application application = RuntimeEnvironment.getApplication();
        ActivityTracker tracker = ActivityTracker.getInstance();
        // A null second argument hands over no activity at start, so the current activity comes
        // only from the lifecycle calls below.
        tracker.init(application, null);
        tracker.addListener(new PrintingListener());

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class);
        controller.create();
        controller.start();
        // Printed after create and start but before resume.
        print(tracker);
        controller.resume();
        // Printed after resume.
        print(tracker);
        controller.pause();
        controller.stop();
        // Printed after pause and stop but before destroy, so it shows what the tracker holds once
        // its only activity has stopped.
        print(tracker);
        controller.destroy();
    }

    private static void print(ActivityTracker tracker) {
        System.out.println("  isInForeground() = " + tracker.isInForeground()
                + ", getCurrentActivity() = " + tracker.getCurrentActivity());
    }

    /** Prints each call it gets. */
    private static final class PrintingListener implements LifecycleListener {

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            System.out.println("onActivityCreated " + activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            System.out.println("onActivityStarted " + activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            System.out.println("onActivityResumed " + activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            System.out.println("onActivityPaused " + activity);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            System.out.println("onActivityStopped " + activity);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            System.out.println("onActivitySaveInstanceState " + activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            System.out.println("onActivityDestroyed " + activity);
        }

        /**
         * Unlike the other calls this one is app-wide. Per the test class it comes right after the
         * first start, and onAppBackground comes right after the last stop.
         */
        @Override
        public void onAppForeground(Activity activity) {
            System.out.println("onAppForeground " + activity);
        }

        @Override
        public void onAppBackground(Activity activity) {
            System.out.println("onAppBackground " + activity);
        }
    }
}
