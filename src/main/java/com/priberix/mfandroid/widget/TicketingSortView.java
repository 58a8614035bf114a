/*
 * Builds a sort-options panel from an inflated layout and keeps one chosen sort type, shown by a
 * tick image beside its row. Tapping a row only changes the local choice and redraws the ticks.
 * Nothing is reported until the OK button passes the current choice to the listener, while the
 * close button reports a close with no choice. Callers place the panel themselves through
 * getLayout and may push a new choice in with setSortingType.
 */
package com.priberix.mfandroid.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.enums.TicketingSortType;

/**
 * Sort options view for ticketing results.
 */
public class TicketingSortView implements View.OnClickListener{

    private LinearLayout layout;

    /** TicketingSortViewListener */
    private TicketingSortViewListener ticketingSortViewListener;

    /**
     * Holds the current choice, seeded by the constructor and changed by row taps or
     * setSortingType. If it is null or any unlisted value, no tick shows.
     */
    private TicketingSortType selectedSortType;

    /** ImageViews */
    private ImageView ivEarlyFirstTick, ivLaterFirstTick, ivLowPriceFirstTick, ivHighPriceFirstTick;

    /**
     * Instantiates a new Ticketing sort view.
     *
     * @param context the context
     * @param selectedSortType the initially selected sort type
     */
    public TicketingSortView(Context context, TicketingSortType selectedSortType){
        this.selectedSortType = selectedSortType;
        // The layout is inflated with a null root, so the panel stays detached until the caller
        // attaches what getLayout returns.
        layout = (LinearLayout) View.inflate(context, R.layout.ticketing_sorting_view, null);
        ButterKnife.bind(this, layout);

        ImageView ivSortViewCloseBtn = (ImageView) layout.findViewById(R.id.iv_ticketing_sort_view_close);
        LinearLayout llEarlyFirstClick = (LinearLayout) layout.findViewById(R.id.ll_ticketing_sort_view_early_first_container);
        LinearLayout llLaterFirstClick = (LinearLayout) layout.findViewById(R.id.ll_ticketing_sort_view_later_first_container);
        LinearLayout llLowPriceFirstClick = (LinearLayout) layout.findViewById(R.id.ll_ticketing_sort_view_low_price_first_container);
        LinearLayout llhighPriceFirstClick = (LinearLayout) layout.findViewById(R.id.ll_ticketing_sort_view_high_price_first_container);
        HelveticaButton btOkBtnClick = (HelveticaButton) layout.findViewById(R.id.b_ticketing_sort_view_ok_btn);

        // The four ticks are kept as fields because setSelectedPosition toggles them after
        // construction. The row containers and buttons are needed only here, to attach the click
        // listener.
        ivEarlyFirstTick = (ImageView) layout.findViewById(R.id.iv_ticketing_sort_view_early_first_tick);
        ivLaterFirstTick = (ImageView) layout.findViewById(R.id.iv_ticketing_sort_view_later_first_tick);
        ivLowPriceFirstTick = (ImageView) layout.findViewById(R.id.iv_ticketing_sort_view_low_price_first_tick);
        ivHighPriceFirstTick = (ImageView) layout.findViewById(R.id.iv_ticketing_sort_view_high_price_first_tick);

        ivSortViewCloseBtn.setOnClickListener(this);
        llEarlyFirstClick.setOnClickListener(this);
        llLaterFirstClick.setOnClickListener(this);
        llLowPriceFirstClick.setOnClickListener(this);
        llhighPriceFirstClick.setOnClickListener(this);
        btOkBtnClick.setOnClickListener(this);
        ivEarlyFirstTick.setOnClickListener(this);
        ivLaterFirstTick.setOnClickListener(this);
        ivLowPriceFirstTick.setOnClickListener(this);
        ivHighPriceFirstTick.setOnClickListener(this);


        // This runs last because it reads the tick fields bound above. It makes the initial tick
        // match the sort type passed in.
        setSelectedPosition();
    }

