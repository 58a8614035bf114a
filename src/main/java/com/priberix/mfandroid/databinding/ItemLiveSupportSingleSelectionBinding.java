/*
 * Binds the item_live_support_single_selection layout, which holds three child views, to final
 * typed fields. inflate creates the tree from the layout resource and always finishes in bind,
 * while bind can wrap a tree that already exists. bind checks all three views before the private
 * constructor runs, so every field of a finished binding is non-null.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemLiveSupportSingleSelectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivRadioButton;

    @NonNull
    public final OSTextView tvSelection;

    @NonNull
    public final View viewDivider;

    /**
     * Called only from bind, after each argument has been checked for null.
     */
    private ItemLiveSupportSingleSelectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivRadioButton, @NonNull OSTextView tvSelection,
            @NonNull View viewDivider) {
        this.rootView = rootView;
        this.ivRadioButton = ivRadioButton;
        this.tvSelection = tvSelection;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root element's layout attributes do not become LayoutParams
     * until the caller adds the root to a container.
     */
    @NonNull
    public static ItemLiveSupportSingleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveSupportSingleSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the new root rather than the parent;
        // the parent is still passed so LayoutParams can be built.
        View root = inflater.inflate(R.layout.item_live_support_single_selection, parent, false);
        // With attachToParent true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveSupportSingleSelectionBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Breaking out of this block skips the return, so the throw below runs with id set to the
        // first view that was not found. Example: if iv_radio_button and tv_selection are found
        // but view_divider is not, the message names view_divider.
        missingId: {
            id = R.id.iv_radio_button;
            AppCompatImageView ivRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (ivRadioButton == null) {
                break missingId;
            }

            id = R.id.tv_selection;
            OSTextView tvSelection = ViewBindings.findChildViewById(rootView, id);
            if (tvSelection == null) {
                break missingId;
            }

            id = R.id.view_divider;
            // Typed as plain View, so any class of view with this id is accepted.
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root given to bind is not a
            // ConstraintLayout.
            return new ItemLiveSupportSingleSelectionBinding((ConstraintLayout) rootView,
                    ivRadioButton, tvSelection, viewDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
