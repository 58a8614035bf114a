/*
 * Renders one flight-ticket row from a PassengerFlightTicketPurchaseDetailDTO inside a
 * RelativeLayout. Each constructor stores the context and runs init, which inflates the row layout
 * into this view and then caches its child views. setData must come after that, because it uses
 * those cached references. setData picks visibility, arrow image and text color from the passive,
 * status and availability flags. It then fills the texts and logo, and wires the copy button so a
 * tap reports the ticket's PNR to the listener set by setmListener.
 */
package com.priberix.mfandroid.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.enums.TicketingTicketStatusType;
import com.priberix.mfandroid.model.ticketing.PassengerFlightTicketPurchaseDetailDTO;
import com.priberix.mfandroid.util.image.PicassoN11;

public class CustomMyTicketView extends RelativeLayout{

    /**
     * Kept for the inflater, the resources and the image loader used in setData.
     */
    private Context mContext;
    /**
     * Read when the copy button is tapped, not when setData runs, so it may be set before or after
     * binding; while it is null, taps do nothing.
     */
    private CustomMyTicketListener mListener;

    private LinearLayout mLLHeaderInfo;
    private ImageView mIvAirlineLogo;
    private HelveticaTextView mTvAirlineName;
    private HelveticaTextView mTvCancelled;
    private HelveticaTextView mTvCompleted;
    private HelveticaTextView mTvPassengerName;
    private HelveticaTextView mTvDepName;
    private ImageView mIvArrow;
    private HelveticaTextView mTvArrName;
    private HelveticaTextView mTvDate;
    private HelveticaTextView mTvClock;
    private HelveticaTextView mTvFlightCode;
    private HelveticaTextView mTvTicketNo;
    private HelveticaTextView mTvPnr;
    private HelveticaTextView mTvCopy;

    /**
     * Implemented by the host to receive the PNR string of the row whose copy button was tapped.
     */
    public interface CustomMyTicketListener{
        void onPnrCopyClicked(String pnrNo);
    }

