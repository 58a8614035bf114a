package com.tomergoldst.tooltips;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the tooltips library's manager (not served): shows a tooltip as a text view in its
 * root view, next to its anchor on the asked side, and removes it again.
 */
public class ToolTipsManager {

    private final Map<View, TextView> shown = new HashMap<>();

    /**
     * This stub shows a plain text view with no arrow or animation, unlike the tooltips library,
     * which draws a bubble with an arrow.
     */
    public View show(ToolTip toolTip) {
        findAndDismiss(toolTip.anchorView);
        TextView view = new TextView(toolTip.context);
        view.setText(toolTip.message);
        view.setBackgroundColor(toolTip.backgroundColor);
        if (toolTip.textAppearance != 0) {
            view.setTextAppearance(toolTip.textAppearance);
        }
        int pad = (int) (8 * toolTip.context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad / 2, pad, pad / 2);
        view.setVisibility(View.INVISIBLE);
        toolTip.rootView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        view.post(() -> place(toolTip, view));
        shown.put(toolTip.anchorView, view);
        return view;
    }

    /** Places the view by the anchor, in the root's coordinates. */
    private void place(ToolTip toolTip, TextView view) {
        Rect anchor = new Rect();
        toolTip.anchorView.getDrawingRect(anchor);
        toolTip.rootView.offsetDescendantRectToMyCoords(toolTip.anchorView, anchor);
        float x;
        float y;
        switch (toolTip.position) {
            case ToolTip.POSITION_LEFT_TO:
                x = anchor.left - view.getWidth();
                y = anchor.centerY() - view.getHeight() / 2f;
                break;
            case ToolTip.POSITION_RIGHT_TO:
                x = anchor.right;
                y = anchor.centerY() - view.getHeight() / 2f;
                break;
            default:
                y = toolTip.position == ToolTip.POSITION_BELOW ? anchor.bottom : anchor.top - view.getHeight();
                if (toolTip.gravity == ToolTip.GRAVITY_LEFT) {
                    x = anchor.left;
                } else if (toolTip.gravity == ToolTip.GRAVITY_RIGHT) {
                    x = anchor.right - view.getWidth();
                } else {
                    x = anchor.centerX() - view.getWidth() / 2f;
                }
        }
        view.setX(Math.max(0, Math.min(x, toolTip.rootView.getWidth() - view.getWidth())));
        view.setY(Math.max(0, y));
        view.setVisibility(View.VISIBLE);
    }

    /** Removes the tooltip shown for {@code anchorView}; returns whether there was one. */
    public boolean findAndDismiss(View anchorView) {
        TextView view = shown.remove(anchorView);
        if (view == null) {
            return false;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return true;
    }
}
