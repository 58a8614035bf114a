/*
 * Holds typed references to the views of the qcom_verify_address_fragment layout, whose root is a
 * FrameLayout with a FragmentContainerView and three included sections. The inflate overloads pass
 * the inflated root to bind, which looks up nine required descendants in a fixed order. For
 * inc_address_detail, inc_contact and inc_invoice, bind calls the bind of
 * ViewQcomAddressDetailsBinding, ViewQcomContactInfoBinding and ViewQcomInvoiceBinding on the
 * found view. Only when every lookup and nested bind succeeds is the private constructor called. A
 * missing id raises a NullPointerException naming it, and any exception from a nested bind
 * propagates.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;

public final class QcomVerifyAddressFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final N11Button btnSaveAddress;

    @NonNull
    public final CardView cardView;

    /**
     * incAddressDetail, incContact and incInvoice are bindings rather than views, so the included
     * views are reached through them.
     */
    @NonNull
    public final ViewQcomAddressDetailsBinding incAddressDetail;

    @NonNull
    public final ViewQcomContactInfoBinding incContact;

    @NonNull
    public final ViewQcomInvoiceBinding incInvoice;

    /**
     * A LinearLayoutCompat, not a button class; bind only requires that the view under
     * qComVerifyBackButton has this type.
     */
    @NonNull
    public final LinearLayoutCompat qComVerifyBackButton;

    @NonNull
    public final Toolbar qcomToolbar;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Only located here; nothing in this class puts a fragment into this container.
     */
    @NonNull
    public final FragmentContainerView verifyAddressMap;

    /**
     * Private, so instances come only from bind once every view and nested binding exists.
     */
    private QcomVerifyAddressFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull N11Button btnSaveAddress, @NonNull CardView cardView,
            @NonNull ViewQcomAddressDetailsBinding incAddressDetail,
            @NonNull ViewQcomContactInfoBinding incContact,
            @NonNull ViewQcomInvoiceBinding incInvoice,
            @NonNull LinearLayoutCompat qComVerifyBackButton, @NonNull Toolbar qcomToolbar,
            @NonNull NestedScrollView scrollView,
            @NonNull FragmentContainerView verifyAddressMap) {
        this.rootView = rootView;
        this.btnSaveAddress = btnSaveAddress;
        this.cardView = cardView;
        this.incAddressDetail = incAddressDetail;
        this.incContact = incContact;
        this.incInvoice = incInvoice;
        this.qComVerifyBackButton = qComVerifyBackButton;
        this.qcomToolbar = qcomToolbar;
        this.scrollView = scrollView;
        this.verifyAddressMap = verifyAddressMap;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QcomVerifyAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QcomVerifyAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done by addView, so attachToParent
        // true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.qcom_verify_address_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QcomVerifyAddressFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // A failed lookup breaks past the constructor with id still holding the searched id. For
        // example, if qcomToolbar is missing, the six lookups before it pass, id equals
        // R.id.qcomToolbar at the break, and scroll_view and verifyAddressMap are never checked.
        missingId: {
            id = R.id.btn_save_address;
            N11Button btnSaveAddress = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveAddress == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.inc_address_detail;
            View incAddressDetail = ViewBindings.findChildViewById(rootView, id);
            if (incAddressDetail == null) {
                break missingId;
            }
            // This nested bind runs before inc_contact is looked up, so a failure inside the
            // address detail subtree surfaces first and the later ids are not checked.
            ViewQcomAddressDetailsBinding binding_incAddressDetail = ViewQcomAddressDetailsBinding.bind(incAddressDetail);

            id = R.id.inc_contact;
            View incContact = ViewBindings.findChildViewById(rootView, id);
            if (incContact == null) {
                break missingId;
            }
            ViewQcomContactInfoBinding binding_incContact = ViewQcomContactInfoBinding.bind(incContact);

            id = R.id.inc_invoice;
            View incInvoice = ViewBindings.findChildViewById(rootView, id);
            if (incInvoice == null) {
                break missingId;
            }
            ViewQcomInvoiceBinding binding_incInvoice = ViewQcomInvoiceBinding.bind(incInvoice);

            id = R.id.qComVerifyBackButton;
            LinearLayoutCompat qComVerifyBackButton = ViewBindings.findChildViewById(rootView, id);
            if (qComVerifyBackButton == null) {
                break missingId;
            }

            id = R.id.qcomToolbar;
            Toolbar qcomToolbar = ViewBindings.findChildViewById(rootView, id);
            if (qcomToolbar == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.verifyAddressMap;
            FragmentContainerView verifyAddressMap = ViewBindings.findChildViewById(rootView, id);
            if (verifyAddressMap == null) {
                break missingId;
            }

            // The cast matches the FrameLayout type of getRoot; a layout with another root type
            // fails here with ClassCastException.
            return new QcomVerifyAddressFragmentBinding((FrameLayout) rootView, btnSaveAddress,
                    cardView, binding_incAddressDetail, binding_incContact, binding_incInvoice,
                    qComVerifyBackButton, qcomToolbar, scrollView, verifyAddressMap);
        }
        // getResourceName gives the package:type/entry name of the failing id; an id it cannot
        // resolve raises Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
