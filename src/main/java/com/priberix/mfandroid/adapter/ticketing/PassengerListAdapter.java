/*
 * Feeds a ListView with passenger-type rows, each with a header, a description and a count the
 * user changes with plus and minus buttons. getView caches the row's views in a
 * PassengerViewHolder tag, fills them from the PassengerModel, and wires both buttons to
 * onMinusClick and onPlusClick. Those methods change the shown count within its range and tell the
 * PassengerSelectListener, which is left to update the model. How many rows appear depends on
 * isFlightAbroad and isAllItemShow.
 */
package com.priberix.mfandroid.adapter.ticketing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.model.ticketing.PassengerModel;
import com.priberix.mfandroid.widget.HelveticaTextView;

import java.util.List;

public class PassengerListAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<PassengerModel> passengerList;
    private PassengerSelectListener onPassengerListener;
    /**
     * Read only when isFlightAbroad is false; changed through setAllItemShow.
     */
    private boolean isAllItemShow = false;
    private boolean isFlightAbroad = false;

    public PassengerListAdapter(Context context, List<PassengerModel> passengerModelList, boolean isFlightAbroad) {
        this.passengerList = passengerModelList;
        this.isFlightAbroad = isFlightAbroad;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        if (isFlightAbroad) {
            // Abroad flights show exactly three rows, whatever the list holds or isAllItemShow
            // says.
            return 3;
        }
        // Only the first three passenger types are shown until all items are requested
        return passengerList != null ? isAllItemShow ? passengerList.size() : 3 : 0;
    }

    @Override
    public Object getItem(int position) {
        return passengerList != null ? passengerList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        final PassengerModel passenger = passengerList.get(position);

        PassengerViewHolder holder;
        if (view == null) {
            view = mInflater.inflate(R.layout.ticketing_passenger_item_row, null);
            holder = new PassengerViewHolder();

            holder.headerText = view.findViewById(R.id.tv_ticketing_passenger_item_header_text);
            holder.descriptionText = view.findViewById(R.id.tv_ticketing_passenger_item_description_text);
            holder.minusButton = view.findViewById(R.id.iv_ticketing_passenger_item_minus);
            holder.passengerCount = view.findViewById(R.id.tv_ticketing_passenger_item_passenger_count);
            holder.plusButton = view.findViewById(R.id.iv_ticketing_passenger_item_plus);

            view.setTag(holder);
        } else {
            holder = (PassengerViewHolder) view.getTag();
        }

        // The count text is reloaded from the model on each bind. A count changed by the buttons
        // therefore survives reuse only if the listener has written it back to the model.
        passengerFillViews(holder, passenger);

        final PassengerViewHolder clickHolder = holder;
        InstrumentationCallbacks.setOnClickListenerCalled(holder.minusButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps do nothing at all, not even the on-screen count
                // change.
                if (onPassengerListener != null) {
                    onMinusClick(clickHolder, passenger);
                }
            }
        });

        InstrumentationCallbacks.setOnClickListenerCalled(holder.plusButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPassengerListener != null) {
                    onPlusClick(clickHolder, passenger);
                }
            }
        });
        return view;
    }

    /**
     * Takes effect the next time the list reads getCount; this setter triggers no refresh itself.
     */
    public void setAllItemShow(boolean allItemShow) {
        this.isAllItemShow = allItemShow;
    }

    private void onMinusClick(PassengerViewHolder holder, PassengerModel passengerModel) {
        // The count is read back from the TextView, not from the model, so it includes taps the
        // model may not hold yet. Only this adapter sets this text, always from an int.
        int current = Integer.parseInt(holder.passengerCount.getText().toString());
        // At 0 nothing changes and the listener is not called. Going from 1 to 0 switches to the
        // disabled minus icon.
        if (current > 0) {
            --current;

            holder.passengerCount.setText(String.valueOf(current));
            holder.minusButton.setImageResource(current == 0 ? R.drawable.ic_ticketing_minus_disabled : R.drawable.ic_ticketing_minus);

            onPassengerListener.onMinusClickListener(passengerModel);
        }
    }

    private void onPlusClick(PassengerViewHolder holder, PassengerModel passengerModel) {

        int current = Integer.parseInt(holder.passengerCount.getText().toString());
        // Counts from 0 to 6 may grow, so 7 is the highest reachable value: at 6 a tap shows 7,
        // and at 7 a tap is ignored and the listener is not called.
        if (current <= 6) {

            ++current;
            holder.passengerCount.setText(String.valueOf(current));

            // After an increment the count is at least 1, so this always sets the enabled minus
            // icon.
            holder.minusButton.setImageResource(current > 0 ? R.drawable.ic_ticketing_minus : R.drawable.ic_ticketing_minus_disabled);
            onPassengerListener.onPlusClickListener(passengerModel);
        }
    }

    private void passengerFillViews(PassengerViewHolder holder, PassengerModel passengerModel) {
        holder.headerText.setText(passengerModel.getHeaderText());
        holder.descriptionText.setText(passengerModel.getDescriptionText());
        holder.passengerCount.setText(String.valueOf(passengerModel.getSelectedPassengerCount()));
        // The minus icon looks disabled at a count of 0, matching the lower bound that
        // onMinusClick keeps.
        holder.minusButton.setImageResource(passengerModel.getSelectedPassengerCount() > 0 ? R.drawable.ic_ticketing_minus : R.drawable.ic_ticketing_minus_disabled);
    }

    public void setOnPassengerListener(PassengerSelectListener listener) {
        this.onPassengerListener = listener;
    }

    public interface PassengerSelectListener {
        void onPlusClickListener(PassengerModel passengerModel);

        void onMinusClickListener(PassengerModel passengerModel);
    }

    public static class PassengerViewHolder {
        public HelveticaTextView headerText;
        public HelveticaTextView descriptionText;
        public HelveticaTextView passengerCount;
        public ImageView plusButton;
        public ImageView minusButton;
    }
}
