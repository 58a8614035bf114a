/*
 * Shows flight search results in a RecyclerView, one card per FlightModel. onBindViewHolder first
 * condenses a flight into a FlightListItemDataModel, taking the airline and departure from the
 * first segment and the arrival from the last. It then fills the FlightItemViewHolder, whose views
 * ButterKnife binds from the row layout. The classType given at construction decides both the
 * price shown and whether the promotion label may appear. Tapping a card passes the flight to the
 * FlightListListener set through setFlightListListener.
 */
package com.priberix.mfandroid.adapter.ticketing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.enums.TicketingClassType;
import com.priberix.mfandroid.model.ticketing.FlightListItemDataModel;
import com.priberix.mfandroid.model.ticketing.FlightModel;
import com.priberix.mfandroid.util.image.PicassoN11;
import com.priberix.mfandroid.util.ticketing.TicketingUtils;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class FlightListAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<FlightModel> flightList;
    private FlightListListener flightListListener;
    /**
     * Compared case-insensitively with TicketingClassType.BUSINESS and passed to
     * TicketingUtils.getTotalPrice.
     */
    private String classType;

    public interface FlightListListener {
        void onFlightItemClicked(FlightModel flightModel);
    }

    public FlightListAdapter(Context context, List<FlightModel> flightList, String classType) {
        this.flightList = flightList;
        this.mContext = context;
        this.classType = classType;
    }

    public void setFlightListListener(FlightListListener flightListListener) {
        this.flightListListener = flightListListener;
    }

    /**
     * Needs at least one segment, because an empty segment list makes get(0) throw
     * IndexOutOfBoundsException. With one segment, departure and arrival both come from it; with
     * three, the arrival fields come from the third. The transit number is the count of transfer
     * times, and promotion is true when getPriceP has any non-whitespace text.
     */
    private FlightListItemDataModel generateFlightListItemDataModel(FlightModel flightModel) {
        FlightListItemDataModel flightListItemDataModel = new FlightListItemDataModel();
        flightListItemDataModel.setAirline(flightModel.getSegmentList().get(0).getAirline());
        flightListItemDataModel.setAirlineLogo(flightModel.getSegmentList().get(0).getAirlineLogoPath());
        flightListItemDataModel.setPrice(TicketingUtils.getTotalPrice(flightModel, classType));
        flightListItemDataModel.setDepartureCode(flightModel.getSegmentList().get(0).getDeparture());
        flightListItemDataModel.setDepartureDateTime(flightModel.getSegmentList().get(0).getDepartureDateTime());
        flightListItemDataModel.setArrivalCode(flightModel.getSegmentList().get(flightModel.getSegmentList().size() - 1).getArrival());
        flightListItemDataModel.setArrivalDateTime(flightModel.getSegmentList().get(flightModel.getSegmentList().size() - 1).getArrivalDateTime());
        flightListItemDataModel.setFlightTime(flightModel.getTotalFlightTime());
        flightListItemDataModel.setDirect(flightModel.isDirectFlight());
        flightListItemDataModel.setTransitNumber(flightModel.getTransferTimes().size());
        flightListItemDataModel.setPromotion(StringUtils.isNotBlank(flightModel.getPriceP()));
        return flightListItemDataModel;
    }

    @Override
    public int getItemCount() {
        // flightList must not be null, since its size is read directly.
        return flightList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        FlightItemViewHolder holder = (FlightItemViewHolder) viewHolder;
        final FlightListItemDataModel flightListItemDataModel = generateFlightListItemDataModel(flightList.get(position));
        // The logo path comes from the first segment's getAirlineLogoPath.
        PicassoN11.with(mContext).load(flightListItemDataModel.getAirlineLogo()).into(holder.ivAirlineLogo);

        // FlightLoadingAdapter inflates the same row layout and shows the placeholder while hiding
        // the card; a real result does the reverse.
        holder.vItemPlaceHolder.setVisibility(View.GONE);
        holder.cvItemContainer.setVisibility(View.VISIBLE);
        holder.tvAirline.setText(flightListItemDataModel.getAirline());
        holder.tvPrice.setText(flightListItemDataModel.getPrice());
        holder.tvDepartureDateTime.setText(flightListItemDataModel.getDepartureDateTime());
        holder.tvDepartureCode.setText(flightListItemDataModel.getDepartureCode());
        holder.tvFlightTime.setText(flightListItemDataModel.getFlightTime());
        holder.tvArrivalDateTime.setText(flightListItemDataModel.getArrivalDateTime());
        holder.tvArrivalCode.setText(flightListItemDataModel.getArrivalCode());
        // Any non-zero transit number is formatted into the transit text in red, so 2 transfers
        // give that string with 2 filled in. Zero shows the direct text in grey.
        if (flightListItemDataModel.getTransitNumber() != 0) {
            holder.tvIsDirect.setTextColor(mContext.getResources().getColor(R.color.n11_red));
            holder.tvIsDirect.setText(mContext.getResources().getString(R.string.ticketing_search_flight_transit_text, flightListItemDataModel.getTransitNumber()));
        } else {
            holder.tvIsDirect.setTextColor(mContext.getResources().getColor(R.color.grey_text_80));
            holder.tvIsDirect.setText(mContext.getResources().getString(R.string.ticketing_search_flight_direct_text));
        }
        // Reset before the check because holders are reused, so a card that showed the label for a
        // promoted flight hides it for the next flight. INVISIBLE keeps the label's space, so the
        // card layout stays the same either way.
        holder.tvPromotion.setVisibility(View.INVISIBLE);
        // Business class never shows the label, whatever the flight's promotion flag.
        if (!StringUtils.equalsIgnoreCase(classType, TicketingClassType.BUSINESS.getValue()) && flightListItemDataModel.isPromotion()) {
            holder.tvPromotion.setVisibility(View.VISIBLE);
        }

        // The listener is set on the card on every bind and uses the position captured here.
        // flightListListener is not checked for null, so setFlightListListener must be called
        // before rows can be tapped.
        InstrumentationCallbacks.setOnClickListenerCalled(holder.cvItemContainer, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flightListListener.onFlightItemClicked(flightList.get(position));
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.flight_list_item_layout, null);
        return new FlightItemViewHolder(view);
    }

    public class FlightItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cv_flight_list_item_container)
        public CardView cvItemContainer;
        @BindView(R.id.iv_flight_list_item_airline_icon)
        public ImageView ivAirlineLogo;
        @BindView(R.id.v_flight_list_item_place_holder)
        public View vItemPlaceHolder;
        @BindView(R.id.tv_flight_list_item_airline_name)
        public TextView tvAirline;
        @BindView(R.id.tv_flight_list_item_price)
        public TextView tvPrice;
        @BindView(R.id.tv_flight_list_item_departure_date_time)
        public TextView tvDepartureDateTime;
        @BindView(R.id.tv_flight_list_item_departude_code)
        public TextView tvDepartureCode;
        @BindView(R.id.tv_flight_list_item_flight_time)
        public TextView tvFlightTime;
        @BindView(R.id.tv_flight_list_item_is_direct_text)
        public TextView tvIsDirect;
        @BindView(R.id.tv_flight_list_item_arrival_date_time)
        public TextView tvArrivalDateTime;
        @BindView(R.id.tv_flight_list_item_arrival_code)
        public TextView tvArrivalCode;
        @BindView(R.id.tv_flight_list_item_class_name_text)
        public TextView tvPromotion;

        public FlightItemViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through
            // FlightListAdapter$FlightItemViewHolder_ViewBinding, so every listed id must exist in
            // the row layout.
            ButterKnife.bind(this, itemView);
        }

    }

}
