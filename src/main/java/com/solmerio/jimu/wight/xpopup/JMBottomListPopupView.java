/*
 * Shows a bottom popup with an optional title and a tappable list of strings. Callers set it up
 * through chained setters (layouts, data, checked position, listener) before the popup builds its
 * content. initPopupContent then finds the views and attaches an inner adapter that reads the
 * outer data and checkedPosition fields directly. A tap goes from the item text view through the
 * holder and adapter to the anonymous listener, which passes it to the caller's listener, moves
 * the bold highlight and may dismiss after a short delay.
 */
package com.solmerio.jimu.wight.xpopup;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.solmerio.jimu.R;

import unnamed.OnItemSelectListener;

public class JMBottomListPopupView extends BottomPopupView {
    private SimpleListAdapter simpleListAdapter;
    private OnItemSelectListener selectListener;
    RecyclerView recyclerView;
    TextView tv_title;
    String title;
    String[] data;
    int[] iconIds;
    protected int bindItemLayoutId;
    protected int bindLayoutId;
    /**
     * -1 means no row is bold; it also stops a tap from moving the highlight, as seen in onSelect.
     */
    int checkedPosition = -1;

    public JMBottomListPopupView(@NonNull Context context) {
        super(context);
    }

    public JMBottomListPopupView bindItemLayout(int bindItemLayoutId) {
        this.bindItemLayoutId = bindItemLayoutId;
        return this;
    }

    public JMBottomListPopupView bindLayout(int bindLayoutId) {
        this.bindLayoutId = bindLayoutId;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        // Zero means no custom layout was bound, so a fixed default layout id is used instead.
        return bindLayoutId == 0 ? R.layout.jm_bottom_list_popup : bindLayoutId;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        recyclerView = findViewById(R.id.recyclerView);
        tv_title = findViewById(R.id.tv_title);

        // A bound layout may have no tv_title view; when it does have one, a null or empty title
        // hides it.
        if (tv_title != null) {
            if (TextUtils.isEmpty(title)) {

                tv_title.setVisibility(GONE);
            } else {
                tv_title.setText(title);
            }
        }
        simpleListAdapter = new SimpleListAdapter(getContext(), new OnItemSelectListener() {
            @Override
            public void onSelect(int position, String text) {

                if (selectListener != null) {
                    selectListener.onSelect(position, text);
                }
                // The highlight follows taps only when a checked position was set beforehand: with
                // setCheckedPosition(2), tapping item 4 makes item 4 bold and redraws the list,
                // while with -1 no row ever turns bold.
                if (checkedPosition != -1) {
                    checkedPosition = position;
                    simpleListAdapter.notifyDataSetChanged();
                }
                // Dismissal runs 100 ms after the tap, and only when popupInfo.autoDismiss is true.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (popupInfo.autoDismiss)
                            dismiss();
                    }
                }, 100);
            }
        });
        recyclerView.setAdapter(simpleListAdapter);
    }

    public JMBottomListPopupView setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        return this;
    }

    public JMBottomListPopupView setOnSelectListener(OnItemSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    /**
     * 设置全部是字符串的列表选项
     */
    public JMBottomListPopupView setStringData(String title, String[] data, int[] iconIds) {
        this.title = title;
        this.data = data;
        this.iconIds = iconIds;
        // The list is refreshed only once content exists; before that, the adapter is created
        // later and reads these fields when it binds.
        if (simpleListAdapter != null) simpleListAdapter.notifyDataSetChanged();
        return this;
    }

    /**
     * Same as the setter above, but it also sets which row is shown bold.
     */
    public JMBottomListPopupView setStringData(String title, String[] data, int[] iconIds, int checkedPosition) {
        this.title = title;
        this.data = data;
        this.iconIds = iconIds;
        this.checkedPosition = checkedPosition;
        if (simpleListAdapter != null) simpleListAdapter.notifyDataSetChanged();
        return this;
    }

    public class SimpleListViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;
        private OnItemSelectListener listener;

        public SimpleListViewHolder(View itemView, OnItemSelectListener listener) {
            super(itemView);
            this.listener = listener;
            textView = itemView.findViewById(R.id.tv_title);
        }

        /**
         * isChecked picks a bold or normal typeface; the click listener captures this position and
         * text, so every rebind replaces it.
         */
        public void bind(int position, String data, boolean isChecked) {
            textView.setText(data);

            if (isChecked) {
                textView.setTypeface(null, Typeface.BOLD);
                textView.invalidate();
            } else {
                textView.setTypeface(null, Typeface.NORMAL);
                textView.invalidate();
            }
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onSelect(position, data);
                    }
                }
            });
        }
    }

    public class SimpleListAdapter extends RecyclerView.Adapter<SimpleListViewHolder> {

        private Context context;

        private OnItemSelectListener listener;

        public SimpleListAdapter(Context context, OnItemSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        @Override
        public int getItemCount() {

            // Null data gives an empty list instead of a crash.
            return data == null ? 0 : data.length;
        }

        @Override
        public void onBindViewHolder(SimpleListViewHolder holder, int position) {

            // Reads the outer data array at bind time, so a row is bold exactly when its position
            // equals checkedPosition.
            holder.bind(position, data[position], checkedPosition == position);
        }

        @Override
        public SimpleListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // The holder looks for a tv_title view inside this item layout.
            View itemView = LayoutInflater.from(context).inflate(bindItemLayoutId == 0 ? R.layout.jm_bottom_list_item : bindItemLayoutId, parent, false);

            return new SimpleListViewHolder(itemView, listener);
        }
    }
}
