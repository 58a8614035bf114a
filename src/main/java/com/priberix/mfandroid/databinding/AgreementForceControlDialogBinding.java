/*
 * Binds a card-shaped dialog with a title, a description and two buttons. inflate builds the tree
 * from R.layout.agreement_force_control_dialog and passes it to bind. bind resolves four children
 * by id and takes the card itself from the root. It checks the ids in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding holds non-null
 * views in every field.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class AgreementForceControlDialogBinding implements ViewBinding {
    /**
     * Same object as customInfoDialogMainCV, since bind stores the root in both.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final N11Button customInfoDialogBtn1;

    @NonNull
    public final N11Button customInfoDialogBtn2;

    @NonNull
    public final OSTextView customInfoDialogDescTV;

    /**
     * Not looked up by id: bind casts the root to CardView, so this field and getRoot return the
     * same view.
     */
    @NonNull
    public final CardView customInfoDialogMainCV;

    @NonNull
    public final OSTextView customInfoDialogTitleTV;

    private AgreementForceControlDialogBinding(@NonNull CardView rootView,
            @NonNull N11Button customInfoDialogBtn1, @NonNull N11Button customInfoDialogBtn2,
            @NonNull OSTextView customInfoDialogDescTV, @NonNull CardView customInfoDialogMainCV,
            @NonNull OSTextView customInfoDialogTitleTV) {
        this.rootView = rootView;
        this.customInfoDialogBtn1 = customInfoDialogBtn1;
        this.customInfoDialogBtn2 = customInfoDialogBtn2;
        this.customInfoDialogDescTV = customInfoDialogDescTV;
        this.customInfoDialogMainCV = customInfoDialogMainCV;
        this.customInfoDialogTitleTV = customInfoDialogTitleTV;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AgreementForceControlDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no container; the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgreementForceControlDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; it is attached below only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.agreement_force_control_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AgreementForceControlDialogBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view breaks out with its id.
        int id;
        missingId: {
            id = R.id.customInfoDialogBtn1;
            N11Button customInfoDialogBtn1 = ViewBindings.findChildViewById(rootView, id);
            if (customInfoDialogBtn1 == null) {
                break missingId;
            }

            id = R.id.customInfoDialogBtn2;
            N11Button customInfoDialogBtn2 = ViewBindings.findChildViewById(rootView, id);
            if (customInfoDialogBtn2 == null) {
                break missingId;
            }

            id = R.id.customInfoDialogDescTV;
            OSTextView customInfoDialogDescTV = ViewBindings.findChildViewById(rootView, id);
            if (customInfoDialogDescTV == null) {
                break missingId;
            }

            // No lookup and no id update here, because this view is the root; id still holds
            // customInfoDialogDescTV's value, but it is only read after a lookup that sets its own
            // id first.
            CardView customInfoDialogMainCV = (CardView) rootView;

            id = R.id.customInfoDialogTitleTV;
            OSTextView customInfoDialogTitleTV = ViewBindings.findChildViewById(rootView, id);
            if (customInfoDialogTitleTV == null) {
                break missingId;
            }

            // The root was already cast on the earlier line for customInfoDialogMainCV, so a
            // non-CardView root throws ClassCastException there, before the title lookup runs.
            return new AgreementForceControlDialogBinding((CardView) rootView, customInfoDialogBtn1,
                    customInfoDialogBtn2, customInfoDialogDescTV, customInfoDialogMainCV,
                    customInfoDialogTitleTV);
        }
        // Example: with customInfoDialogBtn2 missing, the block breaks right after it, the two
        // later lookups never run, and the message names customInfoDialogBtn2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
