/*
 * Shows airlines as a tickable list and keeps the codes of ticked airlines in a working list. The
 * constructor builds that list from the given preselection, keeping only codes of airlines
 * actually shown, each once. Every bound row reads the working list to show its tick, and a tap on
 * the row adds or removes its code in place. Callers read the result through
 * getSelectedAirlineCodes.
 */
package com.priberix.mfandroid.adapter.ticketing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.model.ticketing.AirlineModel;
import com.priberix.mfandroid.util.image.PicassoN11;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class AirlineListAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Must not be null: the constructor and getItemCount use it without a check.
     */
    private List<AirlineModel> mAirlineList;
    private List<String> mAirlineCodeList;
    /**
     * Working selection edited by taps; its codes stay distinct, in airline list order at creation
     * and appended on each tap that adds one.
     */
    private List<String> mAirlineCodeListTmp = new ArrayList<>();

    public AirlineListAdapter(Context context, List<AirlineModel> airlineList, List<String> airlineCodeList) {
        mContext = context;
        mAirlineList = airlineList;
        // A null code list becomes empty, which is treated as "every airline selected".
        if (airlineCodeList != null) {
            mAirlineCodeList = airlineCodeList;
        } else {
            mAirlineCodeList = new ArrayList<>();
        }
        // Example: airlines A, B, C with preselection [B, Z] give [B], and Z is dropped because no
        // airline has it; an empty preselection gives [A, B, C]. An airline code listed twice is
        // added once.
        for (AirlineModel airline : mAirlineList) {
            if ((CollectionUtils.isEmpty(mAirlineCodeList) || mAirlineCodeList.contains(airline.getCode()))
                    && !mAirlineCodeListTmp.contains(airline.getCode())) {
                mAirlineCodeListTmp.add(airline.getCode());
            }
        }
    }

    public List<String> getSelectedAirlineCodes() {
        // Returns the live working list, not a copy, so later taps still change what the caller
        // holds.
        return mAirlineCodeListTmp;
    }

    @Override
    public int getItemCount() {
        return mAirlineList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AirlineItemViewHolder itemHolder = (AirlineItemViewHolder) holder;
        AirlineModel airlineModel = mAirlineList.get(position);
        PicassoN11.with(mContext).load(airlineModel.getPath()).into(itemHolder.ivLogo);
        itemHolder.tvAirlineName.setText(airlineModel.getName());

        // An empty preselection ticks every airline; otherwise only the listed codes are ticked.
        // The tick reflects the working list, which is filled once when the adapter is created.
        if(mAirlineCodeListTmp.contains(airlineModel.getCode())) {
            itemHolder.ivTick.setVisibility(View.VISIBLE);
        } else {
            itemHolder.ivTick.setVisibility(View.INVISIBLE);
        }

        // Replaced on each bind, so the handler always acts on the model and tick view bound last
        // to this row.
        InstrumentationCallbacks.setOnClickListenerCalled(itemHolder.llItemContainer, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap toggles the tick and the code.
                if (mAirlineCodeListTmp.contains(airlineModel.getCode())) {
                    itemHolder.ivTick.setVisibility(View.INVISIBLE);
                    // remove(Object) drops only the first match, which clears the code because the
                    // list never holds it twice.
                    mAirlineCodeListTmp.remove(airlineModel.getCode());
                } else {
                    itemHolder.ivTick.setVisibility(View.VISIBLE);
                    mAirlineCodeListTmp.add(airlineModel.getCode());
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row keeps its layout params from
        // the XML and RecyclerView adds it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_airline_list, parent, false);
        return new AirlineItemViewHolder(view);
    }

    public class AirlineItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item_airline_list_container)
        public LinearLayout llItemContainer;
        @BindView(R.id.iv_item_airline_list_airline_logo)
        public ImageView ivLogo;
        @BindView(R.id.tv_item_airline_list_airline_name)
        public TextView tvAirlineName;
        @BindView(R.id.iv_item_airline_list_tick)
        public ImageView ivTick;

        public AirlineItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
