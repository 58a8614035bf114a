/*
 * Binds the item_gift_special_day layout: a MaterialCardView root holding an ImageView and two
 * OSTextView children. inflate creates the view tree and passes its root to bind. bind looks up
 * the three children in a fixed order. It either returns a holder with all of them or throws an
 * exception that names the first one that is absent.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.card.MaterialCardView;

public final class ItemGiftSpecialDayBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView ivGiftSpecialDay;

    @NonNull
    public final OSTextView tvSubTitleGiftSpecialDay;

    @NonNull
    public final OSTextView tvTitleGiftSpecialDay;

    private ItemGiftSpecialDayBinding(@NonNull MaterialCardView rootView,
            @NonNull ImageView ivGiftSpecialDay, @NonNull OSTextView tvSubTitleGiftSpecialDay,
            @NonNull OSTextView tvTitleGiftSpecialDay) {
        this.rootView = rootView;
        this.ivGiftSpecialDay = ivGiftSpecialDay;
        this.tvSubTitleGiftSpecialDay = tvSubTitleGiftSpecialDay;
        this.tvTitleGiftSpecialDay = tvTitleGiftSpecialDay;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGiftSpecialDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftSpecialDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added to the parent only when attachToParent is
        // true; a null parent with true fails at addView.
        View root = inflater.inflate(R.layout.item_gift_special_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiftSpecialDayBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run image, then subtitle, then title, and the first null ends the search. So if
        // both text views are missing, only tvSubTitleGiftSpecialDay is reported.
        missingId: {
            id = R.id.ivGiftSpecialDay;
            // The cast assumes this id belongs to an ImageView or a subclass. Any other view type
            // raises ClassCastException instead of the missing-view error.
            ImageView ivGiftSpecialDay = (ImageView) rootView.findViewById(id);
            if (ivGiftSpecialDay == null) {
                break missingId;
            }

            id = R.id.tvSubTitleGiftSpecialDay;
            OSTextView tvSubTitleGiftSpecialDay = (OSTextView) rootView.findViewById(id);
            if (tvSubTitleGiftSpecialDay == null) {
                break missingId;
            }

            id = R.id.tvTitleGiftSpecialDay;
            OSTextView tvTitleGiftSpecialDay = (OSTextView) rootView.findViewById(id);
            if (tvTitleGiftSpecialDay == null) {
                break missingId;
            }

            return new ItemGiftSpecialDayBinding((MaterialCardView) rootView, ivGiftSpecialDay,
                    tvSubTitleGiftSpecialDay, tvTitleGiftSpecialDay);
        }
        // Reached only by a break, with id naming the child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
