/*
 * Wraps the new_basket_notification_bundle layout, whose outer LinearLayout holds one required
 * text view, bundleMessageTV. The inflate methods inflate the layout and pass the root to bind.
 * bind looks up that single id and either builds the binding or throws a NullPointerException
 * naming the id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class NewBasketNotificationBundleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HelveticaTextView bundleMessageTV;

    private NewBasketNotificationBundleBinding(@NonNull LinearLayout rootView,
            @NonNull HelveticaTextView bundleMessageTV) {
        this.rootView = rootView;
        this.bundleMessageTV = bundleMessageTV;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewBasketNotificationBundleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewBasketNotificationBundleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attached by the inflater; addView below does that when asked, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.new_basket_notification_bundle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewBasketNotificationBundleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bundleMessageTV;
            HelveticaTextView bundleMessageTV = rootView.findViewById(id);
            if (bundleMessageTV == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after the lookup succeeds, so a wrong root
            // type shows as ClassCastException rather than a missing-id error.
            return new NewBasketNotificationBundleBinding((LinearLayout) rootView, bundleMessageTV);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
