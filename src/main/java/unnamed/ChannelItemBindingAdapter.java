/*
 * Collection binding adapter whose only override forwards straight to the base class, so binding
 * works exactly as in the inherited implementation.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

public class ChannelItemBindingAdapter extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<me.goldze.mvvmhabit.base.MultiItemViewModel> {

    @Override
    public void onBindBinding(final ViewDataBinding binding, final int variableId, final int layoutRes, final int position, final me.goldze.mvvmhabit.base.MultiItemViewModel item) {
        // 更新UI
        super.onBindBinding(binding, variableId, layoutRes, position, item);
    }
}
