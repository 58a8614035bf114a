/*
 * Feeds a ListView with airport rows, each showing city, airport name, code and an icon that tells
 * recent searches apart from suggestions. getView inflates a row once, caches its child views in
 * an AirportViewHolder stored as the row's tag, and refills them each time the row is reused.
 * Tapping a row hands that row's AirportModel to the OnAirportClickListener set through
 * setOnAirportClickListener, if one is set.
 */
package com.priberix.mfandroid.adapter.ticketing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.model.ticketing.AirportModel;
import com.priberix.mfandroid.widget.HelveticaTextView;

import java.util.List;

public class AirportListAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * May be null; getCount then reports zero rows, so the list asks for none.
     */
    private List<AirportModel> airportModelList;

    private OnAirportClickListener onAirportClickListener;

    public AirportListAdapter(Context context, List<AirportModel> airportModelList) {
        mContext = context;
        this.airportModelList = airportModelList;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return airportModelList != null ? airportModelList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return airportModelList != null ? airportModelList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        final AirportModel airport = airportModelList.get(position);
        AirportViewHolder holder;

        // A null view means there is no row to reuse. Otherwise the tag set below already holds
        // the cached child views, which avoids calling findViewById on every scroll.
        if (view == null) {
            view = mInflater.inflate(R.layout.ticketing_airport_item_row, null);
            holder = new AirportViewHolder();

            holder.icon = view.findViewById(R.id.iv_ticketing_airport_item_row_icon);
            holder.title = view.findViewById(R.id.tv_ticketing_airport_item_row_title);
            holder.description = view.findViewById(R.id.tv_ticketing_airport_item_row_desc);
            holder.airportCode = view.findViewById(R.id.tv_ticketing_airport_item_row_airport_code);

            view.setTag(holder);
        } else {
            holder = (AirportViewHolder) view.getTag();
        }

        // A null entry skips filling, so a reused row keeps the text and icon it showed before.
        if (airport != null) {
            holder.title.setText(airport.getCity());
            holder.description.setText(airport.getAirport());
            holder.airportCode.setText(airport.getCode());
            // isLastSearch true picks the history icon; false picks the suggestion icon.
            holder.icon.setImageDrawable(ContextCompat.getDrawable(mContext, airport.isLastSearch() ? R.drawable.ic_history : R.drawable.ic_suggested_flight));
        }

        // The listener is replaced on every bind, so a reused row reports the airport of its
        // current position. The null check makes taps do nothing until setOnAirportClickListener
        // has been called.
        InstrumentationCallbacks.setOnClickListenerCalled(view, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onAirportClickListener != null) {
                    onAirportClickListener.onSelectAirport(airport);
                }
            }
        });
        return view;
    }

    public void setOnAirportClickListener(OnAirportClickListener onAirportClickListener) {
        this.onAirportClickListener = onAirportClickListener;
    }

    public interface OnAirportClickListener {
        void onSelectAirport(AirportModel airportModel);
    }

    public static class AirportViewHolder {
        public HelveticaTextView title;
        public HelveticaTextView description;
        public HelveticaTextView airportCode;
        public ImageView icon;
    }
}
