/*
 * Draws 180x180 ARGB_8888 avatar bitmaps with a solid background and centred white bold text. One
 * variant shows a "+count" badge at text size 60, and the other shows a name's first character at
 * size 80.
 */
package com.solmerio.jimu.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;

/**
 * 头像绘制
 */
public class HeadImgUtils {
	public static Bitmap getTextHeadCountImg(int count) {
		int width =180;
		int height=180;
		int backgroundColor=0xff628eff;
		Bitmap bitmap=Bitmap.createBitmap(width,height, Bitmap.Config.ARGB_8888);
		Rect rect=new Rect(0,0,width,height);
		Canvas canvas=new Canvas(bitmap);
		canvas.drawColor(backgroundColor);
		Paint paint=new Paint(Paint.ANTI_ALIAS_FLAG|Paint.DEV_KERN_TEXT_FLAG);
		paint.setTextSize(60);
		paint.setTypeface(Typeface.DEFAULT_BOLD);
		paint.setColor(Color.WHITE);
		paint.setTextAlign(Paint.Align.CENTER);
		Paint.FontMetrics paintFontMetrics=paint.getFontMetrics();
		// The baseline is set so that the midpoint of the font's top and bottom metrics sits on
		// the rect centre. Top is negative, so this moves the baseline down. For example, with
		// centreY 90, top -74 and bottom 20, the baseline is 90 + 37 - 10 = 117.
		float centerY=rect.centerY()-paintFontMetrics.top/2-paintFontMetrics.bottom/2;
		// For a count of 5 the drawn text is "+5"; a negative count keeps its own sign after the
		// plus, for example "+-2".
		canvas.drawText("+"+count,rect.centerX(),(int)centerY,paint);
		canvas.save();
		canvas.restore();
		return bitmap;

	}
	public static Bitmap getTextHeadImg(String name) {
		int width =180;
		int height=180;
		int backgroundColor=0xff628eff;
		Bitmap bitmap=Bitmap.createBitmap(width,height, Bitmap.Config.ARGB_8888);
		Rect rect=new Rect(0,0,width,height);
		Canvas canvas=new Canvas(bitmap);
		canvas.drawColor(backgroundColor);
		Paint paint=new Paint(Paint.ANTI_ALIAS_FLAG|Paint.DEV_KERN_TEXT_FLAG);
		paint.setTextSize(80);
		paint.setTypeface(Typeface.DEFAULT_BOLD);
		paint.setColor(Color.WHITE);
		paint.setTextAlign(Paint.Align.CENTER);
		Paint.FontMetrics paintFontMetrics=paint.getFontMetrics();
		float centerY=rect.centerY()-paintFontMetrics.top/2-paintFontMetrics.bottom/2;
		// Draws only the first character when the name is longer than one character; a
		// one-character name is drawn as is and an empty one draws nothing. A null name throws
		// NullPointerException at name.length().
		canvas.drawText(name.length()>1?name.substring(0,1):TextUtils.isEmpty(name)?"":name,rect.centerX(),(int)centerY,paint);
		canvas.save();
		canvas.restore();
		return bitmap;

	}

}
