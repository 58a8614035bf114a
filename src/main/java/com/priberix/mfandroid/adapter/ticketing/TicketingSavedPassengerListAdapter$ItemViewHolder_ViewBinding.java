/*
 * Binds the three views of a saved-passenger row to its view holder's fields by resource id, and
 * clears them again on unbind. The constructor looks up each view in the source view and casts it,
 * failing with the quoted field name if the view is absent or of another type. Unbind may run only
 * once per binding.
 */
package com.priberix.mfandroid.adapter.ticketing;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public class TicketingSavedPassengerListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound; unbind sets it to null, which marks the binding as cleared.
     */
    private TicketingSavedPassengerListAdapter.ItemViewHolder target;

    @UiThread
    public TicketingSavedPassengerListAdapter$ItemViewHolder_ViewBinding(TicketingSavedPassengerListAdapter.ItemViewHolder target, View source) {
        this.target = target;

        target.cvContainer = Utils.findRequiredViewAsType(source, R.id.cv_ticketing_my_passenger_item_container, "field 'cvContainer'", CardView.class);
        target.tvPassengerName = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_my_passenger_item_name, "field 'tvPassengerName'", HelveticaTextView.class);
        target.ivPassengerSetting = Utils.findRequiredViewAsType(source, R.id.iv_ticketing_my_passenger_item_settings_btn, "field 'ivPassengerSetting'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TicketingSavedPassengerListAdapter.ItemViewHolder target = this.target;
        // A second unbind call throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cvContainer = null;
        target.tvPassengerName = null;
        target.ivPassengerSetting = null;
    }
}
