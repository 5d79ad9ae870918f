/*
 * A request to open a fragment, raised by a view model and carried out by its fragment: which
 * fragment (by FragmentType) and the arguments it opens with.
 */
package com.solmerio.jimu.binding;

import android.os.Bundle;

import com.solmerio.jimu.FragmentType;

public class FragmentTypeAndBundle {
    public final FragmentType fragmentType;
    public final Bundle bundle;

    public FragmentTypeAndBundle(FragmentType fragmentType, Bundle bundle) {
        this.fragmentType = fragmentType;
        this.bundle = bundle;
    }
}
