/*
 * Told by the app's video player (JMJzvdStd) of its state changes, its progress and the clicks on
 * its controls, so that a list cell or a detail page can react; each caller overrides only the
 * callbacks it needs.
 */
package com.solmerio.jimu.common.jzvideo;

public abstract class JzvdPlayListener {

    public void onStateNormal() {
    }

    public void onStatePreparing() {
    }

    public void onStatePlaying() {
    }

    public void onStatePause() {
    }

    public void onStateAutoComplete() {
    }

    public void onStateError() {
    }

    /**
     * progress in percent, current and duration in milliseconds.
     */
    public void onProgress(int progress, long current, long duration) {
    }

    /**
     * The control that was clicked, as the player's click code.
     */
    public void onClick(int what) {
    }
}
