/*
 * Shows flight offers abroad in a RecyclerView, one card per offer, with an outbound leg and, when
 * the offer has return segments, a return leg. For each row, onBindViewHolder hides the
 * placeholder, shows the card and price, and has generateFlightListItemDataModel condense a leg's
 * segment list into one summary: first segment's airline, logo and departure, last segment's
 * arrival, total flight time and number of transfers. The two fill methods copy those summaries
 * into the row's views and return each leg's airline name, which setAirlineName merges into one
 * heading. Taps on a card go to the listener set with setFlightListListener, if any.
 */
package com.priberix.mfandroid.adapter.ticketing;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.model.ticketing.AbroadFlightModel;
import com.priberix.mfandroid.model.ticketing.FlightListItemDataModel;
import com.priberix.mfandroid.model.ticketing.SegmentModel;
import com.priberix.mfandroid.util.image.PicassoN11;
import com.priberix.mfandroid.widget.HelveticaTextView;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;

public class AbroadFlightListAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Held as given, not copied; a null list shows no rows.
     */
    private List<AbroadFlightModel> abroadFlightList;
    /**
     * Optional; while it is null, card taps do nothing.
     */
    private AbroadFlightListListener abroadFlightListListener;

    public AbroadFlightListAdapter(Context context, List<AbroadFlightModel> abroadFlightList) {
        this.abroadFlightList = abroadFlightList;
        mContext = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never called for it.
        return (abroadFlightList != null) ? abroadFlightList.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FlightItemViewHolder itemHolder = (FlightItemViewHolder) holder;
        // Every bind shows the filled card and hides the placeholder view.
        itemHolder.vItemPlaceHolder.setVisibility(View.GONE);
        itemHolder.cvItemContainer.setVisibility(View.VISIBLE);

        AbroadFlightModel abroadFlightModel = abroadFlightList.get(position);
        itemHolder.tvPrice.setText(abroadFlightModel.getvPrice());
        String airlineName = fillViewsOngoingItemRowAndGetOnGoingAirlineName(itemHolder, abroadFlightModel);

        // Stays empty for one-way offers, which makes setAirlineName show only the outbound
        // airline.
        String returnAirlineName = "";
        // Reset to hidden first, because a recycled holder may still show the return block of an
        // earlier round-trip row.
        itemHolder.mLlReturnFlightInfo.setVisibility(View.GONE);
        if (CollectionUtils.isNotEmpty(abroadFlightModel.getReturnList())) {
            itemHolder.mLlReturnFlightInfo.setVisibility(View.VISIBLE);
            returnAirlineName = fillViewsReturnItemRowAndGetReturnAirlineName(itemHolder, abroadFlightModel);
        }

        setAirlineName(itemHolder, returnAirlineName, airlineName);

        // The click listener is replaced on each bind through the instrumentation helper; it looks
        // up the offer at the position captured during this bind.
        InstrumentationCallbacks.setOnClickListenerCalled(itemHolder.cvItemContainer, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (abroadFlightListListener != null) {
                    abroadFlightListListener.onAbroadFlightItemClicked(abroadFlightList.get(position));
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.abroad_flight_list_item_layout, null);
        return new FlightItemViewHolder(view);
    }

    private String fillViewsOngoingItemRowAndGetOnGoingAirlineName(FlightItemViewHolder holder, AbroadFlightModel abroadFlightModel) {

        // true selects the outbound segment, transfer and flight time values of the offer.
        FlightListItemDataModel flightListItemDataModel = generateFlightListItemDataModel(abroadFlightModel, true);

        PicassoN11.with(mContext).load(flightListItemDataModel.getAirlineLogo()).into(holder.ivAirlineLogo);
        holder.tvDepartureDateTime.setText(flightListItemDataModel.getDepartureDateTime());
        holder.tvDepartureCode.setText(flightListItemDataModel.getDepartureCode());
        holder.tvFlightTime.setText(flightListItemDataModel.getFlightTime());
        holder.tvArrivalDateTime.setText(flightListItemDataModel.getArrivalDateTime());
        holder.tvArrivalCode.setText(flightListItemDataModel.getArrivalCode());

        // A non-zero transfer count is shown in red with the count in the text, for example 2
        // transfers fills the transit string with 2; zero shows the direct-flight text in grey.
        if (flightListItemDataModel.getTransitNumber() != 0) {
            holder.tvIsDirect.setTextColor(mContext.getResources().getColor(R.color.n11_red));
            holder.tvIsDirect.setText(mContext.getResources().getString(R.string.ticketing_search_flight_transit_text, flightListItemDataModel.getTransitNumber()));
        } else {
            holder.tvIsDirect.setTextColor(mContext.getResources().getColor(R.color.grey_text_80));
            holder.tvIsDirect.setText(mContext.getResources().getString(R.string.ticketing_search_flight_direct_text));
        }

        // Airline of the first outbound segment, later used for the row heading.
        return flightListItemDataModel.getAirline();
    }

    private String fillViewsReturnItemRowAndGetReturnAirlineName(FlightItemViewHolder holder, AbroadFlightModel abroadFlightModel) {

        // false selects the return values; the caller only comes here when the return segment list
        // is not empty.
        FlightListItemDataModel flightListItemDataModel = generateFlightListItemDataModel(abroadFlightModel, false);

        PicassoN11.with(mContext).load(flightListItemDataModel.getAirlineLogo()).into(holder.mIvReturnAirlineIcon);
        holder.mTvReturnDepartureDateTime.setText(flightListItemDataModel.getDepartureDateTime());
        holder.mTvReturnDepartureCode.setText(flightListItemDataModel.getDepartureCode());
        holder.mTvReturnFlightTime.setText(flightListItemDataModel.getFlightTime());
        holder.mTvReturnArrivalTime.setText(flightListItemDataModel.getArrivalDateTime());
        holder.mTvReturnArrivalCode.setText(flightListItemDataModel.getArrivalCode());

        // Same transfer rule as the outbound leg, applied to the return views.
        if (flightListItemDataModel.getTransitNumber() != 0) {
            holder.mTvReturnDirectText.setTextColor(mContext.getResources().getColor(R.color.n11_red));
            holder.mTvReturnDirectText.setText(mContext.getResources().getString(R.string.ticketing_search_flight_transit_text, flightListItemDataModel.getTransitNumber()));
        } else {
            holder.mTvReturnDirectText.setTextColor(mContext.getResources().getColor(R.color.grey_text_80));
            holder.mTvReturnDirectText.setText(mContext.getResources().getString(R.string.ticketing_search_flight_direct_text));
        }

        return flightListItemDataModel.getAirline();
    }

    /**
     * Condenses one leg into a summary. With segments IST to FRA and FRA to JFK and one transfer
     * time, departure is IST, arrival is JFK, direct is false and the transit number is 1. The
     * flight time is the model's total for the leg, not a sum over segments. If the segment list
     * is null or empty, no setter is called and a fresh summary is returned unfilled.
     */
    private FlightListItemDataModel generateFlightListItemDataModel(AbroadFlightModel abroadFlightModel, boolean isOngoing) {
        FlightListItemDataModel flightListItemDataModel = new FlightListItemDataModel();
        List<SegmentModel> segmentList = isOngoing ? abroadFlightModel.getOngoingList() : abroadFlightModel.getReturnList();
        List<String> transit = isOngoing ? abroadFlightModel.getOngoingTransferTimes() : abroadFlightModel.getReturnTransferTimes();
        String totalFlightTime = isOngoing ? abroadFlightModel.getOngoingTotalFlightTime() : abroadFlightModel.getReturnTotalFlightTime();
        if (CollectionUtils.isNotEmpty(segmentList)) {
            flightListItemDataModel.setAirline(segmentList.get(0).getAirline());
            flightListItemDataModel.setAirlineLogo(segmentList.get(0).getAirlineLogoPath());
            flightListItemDataModel.setDepartureCode(segmentList.get(0).getDeparture());
            flightListItemDataModel.setDepartureDateTime(segmentList.get(0).getDepartureDateTime());
            flightListItemDataModel.setArrivalCode(segmentList.get(segmentList.size() - 1).getArrival());
            flightListItemDataModel.setArrivalDateTime(segmentList.get(segmentList.size() - 1).getArrivalDateTime());
            flightListItemDataModel.setFlightTime(totalFlightTime);
            // Direct and transit count come from the transfer times list, not from the number of
            // segments; a null or empty list means direct with zero transits.
            flightListItemDataModel.setDirect(CollectionUtils.isEmpty(transit));
            flightListItemDataModel.setTransitNumber(CollectionUtils.isNotEmpty(transit) ? transit.size() : 0);
        }
        return flightListItemDataModel;
    }

    /**
     * Heading rules: a blank return name shows the outbound name; the same name ignoring case,
     * such as "Air" and "AIR", shows the outbound name once; different names fill a format string
     * with outbound first, then return.
     */
    private void setAirlineName(FlightItemViewHolder holder, String returnAirlineName, String airlineName) {
        if (StringUtils.isNotBlank(returnAirlineName)) {
            if (StringUtils.equalsIgnoreCase(airlineName, returnAirlineName)) {
                holder.tvAirline.setText(airlineName);
            } else {
                holder.tvAirline.setText(mContext.getResources().getString(R.string.ticketing_search_abroad_page_flight_search_airline_name, airlineName, returnAirlineName));
            }
        } else {
            holder.tvAirline.setText(airlineName);
        }
    }

    /**
     * May be called before or after binding, since the click handler reads this field at tap time.
     */
    public void setFlightListListener(AbroadFlightListListener listener) {
        this.abroadFlightListListener = listener;
    }

    public interface AbroadFlightListListener {
        void onAbroadFlightItemClicked(AbroadFlightModel abroadFlightModel);
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class FlightItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.v_abroad_flight_list_item_place_holder)
        public View vItemPlaceHolder;
        @BindView(R.id.cv_abroad_flight_list_item_container)
        public CardView cvItemContainer;
        @BindView(R.id.tv_abroad_flight_list_item_airline_name)
        public TextView tvAirline;
        @BindView(R.id.tv_abroad_flight_list_item_price)
        public TextView tvPrice;
        @BindView(R.id.iv_abroad_flight_list_item_airline_icon)
        public ImageView ivAirlineLogo;
        @BindView(R.id.tv_abroad_flight_list_item_departure_date_time)
        public TextView tvDepartureDateTime;
        @BindView(R.id.tv_abroad_flight_list_item_departure_code)
        public TextView tvDepartureCode;
        @BindView(R.id.tv_abroad_flight_list_item_flight_time)
        public TextView tvFlightTime;
        @BindView(R.id.tv_abroad_flight_list_item_is_direct_text)
        public TextView tvIsDirect;
        @BindView(R.id.tv_abroad_flight_list_item_arrival_date_time)
        public TextView tvArrivalDateTime;
        @BindView(R.id.tv_abroad_flight_list_item_arrival_code)
        public TextView tvArrivalCode;
        @BindView(R.id.ll_abroad_flight_list_item_return_flight_info)
        public LinearLayout mLlReturnFlightInfo;
        @BindView(R.id.iv_abroad_flight_list_item_return_airline_icon)
        public ImageView mIvReturnAirlineIcon;
        @BindView(R.id.tv_abroad_flight_list_item_return_departure_date_time)
        public HelveticaTextView mTvReturnDepartureDateTime;
        @BindView(R.id.tv_abroad_flight_return_list_item_departure_code)
        public HelveticaTextView mTvReturnDepartureCode;
        @BindView(R.id.tv_abroad_flight_return_list_item_flight_time)
        public HelveticaTextView mTvReturnFlightTime;
        @BindView(R.id.tv_abroad_flight_return_list_item_is_direct_text)
        public HelveticaTextView mTvReturnDirectText;
        @BindView(R.id.tv_abroad_flight_return_list_item_arrival_date_time)
        public HelveticaTextView mTvReturnArrivalTime;
        @BindView(R.id.tv_abroad_flight_return_list_item_arrival_code)
        public HelveticaTextView mTvReturnArrivalCode;

        public FlightItemViewHolder(View itemView) {
            super(itemView);
            // Fills every annotated field from the row view; a missing or wrongly typed view
            // throws here, when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
