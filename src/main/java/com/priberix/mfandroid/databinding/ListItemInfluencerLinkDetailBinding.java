/*
 * Binds the key/value row, whose two text views sit under a ConstraintLayout root. inflate builds
 * the row and bind finds tv_key and then tv_value. If either id is missing, bind throws with that
 * id's name instead of returning a binding.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ListItemInfluencerLinkDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final OSTextView tvKey;

    @NonNull
    public final OSTextView tvValue;

    private ListItemInfluencerLinkDetailBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull OSTextView tvKey, @NonNull OSTextView tvValue) {
        this.rootView = rootView;
        this.tvKey = tvKey;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemInfluencerLinkDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemInfluencerLinkDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_influencer_link_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemInfluencerLinkDetailBinding bind(@NonNull View rootView) {
        // Tracks the current lookup so a break can report it. For example, with tv_key present but
        // tv_value absent, the message names tv_value.
        int id;
        missingId: {
            id = R.id.tv_key;
            OSTextView tvKey = ViewBindings.findChildViewById(rootView, id);
            if (tvKey == null) {
                break missingId;
            }

            id = R.id.tv_value;
            OSTextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
            return new ListItemInfluencerLinkDetailBinding((ConstraintLayout) rootView, tvKey,
                    tvValue);
        }
        // Reached only after a break, never after a successful return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
