/*
 * Declares the typed handle for the comment-message list row: thirteen public views handed in by a
 * generated subclass, the CommentMessageItemViewModel variable, and static factories. The inflate
 * and bind overloads without a component fill in DataBindingUtil's default component and forward
 * to the deprecated overloads, which inflate or bind through ViewDataBinding with one fixed layout
 * constant. The concrete subclass supplies setViewModel and all the code that writes into the
 * views.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;
import com.solmerio.jimu.wight.CircleImageView;

import unnamed.CommentMessageItemViewModel;

public abstract class ItemListMineMessageCommentMessagelistBinding extends ViewDataBinding {

    /**
     * Every view field is final and set once by the constructor; the subclass takes each from its
     * mapBindings array, either a tagged slot or an id-only slot.
     */
    @NonNull
    public final CardView cdvReply;
    @NonNull
    public final CircleImageView ivHeadImg;
    @NonNull
    public final ImageView ivTopicType;
    @NonNull
    public final ImageView ivTopicTypeComment;
    @NonNull
    public final LinearLayout llComment;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final View tvCommentDivide;
    @NonNull
    public final LinearLayout tvFl;
    @NonNull
    public final TextView tvReply;
    @NonNull
    public final TextView tvReply1;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    /**
     * Written only by the subclass's setViewModel and returned by getViewModel; it may be null.
     */
    protected CommentMessageItemViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding and fixes how many observable slots the subclass
     * may register; the views are stored as given.
     */
    protected ItemListMineMessageCommentMessagelistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cdvReply, CircleImageView ivHeadImg, ImageView ivTopicType, ImageView ivTopicTypeComment
        , LinearLayout llComment, LinearLayout llContent, TextView tvComment, View tvCommentDivide
        , LinearLayout tvFl, TextView tvReply, TextView tvReply1, TextView tvTime
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cdvReply = cdvReply;
        this.ivHeadImg = ivHeadImg;
        this.ivTopicType = ivTopicType;
        this.ivTopicTypeComment = ivTopicTypeComment;
        this.llComment = llComment;
        this.llContent = llContent;
        this.tvComment = tvComment;
        this.tvCommentDivide = tvCommentDivide;
        this.tvFl = tvFl;
        this.tvReply = tvReply;
        this.tvReply1 = tvReply1;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass stores the model, sets a dirty bit and requests a rebind, so the views change
     * only on the next binding pass.
     */
    public abstract void setViewModel(@Nullable CommentMessageItemViewModel viewModel);
    @Nullable
    public CommentMessageItemViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * With attachToRoot false the inflated row is returned without being added to root; root may
     * be null.
     */
    @NonNull
    public static ItemListMineMessageCommentMessagelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListMineMessageCommentMessagelistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that is already inflated instead of creating one, using the default component.
     */
    @NonNull
    public static ItemListMineMessageCommentMessagelistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListMineMessageCommentMessagelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every entry point ends here or in bind below with the same layout constant, so all of
        // them yield the same binding type for this row.
        return ViewDataBinding.<ItemListMineMessageCommentMessagelistBinding>inflateInternal(inflater, R.layout.item_list_mine_message_comment_messagelist, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemListMineMessageCommentMessagelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemListMineMessageCommentMessagelistBinding>inflateInternal(inflater, R.layout.item_list_mine_message_comment_messagelist, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ItemListMineMessageCommentMessagelistBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemListMineMessageCommentMessagelistBinding)bind(component, view, R.layout.item_list_mine_message_comment_messagelist);
    }
}
