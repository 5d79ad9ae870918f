/*
 * The picture of a cell in the picture picker grid, laid out from the grid item layout; the
 * binding loads the picture into it and sends its clicks to the preview command.
 */
package com.solmerio.jimu.wight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ShowTypeImageView extends AppCompatImageView {

    public ShowTypeImageView(Context context) {
        super(context);
    }

    public ShowTypeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