    public CustomMyTicketView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public CustomMyTicketView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public CustomMyTicketView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init();
    }

    /**
     * Caches child views by id; it must run after the layout is inflated into this view, or each
     * lookup would find nothing.
     */
    private void fillViews(){
        mLLHeaderInfo = (LinearLayout)findViewById(R.id.ll_my_tickets_custom_row_flight_header);
        mIvAirlineLogo = (ImageView)findViewById(R.id.iv_my_tickets_custom_row_airline_icon);
        mTvAirlineName = (HelveticaTextView)findViewById(R.id.tv_my_tickets_custom_row_airline_name);
        mTvCancelled = (HelveticaTextView)findViewById(R.id.tv_my_tickets_custom_row_cancelled);
        mTvCompleted = (HelveticaTextView)findViewById(R.id.tv_my_tickets_custom_row_completed);
        mTvPassengerName = (HelveticaTextView)findViewById(R.id.tv_my_tickets_custom_row_passenger_name);
        mTvDepName = (HelveticaTextView)findViewById(R.id.tv_my_tickets_custom_row_dep_name);
        mIvArrow = (ImageView)findViewById(R.id.iv_my_tickets_custom_row_arrow);
        mTvArrName = (HelveticaTextView)findViewById(R.id.tv_my_tickets_custom_row_arr_name);
        mTvDate = (HelveticaTextView)findViewById(R.id.tv_my_tickets_custom_date);
        mTvClock = (HelveticaTextView)findViewById(R.id.tv_my_tickets_custom_clock);
        mTvFlightCode = (HelveticaTextView)findViewById(R.id.tv_my_tickets_custom_flight_code);
        mTvTicketNo = (HelveticaTextView)findViewById(R.id.tv_my_tickets_custom_ticket_no);
        mTvPnr = (HelveticaTextView)findViewById(R.id.tv_my_tickets_custom_pnr);
        mTvCopy = (HelveticaTextView)findViewById(R.id.tv_my_tickets_copy_button);
    }

    private void init(){
        LayoutInflater inflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot true adds the layout's views as children of this RelativeLayout, which is
        // what lets fillViews find them through this view's findViewById.
        inflater.inflate(R.layout.my_tickets_custom_row_item_layout, this, true);
        fillViews();
    }

    /**
     * bPassiveVisibility greys the texts and shows the cancelled label and passive arrow;
     * ticketStatusType is compared with the value of TicketingTicketStatusType.COMPLETED;
     * bAvailableVisibilty shows or hides the header row.
     */
    public void setData(final PassengerFlightTicketPurchaseDetailDTO ticket, boolean bPassiveVisibility,
                        int ticketStatusType, boolean bAvailableVisibilty){
        mLLHeaderInfo.setVisibility(bAvailableVisibilty?VISIBLE:GONE);
        // When the header is hidden, the cancelled and completed labels keep their previous
        // visibility, since their parent row is not shown anyway.
        if(bAvailableVisibilty) {
            mTvCancelled.setVisibility(bPassiveVisibility ? VISIBLE : GONE);
            mTvCompleted.setVisibility(ticketStatusType == TicketingTicketStatusType.COMPLETED.getValue() ? VISIBLE : GONE);
        }
        mIvArrow.setImageResource(bPassiveVisibility ? R.drawable.ic_my_tickets_passive_arrow :R.drawable.ic_my_tickets_active_arrow );

        // One color is applied to every text below: grey_text_80 for passive rows and black
        // otherwise.
        int textColor = bPassiveVisibility? mContext.getResources().getColor(R.color.grey_text_80) : mContext.getResources().getColor(R.color.black);
        mTvAirlineName.setTextColor(textColor);
        mTvPassengerName.setTextColor(textColor);
        mTvDepName.setTextColor(textColor);
        mTvArrName.setTextColor(textColor);
        mTvDate.setTextColor(textColor);
        mTvClock.setTextColor(textColor);
        mTvFlightCode.setTextColor(textColor);
        mTvTicketNo.setTextColor(textColor);
        mTvPnr.setTextColor(textColor);

        // Both branches resolve to the same color as textColor, so the copy button always matches
        // the other texts.
        mTvCopy.setTextColor(bAvailableVisibilty?textColor:(bPassiveVisibility? mContext.getResources().getColor(R.color.grey_text_80) : mContext.getResources().getColor(R.color.black)));

        // The logo URL comes from ticket.getFirmLogo(), and icon_ab_logo is given through
        // error(...) for a failed load.
        PicassoN11.with(mContext).
                load(ticket.getFirmLogo()).
                error(R.drawable.icon_ab_logo).
                into(mIvAirlineLogo);

        mTvAirlineName.setText(ticket.getFirmName());
        mTvPassengerName.setText(ticket.getPassengerFullName());
        mTvDepName.setText(ticket.getDepartureCity());
        mTvArrName.setText(ticket.getArrivingCity());
        // A trailing comma is appended, so a flight date "X" shows as "X,", ahead of the time in
        // mTvClock.
        mTvDate.setText(String.format("%s,",ticket.getFlightDate()));
        mTvClock.setText(ticket.getFlightTime());
        mTvFlightCode.setText(ticket.getFlightCode());
        // The ticket number is passed as the format argument of the my_tickets_custom_ticket_code
        // string resource.
        mTvTicketNo.setText(mContext.getResources().getString(R.string.my_tickets_custom_ticket_code, ticket.getTicketNo()));
        mTvPnr.setText(ticket.getPnrNo());
        // A new listener is attached on every setData call and captures that call's ticket, so
        // after rebinding, a tap reports the PNR of the latest ticket.
        InstrumentationCallbacks.setOnClickListenerCalled(mTvCopy, new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null){
                    mListener.onPnrCopyClicked(ticket.getPnrNo());
                }
            }
        });
    }

    public void setmListener(CustomMyTicketListener mListener) {
        this.mListener = mListener;
    }
}
