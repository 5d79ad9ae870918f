/*
 * Stand-in for RxLifecycle 2 (its support component, here over androidx): the AppCompatActivity
 * base of MVVMHabit's activities. The first commit uses it only as that base.
 */
package com.trello.rxlifecycle2.components.support;

import androidx.appcompat.app.AppCompatActivity;

public class RxAppCompatActivity extends AppCompatActivity {
}