    /**
     * Function That Set selected position
     */
    private void setSelectedPosition() {
        // For a known type exactly one tick is VISIBLE and the rest are GONE, so each call
        // rewrites all four. For example, LOW_PRICE_FIRST leaves only the third tick shown.
        if(selectedSortType == TicketingSortType.EARLY_FIRST) {
            ivEarlyFirstTick.setVisibility(View.VISIBLE);
            ivLaterFirstTick.setVisibility(View.GONE);
            ivLowPriceFirstTick.setVisibility(View.GONE);
            ivHighPriceFirstTick.setVisibility(View.GONE);
        } else if (selectedSortType == TicketingSortType.LATER_FIRST) {
            ivEarlyFirstTick.setVisibility(View.GONE);
            ivLaterFirstTick.setVisibility(View.VISIBLE);
            ivLowPriceFirstTick.setVisibility(View.GONE);
            ivHighPriceFirstTick.setVisibility(View.GONE);
        } else if (selectedSortType == TicketingSortType.LOW_PRICE_FIRST) {
            ivEarlyFirstTick.setVisibility(View.GONE);
            ivLaterFirstTick.setVisibility(View.GONE);
            ivLowPriceFirstTick.setVisibility(View.VISIBLE);
            ivHighPriceFirstTick.setVisibility(View.GONE);
        } else if (selectedSortType == TicketingSortType.HIGH_PRICE_FIRST) {
            ivEarlyFirstTick.setVisibility(View.GONE);
            ivLaterFirstTick.setVisibility(View.GONE);
            ivLowPriceFirstTick.setVisibility(View.GONE);
            ivHighPriceFirstTick.setVisibility(View.VISIBLE);
        } else {
            ivEarlyFirstTick.setVisibility(View.GONE);
            ivLaterFirstTick.setVisibility(View.GONE);
            ivLowPriceFirstTick.setVisibility(View.GONE);
            ivHighPriceFirstTick.setVisibility(View.GONE);
        }
    }

    /**
     * On click
     * @param v the clicked view
     */
    @Override
    public void onClick(View v) {
        // Close and OK only call the listener and leave hiding the panel to it. The four row cases
        // update selectedSortType and redraw the ticks without any callback.
        switch (v.getId()){
            case R.id.iv_ticketing_sort_view_close:
                if(ticketingSortViewListener != null)
                    ticketingSortViewListener.onSortViewCloseClicked();
                break;
            case R.id.b_ticketing_sort_view_ok_btn:
                // This sends the choice as it stands now, so if the user taps several rows before
                // OK, only the last one is delivered.
                if(ticketingSortViewListener != null)
                    ticketingSortViewListener.onSortViewApplyClicked(selectedSortType);
                break;
            case R.id.ll_ticketing_sort_view_early_first_container:
                // A row tap is provisional: the listener hears of it only if OK is pressed
                // afterwards.
                selectedSortType = TicketingSortType.EARLY_FIRST;
                setSelectedPosition();
                break;
            case R.id.ll_ticketing_sort_view_later_first_container:
                selectedSortType = TicketingSortType.LATER_FIRST;
                setSelectedPosition();
                break;
            case R.id.ll_ticketing_sort_view_low_price_first_container:
                selectedSortType = TicketingSortType.LOW_PRICE_FIRST;
                setSelectedPosition();
                break;
            case R.id.ll_ticketing_sort_view_high_price_first_container:
                selectedSortType = TicketingSortType.HIGH_PRICE_FIRST;
                setSelectedPosition();
                break;
        }
    }

    /**
     * Getter for property 'layout'.
     *
     * @return Value for property 'layout'.
     */
    public LinearLayout getLayout() {
        // Returns the one panel built in the constructor; the caller adds it to its own container.
        return layout;
    }

    /**
     * Setter for property 'selectedSortType'.
     *
     * @param selectedSortType Value to set for property 'selectedSortType'.
     */
    public void setSortingType(TicketingSortType selectedSortType) {
        // Redraws the ticks for the new value but, unlike OK, calls no listener method.
        this.selectedSortType = selectedSortType;
        setSelectedPosition();
    }

    /**
     * Sets ticketing sort view listener.
     *
     * @param ticketingSortViewListener the ticketing sort view listener
     */
    public void setTicketingSortViewListener(TicketingSortViewListener ticketingSortViewListener) {
        // Until a listener is set, or if null is set, close and OK clicks are ignored while row
        // taps still update the ticks.
        this.ticketingSortViewListener = ticketingSortViewListener;
    }

    /**
     * The interface Ticketing sort view listener.
     */
    public interface TicketingSortViewListener {

        /**
         * On sort view close clicked.
         */
        void onSortViewCloseClicked();

        /**
         * On sort view apply clicked.
         *
         * @param selectedSortType the selected sort type
         */
        void onSortViewApplyClicked(TicketingSortType selectedSortType);
    }
}
