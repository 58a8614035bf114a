/*
 * Binds the special_delivery_select_addess_item_row layout: a LinearLayout root holding an inner
 * LinearLayout and two HelveticaTextView fields. inflate builds the tree from the resource and
 * passes its root to bind. bind finds the three children by ID and returns them together, so
 * callers reach the views through fields instead of repeated lookups. The constructor is private
 * and called only after every lookup succeeds, so an instance always holds all three views.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class SpecialDeliverySelectAddessItemRowBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout specialDeliverySelectAddressAreaLL;

    @NonNull
    public final HelveticaTextView specialDeliverySelectAddressDescTV;

    @NonNull
    public final HelveticaTextView specialDeliverySelectAddressTitleTV;

    private SpecialDeliverySelectAddessItemRowBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout specialDeliverySelectAddressAreaLL,
            @NonNull HelveticaTextView specialDeliverySelectAddressDescTV,
            @NonNull HelveticaTextView specialDeliverySelectAddressTitleTV) {
        this.rootView = rootView;
        this.specialDeliverySelectAddressAreaLL = specialDeliverySelectAddressAreaLL;
        this.specialDeliverySelectAddressDescTV = specialDeliverySelectAddressDescTV;
        this.specialDeliverySelectAddressTitleTV = specialDeliverySelectAddressTitleTV;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpecialDeliverySelectAddessItemRowBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passing a null parent means the root gets no layout parameters from a parent and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpecialDeliverySelectAddessItemRowBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done after inflation rather than through the inflater, since an attached
        // inflate returns the parent, and bind needs the row's own root.
        View root = inflater.inflate(R.layout.special_delivery_select_addess_item_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpecialDeliverySelectAddessItemRowBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order: area, description, title. The first null breaks out of the
        // block with id set to the ID being sought, so the exception below names exactly that
        // view.
        missingId: {
            id = R.id.specialDeliverySelectAddressAreaLL;
            LinearLayout specialDeliverySelectAddressAreaLL = rootView.findViewById(id);
            if (specialDeliverySelectAddressAreaLL == null) {
                break missingId;
            }

            id = R.id.specialDeliverySelectAddressDescTV;
            HelveticaTextView specialDeliverySelectAddressDescTV = rootView.findViewById(id);
            if (specialDeliverySelectAddressDescTV == null) {
                break missingId;
            }

            id = R.id.specialDeliverySelectAddressTitleTV;
            HelveticaTextView specialDeliverySelectAddressTitleTV = rootView.findViewById(id);
            if (specialDeliverySelectAddressTitleTV == null) {
                break missingId;
            }

            return new SpecialDeliverySelectAddessItemRowBinding((LinearLayout) rootView, specialDeliverySelectAddressAreaLL, specialDeliverySelectAddressDescTV, specialDeliverySelectAddressTitleTV);
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
