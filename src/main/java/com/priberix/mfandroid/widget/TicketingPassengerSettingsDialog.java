package com.priberix.mfandroid.widget;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.model.ticketing.BiletallPaxInfoDTO;
import com.priberix.mfandroid.util.Utils;

public class TicketingPassengerSettingsDialog implements View.OnClickListener{

    /** BaseActivity */
    private BaseActivity activity;

    /** Dialog */
    private Dialog mDialog;

    /** BiletallPaxInfoDTO */
    private BiletallPaxInfoDTO biletallPaxInfoDTO;

    /** TicketingPassengerSettingListener */
    private TicketingPassengerSettingListener ticketingPassengerSettingListener;

    /** HelveticaTextView */
    private HelveticaTextView tvPassengerSelect, tvPassengerDelete, tvPassengerCancel;

    /**
     * Instantiates a new Ticketing passenger settings dialog.
     *
     * @param activity                       the activity
     * @param biletallPaxInfoDTO             the biletall pax info dto
     * @param ticketingPassengerSettingListener the ticketing passenger setting listener
     */
    public TicketingPassengerSettingsDialog(BaseActivity activity, BiletallPaxInfoDTO biletallPaxInfoDTO, TicketingPassengerSettingListener ticketingPassengerSettingListener) {
        this.activity = activity;
        this.ticketingPassengerSettingListener = ticketingPassengerSettingListener;
        this.biletallPaxInfoDTO = biletallPaxInfoDTO;

        // The title feature must be requested before setContentView, otherwise the window throws
        // when the feature is added after content.
        mDialog = new Dialog(activity, R.style.customDialogTheme);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.ticketing_passenger_settings_dialog);
        // Sizes the dialog card to the screen width minus 40 dp converted to pixels; on a 1080 px
        // wide screen at density 3 that is 1080 - 120 = 960 px.
        mDialog.findViewById(R.id.cv_passenger_settings_container).setLayoutParams(new FrameLayout.LayoutParams(ClientManager.getInstance().getClientData().getMetrics().widthPixels - Utils.convertToDip(activity, 40f), FrameLayout.LayoutParams.WRAP_CONTENT));

        tvPassengerSelect = (HelveticaTextView) mDialog.findViewById(R.id.tv_ticketing_passenger_setting_select);
        tvPassengerDelete = (HelveticaTextView) mDialog.findViewById(R.id.tv_ticketing_passenger_delete);
        tvPassengerCancel = (HelveticaTextView) mDialog.findViewById(R.id.tv_ticketing_passenger_cancel);

        tvPassengerSelect.setOnClickListener(this);
        tvPassengerDelete.setOnClickListener(this);
        tvPassengerCancel.setOnClickListener(this);

        // Back press and touches outside close the dialog without notifying the listener.
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Dismisses the dialog.
     */
    public void dismiss(){
        mDialog.dismiss();
    }

    /**
     * Notifies the listener for select or delete, then dismisses the dialog.
     *
     * @param v the clicked view
     */
    @Override
    public void onClick(View v) {
        // Views are matched by identity, so only these exact instances trigger callbacks; the
        // cancel view falls through to a plain dismiss.
        if(v == tvPassengerSelect){
            // The listener may be null; the dialog then only dismisses.
            if(ticketingPassengerSettingListener != null)
                ticketingPassengerSettingListener.onPassengerSelectClicked(biletallPaxInfoDTO);
        }else if(v == tvPassengerDelete){
            if(ticketingPassengerSettingListener != null)
                ticketingPassengerSettingListener.onPassengerDeleteClicked(biletallPaxInfoDTO);
        }
        // Every click closes the dialog, including select and delete, after the listener has been
        // told.
        dismiss();
    }

    /**
     * Shows the dialog.
     */
    public void show(){
        mDialog.show();
    }

    /**
     * The interface Ticketing passenger setting listener.
     */
    public interface TicketingPassengerSettingListener {

        /**
         * On passenger select clicked.
         *
         * @param biletallPaxInfoDTO the biletall pax info dto
         */
        void onPassengerSelectClicked(BiletallPaxInfoDTO biletallPaxInfoDTO);

        /**
         * On passenger delete clicked.
         *
         * @param biletallPaxInfoDTO the biletall pax info dto
         */
        void onPassengerDeleteClicked(BiletallPaxInfoDTO biletallPaxInfoDTO);
    }
}
