/*
 * Applies the bold oswald_bold font resource to a duration label. The label is either looked up by
 * R.id.duration_str under a data binding's root view or passed in directly. A null binding, root
 * or view is silently skipped.
 */
package com.solmerio.jimu.utils;

import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;

/**
 * 字体加粗
 */
public class FontUtils {
    public static void setDurationStrFont(ViewDataBinding dataBinding){
        if (dataBinding!=null&&dataBinding.getRoot()!=null) {
            TextView textView = dataBinding.getRoot().findViewById(R.id.duration_str);
            if (textView != null) {
                textView.setTypeface(ResourcesCompat.getFont(textView.getContext(), R.font.oswald_bold));
            }
        }
    }
    public static void setDurationStrFont(TextView textView){
        if (textView!=null){
          textView.setTypeface(ResourcesCompat.getFont(textView.getContext(),R.font.oswald_bold));
        }
    }
}
