/*
 * Connects the splash layout, a ConstraintLayout root holding one required text view,
 * splashCopyrightTV. inflate creates the layout detached, adds it to the parent only when asked,
 * and passes it to bind. bind looks the text view up by id and, if it is absent, fails with the
 * id's resource name.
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

import com.priberix.mfandroid.widget.OSTextView;

public final class SplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final OSTextView splashCopyrightTV;

    private SplashBinding(@NonNull ConstraintLayout rootView, @NonNull OSTextView splashCopyrightTV) {
        this.rootView = rootView;
        this.splashCopyrightTV = splashCopyrightTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false, so the root is returned unattached and without parent-derived
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the result is the ConstraintLayout root rather than the
        // parent, whatever parent is passed.
        View root = inflater.inflate(com.priberix.mfandroid.R.layout.splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplashBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so the error can name it.
        int id;
        missingId: {
            id = com.priberix.mfandroid.R.id.splashCopyrightTV;
            // Assigning to OSTextView casts the generic result, so a different widget type with
            // this id throws ClassCastException.
            OSTextView splashCopyrightTV = ViewBindings.findChildViewById(rootView, id);
            if (splashCopyrightTV == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after the lookup succeeds; any other root
            // type throws here.
            return new SplashBinding((ConstraintLayout) rootView, splashCopyrightTV);
        }
        // For this layout the only possible name is the splashCopyrightTV id, reported as
        // com.priberix.mfandroid:id/splashCopyrightTV.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
