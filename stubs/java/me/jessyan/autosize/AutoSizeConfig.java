/*
 * Stand-in for AutoSize's AutoSizeConfig: the app's design size, whether fragments adapt on their
 * own, and the listener; it adapts each activity (and such fragments) as it is created.
 */
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import me.jessyan.autosize.internal.CustomAdapt;

public class AutoSizeConfig implements Application.ActivityLifecycleCallbacks {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private Application mApplication;
    /**
     * The 360 x 640 defaults belong to this stub. The library has no default design size, and its
     * init throws when the manifest gives no design_width_in_dp.
     */
    private float mDesignWidthInDp = 360;
    private float mDesignHeightInDp = 640;
    private boolean mCustomFragment;
    private onAdaptListener mOnAdaptListener;

    private final FragmentManager.FragmentLifecycleCallbacks mFragmentCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, Bundle savedInstanceState) {
            // Only CustomAdapt fragments are adapted in this stub. The library also adapts other
            // fragments to the global design size and skips CancelAdapt ones.
            if (mCustomFragment && f instanceof CustomAdapt && f.getActivity() != null) {
                adapt(f, f.getActivity());
            }
        }
    };

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    void init(Application application) {
        if (mApplication == application) {
            return;
        }
        mApplication = application;
        try {
            ApplicationInfo info = application.getPackageManager().getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                mDesignWidthInDp = info.metaData.getInt("design_width_in_dp", (int) mDesignWidthInDp);
                mDesignHeightInDp = info.metaData.getInt("design_height_in_dp", (int) mDesignHeightInDp);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // The defaults stay.
        }
        application.registerActivityLifecycleCallbacks(this);
    }

    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        mCustomFragment = customFragment;
        return this;
    }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener listener) {
        mOnAdaptListener = listener;
        return this;
    }

    private void adapt(Object target, Activity activity) {
        if (mOnAdaptListener != null) {
            mOnAdaptListener.onAdaptBefore(target, activity);
        }
        boolean baseOnWidth = true;
        float size = 0;
        if (target instanceof CustomAdapt) {
            baseOnWidth = ((CustomAdapt) target).isBaseOnWidth();
            size = ((CustomAdapt) target).getSizeInDp();
        }
        if (size <= 0) {
            size = baseOnWidth ? mDesignWidthInDp : mDesignHeightInDp;
        }
        AutoSize.autoConvertDensity(activity, size, baseOnWidth);
        if (mOnAdaptListener != null) {
            mOnAdaptListener.onAdaptAfter(target, activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (mCustomFragment && activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(mFragmentCallbacks, true);
        }
        adapt(activity, activity);
    }

    /**
     * Empty in this stub; the library adapts the activity again each time it starts, not only when
     * it is created.
     */
    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
