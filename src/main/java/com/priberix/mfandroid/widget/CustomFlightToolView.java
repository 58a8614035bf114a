/*
 * Compound toolbar that inflates a layout with a sort area and a filter area and forwards taps on
 * them to a FlightToolViewListener. All three constructors store the context and call init, so the
 * view works whether it is created in code or from XML. Taps are ignored while no listener is set.
 */
package com.priberix.mfandroid.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.priberix.mfandroid.R;

public class CustomFlightToolView extends LinearLayout implements View.OnClickListener {

    private Context mContext;
    private FlightToolViewListener flightToolViewListener;

    public CustomFlightToolView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public CustomFlightToolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public CustomFlightToolView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    private void init() {

        // If the inflater service is unavailable, nothing is inflated and no click listeners are
        // attached.
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (layoutInflater != null) {

            // Passing this with attachToRoot true makes the layout's views children of this
            // LinearLayout, so the findViewById calls below can reach them.
            layoutInflater.inflate(R.layout.custom_flight_tool_view, this, true);

            LinearLayout llSort = findViewById(R.id.ll_flight_tool_sort);
            LinearLayout llFilter = findViewById(R.id.ll_flight_tool_filter);
            llSort.setOnClickListener(this);
            llFilter.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // R ids are not constants in this build, so they cannot be switch cases.
        int id = v.getId();
        if (id == R.id.ll_flight_tool_filter) {
            // The listener is optional and can be set at any time after construction.
            if (flightToolViewListener != null) {
                flightToolViewListener.onFilterClicked();
            }
        } else if (id == R.id.ll_flight_tool_sort) {
            if (flightToolViewListener != null) {
                flightToolViewListener.onSortClicked();
            }
        }
    }

    public void setFlightToolViewListener(FlightToolViewListener flightToolViewListener) {
        this.flightToolViewListener = flightToolViewListener;
    }

    public interface FlightToolViewListener {
        void onFilterClicked();

        void onSortClicked();
    }
}
