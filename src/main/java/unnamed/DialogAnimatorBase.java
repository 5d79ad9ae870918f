/*
 * Base of the animations of a dialog: set up, showing and dismissing.
 */
package unnamed;

public abstract class DialogAnimatorBase {
    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();
}
