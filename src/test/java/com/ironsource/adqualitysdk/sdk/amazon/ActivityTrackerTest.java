/*
 * Checks the tracker's foreground detection, listener dispatch and current-activity tracking by
 * driving Robolectric activities and asserting on what a recording listener collected. Each test
 * starts from a fresh tracker: setUp clears the singleton field by reflection, fetches a new
 * instance and adds the listener, and most tests then call init with the application. One test
 * also waits on TaskRunner and reads ShadowLog to see what an observer logged.
 */
package com.ironsource.adqualitysdk.sdk.amazon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {

    private Application application;
    private ActivityTracker tracker;
    private RecordingListener listener;

    @Before
    public void setUp() throws Exception {
        // Clearing the static field makes getInstance build a new tracker, so listeners and counts
        // from an earlier test don't carry over. The name must match the field in ActivityTracker,
        // or every test fails here with NoSuchFieldException.
        Field instance = ActivityTracker.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        application = RuntimeEnvironment.getApplication();
        tracker = ActivityTracker.getInstance();
        listener = new RecordingListener();
        // The listener is added before init, so the tests also require that adding works on a
        // tracker not yet initialised.
        tracker.addListener(listener);
    }

    @Test
    public void firstStartGoesForegroundAndLastStopGoesBackground() {
        tracker.init(application, null);
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create().start();
        assertTrue(tracker.isInForeground());
        assertEquals(1, listener.count("onAppForeground"));

        controller.resume().pause().stop();
        assertFalse(tracker.isInForeground());
        assertEquals(1, listener.count("onAppBackground"));
    }

    @Test
    public void secondActivityDoesNotGoForegroundAgainNorBackgroundUntilBothStop() {
        tracker.init(application, null);
        // setup() creates, starts and resumes each activity, so two are started. Stopping the
        // first leaves one started and gives no background call; stopping the second leaves none
        // and gives the single background.
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        first.pause().stop();
        assertEquals(0, listener.count("onAppBackground"));
        assertTrue(tracker.isInForeground());

        second.pause().stop();
        assertEquals(1, listener.count("onAppForeground"));
        assertEquals(1, listener.count("onAppBackground"));
    }

    @Test
    public void configurationChangeTellsNeitherForegroundNorBackground() {
        tracker.init(application, null);
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        // recreate() stops and destroys the old instance before the new one starts, as on a
        // configuration change. The test requires that this report neither a background nor a
        // second foreground.
        controller.recreate();
        assertEquals(1, listener.count("onAppForeground"));
        assertEquals(0, listener.count("onAppBackground"));
        assertTrue(tracker.isInForeground());

        // The controller now holds the new instance, whose stop gives the one background.
        controller.pause().stop();
        assertEquals(1, listener.count("onAppBackground"));
        assertFalse(tracker.isInForeground());
    }

    @Test
    public void lifecycleEventsReachListenersUntilRemoved() {
        tracker.init(application, null);
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class)
                .create().start().resume().pause();
        controller.saveInstanceState(new Bundle()).stop().destroy();
        // Each app-level call sits right after the start or stop that led to it, and
        // saveInstanceState falls between pause and stop because it was requested there.
        assertEquals(List.of("onActivityCreated", "onActivityStarted", "onAppForeground", "onActivityResumed",
                "onActivityPaused", "onActivitySaveInstanceState", "onActivityStopped", "onAppBackground",
                "onActivityDestroyed"), listener.calls);

        tracker.removeListener(listener);
        Robolectric.buildActivity(Activity.class).setup();
        // Without the removal, a fresh setup would add created, started, foreground and resumed,
        // giving 13 instead of 9.
        assertEquals(9, listener.calls.size());
    }

    @Test
    public void currentActivityFollowsTheResumedOneAndIsObserved() throws Exception {
        tracker.init(application, null);
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(first, tracker.getCurrentActivity());
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(second, tracker.getCurrentActivity());

        CountDownLatch done = new CountDownLatch(1);
        // The latch task is queued behind whatever the observer queued. The test relies on
        // TaskRunner running its tasks in order, so once the latch opens the log lines should be
        // in place.
        TaskRunner.run(new SafeRunnable() {
            @Override
            public void execute() {
                done.countDown();
            }
        });
        // await returns false after 5 seconds, so a stalled runner fails the assertion instead of
        // hanging.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        List<String> observed = new ArrayList<>();
        // ShadowLog keeps what android.util.Log wrote under each tag, and each expected message is
        // the prefix plus the activity's toString.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ActivityObserver")) {
            observed.add(item.msg);
        }
        assertTrue(observed.contains("current activity: " + first));
        assertTrue(observed.contains("current activity: " + second));
    }

    @Test
    public void initWithActivityMakesItCurrentAndForeground() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // Here init runs with no lifecycle call: the activity is only created, never started, yet
        // the test expects it to be current and in the foreground at once.
        tracker.init(application, activity);
        assertSame(activity, tracker.getCurrentActivity());
        assertTrue(tracker.isInForeground());
    }

    /** Records the name of each call it gets. */
    static final class RecordingListener implements LifecycleListener {

        final List<String> calls = new ArrayList<>();

        /**
         * Counts exact matches in a linear scan, so a name never called gives 0.
         */
        int count(String name) {
            int n = 0;
            for (String call : calls) {
                n += call.equals(name) ? 1 : 0;
            }
            return n;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            calls.add("onActivityCreated");
        }

        @Override
        public void onActivityStarted(Activity activity) {
            calls.add("onActivityStarted");
        }

        @Override
        public void onActivityResumed(Activity activity) {
            calls.add("onActivityResumed");
        }

        @Override
        public void onActivityPaused(Activity activity) {
            calls.add("onActivityPaused");
        }

        @Override
        public void onActivityStopped(Activity activity) {
            calls.add("onActivityStopped");
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            calls.add("onActivitySaveInstanceState");
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            calls.add("onActivityDestroyed");
        }

        @Override
        public void onAppForeground(Activity activity) {
            calls.add("onAppForeground");
        }

        @Override
        public void onAppBackground(Activity activity) {
            calls.add("onAppBackground");
        }
    }
}
