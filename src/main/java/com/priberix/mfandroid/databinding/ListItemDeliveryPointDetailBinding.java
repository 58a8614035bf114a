/*
 * Gives typed access to the image and three text views of the delivery-point detail card. inflate
 * builds the card from its layout and passes the root to bind. bind looks up the four views by id
 * and casts the root to CardView before constructing the binding. A missing id makes bind throw an
 * exception naming that id, so a returned binding holds only non-null views.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ListItemDeliveryPointDetailBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatImageView ivDeliveryPointProductImage;

    @NonNull
    public final OSTextView tvDeliveryPointMessage;

    @NonNull
    public final AppCompatTextView tvDeliveryPointOtherProductCount;

    @NonNull
    public final OSTextView tvDeliveryPointSubMessage;

    /**
     * Reachable only through bind, so the fields are set only after all four lookups succeed.
     */
    private ListItemDeliveryPointDetailBinding(@NonNull CardView rootView,
                                               @NonNull AppCompatImageView ivDeliveryPointProductImage,
                                               @NonNull OSTextView tvDeliveryPointMessage,
                                               @NonNull AppCompatTextView tvDeliveryPointOtherProductCount,
                                               @NonNull OSTextView tvDeliveryPointSubMessage) {
        this.rootView = rootView;
        this.ivDeliveryPointProductImage = ivDeliveryPointProductImage;
        this.tvDeliveryPointMessage = tvDeliveryPointMessage;
        this.tvDeliveryPointOtherProductCount = tvDeliveryPointOtherProductCount;
        this.tvDeliveryPointSubMessage = tvDeliveryPointSubMessage;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemDeliveryPointDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemDeliveryPointDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_delivery_point_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemDeliveryPointDetailBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so the error path can name whichever id failed.
        int id;
        // Lookups run in field order and stop at the first null. For example, a card that lacks
        // only tvDeliveryPointSubMessage passes three checks and breaks with id set to
        // R.id.tvDeliveryPointSubMessage.
        missingId: {
            id = R.id.ivDeliveryPointProductImage;
            AppCompatImageView ivDeliveryPointProductImage = ViewBindings.findChildViewById(rootView, id);
            if (ivDeliveryPointProductImage == null) {
                break missingId;
            }

            id = R.id.tvDeliveryPointMessage;
            OSTextView tvDeliveryPointMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryPointMessage == null) {
                break missingId;
            }

            id = R.id.tvDeliveryPointOtherProductCount;
            AppCompatTextView tvDeliveryPointOtherProductCount = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryPointOtherProductCount == null) {
                break missingId;
            }

            id = R.id.tvDeliveryPointSubMessage;
            OSTextView tvDeliveryPointSubMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryPointSubMessage == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a CardView.
            return new ListItemDeliveryPointDetailBinding((CardView) rootView,
                    ivDeliveryPointProductImage, tvDeliveryPointMessage, tvDeliveryPointOtherProductCount,
                    tvDeliveryPointSubMessage);
        }
        // Turns the failing id into its resource name for the message; ids after it are never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
