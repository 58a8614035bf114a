/*
 * An image view that loads a wheel lights frame animation and starts it as soon as it is built:
 * both constructors call init(false), and calling init(true) later swaps in the success drawable
 * and starts that one instead.
 */
package com.priberix.mfandroid.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.priberix.mfandroid.R;

public class WheelLightsView extends ImageView {

    public Paint paint;

    public WheelLightsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(false);
    }

    public void init(boolean isPaymentSuccess) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.black));
        paint.setStyle(Paint.Style.FILL);
        setImageResource(isPaymentSuccess ? R.drawable.wheel_lights_success_background
                : R.drawable.wheel_lights_background);
        show();
    }

    public void show() {
        // The cast requires both drawables to be animation lists; setting the callback lets each
        // frame redraw this view before the animation starts.
        AnimationDrawable frameAnimation = (AnimationDrawable) getDrawable();
        frameAnimation.setCallback(this);
        frameAnimation.start();
        setVisibility(View.VISIBLE );
    }

    public WheelLightsView(Context context) {
        super(context);
        init(false);
    }
}
