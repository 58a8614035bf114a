/*
 * Connects the spinner_item layout, whose root is itself an OSTextView, so the root and the text1
 * field refer to the same view object. inflate creates the layout detached, adds it to the parent
 * only when asked, and then calls bind, which needs no id lookup.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.widget.OSTextView;

public final class SpinnerItemBinding implements ViewBinding {
    @NonNull
    private final OSTextView rootView;

    @NonNull
    public final OSTextView text1;

    private SpinnerItemBinding(@NonNull OSTextView rootView, @NonNull OSTextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public OSTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the returned View is the text view itself even when a parent
        // is given.
        View root = inflater.inflate(com.priberix.mfandroid.R.layout.spinner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinnerItemBinding bind(@NonNull View rootView) {
        // No lookup would catch a null root here. Without this check, the casts below would accept
        // null and build a binding whose fields are both null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view itself is the text view.
        OSTextView text1 = (OSTextView) rootView;

        // A root that is not an OSTextView throws ClassCastException at the earlier cast, before
        // this constructor runs.
        return new SpinnerItemBinding((OSTextView) rootView, text1);
    }
}
