/*
 * Wraps a layout whose only view is a HelveticaTextView, exposing that one view both as the root
 * and as text1. inflate builds the view and hands it to bind, which does no ID lookup and just
 * casts the root, so the two fields always point to the same object.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class ItemRegisterGenderSpinnerBinding implements ViewBinding {
    @NonNull
    private final HelveticaTextView rootView;

    @NonNull
    public final HelveticaTextView text1;

    private ItemRegisterGenderSpinnerBinding(@NonNull HelveticaTextView rootView, @NonNull HelveticaTextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public HelveticaTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRegisterGenderSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRegisterGenderSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so its layout parameters apply to the root. Attaching is done
        // separately below, so bind always gets the layout's root and not the parent.
        View root = inflater.inflate(R.layout.item_register_gender_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRegisterGenderSpinnerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is cast directly, so a root that is not a HelveticaTextView fails with
        // ClassCastException instead of a missing-ID message.
        HelveticaTextView text1 = (HelveticaTextView) rootView;

        return new ItemRegisterGenderSpinnerBinding((HelveticaTextView) rootView, text1);
    }
}
