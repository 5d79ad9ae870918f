/*
 * Stand-in for MVVMHabit: the base of the app's repositories, the model a BaseViewModel holds.
 */
package me.goldze.mvvmhabit.base;

public class BaseModel {
}
