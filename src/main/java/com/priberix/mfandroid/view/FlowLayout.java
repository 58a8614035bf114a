/*
 * Places SkuItem views left to right and starts a new row when the next view would pass the width.
 * It keeps the SkuItem objects in a list alongside its children for selection and enabling.
 * onMeasure measures each visible child, counts row breaks and stores the tallest
 * child-plus-spacing height in line_height. onLayout reuses that value as a fixed row step, so
 * layout relies on a measure pass having run first. Children must carry this class's LayoutParams,
 * which hold per-child spacing.
 */
package com.priberix.mfandroid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class FlowLayout extends ViewGroup {
    /**
     * Written only in onMeasure and used as the step between every row in onLayout.
     */
    private int line_height;
    private TextView skuDefinitionTitle;
    /**
     * Kept in the same order as the views added through addSkuItem; clearSkuItems empties both
     * together.
     */
    private final List<SkuItem> skuItems = new ArrayList();

    public static class LayoutParams extends ViewGroup.LayoutParams {
        public final int horizontal_spacing;
        public final int vertical_spacing;

        public LayoutParams(int horizontal_spacing, int vertical_spacing) {
            super(0, 0);
            this.horizontal_spacing = horizontal_spacing;
            this.vertical_spacing = vertical_spacing;
        }
    }

    public FlowLayout(Context context) {
        super(context);
    }

    private void clearSelectionOfSkuItems() {
        for (SkuItem skuItem : this.skuItems) {
            skuItem.deselect();
        }
    }

    /**
     * A view without layout params gets the ones from generateDefaultLayoutParams, with 16 px
     * spacing both ways.
     */
    public void addSkuItem(SkuItem skuItem) {
        addView(skuItem.getView());
        skuItems.add(skuItem);
    }

    /**
     * Items whose name is in the set are enabled and all others disabled, so an empty set disables
     * every item.
     */
    public void applySelectedNames(Set set) {
        for (SkuItem next : skuItems) {
            next.setEnabled(set.contains(next.getmName()));
        }
    }

    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams layoutParams) {
        return layoutParams instanceof LayoutParams;
    }

    /**
     * Deselects every item that is not equal to skuItem and leaves the selection state of equal
     * items unchanged.
     */
    public void clearOtherSelections(SkuItem skuItem) {
        for (SkuItem next : skuItems) {
            if (!next.equals(skuItem)) {
                next.deselect();
            }
        }
    }

    public void clearSkuItems() {
        removeAllViews();
        skuItems.clear();
    }

    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(16, 16);
    }

    /**
     * Returns the first selected item in list order, or null when none is selected.
     */
    public SkuItem getSelectedSkuItem() {
        for (SkuItem next : skuItems) {
            if (next.isSelected()) {
                return next;
            }
        }
        return null;
    }

    public TextView getSkuDefinitionTitle() {
        return skuDefinitionTitle;
    }

    public SkuItem getSkuItemByName(String str) {
        for (SkuItem next : skuItems) {
            // str must not be null, since equals is called on it.
            if (str.equals(next.getmName())) {
                return next;
            }
        }
        return null;
    }

    public List<SkuItem> getSkuItems() {
        return skuItems;
    }

    public void locateSkuItemsBackground() {
        for (SkuItem next : skuItems) {
            next.locateSkuItemBackground();
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int childCount = getChildCount();
        int width = right - left;
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int x = paddingLeft;
        for (int index = 0; index < childCount; index++) {
            View childAt = getChildAt(index);
            if (childAt.getVisibility() != 8) {
                int measuredWidth = childAt.getMeasuredWidth();
                int measuredHeight = childAt.getMeasuredHeight();
                LayoutParams layoutParams = (LayoutParams) childAt.getLayoutParams();
                // Example: width 300, x 250 and a 60-wide child gives 310 > 300, so the child
                // moves to a new row at the left padding and y steps down by line_height.
                boolean wrapsLine = x + measuredWidth > width;
                if (wrapsLine) {
                    x = getPaddingLeft();
                    paddingTop += line_height;
                }
                childAt.layout(x, paddingTop, x + measuredWidth, measuredHeight + paddingTop);
                // Spacing is added after each child, and a row break resets x to the left padding
                // without it.
                x += measuredWidth + layoutParams.horizontal_spacing;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthWithoutLeftPadding = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft();
        int width = widthWithoutLeftPadding - getPaddingRight();
        int heightWithoutTopPadding = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop();
        int height = heightWithoutTopPadding - getPaddingBottom();
        int childCount = getChildCount();
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        // Under mode Integer.MIN_VALUE children get the content height as their bound; otherwise
        // they get size 0 with mode 0.
        int childHeightMeasureSpec = MeasureSpec.getMode(heightMeasureSpec) == Integer.MIN_VALUE ? MeasureSpec.makeMeasureSpec(height, Integer.MIN_VALUE) : MeasureSpec.makeMeasureSpec(0, 0);
        int y = paddingTop;
        int x = paddingLeft;
        int lineHeight = 0;
        int wraps = 0;
        for (int index = 0; index < childCount; index++) {
            View childAt = getChildAt(index);
            if (childAt.getVisibility() != 8) {
                LayoutParams layoutParams = (LayoutParams) childAt.getLayoutParams();
                // Each child may be at most the content width wide.
                childAt.measure(MeasureSpec.makeMeasureSpec(width, Integer.MIN_VALUE), childHeightMeasureSpec);
                int measuredWidth = childAt.getMeasuredWidth();
                // The row height is the maximum over all children rather than per row, so every
                // row steps by the tallest item.
                lineHeight = Math.max(lineHeight, childAt.getMeasuredHeight() + layoutParams.vertical_spacing);
                if (x + measuredWidth > width) {
                    x = getPaddingLeft();
                    wraps++;
                }
                x += measuredWidth + layoutParams.horizontal_spacing;
            }
        }
        // Example: two breaks, lineHeight 40 and top padding 8 give y 88, so with mode 0 the
        // measured height is 128.
        y = paddingTop + wraps * lineHeight;
        this.line_height = lineHeight;
        // With mode 0 the content height is used; with mode Integer.MIN_VALUE it is used only when
        // smaller than the bound; in any other mode the spec size less vertical padding is kept.
        if (MeasureSpec.getMode(heightMeasureSpec) == 0) {
            height = y + lineHeight;
        } else if (MeasureSpec.getMode(heightMeasureSpec) == Integer.MIN_VALUE && y + lineHeight < height) {
            height = y + lineHeight;
        }
        // The measured width is the spec size less horizontal padding.
        setMeasuredDimension(width, height);
    }

    public void setSkuDefinitionTitle(TextView textView) {
        skuDefinitionTitle = textView;
    }

    public FlowLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
