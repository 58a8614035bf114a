/*
 * Binds every view in the new_basket_item_layout_muti_swipe resource, including a nested binding
 * for the included notification area. The inflate methods inflate the layout and pass its root to
 * bind, which checks eighteen ids in a fixed order and stops at the first one with no view. It
 * reports that id in a NullPointerException. Only when all are found is the root cast to
 * LinearLayout and the instance built, so a finished binding holds no null field. findViewById
 * returns the first match in the tree, so each id must be unique in the layout for its field to
 * get the intended view.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class NewBasketItemLayoutMutiSwipeBinding implements ViewBinding {
    /**
     * The outer LinearLayout given to bind; no public field refers to it, so callers reach it only
     * through getRoot().
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout basketItemChannelBasedDiscountRL;

    @NonNull
    public final RelativeLayout basketItemInfoRL;

    @NonNull
    public final LinearLayout basketItemOptionsContainerLL;

    @NonNull
    public final ProgressBar basketItemPB;

    @NonNull
    public final HelveticaTextView basketItemPriceTV;

    @NonNull
    public final AppCompatCheckBox basketItemProductCB;

    @NonNull
    public final ImageView basketItemProductIV;

    @NonNull
    public final RelativeLayout basketItemProductImageRL;

    @NonNull
    public final RelativeLayout basketItemProductLayout;

    @NonNull
    public final HelveticaTextView basketItemQuantityTV;

    @NonNull
    public final HelveticaTextView basketItemTitleTV;

    /**
     * Holds the binding object that NewBasketNotificationWarningBinding.bind built from the view
     * with id basketNotification, not that view itself.
     */
    @NonNull
    public final NewBasketNotificationWarningBinding basketNotification;

    @NonNull
    public final ImageView firstItemView;

    @NonNull
    public final LinearLayout itemActionLayout;

    @NonNull
    public final ImageView ivGreentriangle;

    @NonNull
    public final ImageView secondItemView;

    /**
     * Typed as plain View, so whatever widget has the seperatorView id is accepted without a cast.
     */
    @NonNull
    public final View seperatorView;

    @NonNull
    public final HelveticaTextView tvDiscountInfo;

    /**
     * Private: bind is the only caller, and it passes the nested notification binding rather than
     * its root view.
     */
    private NewBasketItemLayoutMutiSwipeBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout basketItemChannelBasedDiscountRL, @NonNull RelativeLayout basketItemInfoRL,
            @NonNull LinearLayout basketItemOptionsContainerLL, @NonNull ProgressBar basketItemPB,
            @NonNull HelveticaTextView basketItemPriceTV, @NonNull AppCompatCheckBox basketItemProductCB,
            @NonNull ImageView basketItemProductIV, @NonNull RelativeLayout basketItemProductImageRL,
            @NonNull RelativeLayout basketItemProductLayout, @NonNull HelveticaTextView basketItemQuantityTV,
            @NonNull HelveticaTextView basketItemTitleTV,
            @NonNull NewBasketNotificationWarningBinding basketNotification, @NonNull ImageView firstItemView,
            @NonNull LinearLayout itemActionLayout, @NonNull ImageView ivGreentriangle,
            @NonNull ImageView secondItemView, @NonNull View seperatorView,
            @NonNull HelveticaTextView tvDiscountInfo) {
        this.rootView = rootView;
        this.basketItemChannelBasedDiscountRL = basketItemChannelBasedDiscountRL;
        this.basketItemInfoRL = basketItemInfoRL;
        this.basketItemOptionsContainerLL = basketItemOptionsContainerLL;
        this.basketItemPB = basketItemPB;
        this.basketItemPriceTV = basketItemPriceTV;
        this.basketItemProductCB = basketItemProductCB;
        this.basketItemProductIV = basketItemProductIV;
        this.basketItemProductImageRL = basketItemProductImageRL;
        this.basketItemProductLayout = basketItemProductLayout;
        this.basketItemQuantityTV = basketItemQuantityTV;
        this.basketItemTitleTV = basketItemTitleTV;
        this.basketNotification = basketNotification;
        this.firstItemView = firstItemView;
        this.itemActionLayout = itemActionLayout;
        this.ivGreentriangle = ivGreentriangle;
        this.secondItemView = secondItemView;
        this.seperatorView = seperatorView;
        this.tvDiscountInfo = tvDiscountInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind was given, cast once there, on every call.
        return rootView;
    }

    @NonNull
    public static NewBasketItemLayoutMutiSwipeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflate with no parent: the caller must attach getRoot()
        // itself, and the root's layout attributes are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewBasketItemLayoutMutiSwipeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached; parent, if given, only supplies layout params, and the
        // addView below does any attaching, so attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.new_basket_item_layout_muti_swipe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Called after any attach, so the lookups work on the same tree either way.
        return bind(root);
    }

    @NonNull
    public static NewBasketItemLayoutMutiSwipeBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the code after it can still read the last id
        // tried.
        int id;
        // A failed lookup breaks out with id holding the missing view's id; for example if both
        // basketItemPB and tvDiscountInfo are absent, basketItemPB is checked first and is the one
        // reported.
        missingId: {
            id = R.id.basketItemChannelBasedDiscountRL;
            RelativeLayout basketItemChannelBasedDiscountRL = rootView.findViewById(id);
            if (basketItemChannelBasedDiscountRL == null) {
                break missingId;
            }

            id = R.id.basketItemInfoRL;
            RelativeLayout basketItemInfoRL = rootView.findViewById(id);
            if (basketItemInfoRL == null) {
                break missingId;
            }

            id = R.id.basketItemOptionsContainerLL;
            LinearLayout basketItemOptionsContainerLL = rootView.findViewById(id);
            if (basketItemOptionsContainerLL == null) {
                break missingId;
            }

            id = R.id.basketItemPB;
            ProgressBar basketItemPB = rootView.findViewById(id);
            if (basketItemPB == null) {
                break missingId;
            }

            id = R.id.basketItemPriceTV;
            HelveticaTextView basketItemPriceTV = rootView.findViewById(id);
            if (basketItemPriceTV == null) {
                break missingId;
            }

            id = R.id.basketItemProductCB;
            AppCompatCheckBox basketItemProductCB = rootView.findViewById(id);
            if (basketItemProductCB == null) {
                break missingId;
            }

            id = R.id.basketItemProductIV;
            ImageView basketItemProductIV = rootView.findViewById(id);
            if (basketItemProductIV == null) {
                break missingId;
            }

            id = R.id.basketItemProductImageRL;
            RelativeLayout basketItemProductImageRL = rootView.findViewById(id);
            if (basketItemProductImageRL == null) {
                break missingId;
            }

            id = R.id.basketItemProductLayout;
            RelativeLayout basketItemProductLayout = rootView.findViewById(id);
            if (basketItemProductLayout == null) {
                break missingId;
            }

            id = R.id.basketItemQuantityTV;
            HelveticaTextView basketItemQuantityTV = rootView.findViewById(id);
            if (basketItemQuantityTV == null) {
                break missingId;
            }

            id = R.id.basketItemTitleTV;
            HelveticaTextView basketItemTitleTV = rootView.findViewById(id);
            if (basketItemTitleTV == null) {
                break missingId;
            }

            id = R.id.basketNotification;
            // Found as a plain View because only the nested binding's bind needs it; no cast is
            // applied here.
            View basketNotification = rootView.findViewById(id);
            if (basketNotification == null) {
                break missingId;
            }
            // The found view is handed to the nested binding's bind, and this happens before
            // firstItemView and the views after it are checked.
            NewBasketNotificationWarningBinding binding_basketNotification = NewBasketNotificationWarningBinding.bind(basketNotification);

            id = R.id.firstItemView;
            ImageView firstItemView = rootView.findViewById(id);
            if (firstItemView == null) {
                break missingId;
            }

            id = R.id.itemActionLayout;
            LinearLayout itemActionLayout = rootView.findViewById(id);
            if (itemActionLayout == null) {
                break missingId;
            }

            id = R.id.ivGreentriangle;
            ImageView ivGreentriangle = rootView.findViewById(id);
            if (ivGreentriangle == null) {
                break missingId;
            }

            id = R.id.secondItemView;
            ImageView secondItemView = rootView.findViewById(id);
            if (secondItemView == null) {
                break missingId;
            }

            id = R.id.seperatorView;
            View seperatorView = rootView.findViewById(id);
            if (seperatorView == null) {
                break missingId;
            }

            id = R.id.tvDiscountInfo;
            HelveticaTextView tvDiscountInfo = rootView.findViewById(id);
            if (tvDiscountInfo == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all eighteen lookups succeed, so a
            // root of another type surfaces as ClassCastException and only once every view was
            // found.
            return new NewBasketItemLayoutMutiSwipeBinding((LinearLayout) rootView, basketItemChannelBasedDiscountRL,
                    basketItemInfoRL, basketItemOptionsContainerLL, basketItemPB, basketItemPriceTV,
                    basketItemProductCB, basketItemProductIV, basketItemProductImageRL, basketItemProductLayout,
                    basketItemQuantityTV, basketItemTitleTV, binding_basketNotification, firstItemView,
                    itemActionLayout, ivGreentriangle, secondItemView, seperatorView, tvDiscountInfo);
        }
        // getResourceName gives the package:type/entry form of the failing id, so the message
        // names the view, e.g. the basketItemQuantityTV id, rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
