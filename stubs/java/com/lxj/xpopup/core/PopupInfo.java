/*
 * Stand-in for XPopup's core.PopupInfo: how a popup behaves (dim background, dismiss on outside
 * touch or back, dismiss itself after a choice).
 */
package com.lxj.xpopup.core;

public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    /** Whether a list popup closes itself once an item is chosen. */
    public boolean autoDismiss = true;
    public boolean hasShadowBg = true;
}
