/*
 * Stand-in for the data-binding runtime's per-app mapper (androidx.databinding.DataBinderMapperImpl,
 * which the binding compiler writes for each app): DataBindingUtil's entry point, which merges the
 * app's own mapper, com.solmerio.jimu.DataBinderMapperImpl, and the mappers it depends on.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.solmerio.jimu");
    }
}
