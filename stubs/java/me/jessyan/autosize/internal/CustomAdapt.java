/*
 * Stand-in for AutoSize's internal.CustomAdapt: a screen that picks its own design size.
 */
package me.jessyan.autosize.internal;

public interface CustomAdapt {

    /** true: adapt by the screen's width; false: by its height. */
    boolean isBaseOnWidth();

    /** The design size in dp along that side; 0 keeps the app's design size. */
    float getSizeInDp();
}
