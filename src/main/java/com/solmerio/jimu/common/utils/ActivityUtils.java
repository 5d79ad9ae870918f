/*
 * Fragment navigation by class name inside a container activity: the new fragment is created
 * with its arguments, put into the fragment container over the hidden caller and kept on the back
 * stack, so Back returns to the caller.
 */
package com.solmerio.jimu.common.utils;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solmerio.jimu.R;

public class ActivityUtils {

    public static void addFragment(FragmentManager fragmentManager, Fragment fatherFragment,
                                   String fragmentClass, Bundle bundle) {
        if (fragmentManager == null || fragmentClass == null) {
            return;
        }
        Fragment fragment = fragmentManager.getFragmentFactory()
                .instantiate(fatherFragment.requireContext().getClassLoader(), fragmentClass);
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.hide(fatherFragment);
        transaction.add(R.id.fragment_container, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
