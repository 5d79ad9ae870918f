/*
 * Keeps tvCount in step with CountViewModel's count field. setViewModel sets bit 0x2, a
 * whole-object change of the count field sets 0x1, and invalidateAll sets 0x4. Each of these
 * requests a rebind. executeBindings then clears the bits under the lock, registers the count
 * field in slot 0 again, and writes its current value to tvCount. tvTitle is only located here and
 * never receives a bound value.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;

import unnamed.CountViewModel;
import unnamed.TextBindingAdapter;

public class ItemListTopicCommentCountBindingImpl extends ItemListTopicCommentCountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tv_title has no binding tag, so it is found by its id and put in slot 2. The constructor
        // passes that slot to the base class as tvTitle.
        sViewsWithIds.put(R.id.tv_title, 2);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ItemListTopicCommentCountBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Three slots: 0 root layout, 1 tvCount, 2 tvTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemListTopicCommentCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 is the invalidate-all bit. The constructor calls this so the first pass binds
            // tvCount.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((CountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds ViewModel.count, so changes from that field arrive here.
                return onChangeViewModelContent((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        // Only a whole-object change sets 0x1. Any other field id returns false and no rebind is
        // marked.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change that arrives during this pass sets
            // bits for a new pass.
            mDirtyFlags = 0;
        }
        CountViewModel ViewModel = mViewModel;
        java.lang.String ViewModelContentGet = null;
        ObservableField<java.lang.String> ViewModelContent = null;
        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.count
                    ViewModelContent = ViewModel.count;
                }
                // Registered again each pass, so a count field swapped in with a new view model is
                // the one that is observed.
                updateRegistration(0, ViewModelContent);


                // A null view model or count field leaves the value null, and that null is still
                // passed to tvCount below.
                if (ViewModelContent != null) {
                    // read ViewModel.count.get()
                    ViewModelContentGet = ViewModelContent.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All three bits lead here. For example, a count change alone (0x1) rewrites the text
            // without touching anything else.
            TextBindingAdapter.setText(this.tvCount, ViewModelContentGet);
        }
    }
}
