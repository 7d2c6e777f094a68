/*
 * Tracks which activity is current and whether the app is in the foreground, and forwards Android
 * activity lifecycle events to registered listeners. getInstance lazily creates one
 * LifecycleCallbacks, and init registers it with the Application. Each callback copies the
 * listener set and forwards the event. Foreground and background events are derived from a weak
 * map of started activities and are suppressed while a configuration change is in progress.
 * ProcessForegroundChecker is a second implementation that asks ActivityManager about running
 * processes and reports no current activity.
 */
package com.ironsource.adqualitysdk.sdk.amazon;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class ActivityTracker {

    /**
     * Lazily set by getInstance and never replaced afterwards, so every caller shares one tracker
     * and one listener set.
     */
    private static ActivityTracker instance = null;

    /**
     * Written in onActivityStopped from the stopping activity's isChangingConfigurations and read
     * in onActivityStarted, so a recreate such as a rotation fires neither a background nor a
     * foreground event; the value stays until the next stop overwrites it.
     */
    boolean changingConfigurations = false;

    /**
     * A HashSet, so adding the same listener twice keeps one entry and it is notified once; all
     * access goes through the synchronized methods below.
     */
    private Set<LifecycleListener> listeners = new HashSet<>();

    /**
     * @return the shared {@link LifecycleCallbacks} instance.
     */
    public static synchronized ActivityTracker getInstance() {
        // The method is static synchronized, so concurrent first calls still create only one
        // instance.
        if (instance == null) {
            instance = new LifecycleCallbacks();
        }

        return instance;
    }

    /**
     * This method initializes activity lifecycle callbacks tracking.
     */
    public abstract void init(Application application, Activity activity);

    /**
     * This method is used to resolve current "foreground" state of the application.
     *
     * @return <b>true</b> when the application is in the foreground, <b>false</b> otherwise.
     */
    public abstract boolean isInForeground();

    /**
     * This method allows to get current activity from lifecycle activity tracker component.
     *
     * @return current application {@link Activity} instance.
     */
    public abstract Activity getCurrentActivity();

    /**
     * Adds a listener.
     */
    public final synchronized void addListener(LifecycleListener listener) {
        listeners.add(listener);
    }

    /**
     * Removes a listener.
     */
    public final synchronized void removeListener(LifecycleListener listener) {
        listeners.remove(listener);
    }

    /**
     * Returns a copy of the list of listeners
     */
    public final synchronized List<LifecycleListener> getListeners() {
        // Callbacks iterate over this snapshot, so a listener that adds or removes listeners while
        // being notified does not disturb the loop in progress.
        return new ArrayList<>(listeners);
    }

    /**
     * Tracks activities through {@link Application.ActivityLifecycleCallbacks}.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static final class LifecycleCallbacks extends ActivityTracker implements Application.ActivityLifecycleCallbacks {

        /**
         * Mixed into every character by decrypt; the XOR runs in long arithmetic and the cast to
         * char keeps only the low 16 bits.
         */
        private static long cipherKey = 8264221463799176469L;

        /**
         * Weak, so holding the current activity does not keep a finished activity in memory; it
         * reads as null once the activity is collected.
         */
        private WeakReference<Activity> currentActivity;
        private WeakReference<Application> applicationRef;
        /**
         * Holds one key per activity that has started and not yet stopped; only the keys matter,
         * since every value is true. A size above zero means foreground, and the weak keys stop
         * destroyed activities from leaking.
         */
        private Map<Activity, Boolean> activityStates = new WeakHashMap<>();

        private LifecycleCallbacks() {
        }

        @Override
        public final void init(final Application application, final Activity activity) {
            // Only the first call with applicationRef unset does anything; later calls are
            // ignored. The passed activity is seeded as current and counted as started, because
            // registering the callbacks now does not replay its earlier start.
            synchronized (this) {
                if (applicationRef == null) {
                    applicationRef = new WeakReference<>(application);
                    if (activity != null) {
                        setCurrentActivity(activity);
                        synchronized (this) {
                            activityStates.put(activity, true);
                        }
                    }
                    application.registerActivityLifecycleCallbacks(this);
                }
            }
        }

        @Override
        public final void onActivityCreated(final Activity activity, Bundle bundle) {
            // Every callback wraps its body the same way: an exception from a listener ends that
            // loop and is logged instead of reaching the framework, so later listeners miss that
            // one event.
            try {
                // Locking on the ActivityTracker class lets notifyAll wake any thread waiting on
                // that monitor for the first activity to appear.
                synchronized (ActivityTracker.class) {
                    if (currentActivity == null) {
                        setCurrentActivity(activity);
                        ActivityTracker.class.notifyAll();
                    }
                }
                for (LifecycleListener listener : getListeners()) {
                    listener.onActivityCreated(activity, bundle);
                }
            } catch (Exception e) {
                ErrorLogger.log(decrypt("", 44281 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(),
                        decrypt("", Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L) + 6900).intern(),
                        e, false);
            }
        }

        @Override
        public final void onActivityStarted(final Activity activity) {
            try {
                // Unlike onActivityResumed, this only fills an empty slot, so a started activity
                // does not replace one that is already current.
                if (currentActivity == null) {
                    setCurrentActivity(activity);
                }
                synchronized (this) {
                    activityStates.put(activity, true);
                }
                for (LifecycleListener listener : getListeners()) {
                    listener.onActivityStarted(activity);
                }

                String activityName = activity.getLocalClassName();
                String wrongActivity = decrypt("", 54907 - ExpandableListView.getPackedPositionGroup(0L)).intern();
                // An activity with the excluded name is counted in the map but never triggers a
                // foreground event.
                if (!activityName.equals(wrongActivity)) {
                    synchronized (this) {
                        // A size of exactly one means this is the only started activity, so the
                        // app just came forward. For example: A starts (size 1, foreground), B
                        // starts before A stops (size 2, no event), A stops (size 1), then B stops
                        // (size 0, background).
                        if (activityStates.size() == 1) {
                            if (!changingConfigurations) {
                                notifyForeground(activity);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                float complexToFloat = TypedValue.complexToFloat(0);
                ErrorLogger.log(decrypt("", TextUtils.indexOf("", "") + 44281).intern(),
                        decrypt("", (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 52627).intern(),
                        e, false);
            }
        }

        @Override
        public final void onActivityResumed(final Activity activity) {
            try {
                // Every resume makes the activity current unconditionally, so the resumed activity
                // always wins over earlier created or started ones.
                setCurrentActivity(activity);
                for (LifecycleListener listener : getListeners()) {
                    listener.onActivityResumed(activity);
                }
            } catch (Exception e) {
                ErrorLogger.log(decrypt("", 44282 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L)).intern(),
                        decrypt("", 59149 - TextUtils.getTrimmedLength("")).intern(), e, false);
            }
        }

        @Override
        public final void onActivityPaused(final Activity activity) {
            try {
                for (LifecycleListener listener : getListeners()) {
                    listener.onActivityPaused(activity);
                }
            } catch (Exception e) {
                ErrorLogger.log(decrypt("", 44280 - TextUtils.indexOf("", '0', 0)).intern(),
                        decrypt("", 42084 - Long.compare(SystemClock.elapsedRealtime(), 0L)).intern(), e, false);
            }
        }

        @Override
        public final void onActivityStopped(final Activity activity) {
            try {
                for (LifecycleListener listener : getListeners()) {
                    listener.onActivityStopped(activity);
                }
                // Read before the size check below, so stopping for a configuration change
                // suppresses the background event here and the matching foreground event on the
                // restart.
                changingConfigurations = activity.isChangingConfigurations();
                // -1 marks that the activity was not tracked or has the excluded name, so no
                // background decision is made for it.
                int activityStateSize = -1;
                synchronized (this) {
                    if (activityStates.containsKey(activity)) {
                        String activityName = activity.getLocalClassName();
                        String wrongActivity = decrypt("", View.resolveSize(0, 0) + 54907).intern();
                        if (!activityName.equals(wrongActivity)) {
                            activityStates.remove(activity);
                            activityStateSize = activityStates.size();
                        }
                    }
                }
                // Listeners are notified after the lock is released, so their code does not run
                // while holding this monitor.
                if (activityStateSize >= 0) {
                    if (activityStateSize == 0) {
                        if (!changingConfigurations) {
                            notifyBackground(activity);
                        }
                    }
                }

            } catch (Exception e) {
                ErrorLogger.log(decrypt("", (ViewConfiguration.getTapTimeout() >> 16) + 44281).intern(),
                        decrypt("", TextUtils.indexOf("", '0', 0, 0) + 28182).intern(), e, false);
            }
        }

        @Override
        public final void onActivitySaveInstanceState(final Activity activity, final Bundle bundle) {
            try {
                for (LifecycleListener listener : getListeners()) {
                    listener.onActivitySaveInstanceState(activity, bundle);
                }
            } catch (Exception e) {
                ErrorLogger.log(decrypt("", KeyEvent.keyCodeFromString("") + 44281).intern(),
                        decrypt("", 32173 - (android.os.Process.myPid() >> 22)).intern(), e, false);
            }
        }

        @Override
        public final void onActivityDestroyed(final Activity activity) {
            try {
                for (LifecycleListener listener : getListeners()) {
                    listener.onActivityDestroyed(activity);
                }
            } catch (Exception e) {
                ErrorLogger.log(decrypt("", (ViewConfiguration.getPressedStateDuration() >> 16) + 44281).intern(),
                        decrypt("", 32869 - View.combineMeasuredStates(0, 0)).intern(), e, false);
            }
        }

        @Override
        public final synchronized boolean isInForeground() {
            // Synchronized on this, like every write to activityStates, so the size it reads is
            // consistent.
            return activityStates.size() > 0;
        }

        @Override
        public final Activity getCurrentActivity() {
            // Null before any activity has been recorded, or after the recorded activity has been
            // garbage collected.
            return currentActivity != null ? currentActivity.get() : null;
        }

        private void setCurrentActivity(final Activity activity) {
            currentActivity = new WeakReference<>(activity);
            // Besides storing the weak reference, each change is handed to ActivityObserver
            // through TaskRunner, wrapped in a SafeRunnable whose execute may throw.
            TaskRunner.run(new SafeRunnable() {
                @Override
                public final void execute() throws Exception {
                    ActivityObserver.onActivityChanged(activity);
                }

            });
        }

        /**
         * Called from onActivityStarted while holding this monitor, so listeners' onAppForeground
         * runs under that lock.
         */
        private void notifyForeground(Activity activity) {
            for (LifecycleListener listener : getListeners()) {
                listener.onAppForeground(activity);
            }
        }

        private void notifyBackground(Activity activity) {
            for (LifecycleListener listener : getListeners()) {
                listener.onAppBackground(activity);
            }
        }

        // Decodes an obfuscated string by XOR-ing each char with its index-based key.
        private static String decrypt(String s, int key) {
            // Each output character is chars[i] ^ (key * i) ^ cipherKey. Multiplication binds
            // before XOR, so at index 0 the key term is zero and only cipherKey changes the first
            // character.
            char[] chars = s != null ? s.toCharArray() : null;
            // The loop state lives in the shared static XorDecoderState, so calls are serialized
            // on its lock to keep two threads from overwriting the key or index.
            synchronized (XorDecoderState.lock) {
                XorDecoderState.key = key;
                char[] result = new char[chars.length];
                XorDecoderState.index = 0;
                while (XorDecoderState.index < chars.length) {
                    int i = XorDecoderState.index;
                    result[i] = (char) (chars[i] ^ XorDecoderState.key * i ^ cipherKey);
                    XorDecoderState.index++;
                }
                return new String(result);
            }
        }
    }


    //region ProcessForegroundChecker

    /**
     * Checks the foreground state through the running application processes.
     */
    public static final class ProcessForegroundChecker extends ActivityTracker {

        /**
         * This table, byteTable and the three offsets are only read by decrypt below; byteTable is
         * used whenever it is non-null, and shortTable is the fallback.
         */
        private static short[] shortTable;
        private static int lengthOffset = 114;
        private static int charOffset = 1172557561;
        private static int tableOffset = -1051463011;
        private static byte[] byteTable = {};

        private Context context;

        private ProcessForegroundChecker() {
        }

        // Decodes an obfuscated string where each char is derived from the previous one.
        private static String decrypt(int first, int length, byte mask, short shift, int offset) {
            // Builds the result as a chain: the first character is first + charOffset, and each
            // later character is the previous one plus ((table value + shift) ^ mask). Table
            // values are read backwards, starting at position and decrementing. With total 3 the
            // result has three characters, and the second and third each build on the one before.
            String result;
            synchronized (ChainDecoderState.lock) {
                StringBuilder builder = new StringBuilder();
                int base = lengthOffset;
                int total = length + base;
                int fromTable = 0;
                // A total of exactly -1 means the length is not given by the arguments and is read
                // from the table at tableOffset + offset instead, with fromTable shifting the
                // start position by one.
                if (total == -1) {
                    fromTable = 1;
                }
                if (fromTable != 0) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        total = (byte) (bytes[tableOffset + offset] + base);
                    } else {
                        total = (short) (shortTable[tableOffset + offset] + base);
                    }
                }
                // A total of zero or less skips the loop, so the builder stays empty.
                if (total > 0) {
                    ChainDecoderState.position = offset + total - 2 + tableOffset + fromTable;
                    ChainDecoderState.mask = mask;
                    builder.append(ChainDecoderState.current = (char) (first + charOffset));
                    ChainDecoderState.previous = ChainDecoderState.current;
                    ChainDecoderState.index = 1;
                    while (ChainDecoderState.index < total) {
                        byte[] bytes = byteTable;
                        if (bytes != null) {
                            byte value = bytes[ChainDecoderState.position--];
                            ChainDecoderState.current = (char) (ChainDecoderState.previous + ((byte) (value + shift) ^ ChainDecoderState.mask));
                        } else {
                            short value = shortTable[ChainDecoderState.position--];
                            ChainDecoderState.current = (char) (ChainDecoderState.previous + ((short) (value + shift) ^ ChainDecoderState.mask));
                        }
                        builder.append(ChainDecoderState.current);
                        ChainDecoderState.previous = ChainDecoderState.current;
                        ChainDecoderState.index++;
                    }
                }
                result = builder.toString();
            }
            return result;
        }

        @Override
        public final synchronized void init(Application application, Activity activity) {
            // Prefers the application's context and falls back to the activity's application
            // context; if both are null, context keeps its previous value.
            if (application != null) {
                context = application.getApplicationContext();
            } else {
                if (activity != null) {
                    context = activity.getApplicationContext();
                }
            }
        }

        @Override
        public final boolean isInForeground() {
            // Requires init to have set context first; the returned system service is cast to
            // ActivityManager.
            ActivityManager am = (ActivityManager) context.getSystemService(decrypt(
                    -1172557416 - AndroidCharacter.getMirror('0'),
                    -115 - TextUtils.getOffsetBefore("", 0),
                    (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                    (short) (ViewConfiguration.getPressedStateDuration() >> 16),
                    (ViewConfiguration.getEdgeSlop() >> 16) + 1051463011).intern());
            List<ActivityManager.RunningAppProcessInfo> tasks = am.getRunningAppProcesses();
            // getRunningAppProcesses can return null, and that case is reported as background.
            if (tasks == null) {
                return false;
            }
            String pkg = context.getPackageName();
            for (ActivityManager.RunningAppProcessInfo task : tasks) {
                if (task.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    // Only a process named exactly the package name counts, so a secondary process
                    // such as "app.pkg:remote" being foreground does not match "app.pkg".
                    if (task.processName.equals(pkg)) {
                        return true;
                    }
                }
            }
            return false;
        }

        @Override
        public final Activity getCurrentActivity() {
            // This checker tracks no activities, so it always reports none.
            return null;
        }
    }
    //endregion
}
