/*
 * Binding of the earlier forget-password screen's layout, fragment_yunyue_forget_pwd, which no screen inflates any more (the
 * fragments use the fragment_jimu_ layouts): it keeps no variables and binds no views, so the
 * data-binding mapper can still open the layout by its tag.
 */
package com.solmerio.jimu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentYunyueForgetPwdBindingImpl extends ViewDataBinding {

    public FragmentYunyueForgetPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
