/*
 * Shows one row per MyTicketsDTO from the supplied list in a RecyclerView. Each bind empties the
 * row's ticket container and adds one CustomMyTicketView per passenger, with departure passengers
 * first and return passengers after. The divider colour, detail text, text colour and arrow are
 * styled by whether the ticket is cancelled. Clicking the detail area reports the ticket to the
 * TicketListListener set through setTicketListListener, and every passenger view shares the
 * CustomMyTicketListener passed to the constructor.
 */
package com.priberix.mfandroid.adapter.ticketing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.enums.TicketingTicketStatusType;
import com.priberix.mfandroid.model.ticketing.MyTicketsDTO;
import com.priberix.mfandroid.model.ticketing.PassengerFlightTicketPurchaseDetailDTO;
import com.priberix.mfandroid.widget.CustomMyTicketView;
import com.priberix.mfandroid.widget.HelveticaTextView;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class TicketListAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<MyTicketsDTO> myTickets;
    /**
     * Not set by the constructor; while it is null, clicks on the detail area do nothing.
     */
    private TicketListListener ticketListListener;
    private CustomMyTicketView.CustomMyTicketListener customMyTicketListener;

    public TicketListAdapter(Context context, List<MyTicketsDTO> myTickets, CustomMyTicketView.CustomMyTicketListener customMyTicketListener) {
        this.mContext = context;
        this.myTickets = myTickets;
        this.customMyTicketListener = customMyTicketListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so layout_ attributes on the row's root element are not
        // applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_ticket_row_item, null);
        return new TicketItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TicketItemViewHolder ticketHolder = (TicketItemViewHolder) holder;
        final MyTicketsDTO myTicket = myTickets.get(position);
        // Holders are reused, so passenger views from the previously bound ticket must be removed
        // first, or they would pile up under the new ones.
        ticketHolder.mLlTickets.removeAllViews();
        // A cancelled ticket shows its own cancel message and grey styling and hides the arrow.
        // Any other ticket shows the standard detail label.
        final String BUTTON_TEXT = myTicket.isCancelledTicket() ? myTicket.getCanceledMessage() : mContext.getResources().getString(R.string.my_tickets_custom_ticket_detail);
        ticketHolder.vItemDivider.setBackgroundColor(mContext.getResources().getColor(myTicket.isCancelledTicket() ? R.color.hint_color : R.color.flight_passing_time));
        ticketHolder.mTvDetail.setTextColor(mContext.getResources().getColor(myTicket.isCancelledTicket() ? R.color.payment_tab_sub_text_color : R.color.flight_transfer_blue_line));
        ticketHolder.mTvDetail.setText(BUTTON_TEXT);
        ticketHolder.mIvArrow.setVisibility(myTicket.isCancelledTicket() ? View.GONE : View.VISIBLE);
        // The departure list is added before the return list, which fixes the order of views in
        // the container.
        generateMyTicketViews(ticketHolder, myTicket, myTicket.getDepartureInfos());
        generateMyTicketViews(ticketHolder, myTicket, myTicket.getReturnInfos());
        // Each bind installs a new click listener that captures this position's ticket, replacing
        // the one from the holder's previous use.
        InstrumentationCallbacks.setOnClickListenerCalled(ticketHolder.mLlDetailArea, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ticket is blocked either by the cancelled flag or by a status equal to
                // CANCELLED's value, so both checks must pass before the callback fires.
                if (null != ticketListListener && !myTicket.isCancelledTicket() && myTicket.getStatus() != TicketingTicketStatusType.CANCELLED.getValue()) {
                    ticketListListener.onTicketItemClicked(myTicket, myTicket.getStatus());
                }
            }
        });
    }

    /**
     * A null or empty list adds nothing. The i == 0 flag is true only for the first passenger of
     * each list. With two departure passengers and one return passenger, the first departure view
     * and the single return view both get true.
     */
    private void generateMyTicketViews(TicketItemViewHolder holder, MyTicketsDTO myTicketsDTO, List<PassengerFlightTicketPurchaseDetailDTO> passengers) {
        if (CollectionUtils.isNotEmpty(passengers)) {
            for (int i = 0; i < passengers.size(); i++) {
                CustomMyTicketView view = new CustomMyTicketView(mContext);
                view.setData(passengers.get(i), myTicketsDTO.isCancelledTicket(), myTicketsDTO.getStatus(), i == 0);
                view.setmListener(customMyTicketListener);
                holder.mLlTickets.addView(view);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than causing a failure.
        return null != myTickets ? myTickets.size() : 0;
    }

    public void setTicketListListener(TicketListListener ticketListListener) {
        this.ticketListListener = ticketListListener;
    }

    public interface TicketListListener {

        /**
         * From this adapter, ticketStatus is never CANCELLED's value, because such tickets are
         * filtered out before the call.
         */
        void onTicketItemClicked(MyTicketsDTO selectedItem, int ticketStatus);

        void onPnrCopyClicked(String pnr);
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor, and every id must exist in the
     * row layout.
     */
    public class TicketItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_my_ticket_row_tickets)
        public LinearLayout mLlTickets;

        @BindView(R.id.rl_my_tickets_row_ticket_detail_area)
        public RelativeLayout mLlDetailArea;

        @BindView(R.id.tv_my_tickets_row_ticket_detail)
        public HelveticaTextView mTvDetail;

        @BindView(R.id.iv_my_tickets_row_arrow)
        public ImageView mIvArrow;

        @BindView(R.id.v_my_ticket_row_divider)
        public View vItemDivider;

        public TicketItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
