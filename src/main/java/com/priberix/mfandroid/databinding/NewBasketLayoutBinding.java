/*
 * Exposes the views of the new_basket_layout resource: two ListViews, a select-all container, an
 * empty-basket text, and two nested bindings for included areas. The inflate methods inflate the
 * layout and pass its root to bind, which checks each id in order. It wraps each of the two
 * included views in its own binding as soon as that view is found, and throws naming the first id
 * without a view. The root LinearLayout is exposed both through getRoot() and as basketMainRL.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class NewBasketLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Binding built by BasketRedesignStickyPartBinding.bind from the view with id
     * basketAmountInfoLayout, not that view itself; basketPageVerificationInfoArea below is held
     * the same way.
     */
    @NonNull
    public final BasketRedesignStickyPartBinding basketAmountInfoLayout;

    @NonNull
    public final ListView basketFragmentRecoLV;

    @NonNull
    public final ListView basketItemLV;

    /**
     * Same object as rootView; bind fills it by casting the root, so no id is looked up for it.
     */
    @NonNull
    public final LinearLayout basketMainRL;

    @NonNull
    public final VerificationInfoLayoutBinding basketPageVerificationInfoArea;

    @NonNull
    public final LinearLayout basketSelectAllLL;

    @NonNull
    public final HelveticaTextView emptyBasketTV;

    private NewBasketLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull BasketRedesignStickyPartBinding basketAmountInfoLayout, @NonNull ListView basketFragmentRecoLV,
            @NonNull ListView basketItemLV, @NonNull LinearLayout basketMainRL,
            @NonNull VerificationInfoLayoutBinding basketPageVerificationInfoArea,
            @NonNull LinearLayout basketSelectAllLL, @NonNull HelveticaTextView emptyBasketTV) {
        this.rootView = rootView;
        this.basketAmountInfoLayout = basketAmountInfoLayout;
        this.basketFragmentRecoLV = basketFragmentRecoLV;
        this.basketItemLV = basketItemLV;
        this.basketMainRL = basketMainRL;
        this.basketPageVerificationInfoArea = basketPageVerificationInfoArea;
        this.basketSelectAllLL = basketSelectAllLL;
        this.emptyBasketTV = emptyBasketTV;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewBasketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewBasketLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached even when attaching; parent only shapes the layout params, and addView
        // below attaches, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.new_basket_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewBasketLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id set to the view that was missing; the code after this block runs
        // only then, since success returns from inside.
        missingId: {
            id = R.id.basketAmountInfoLayout;
            View basketAmountInfoLayout = rootView.findViewById(id);
            if (basketAmountInfoLayout == null) {
                break missingId;
            }
            // The nested bind runs straight after its view is found, before the ListViews are
            // checked.
            BasketRedesignStickyPartBinding binding_basketAmountInfoLayout = BasketRedesignStickyPartBinding.bind(basketAmountInfoLayout);

            id = R.id.basketFragmentRecoLV;
            ListView basketFragmentRecoLV = rootView.findViewById(id);
            if (basketFragmentRecoLV == null) {
                break missingId;
            }

            id = R.id.basketItemLV;
            ListView basketItemLV = rootView.findViewById(id);
            if (basketItemLV == null) {
                break missingId;
            }

            // ClassCastException here means the view passed to bind is not a LinearLayout; it is
            // reached only after basketAmountInfoLayout, basketFragmentRecoLV and basketItemLV
            // were all found.
            LinearLayout basketMainRL = (LinearLayout) rootView;

            id = R.id.basketPageVerificationInfoArea;
            View basketPageVerificationInfoArea = rootView.findViewById(id);
            if (basketPageVerificationInfoArea == null) {
                break missingId;
            }
            VerificationInfoLayoutBinding binding_basketPageVerificationInfoArea = VerificationInfoLayoutBinding.bind(basketPageVerificationInfoArea);

            id = R.id.basketSelectAllLL;
            LinearLayout basketSelectAllLL = rootView.findViewById(id);
            if (basketSelectAllLL == null) {
                break missingId;
            }

            id = R.id.emptyBasketTV;
            HelveticaTextView emptyBasketTV = rootView.findViewById(id);
            if (emptyBasketTV == null) {
                break missingId;
            }

            return new NewBasketLayoutBinding((LinearLayout) rootView, binding_basketAmountInfoLayout,
                    basketFragmentRecoLV, basketItemLV, basketMainRL, binding_basketPageVerificationInfoArea,
                    basketSelectAllLL, emptyBasketTV);
        }
        // Converts the int id to its package:type/entry name; e.g. a missing emptyBasketTV, the
        // last one checked, is named only when every earlier view was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
