/*
 * Binds an item whose root is a CardView, exposing the card, an ImageView and a HelveticaTextView.
 * inflate creates the layout and calls bind. bind takes the card from the root itself, then looks
 * up the image view and the text view by ID, in that order. A binding is returned only when both
 * lookups succeed; otherwise a NullPointerException names the view that was absent.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class ItemTicketingMyPassengerBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Same object as getRoot(), since bind takes it from the root rather than by ID.
     */
    @NonNull
    public final CardView cvTicketingMyPassengerItemContainer;

    @NonNull
    public final ImageView ivTicketingMyPassengerItemSettingsBtn;

    @NonNull
    public final HelveticaTextView tvTicketingMyPassengerItemName;

    private ItemTicketingMyPassengerBinding(@NonNull CardView rootView,
            @NonNull CardView cvTicketingMyPassengerItemContainer,
            @NonNull ImageView ivTicketingMyPassengerItemSettingsBtn,
            @NonNull HelveticaTextView tvTicketingMyPassengerItemName) {
        this.rootView = rootView;
        this.cvTicketingMyPassengerItemContainer = cvTicketingMyPassengerItemContainer;
        this.ivTicketingMyPassengerItemSettingsBtn = ivTicketingMyPassengerItemSettingsBtn;
        this.tvTicketingMyPassengerItemName = tvTicketingMyPassengerItemName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTicketingMyPassengerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTicketingMyPassengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater returns the layout root because attachToRoot is false. The optional addView
        // attaches it afterwards, and bind still receives the CardView itself.
        View root = inflater.inflate(R.layout.item_ticketing_my_passenger, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTicketingMyPassengerBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first view that is missing.
        int id;
        missingId: {
            // Only a cast with no lookup, so it can never cause the break. A root that is not a
            // CardView throws ClassCastException before any ID is searched.
            CardView cvTicketingMyPassengerItemContainer = (CardView) rootView;

            id = R.id.iv_ticketing_my_passenger_item_settings_btn;
            ImageView ivTicketingMyPassengerItemSettingsBtn = rootView.findViewById(id);
            if (ivTicketingMyPassengerItemSettingsBtn == null) {
                break missingId;
            }

            // Reached only after the image view was found. If this lookup fails, id holds
            // R.id.tv_ticketing_my_passenger_item_name and the message names it.
            id = R.id.tv_ticketing_my_passenger_item_name;
            HelveticaTextView tvTicketingMyPassengerItemName = rootView.findViewById(id);
            if (tvTicketingMyPassengerItemName == null) {
                break missingId;
            }

            return new ItemTicketingMyPassengerBinding((CardView) rootView, cvTicketingMyPassengerItemContainer,
                    ivTicketingMyPassengerItemSettingsBtn, tvTicketingMyPassengerItemName);
        }
        // The numeric id is turned into its resource name so the exception says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
