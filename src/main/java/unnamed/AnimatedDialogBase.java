/*
 * Concrete DialogAnimatorBase whose init, show and dismiss animation hooks all do nothing.
 */
package unnamed;

public class AnimatedDialogBase extends DialogAnimatorBase {
    @Override
    public void initAnimator() {

    }

    @Override
    public void animateShow() {

    }

    @Override
    public void animateDismiss() {

    }

}
