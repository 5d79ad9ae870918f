/*
 * Stand-in for ezy sdk3rd social: the callback of a share that is told only of its success.
 */
package ezy.sdk3rd.social.sdk;

public interface OnSucceed<T> {
    void onSucceed(T result);
}
