/*
 * Binds a screen layout made of an included toolbar and a WebView. inflate builds the tree from
 * R.layout.agreement_fragment and calls bind. bind finds the toolbar's root by id, wraps it in its
 * own ToolbarBinding, then finds the WebView. A missing id stops bind with a NullPointerException
 * naming that id, and callers reach the toolbar's views through tbAgreementFragment rather than
 * through a raw View.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class AgreementFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nested binding for the included toolbar, built by ToolbarBinding.bind from the view with id
     * tb_agreement_fragment.
     */
    @NonNull
    public final ToolbarBinding tbAgreementFragment;

    @NonNull
    public final WebView webView;

    private AgreementFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ToolbarBinding tbAgreementFragment, @NonNull WebView webView) {
        this.rootView = rootView;
        this.tbAgreementFragment = tbAgreementFragment;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AgreementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgreementFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent lends layout params only; attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.agreement_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AgreementFragmentBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view breaks out with its id.
        int id;
        missingId: {
            id = R.id.tb_agreement_fragment;
            // Fetched as a plain View, since only its presence is checked here; its typed children
            // are resolved by ToolbarBinding.bind on the next line.
            View tbAgreementFragment = ViewBindings.findChildViewById(rootView, id);
            if (tbAgreementFragment == null) {
                break missingId;
            }
            ToolbarBinding binding_tbAgreementFragment = ToolbarBinding.bind(tbAgreementFragment);

            // Runs only after the toolbar binding is built, so any exception from
            // ToolbarBinding.bind leaves this method before web_view is looked up.
            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // A top view other than ConstraintLayout makes this cast throw ClassCastException.
            return new AgreementFragmentBinding((ConstraintLayout) rootView,
                    binding_tbAgreementFragment, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
