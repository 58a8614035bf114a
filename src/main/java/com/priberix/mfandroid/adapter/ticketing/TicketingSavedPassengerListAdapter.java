/*
 * RecyclerView adapter that shows saved passengers, one card per passenger with the name and
 * surname, and reports taps to a listener. onCreateViewHolder inflates the row layout, and
 * ItemViewHolder binds its views through ButterKnife. onBindViewHolder fills in the name and sets
 * two click handlers, one on the whole card and one on the settings icon. Each handler passes the
 * passenger at that position to the listener.
 */
package com.priberix.mfandroid.adapter.ticketing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.model.ticketing.BiletallPaxInfoDTO;
import com.priberix.mfandroid.widget.HelveticaTextView;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class TicketingSavedPassengerListAdapter extends RecyclerView.Adapter {

    /**
     * May be null or empty; getItemCount then reports zero rows.
     */
    private List<BiletallPaxInfoDTO> mMyPassengers;
    private Context mContext;
    /**
     * Optional; each click handler checks it for null, so a null listener makes taps do nothing.
     */
    private SavedPassengerListener mSavedPassengerListener;

    public TicketingSavedPassengerListAdapter(Context context, List<BiletallPaxInfoDTO> myPassengers, SavedPassengerListener listener) {
        this.mSavedPassengerListener = listener;
        this.mContext = context;
        this.mMyPassengers = myPassengers;
    }

    @Override
    public int getItemCount() {
        // CollectionUtils.isNotEmpty is false for both a null and an empty list, so a null list
        // yields 0 without a NullPointerException.
        if (CollectionUtils.isNotEmpty(mMyPassengers)) {
            return mMyPassengers.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // The format string receives name and then surname as its two arguments.
        itemViewHolder.tvPassengerName.setText(mContext.getResources().getString(R.string.ticketing_passenger_row_name_surname, mMyPassengers.get(position).getName(), mMyPassengers.get(position).getSurname()));
        // The handlers are replaced on every bind, so a recycled holder reports the passenger of
        // its latest bound position.
        InstrumentationCallbacks.setOnClickListenerCalled(itemViewHolder.cvContainer, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSavedPassengerListener != null) {
                    // The position captured at bind time is used to read the list again when the
                    // tap happens.
                    mSavedPassengerListener.onPassengerSelected(mMyPassengers.get(position));
                }
            }
        });
        InstrumentationCallbacks.setOnClickListenerCalled(itemViewHolder.ivPassengerSetting, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSavedPassengerListener != null) {
                    mSavedPassengerListener.onPassengerSettingsClicked(mMyPassengers.get(position));
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ticketing_my_passenger, viewGroup, false);
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cv_ticketing_my_passenger_item_container)
        public CardView cvContainer;
        @BindView(R.id.tv_ticketing_my_passenger_item_name)
        public HelveticaTextView tvPassengerName;
        @BindView(R.id.iv_ticketing_my_passenger_item_settings_btn)
        public ImageView ivPassengerSetting;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Fills the three annotated fields from itemView; they stay null until this runs.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks for the two tap targets of a row; each receives the passenger DTO shown in that
     * row.
     */
    public interface SavedPassengerListener {
        void onPassengerSelected(BiletallPaxInfoDTO passengerInfoDto);
        void onPassengerSettingsClicked(BiletallPaxInfoDTO passengerInfoDto);
    }
}
