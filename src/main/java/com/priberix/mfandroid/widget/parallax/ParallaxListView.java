package com.priberix.mfandroid.widget.parallax;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.priberix.mfandroid.R;

/**
 * A list whose header moves slower than the rows as the list scrolls, by parallax_factor (a
 * factor of 1.9 moves it about half as fast). The caller's scroll listener still hears every
 * scroll.
 */
public class ParallaxListView extends ListView {

    private static final float DEFAULT_PARALLAX_FACTOR = 1.9f;

    private float parallaxFactor = DEFAULT_PARALLAX_FACTOR;
    private View parallaxedHeader;
    private OnScrollListener userScrollListener;

    public ParallaxListView(Context context) {
        this(context, null);
    }

    public ParallaxListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public ParallaxListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ParallaxScroll);
        try {
            parallaxFactor = a.getFloat(R.styleable.ParallaxScroll_parallax_factor, DEFAULT_PARALLAX_FACTOR);
        } finally {
            a.recycle();
        }
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (userScrollListener != null) {
                    userScrollListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                parallaxHeader();
                if (userScrollListener != null) {
                    userScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
            }
        });
    }

    /** Adds the header that scrolls with parallax; it takes no clicks as a row. */
    public void addParallaxedHeaderView(View header) {
        addHeaderView(header, null, false);
        parallaxedHeader = header;
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        userScrollListener = listener;
    }

    private void parallaxHeader() {
        if (parallaxedHeader == null || parallaxedHeader.getParent() != this) {
            return;
        }
        // The header's top goes negative as it scrolls away; the content is pushed back down by
        // part of that distance.
        float top = parallaxedHeader.getTop();
        parallaxedHeader.setTranslationY(-top - (-top / parallaxFactor));
    }
}
