/*
 * Builds the satisfaction-score filter panel for the search screen. It inflates a container, binds
 * its buttons, registers itself with the fragment and adds five star rows from the first five
 * items of the response's satisfy-score list. Tapping a row that has results toggles that row's
 * tick and clears the tick of the row picked before, and lastLayout tracks the picked row.
 * applyRateSelection turns that row's stars into a filter row on the fragment's filter view and
 * closes the panel, while clearSelection hides every tick shown so far.
 */
package com.priberix.mfandroid.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.mdomains.dto.search.ValueSearchItemDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.fragment.search.SearchFragment;
import com.priberix.mfandroid.model.SearchResponseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Product point view.
 */
public class ProductPointView {

    private SearchFragment fragment;
    private SearchResponseModel mResponse;
    private RelativeLayout layout;
    /**
     * Each tick is appended every time it is shown, so the same view can appear more than once;
     * setRate walks the whole list to hide them.
     */
    private List<ImageView> tickList = new ArrayList<ImageView>();
    /**
     * The row whose tick is currently selected, or null when none is; applyRateSelection reads its
     * rating bar.
     */
    private RelativeLayout lastLayout;

    public ProductPointView(final SearchFragment fragment, SearchResponseModel response) {
        layout = (RelativeLayout) View.inflate(fragment.getBaseActivity(), R.layout.filter_product_point_view, null);
        mResponse = response;
        this.fragment = fragment;
        // Binding happens on the container layout, which wires the applyRate, firstRow and
        // clearSelection views through the generated binding class.
        ButterKnife.bind(this, layout);
        fragment.setProductPointView(this);
        final List<ValueSearchItemDTO> valueList = mResponse.getSatisfyScoreSearchResult().getValueList();
        LinearLayout mainLayout = layout.findViewById(R.id.filter_product_point_main);
        // Indices 0 to 4 are read, so valueList must hold at least five items; a shorter list
        // throws IndexOutOfBoundsException.
        for (int i = 0; i < 5; i++) {
            setProductRatingRows(fragment, valueList, mainLayout, i);
        }
    }

    private void setProductRatingRows(final SearchFragment fragment, final List<ValueSearchItemDTO> valueList, LinearLayout mainLayout, int counter) {

        final RelativeLayout row = (RelativeLayout) View.inflate(fragment.getBaseActivity(), R.layout.filter_product_point_row, null);
        final ImageView tick = row.findViewById(R.id.bottomLineStarsIV);
        // Each row fills the width and takes its fixed height from the unit50 dimension resource.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) getLayout().getContext().getResources().getDimension(R.dimen.unit50));
        row.setLayoutParams(params);
        mainLayout.addView(row);
        RatingBar ratingBar = row.findViewById(R.id.productPointStarRB);
        TextView productPointCountTextView = row.findViewById(R.id.productPointCountTextView);
        productPointCountTextView.setText(fragment.getAppContext().getString(R.string.productPoint, valueList.get(counter).getCount()));
        productPointCountTextView.setVisibility(View.VISIBLE);
        // The item's value string is parsed as the star count, so a non-numeric string throws
        // NumberFormatException.
        ratingBar.setRating(Float.parseFloat(valueList.get(counter).getValue()));
        // Only the first row hides its bottom divider line.
        if (counter == 0) {
            row.findViewById(R.id.bottomLineView).setVisibility(View.GONE);
        }
        // Rows with a zero count are dimmed to 40% opacity and get no click listener, so they can
        // never become lastLayout.
        if (valueList.get(counter).getCount() == 0) {
            row.findViewById(R.id.starsMainLL).setAlpha(0.4f);
        } else {
            InstrumentationCallbacks.setOnClickListenerCalled(row, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tick's selected state records whether this row is picked. It is flipped
                    // only at the end, after visibility and lastLayout have been updated from the
                    // old state.
                    if (tick.isSelected()) {
                        tick.setVisibility(View.GONE);
                        lastLayout = null;
                    } else {
                        tickList.add(tick);
                        tick.setVisibility(View.VISIBLE);
                        // Unticking the previously picked row keeps at most one row marked.
                        if (lastLayout != null) {
                            if (lastLayout != row) {
                                lastLayout.findViewById(R.id.bottomLineStarsIV).setVisibility(View.GONE);
                                lastLayout.findViewById(R.id.bottomLineStarsIV).setSelected(false);
                            }
                        }
                        lastLayout = row;
                    }

                    // Trace: the first tap finds the tick unselected, shows it, sets lastLayout to
                    // this row, then marks it selected; a second tap hides it, clears lastLayout
                    // and unselects it.
                    tick.setSelected(!tick.isSelected());
                }
            });
        }
    }

    public RelativeLayout getLayout() {
        return layout;
    }

    /**
     * Resets every tick recorded in tickList and forgets the picked row. The list itself is not
     * emptied, so it keeps growing across selections.
     */
    public void setRate() {
        lastLayout = null;
        for (int i = 0; i < tickList.size(); i++) {
            tickList.get(i).setVisibility(View.GONE);
            tickList.get(i).setSelected(false);
        }

    }

    /**
     * Update and apply rate.
     */
    @OnClick({R.id.applyRate, R.id.firstRow})
    public void applyRateSelection() {
        // A picked row sends its star count. Five uses the noText label and lower counts use
        // productUpperPoint, so a 3-star row sends (3, productUpperPoint, false). With nothing
        // picked, 0 is sent with the all label and true.
        if (lastLayout != null) {
            RatingBar ratingBar = lastLayout.findViewById(R.id.productPointStarRB);
            // The float rating is truncated to an int.
            int selectedPoint = (int) ratingBar.getRating();
            if (selectedPoint == 5) {
                fragment.getFilterView().setScoredProductRow(selectedPoint, R.string.noText, false);
            } else {
                fragment.getFilterView().setScoredProductRow(selectedPoint, R.string.productUpperPoint, false);
            }
        } else {
            fragment.getFilterView().setScoredProductRow(0, R.string.all, true);
        }
        // The panel is removed from the filter after either branch.
        fragment.removeViewFromFilter();
    }

    /**
     * Clear selection.
     */
    @OnClick(R.id.clearSelection)
    public void clearSelection() {
        setRate();
    }
}
