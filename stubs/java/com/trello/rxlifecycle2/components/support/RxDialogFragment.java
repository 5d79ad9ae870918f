/*
 * Stand-in for RxLifecycle 2 (its support component, here over androidx): the DialogFragment base
 * of the app's dialog bases. The first commit uses it only as that base.
 */
package com.trello.rxlifecycle2.components.support;

import androidx.fragment.app.DialogFragment;

public class RxDialogFragment extends DialogFragment {
}
