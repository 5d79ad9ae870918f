/*
 * Stand-in for MVVMHabit (the app's fork): an activity that shows one fragment, named with its
 * arguments in the launching Intent (extras "fragment" and "bundle"), so pages need no activity
 * of their own. The fork lets the subclass give the layout; the fragment goes into its view with
 * id "content" (the window's content view when the layout has none). Back goes to the fragment
 * first when it is a BaseFragment.
 */
package me.goldze.mvvmhabit.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class ContainerActivity extends RxAppCompatActivity {
    public static final String FRAGMENT = "fragment";
    public static final String BUNDLE = "bundle";
    private static final String FRAGMENT_TAG = "content_fragment_tag";
    private int containerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        containerId = getResources().getIdentifier("content", "id", getPackageName());
        if (containerId == 0 || findViewById(containerId) == null) {
            containerId = android.R.id.content;
        }
        Fragment fragment = null;
        if (savedInstanceState != null) {
            fragment = getSupportFragmentManager().getFragment(savedInstanceState, FRAGMENT_TAG);
        }
        if (fragment == null) {
            fragment = initFromIntent(getIntent());
        }
        getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment)
                .commitNow();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Fragment fragment = getSupportFragmentManager().findFragmentById(containerId);
        if (fragment != null) {
            getSupportFragmentManager().putFragment(outState, FRAGMENT_TAG, fragment);
        }
    }

    /** The layout that holds the fragment. */
    protected int getLayoutId() {
        return 0;
    }

    /** Creates the fragment the Intent names, with its arguments. */
    protected Fragment initFromIntent(Intent data) {
        try {
            Fragment fragment = (Fragment) Class.forName(data.getStringExtra(FRAGMENT)).newInstance();
            fragment.setArguments(data.getBundleExtra(BUNDLE));
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("fragment initialization failed!", e);
        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(containerId);
        if (fragment instanceof BaseFragment && ((BaseFragment) fragment).isBackPressed()) {
            ((BaseFragment) fragment).onBackPressed();
        } else {
            super.onBackPressed();
        }
    }
}
