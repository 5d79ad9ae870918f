/*
 * Static helpers that perform fragment transactions and launch the container activity. Most
 * overloads take a FragmentType, create its fragment class by reflection, attach an optional
 * argument Bundle, and then either replace the contents of a frame or hide the parent and add the
 * child on the back stack. Shorter overloads fill in R.id.fragment_container and default flags,
 * then delegate to the full versions. Every transaction uses commit(), so calls must come before
 * the host saves its state.
 */
package com.solmerio.jimu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solmerio.jimu.common.base.BaseContainerActivity;

import java.util.Objects;

public class FragmentUtils {
    /**
     * Hides the parent and adds the child in one transaction on the back stack, so Back removes
     * the child and shows the parent again.
     */
    public static void addFragment(@NonNull FragmentManager fragmentManager,
                                   @NonNull Fragment fatherFragment, @NonNull Fragment fragment, int frameId) {
        checkNotNull(fragmentManager);
        checkNotNull(fatherFragment);
        checkNotNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.hide(fatherFragment);
        transaction.add(frameId, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Throws NullPointerException on null and otherwise returns the reference unchanged, which
     * lets it guard arguments before any transaction begins.
     */
    public static <T> T checkNotNull(T reference) {
        return Objects.requireNonNull(reference);
    }

    public static void replaceFragment(@NonNull FragmentManager fragmentManager,
                                       @NonNull FragmentType fragmentType, int frameId, Bundle bundle) {
        checkNotNull(fragmentManager);
        checkNotNull(fragmentType);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Class fragmentClass = fragmentType.getClazz();
        Fragment fragment = null;
        try {
            // Reflection needs an accessible no-argument constructor; if creation fails, the
            // exception is printed and no transaction is committed.
            fragment = (Fragment) fragmentClass.newInstance();
            if (bundle != null) {
                fragment.setArguments(bundle);
            }
            transaction.replace(frameId, fragment);
            transaction.commit();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public static void startFragment(@NonNull Context context,
                                     @NonNull FragmentType fragmentType, Bundle bundle) {
        // Flag 0 means no intent flags are added.
        startFragment(context, fragmentType, bundle, 0);
    }

    public static void startFragment(@NonNull Context context,
                                     @NonNull FragmentType fragmentType, Bundle bundle, int flag) {
        checkNotNull(context);
        checkNotNull(fragmentType);
        Intent intent = new Intent(context, BaseContainerActivity.class);
        // The flag is added to the intent's flags instead of replacing them.
        if (flag != 0) {
            intent.addFlags(flag);
        }
        intent.putExtra("FRAGMENT_TYPE", fragmentType);
        if (bundle != null) {
            // The extras are copied after "FRAGMENT_TYPE" is set, so a bundle key with the same
            // name overrides the type.
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    public static void addFragment(@NonNull FragmentManager fragmentManager,
                                   @NonNull Fragment fatherFragment, FragmentType fragmentType) {
        addFragment(fragmentManager, fatherFragment, fragmentType, false);
    }

    public static void addFragment(@NonNull FragmentManager fragmentManager,
                                   @NonNull Fragment fatherFragment, FragmentType fragmentType, boolean isPop) {
        addFragment(fragmentManager, fatherFragment, fragmentType, isPop, null);
    }

    public static void addFragment(@NonNull FragmentManager fragmentManager,
                                   @NonNull Fragment fatherFragment, FragmentType fragmentType, Bundle bundle) {
        addFragment(fragmentManager, fatherFragment, fragmentType, R.id.fragment_container, false, bundle);
    }

    public static void addFragment(@NonNull FragmentManager fragmentManager,
                                   @NonNull Fragment fatherFragment, FragmentType fragmentType, boolean isPop, Bundle bundle) {
        addFragment(fragmentManager, fatherFragment, fragmentType, R.id.fragment_container, isPop, bundle);
    }

    public static void addFragment(@NonNull FragmentManager fragmentManager,
                                   @NonNull Fragment fatherFragment, FragmentType fragmentType, int frameId, boolean isPop, Bundle bundle) {
        checkNotNull(fragmentManager);
        checkNotNull(fatherFragment);
        checkNotNull(fragmentType);
        // Pop mode first pops the top back-stack entry, and the new fragment takes its place
        // instead of stacking on top of it.
        if (isPop) {
            fragmentManager.popBackStack();
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The parent is hidden only when stacking; in pop mode it is left as it is.
        if (!isPop) {
            transaction.hide(fatherFragment);
        }

        Class fragmentClass = fragmentType.getClazz();
        Fragment fragment = null;
        try {
            fragment = (Fragment) fragmentClass.newInstance();
            if (bundle != null) {
                fragment.setArguments(bundle);
            }
            // The new fragment is pushed onto the back stack in both modes, so Back can always
            // remove it.
            transaction.add(frameId, fragment);
            transaction.addToBackStack(null);
            transaction.commit();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public static void replaceFragment(@NonNull FragmentManager fragmentManager,
                                       @NonNull Fragment fragment, int frameId) {
        checkNotNull(fragmentManager);
        checkNotNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Replaces whatever is in the frame without adding to the back stack, so Back cannot
        // restore the old fragment.
        transaction.replace(frameId, fragment);
        transaction.commit();
    }

    public static void replaceFragment(@NonNull FragmentManager fragmentManager,
                                       @NonNull FragmentType fragmentType, Bundle bundle) {
        // Uses R.id.fragment_container as the frame, matching the addFragment overloads that take
        // no frame id.
        replaceFragment(fragmentManager, fragmentType, R.id.fragment_container, bundle);
    }
}
