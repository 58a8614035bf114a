/*
 * Holds direct references to the views of the item_autocomplete_title layout: a RelativeLayout
 * root with two HelveticaTextView children. Either inflate overload builds the view tree and hands
 * its root to bind. bind finds each child by id, so later code reads the fields instead of
 * searching the tree again.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class ItemAutocompleteTitleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final HelveticaTextView clearTV;

    @NonNull
    public final HelveticaTextView titleTV;

    private ItemAutocompleteTitleBinding(@NonNull RelativeLayout rootView,
            @NonNull HelveticaTextView clearTV, @NonNull HelveticaTextView titleTV) {
        this.rootView = rootView;
        this.clearTV = clearTV;
        this.titleTV = titleTV;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAutocompleteTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAutocompleteTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater never attaches; the parent only supplies layout parameters.
        // Attaching is left to the addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_autocomplete_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAutocompleteTitleBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path while id still
        // holds the id that was not found. For example, if clearTV exists but titleTV does not, id
        // equals R.id.titleTV when the break runs.
        missingId: {
            id = R.id.clearTV;
            HelveticaTextView clearTV = (HelveticaTextView) rootView.findViewById(id);
            if (clearTV == null) {
                break missingId;
            }

            id = R.id.titleTV;
            HelveticaTextView titleTV = (HelveticaTextView) rootView.findViewById(id);
            if (titleTV == null) {
                break missingId;
            }

            return new ItemAutocompleteTitleBinding((RelativeLayout) rootView, clearTV, titleTV);
        }
        // Turns the numeric id into its resource name, so the message names the missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
