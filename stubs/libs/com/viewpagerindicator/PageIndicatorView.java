package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for ViewPagerIndicator (served only as an apklib this build can't use): what both
 * indicators share. It follows its pager's page, hands the pager's page events on to the listener
 * set on it, and has each indicator draw one mark a page.
 */
abstract class PageIndicatorView extends View implements ViewPager.OnPageChangeListener {

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density = getResources().getDisplayMetrics().density;
    protected int selectedColor = Color.WHITE;
    protected int unselectedColor = Color.GRAY;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    private int currentPage;

    PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * With a pager that has no adapter this stub binds it and draws no marks, while
     * ViewPagerIndicator throws IllegalStateException.
     */
    public void setViewPager(ViewPager view) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = view;
        viewPager.addOnPageChangeListener(this);
        currentPage = viewPager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    /**
     * With no pager bound this stub only moves the mark, while ViewPagerIndicator throws
     * IllegalStateException.
     */
    public void setCurrentItem(int item) {
        if (viewPager != null) {
            viewPager.setCurrentItem(item);
        }
        currentPage = item;
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    protected int pageCount() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    protected int currentPage() {
        return currentPage;
    }

    /** The width and height one page's mark takes, gap included. */
    protected abstract float markWidth();

    protected abstract float markHeight();

    protected abstract void drawMark(Canvas canvas, float left, float centerY, boolean selected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (getPaddingLeft() + getPaddingRight() + pageCount() * markWidth());
        int height = (int) (getPaddingTop() + getPaddingBottom() + markHeight());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pageCount();
        float start = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - count * markWidth()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            drawMark(canvas, start + i * markWidth(), centerY, i == currentPage);
        }
    }

    /**
     * Offsets are only passed on here, so the mark jumps when a page is selected, unlike
     * ViewPagerIndicator's circle indicator, which by default follows the swipe.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        invalidate();
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }
}
