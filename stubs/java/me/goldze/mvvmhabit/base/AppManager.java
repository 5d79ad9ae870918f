/*
 * Stand-in for MVVMHabit (the app's fork): the stack of the app's open activities, fed by the
 * lifecycle callbacks BaseApplication registers. It gives the activity on top and closes them all
 * on exit; the fork lets the app watch the stack through an observer.
 */
package me.goldze.mvvmhabit.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();
    private AppManagerObserver observer;

    /** Told when an activity joins or leaves the stack. */
    public interface AppManagerObserver {
        void onActivityAdded(Activity activity);

        void onActivityRemoved(Activity activity);
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void setAppManagerObserver(AppManagerObserver observer) {
        this.observer = observer;
    }

    void addActivity(Activity activity) {
        activityStack.add(activity);
        if (observer != null) {
            observer.onActivityAdded(activity);
        }
    }

    void removeActivity(Activity activity) {
        if (activityStack.remove(activity) && observer != null) {
            observer.onActivityRemoved(activity);
        }
    }

    /** The activity on top of the stack, or null when none is open. */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /** Finishes every open activity and ends the process. */
    public void AppExit() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        activityStack.clear();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
