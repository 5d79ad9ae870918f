/*
 * Shows a dialog fragment unless it is already added, allowing the state loss that a show right
 * after the host was saved would otherwise throw for.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class DialogUtils {

    public static void showDialogFragment(FragmentManager fragmentManager, DialogFragment dialogFragment) {
        if (fragmentManager == null || dialogFragment == null || dialogFragment.isAdded()) {
            return;
        }
        fragmentManager.beginTransaction()
                .add(dialogFragment, dialogFragment.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }
}
