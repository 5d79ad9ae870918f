/*
 * Base of the app's dialog fragments; BaseBindingDialogFragment adds the data binding and the
 * view model on top of it.
 */
package unnamed;

import com.trello.rxlifecycle2.components.support.RxDialogFragment;

public abstract class BaseDialogFragment extends RxDialogFragment {
}
