/*
 * Binds the item_installment_header_container layout, whose only referenced view is its
 * LinearLayout root. inflate builds the view and bind wraps the cast root; there are no child
 * fields, so callers reach the layout only through getRoot.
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

public final class ItemInstallmentHeaderContainerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemInstallmentHeaderContainerBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInstallmentHeaderContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInstallmentHeaderContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; the addView below attaches it only on request, and then parent must
        // be non-null.
        View root = inflater.inflate(R.layout.item_installment_header_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInstallmentHeaderContainerBinding bind(@NonNull View rootView) {
        // Without child lookups, this guard is the only place a null root is rejected, with the
        // message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout fails this cast with ClassCastException.
        return new ItemInstallmentHeaderContainerBinding((LinearLayout) rootView);
    }
}
