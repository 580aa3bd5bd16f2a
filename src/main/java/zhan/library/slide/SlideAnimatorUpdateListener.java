/*
 * Animator listener that ignores the standard update callback; subclasses supply
 * onSlideAnimationUpdate, taking an int current value.
 */
package zhan.library.slide;

import android.animation.ValueAnimator;

abstract public class SlideAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {

    }

    abstract public void onSlideAnimationUpdate(ValueAnimator animation, int currentValue);

}
