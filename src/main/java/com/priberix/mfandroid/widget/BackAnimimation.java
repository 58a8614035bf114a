/*
 * Animates a view's height from what it measures at construction to targetHeight, rewriting its
 * layout params and requesting layout on each frame.
 */
package com.priberix.mfandroid.widget;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class BackAnimimation extends Animation {
    private View view;
    private boolean down;
    private int targetHeight;
    private int extraHeight;

    public BackAnimimation(View view, int targetHeight, boolean down) {
        this.view = view;
        this.targetHeight = targetHeight;
        this.down = down;
        this.extraHeight = this.targetHeight - view.getHeight();
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // extraHeight is fixed in the constructor. For a 100px view and target 300, extra is 200,
        // and a half-done frame gives 300 - 200 * 0.5 = 200.
        int newHeight = (int) (targetHeight - extraHeight * (1 - interpolatedTime));
        view.getLayoutParams().height = newHeight;
        view.requestLayout();
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
    }
}
