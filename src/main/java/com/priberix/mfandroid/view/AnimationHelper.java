/*
 * Static helpers that animate a view's height, reveal or hide it with a circular clip, or rock it
 * with a repeating rotation. collapse and expand rewrite LayoutParams.height on every frame and
 * call requestLayout. On the last frame they switch to GONE or WRAP_CONTENT, so the end state does
 * not depend on a fixed pixel height. A duration of 0 becomes one millisecond per dp of height
 * travelled.
 */
package com.priberix.mfandroid.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;

public class AnimationHelper {
  public static void collapse(final View view, int duration) {
    // Starts from the height of the last measure pass, so the view should already be laid out.
    final int initialHeight = view.getMeasuredHeight();

    Animation animation = new Animation() {
      @Override
      public void applyTransformation(float interpolatedTime, Transformation t) {
        // On the last frame the view is hidden rather than set to height 0, so its layout height
        // keeps the last interpolated value; expand resets it to 1 before showing.
        if (interpolatedTime == 1) {
          view.setVisibility(View.GONE);
        } else {
          view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
          view.requestLayout();
        }
      }

      @Override
      public boolean willChangeBounds() {
        return true;
      }
    };

    // Example: initialHeight 300 px at density 2.0 gives 150 ms.
    if (duration == 0) {
      // 1dp/ms
      duration = (int) (initialHeight / view.getContext().getResources().getDisplayMetrics().density);
    }
    animation.setDuration(duration);
    view.startAnimation(animation);
  }

  public static void enterOrExitReveal(final View v, final boolean isShowing) {
    // The reveal centre is the view's top-right corner, with x at the measured width and y at 0.
    int cx = v.getMeasuredWidth();

    int finalRadius = Math.max(v.getWidth(), v.getHeight());

    Animator anim;
    if (isShowing) {
      // Grows from radius 0 to the longer side; the view is made visible after the animator is
      // created and before it starts.
      anim = ViewAnimationUtils.createCircularReveal(v, cx, 0, 0, finalRadius);
      v.setVisibility(View.VISIBLE);
    } else {
      // Shrinks from the view's width to 0, and GONE is set only in onAnimationEnd, so the view
      // stays visible while the animation plays.
      anim = ViewAnimationUtils.createCircularReveal(v, cx, 0, v.getWidth(), 0);
      anim.addListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
          super.onAnimationEnd(animation);
          v.setVisibility(View.GONE);
        }
      });
    }
    anim.start();
  }

  public static void expand(final View view, int duration) {
    // Measures at the parent's width with unbounded height, giving the wrap-content height to animate towards.
    view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    final int targetHeight = view.getMeasuredHeight();

    // A height of 1 is set before VISIBLE so the view does not appear at full size before the
    // first frame.
    view.getLayoutParams().height = 1;
    view.setVisibility(View.VISIBLE);
    Animation animation = new Animation() {
      @Override
      public void applyTransformation(float interpolatedTime, Transformation t) {
        // Example: targetHeight 200 at interpolatedTime 0.5 gives 100; the final frame uses
        // WRAP_CONTENT so later content changes can resize the view.
        view.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (targetHeight * interpolatedTime);
        view.requestLayout();
      }

      @Override
      public boolean willChangeBounds() {
        return true;
      }
    };

    if (duration == 0) {
      // 1dp/ms
      duration = (int) (targetHeight / view.getContext().getResources().getDisplayMetrics().density);
    }
    animation.setDuration(duration);
    view.startAnimation(animation);
  }

  /**
   * pX and pY place the pivot as fractions of the view's own size. The rotation repeats forever,
   * reversing each cycle, so finishAction runs once after one duration without stopping it. The
   * animation is returned even when view is null and nothing was started.
   */
  public static RotateAnimation rotateAlignedToSelf(int fromDegree, int toDegree, float pX, float pY, int duration, boolean fillAfter, View view, Runnable finishAction) {
    RotateAnimation animRotate = new RotateAnimation(fromDegree, toDegree, Animation.RELATIVE_TO_SELF, pX, Animation.RELATIVE_TO_SELF, pY);
    animRotate.setDuration(duration);
    animRotate.setRepeatCount(Animation.INFINITE);
    animRotate.setRepeatMode(Animation.REVERSE);
    animRotate.setInterpolator(new DecelerateInterpolator());

    if (fillAfter) {
      animRotate.setFillAfter(true);
    }

    if (view != null) {
      view.clearAnimation();
      view.startAnimation(animRotate);

      if (finishAction != null) {
        view.postDelayed(finishAction, duration);
      }
    }
    return animRotate;
  }
}
