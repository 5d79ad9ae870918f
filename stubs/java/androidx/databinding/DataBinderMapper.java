/*
 * Stand-in for the data-binding runtime (androidx.databinding): the contract of a module's
 * layout-to-binding mapper, which the app's generated DataBinderMapperImpl fills in. A mapper
 * builds the binding for an inflated layout id, turns a root tag back into a layout id and names
 * the other mappers it depends on.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
