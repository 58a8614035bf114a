/*
 * Wraps the R.layout.layout_payment_area tree, rooted in a ConstraintLayout, in one object
 * exposing its 20 named children: two ConstraintLayout areas, an ImageView, a LinearLayout, a
 * RecyclerView, 13 OSTextView fields and two nested bindings for included layouts. inflate loads
 * the layout without attaching it, optionally adds it to the parent, and passes the root to bind.
 * bind looks each child up by id in field order and, for the two included layouts, hands the found
 * view to that nested binding class's own bind. The first missing id aborts binding with a
 * NullPointerException naming it; otherwise every field is filled once and, being final, never
 * changes.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class LayoutPaymentAreaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clCreditCardArea;

    @NonNull
    public final ConstraintLayout clOrderDetailArea;

    /**
     * A binding object rather than a view: it is built from the view found under
     * credit_bonus_info_area, and that included layout's children are reached through it.
     */
    @NonNull
    public final LayoutCreditCardBonusAreaBinding creditBonusInfoArea;

    /**
     * Built the same way from the view found under discount_info_area.
     */
    @NonNull
    public final LayoutDiscountInfoAreaBinding discountInfoArea;

    @NonNull
    public final ImageView ivBankIcon;

    @NonNull
    public final LinearLayout llInfoArea;

    @NonNull
    public final OSTextView osTvCargoPaymentDesc;

    @NonNull
    public final OSTextView osTvCargoPaymentTitle;

    @NonNull
    public final OSTextView osTvCreditCardInfo;

    @NonNull
    public final OSTextView osTvGetirDeliveryDesc;

    @NonNull
    public final OSTextView osTvGetirDeliveryTitle;

    @NonNull
    public final OSTextView osTvInstallmentsInfo;

    @NonNull
    public final OSTextView osTvMaturityDiffDesc;

    @NonNull
    public final OSTextView osTvMaturityDiffTitle;

    @NonNull
    public final OSTextView osTvOrderPaymentDesc;

    @NonNull
    public final OSTextView osTvOrderPaymentTitle;

    @NonNull
    public final OSTextView osTvTitle;

    @NonNull
    public final OSTextView osTvTotalPaymentDesc;

    @NonNull
    public final OSTextView osTvTotalPaymentTitle;

    /**
     * bind only finds this list; nothing here sets an adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvOrderDiscounts;

    private LayoutPaymentAreaBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout clCreditCardArea, @NonNull ConstraintLayout clOrderDetailArea,
        @NonNull LayoutCreditCardBonusAreaBinding creditBonusInfoArea,
        @NonNull LayoutDiscountInfoAreaBinding discountInfoArea, @NonNull ImageView ivBankIcon,
        @NonNull LinearLayout llInfoArea, @NonNull OSTextView osTvCargoPaymentDesc,
        @NonNull OSTextView osTvCargoPaymentTitle, @NonNull OSTextView osTvCreditCardInfo,
        @NonNull OSTextView osTvGetirDeliveryDesc, @NonNull OSTextView osTvGetirDeliveryTitle,
        @NonNull OSTextView osTvInstallmentsInfo, @NonNull OSTextView osTvMaturityDiffDesc,
        @NonNull OSTextView osTvMaturityDiffTitle, @NonNull OSTextView osTvOrderPaymentDesc,
        @NonNull OSTextView osTvOrderPaymentTitle, @NonNull OSTextView osTvTitle,
        @NonNull OSTextView osTvTotalPaymentDesc, @NonNull OSTextView osTvTotalPaymentTitle,
        @NonNull RecyclerView rvOrderDiscounts) {
        this.rootView = rootView;
        this.clCreditCardArea = clCreditCardArea;
        this.clOrderDetailArea = clOrderDetailArea;
        this.creditBonusInfoArea = creditBonusInfoArea;
        this.discountInfoArea = discountInfoArea;
        this.ivBankIcon = ivBankIcon;
        this.llInfoArea = llInfoArea;
        this.osTvCargoPaymentDesc = osTvCargoPaymentDesc;
        this.osTvCargoPaymentTitle = osTvCargoPaymentTitle;
        this.osTvCreditCardInfo = osTvCreditCardInfo;
        this.osTvGetirDeliveryDesc = osTvGetirDeliveryDesc;
        this.osTvGetirDeliveryTitle = osTvGetirDeliveryTitle;
        this.osTvInstallmentsInfo = osTvInstallmentsInfo;
        this.osTvMaturityDiffDesc = osTvMaturityDiffDesc;
        this.osTvMaturityDiffTitle = osTvMaturityDiffTitle;
        this.osTvOrderPaymentDesc = osTvOrderPaymentDesc;
        this.osTvOrderPaymentTitle = osTvOrderPaymentTitle;
        this.osTvTitle = osTvTitle;
        this.osTvTotalPaymentDesc = osTvTotalPaymentDesc;
        this.osTvTotalPaymentTitle = osTvTotalPaymentTitle;
        this.rvOrderDiscounts = rvOrderDiscounts;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPaymentAreaBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a parent and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPaymentAreaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; a non-null parent still lends layout params,
        // and attaching is done by hand below.
        View root = inflater.inflate(R.layout.layout_payment_area, parent, false);
        // attachToParent true with a null parent throws NullPointerException on the next line.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPaymentAreaBinding bind(@NonNull View rootView) {
        // A missing child view breaks out to the exception below.
        int id;
        // Every failed lookup breaks to one shared error path; falling through to the return means
        // all 20 lookups succeeded.
        missingId: {
            // Lookups run in field order, so with several ids absent the message names the
            // earliest, starting with cl_credit_card_area.
            id = R.id.cl_credit_card_area;
            ConstraintLayout clCreditCardArea = ViewBindings.findChildViewById(rootView, id);
            if (clCreditCardArea == null) {
                break missingId;
            }

            id = R.id.cl_order_detail_area;
            ConstraintLayout clOrderDetailArea = ViewBindings.findChildViewById(rootView, id);
            if (clOrderDetailArea == null) {
                break missingId;
            }

            id = R.id.credit_bonus_info_area;
            // Found as a plain View because the id marks an included layout; the nested binding's
            // bind then resolves that layout's own children.
            View creditBonusInfoArea = ViewBindings.findChildViewById(rootView, id);
            // Assigned only in the non-null branch; the else branch breaks, so by Java's
            // definite-assignment rule it is set wherever the constructor call is reached.
            LayoutCreditCardBonusAreaBinding creditBonusInfoArea1;
            if (creditBonusInfoArea != null) {
                // Any exception the nested bind throws leaves this method unchanged, since nothing
                // here catches it, and the remaining lookups are skipped.
                creditBonusInfoArea1 = LayoutCreditCardBonusAreaBinding.bind(creditBonusInfoArea);
            } else {
                break missingId;
            }

            id = R.id.discount_info_area;
            // Same pattern as the credit bonus area: a plain View found by id, then wrapped by its
            // own binding.
            View discountInfoArea = ViewBindings.findChildViewById(rootView, id);
            LayoutDiscountInfoAreaBinding discountInfoArea1;
            if (discountInfoArea != null) {
                discountInfoArea1 = LayoutDiscountInfoAreaBinding.bind(discountInfoArea);
            } else {
                break missingId;
            }

            // From here on each child is an ordinary view checked the same way, each id stored
            // before its lookup.
            id = R.id.iv_bank_icon;
            ImageView ivBankIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivBankIcon == null) {
                break missingId;
            }

            id = R.id.ll_info_area;
            LinearLayout llInfoArea = ViewBindings.findChildViewById(rootView, id);
            if (llInfoArea == null) {
                break missingId;
            }

            id = R.id.os_tv_cargo_payment_desc;
            OSTextView osTvCargoPaymentDesc = ViewBindings.findChildViewById(rootView, id);
            if (osTvCargoPaymentDesc == null) {
                break missingId;
            }

            id = R.id.os_tv_cargo_payment_title;
            OSTextView osTvCargoPaymentTitle = ViewBindings.findChildViewById(rootView, id);
            if (osTvCargoPaymentTitle == null) {
                break missingId;
            }

            id = R.id.os_tv_credit_card_info;
            OSTextView osTvCreditCardInfo = ViewBindings.findChildViewById(rootView, id);
            if (osTvCreditCardInfo == null) {
                break missingId;
            }

            id = R.id.os_tv_getir_delivery_desc;
            OSTextView osTvGetirDeliveryDesc = ViewBindings.findChildViewById(rootView, id);
            if (osTvGetirDeliveryDesc == null) {
                break missingId;
            }

            id = R.id.os_tv_getir_delivery_title;
            OSTextView osTvGetirDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
            if (osTvGetirDeliveryTitle == null) {
                break missingId;
            }

            id = R.id.os_tv_installments_info;
            OSTextView osTvInstallmentsInfo = ViewBindings.findChildViewById(rootView, id);
            if (osTvInstallmentsInfo == null) {
                break missingId;
            }

            id = R.id.os_tv_maturity_diff_desc;
            OSTextView osTvMaturityDiffDesc = ViewBindings.findChildViewById(rootView, id);
            if (osTvMaturityDiffDesc == null) {
                break missingId;
            }

            id = R.id.os_tv_maturity_diff_title;
            OSTextView osTvMaturityDiffTitle = ViewBindings.findChildViewById(rootView, id);
            if (osTvMaturityDiffTitle == null) {
                break missingId;
            }

            id = R.id.os_tv_order_payment_desc;
            OSTextView osTvOrderPaymentDesc = ViewBindings.findChildViewById(rootView, id);
            if (osTvOrderPaymentDesc == null) {
                break missingId;
            }

            id = R.id.os_tv_order_payment_title;
            OSTextView osTvOrderPaymentTitle = ViewBindings.findChildViewById(rootView, id);
            if (osTvOrderPaymentTitle == null) {
                break missingId;
            }

            // The lookup is confined to this root's subtree, so the same id in another layout's
            // tree does not interfere with it.
            id = R.id.os_tv_title;
            OSTextView osTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (osTvTitle == null) {
                break missingId;
            }

            id = R.id.os_tv_total_payment_desc;
            OSTextView osTvTotalPaymentDesc = ViewBindings.findChildViewById(rootView, id);
            if (osTvTotalPaymentDesc == null) {
                break missingId;
            }

            id = R.id.os_tv_total_payment_title;
            OSTextView osTvTotalPaymentTitle = ViewBindings.findChildViewById(rootView, id);
            if (osTvTotalPaymentTitle == null) {
                break missingId;
            }

            // Last lookup: if only this view is missing, the message names rv_order_discounts
            // after the 19 earlier lookups all succeeded.
            id = R.id.rv_order_discounts;
            RecyclerView rvOrderDiscounts = ViewBindings.findChildViewById(rootView, id);
            if (rvOrderDiscounts == null) {
                break missingId;
            }

            // rootView is cast only here, after every child was found, so a non-ConstraintLayout
            // root gets past all lookups and then throws ClassCastException.
            return new LayoutPaymentAreaBinding((ConstraintLayout) rootView, clCreditCardArea,
                clOrderDetailArea, creditBonusInfoArea1, discountInfoArea1, ivBankIcon, llInfoArea,
                osTvCargoPaymentDesc, osTvCargoPaymentTitle, osTvCreditCardInfo,
                osTvGetirDeliveryDesc, osTvGetirDeliveryTitle, osTvInstallmentsInfo,
                osTvMaturityDiffDesc, osTvMaturityDiffTitle, osTvOrderPaymentDesc,
                osTvOrderPaymentTitle, osTvTitle, osTvTotalPaymentDesc, osTvTotalPaymentTitle,
                rvOrderDiscounts);
        }
        // id holds the value set just before the failed lookup, e.g. R.id.ll_info_area when only
        // that view is missing, and getResourceName turns it into its package:id/entry name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
