package com.priberix.mfandroid.fragment.fashion;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The SlidingTabStrip which draws tab indicators along the bottom of the view.
 */
class SlidingTabStrip extends LinearLayout {
	
	/** The default bottom border thickness in pixels. */
	private final int bottomBorderThickness;
	
	/** The paint that the bottom border will use. */
	private final Paint bottomBorderPaint;
	
	/** The thickness of the selected indicator in pixels. */
	private final int selectedIndicatorThickness;
	
	/** The paint that the selected indicator will use. */
	private final Paint selectedIndicatorPaint;
	
	/** The default bottom border color. */
	private final int defaultBottomBorderColor;
	
	/** Custom TabColorizer; when set it is used instead of the default one. */
	private SlidingTabLayout.TabColorizer customColorizer;
	
	/** TabColorizer that used to colorize the view */
	private final SimpleTabColorizer defaultColorizer;
	
	/** The selected page position. */
	private int currentPosition;
	
	/** The offset of the selected position. */
	private float positionOffset;
	
	/** The default constructor for the view */
	SlidingTabStrip(Context context) {
		this(context, null);
	}
	
	/** The custom constructor for the view */
	SlidingTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		// LinearLayout normally skips onDraw, so drawing must be switched on or the indicator and
		// bottom border are never painted.
		setWillNotDraw(false);
		
		final float density = getResources().getDisplayMetrics().density;
		
		TypedValue outValue = new TypedValue();
		// With resolveRefs true, theme references are followed, so data holds the final value; it
		// is used as an ARGB color int.
		context.getTheme().resolveAttribute(android.R.attr.colorForeground, outValue, true);
		final int themeForegroundColor = outValue.data;
		
		// Alpha 0x26 is 38 of 255, about 15% opacity, applied to the theme foreground RGB. Keep
		// the alpha at or below 0x7F, because a larger byte turns negative when it is widened to
		// int.
		defaultBottomBorderColor = setColorAlpha(themeForegroundColor, (byte) 0x26);
		
		defaultColorizer = new SimpleTabColorizer();
		// A single default color; the modulo in getIndicatorColor maps every position to it.
		defaultColorizer.setIndicatorColors(new int[]{-13388315});
		
		bottomBorderThickness = (int) (0 * density);
		bottomBorderPaint = new Paint();
		bottomBorderPaint.setColor(defaultBottomBorderColor);
		
		// 3dp in pixels, truncated by the cast; at density 2.0 this is 6 px.
		selectedIndicatorThickness = (int) (3.0F * density);
		selectedIndicatorPaint = new Paint();
	}
	
	/**
	 * Static method that sets the color alpha.
	 * 
	 * @param color Color that will change the alpha
	 * @param alpha Alpha value
	 * @return Color with the given alpha.
	 */
	private static int setColorAlpha(int color, byte alpha) {
		// Keeps the RGB channels and replaces only the alpha.
		return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
	}
	
	/**
	 * Static method that blends 2 colors together.
	 * 
	 * @param color1 Color to blend
	 * @param color2 Color to blend
	 * @param ratio Blend ratio. 0.0 will return color2, 1.0 will return color1.
	 * @return Blended color.
	 */
	private static int blendColors(int color1, int color2, float ratio) {
		// Linear blend per channel. At ratio 0.25, red 200 against red 100 gives 200*0.25 +
		// 100*0.75 = 125. Color.rgb makes the result opaque, and the int cast truncates.
		final float inverseRatio = 1f - ratio;
		float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRatio);
		float g = (Color.green(color1) * ratio) + (Color.green(color2) * inverseRatio);
		float b = (Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRatio);
		return Color.rgb((int) r, (int) g, (int) b);
	}
	
	/**
	 * Set the selected position and offset and call invalidate to redraw the
	 * view.
	 * 
	 * @param position Selected tab position
	 * @param fl Position Offset.
	 */
	void onViewPagerPageChanged(int position, float fl) {
		// position is the left page; fl is the fraction scrolled toward position + 1.
		currentPosition = position;
		positionOffset = fl;
		invalidate();
	}
	
	/**
	 * Set a custom TabColorizer implementation and call invalidate to redraw
	 * the view.
	 * 
	 * @param tabColorizer Color implementation.
	 */
	void setCustomTabColorizer(SlidingTabLayout.TabColorizer tabColorizer) {
		customColorizer = tabColorizer;
		invalidate();
	}
	
	/**
	 * The method that is used to set the indicator colors.
	 * 
	 * @param colors Colors to be used in the view.
	 */
	void setIndicatorColors(int... colors) {
		// onDraw prefers the custom colorizer, so it is cleared for these colors to take effect.
		customColorizer = null;
		defaultColorizer.setIndicatorColors(colors);
		invalidate();
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		final int height = getHeight();
		final int childCount = getChildCount();
		final SlidingTabLayout.TabColorizer tabColorizer = customColorizer != null ? customColorizer
				: defaultColorizer;
		if (childCount > 0) {
			// currentPosition must be a valid child index; getChildAt returns null otherwise and
			// getLeft then throws.
			View selectedTitle = getChildAt(currentPosition);
			int left = selectedTitle.getLeft();
			int right = selectedTitle.getRight();
			int color = tabColorizer.getIndicatorColor(currentPosition);
			
			// The bound check keeps the next tab lookup within the children while the last tab is
			// selected.
			if (positionOffset > 0f && currentPosition < getChildCount() - 1) {
				int nextColor = tabColorizer.getIndicatorColor(currentPosition + 1);
				if (color != nextColor) {
					// The argument order gives the current color at offset 0 and the next color at
					// offset 1.
					color = blendColors(nextColor, color, positionOffset);
				}
				View nextTitle = getChildAt(currentPosition + 1);
				// Interpolates the edges toward the next tab; at offset 0.5, left 0 and next left
				// 200 give 100.
				left = (int) (positionOffset * nextTitle.getLeft() + (1.0f - positionOffset) * left);
				right = (int) (positionOffset * nextTitle.getRight() + (1.0f - positionOffset) * right);
			}
			
			selectedIndicatorPaint.setColor(color);
			canvas.drawRect(left, height - selectedIndicatorThickness, right, height, selectedIndicatorPaint);
		}
		// Add colorize for the bottom border of the tabs
		canvas.drawRect(0, height - bottomBorderThickness, getWidth(), height, bottomBorderPaint);
	}
	
	/**
	 * Static class for the default tab colorizer
	 */
	private static class SimpleTabColorizer implements SlidingTabLayout.TabColorizer {
		private int[] indicatorColors;
		
		@Override
		public final int getIndicatorColor(int position) {
			// Colors cycle by position; with 2 colors, position 3 uses index 1. An empty array
			// throws ArithmeticException.
			return indicatorColors[position % indicatorColors.length];
		}
		
		void setIndicatorColors(int... colors) {
			// The array is stored as passed, so later writes by the caller change the drawn
			// colors.
			indicatorColors = colors;
		}
	}
}
