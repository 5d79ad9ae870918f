/*
 * Shows and hides the soft keyboard through the system InputMethodManager. One pair of methods
 * targets a given view. The Activity variant targets the current focus; when nothing is focused it
 * falls back to a toggle to show and to the window's token to hide.
 */
package com.solmerio.jimu.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class InputHelper {

	// 隐藏软键盘
	public static void hideKeyboard(Context context, View view) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Hiding is attempted only while the input method is active, and it uses the view's
		// application window token rather than its own window token.
		if (imm.isActive()) {
			imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
		}
	}

	//弹出键盘
	public static void showKeyboard(Context context, View view){
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// SHOW_FORCED keeps the keyboard shown until it is explicitly hidden.
		imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
	}

	public static void showKeyboard(Activity context, boolean show){
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// This variant tolerates a missing InputMethodManager; the two methods above call it
		// without a null check.
		if(null==imm){
			return;
		}
		if(show){
			if(null!=context.getCurrentFocus()){
				imm.showSoftInput(context.getCurrentFocus(),0);
			}else {
				// With no focused view there is nothing to target, so the keyboard is toggled
				// instead. Whether that shows or hides it depends on its current state.
				imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,0);
			}
		}else {
			if(null!=context.getCurrentFocus()){
				imm.hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}else {
				// HIDE_IMPLICIT_ONLY only closes a keyboard that was not shown explicitly.
				imm.hideSoftInputFromWindow(context.getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
			}
		}

	}
}
