/*
 * List adapter of the comment-list dialogs: the plain binding adapter over their comment rows,
 * kept in a field by the dialog so that one row can be refreshed with notifyItemChanged.
 */
package unnamed;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class ItemBindingRecyclerAdapter extends BindingRecyclerViewAdapter<MultiItemViewModel> {
}
