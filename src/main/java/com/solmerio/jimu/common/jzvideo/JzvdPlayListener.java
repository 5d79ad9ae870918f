/*
 * Told by the app's video player (JMJzvdStd) of its state changes, its progress and the clicks on
 * its controls, so that a list cell or a detail page can react; each caller overrides only the
 * callbacks it needs.
 */
package com.solmerio.jimu.common.jzvideo;

public interface JzvdPlayListener {

    default void onStateNormal() {
    }

    default void onStatePreparing() {
    }

    default void onStatePlaying() {
    }

    default void onStatePause() {
    }

    default void onStateAutoComplete() {
    }

    default void onStateError() {
    }

    /**
     * progress in percent, current and duration in milliseconds.
     */
    default void onProgress(int progress, long current, long duration) {
    }

    /**
     * The control that was clicked, as the player's click code.
     */
    default void onClick(int what) {
    }
}
