/*
 * Binds the pet11_fragment layout, whose one required view is a WebView under a LinearLayout root.
 * inflate builds the tree and passes it to bind, which looks up that single id and either returns
 * a binding or throws a NullPointerException naming the missing id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class Pet11FragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WebView giftFinderWV;

    private Pet11FragmentBinding(@NonNull LinearLayout rootView, @NonNull WebView giftFinderWV) {
        this.rootView = rootView;
        this.giftFinderWV = giftFinderWV;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Pet11FragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Pet11FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so inflate returns the new root for bind; parent, when given,
        // only supplies layout params until addView attaches it.
        View root = inflater.inflate(R.layout.pet11_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Pet11FragmentBinding bind(@NonNull View rootView) {
        int id = R.id.giftFinderWV;
        WebView giftFinderWV = ViewBindings.findChildViewById(rootView, id);
        if (giftFinderWV == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the layout's top element to be a LinearLayout.
        return new Pet11FragmentBinding((LinearLayout) rootView, giftFinderWV);
    }
}
