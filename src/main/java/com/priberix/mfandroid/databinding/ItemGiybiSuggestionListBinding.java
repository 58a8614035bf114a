/*
 * Binds the item_giybi_suggestion_list layout: a LinearLayoutCompat root with two OSTextView
 * children. inflate builds the tree and passes the root to bind. bind looks up the info text view
 * and then the name text view, and returns a holder only if both exist. Otherwise it throws an
 * exception that names the first missing id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemGiybiSuggestionListBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Checked before giybiSuggestionItemNameTV, so if both are missing, this is the one reported.
     */
    @NonNull
    public final OSTextView giybiSuggestionItemInfoTV;

    @NonNull
    public final OSTextView giybiSuggestionItemNameTV;

    private ItemGiybiSuggestionListBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull OSTextView giybiSuggestionItemInfoTV,
            @NonNull OSTextView giybiSuggestionItemNameTV) {
        this.rootView = rootView;
        this.giybiSuggestionItemInfoTV = giybiSuggestionItemInfoTV;
        this.giybiSuggestionItemNameTV = giybiSuggestionItemNameTV;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGiybiSuggestionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiybiSuggestionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater; the explicit addView handles attaching,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_giybi_suggestion_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiybiSuggestionListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so a break leaves id at the failing child; if only the
        // name view is missing, id is R.id.giybiSuggestionItemNameTV.
        missingId: {
            id = R.id.giybiSuggestionItemInfoTV;
            OSTextView giybiSuggestionItemInfoTV = (OSTextView) rootView.findViewById(id);
            if (giybiSuggestionItemInfoTV == null) {
                break missingId;
            }

            id = R.id.giybiSuggestionItemNameTV;
            OSTextView giybiSuggestionItemNameTV = (OSTextView) rootView.findViewById(id);
            if (giybiSuggestionItemNameTV == null) {
                break missingId;
            }

            return new ItemGiybiSuggestionListBinding((LinearLayoutCompat) rootView,
                    giybiSuggestionItemInfoTV, giybiSuggestionItemNameTV);
        }
        // Runs only after a break, turning the failing id into a readable resource name for the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
