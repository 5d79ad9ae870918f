/*
 * List adapter of a message tab's rows: the plain binding adapter, kept in a field by the tab so
 * that one row can be refreshed with notifyItemChanged.
 */
package unnamed;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class FeedItemBindingAdapter extends BindingRecyclerViewAdapter<MultiItemViewModel> {
}
