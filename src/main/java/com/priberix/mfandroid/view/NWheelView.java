/*
 * A scroll view that stacks one fixed-height text row per item in a vertical layout and shows
 * offset rows above and below the chosen one. setItems pads the list with offset blank rows at
 * each end, so the first real item sits at padded index offset. Scrolling recolours the row
 * nearest the middle. Lifting or cancelling a touch schedules a snap that rounds the scroll to the
 * nearest real item, scrolls there and reports its padded index. setOffset must come before
 * setItems, since the padding uses the offset in force at that call.
 */
package com.priberix.mfandroid.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text items to pick one from: it shows offset items above and below the chosen one
 * and snaps to an item when a scroll ends. Indices given to the listener and to
 * setItemViewTextColorSelected count the offset's blank rows at the top; setSeletion takes a
 * list index.
 */
public class NWheelView extends ScrollView {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    private static final int ITEM_HEIGHT_DP = 40;
    private static final int SELECTED_COLOR = Color.BLACK;
    private static final int OTHER_COLOR = Color.GRAY;

    private final LinearLayout container;
    private final List<String> items = new ArrayList<>();
    private int itemSize;
    private int offset = 1;
    private int selectedIndex = 1;
    private int itemHeight;
    private OnWheelViewListener listener;

    public NWheelView(Context context) {
        this(context, null);
    }

    public NWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NWheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setVerticalScrollBarEnabled(false);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ITEM_HEIGHT_DP,
                getResources().getDisplayMetrics());
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container);
    }

    public void setOffset(int offset) {
        // Keeps selectedIndex on the same item when the padding changes: with offset 1 and
        // selectedIndex 1 (the first item), setOffset(2) moves it to 2.
        selectedIndex += offset - this.offset;
        this.offset = offset;
    }

    /** The number of items, without the blank rows. */
    public int getItemSize() {
        return itemSize;
    }

    public void setItems(List<String> list) {
        items.clear();
        // Blank rows on both sides let the first and last items reach the middle row; with offset
        // 1, ["a","b"] becomes ["", "a", "b", ""].
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        items.addAll(list);
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        itemSize = list.size();
        container.removeAllViews();
        for (String item : items) {
            TextView view = new TextView(getContext());
            view.setText(item);
            view.setGravity(Gravity.CENTER);
            view.setTextColor(OTHER_COLOR);
            container.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        }
        // The height is set only when layout params already exist; offset 1 gives 3 rows, 120 dp.
        if (getLayoutParams() != null) {
            getLayoutParams().height = itemHeight * (offset * 2 + 1);
            requestLayout();
        }
        // Recolours with the current selectedIndex; the scroll position is not moved here.
        setItemViewTextColorSelected(selectedIndex);
    }

    /** Scrolls to the item at list index position. */
    public void setSeletion(int position) {
        selectedIndex = position + offset;
        // Posted so the scroll runs after layout; position 2 scrolls down two row heights.
        post(() -> scrollTo(0, position * itemHeight));
    }

    public void setItemViewTextColorSelected(int index) {
        for (int i = 0; i < container.getChildCount(); i++) {
            ((TextView) container.getChildAt(i)).setTextColor(i == index ? SELECTED_COLOR : OTHER_COLOR);
        }
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The scroll in rows, rounded, plus offset gives the padded index of the middle row: 1.6
        // rows rounds to 2, so with offset 1 row 3 is coloured.
        setItemViewTextColorSelected(Math.round((float) t / itemHeight) + offset);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // Snaps once the fling has slowed down.
            postDelayed(this::snap, 300);
        }
        return handled;
    }

    private void snap() {
        // With no items there is nothing to snap to, and the clamp below would give -1.
        if (itemSize == 0) {
            return;
        }
        // Clamping to 0..itemSize-1 keeps a blank row from being chosen: 2.4 rows with 3 items
        // gives position 2, the last item.
        int position = Math.min(Math.max(Math.round((float) getScrollY() / itemHeight), 0), itemSize - 1);
        smoothScrollTo(0, position * itemHeight);
        // The padded index reads the real text from items; the listener gets position + offset,
        // not the list index.
        selectedIndex = position + offset;
        setItemViewTextColorSelected(selectedIndex);
        if (listener != null) {
            listener.onSelected(selectedIndex, items.get(selectedIndex));
        }
    }
}
