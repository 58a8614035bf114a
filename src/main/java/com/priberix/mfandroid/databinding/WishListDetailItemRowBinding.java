/*
 * Wraps the view tree inflated from R.layout.wish_list_detail_item_row, exposing its LinearLayout
 * root and twenty required children. These include a ViewPager, a CirclePageIndicator from
 * com.viewpagerindicator, a RatingBar and a WishListNumberPicker. Construction runs only through
 * bind, which both inflate methods call after inflation; bind looks up each child by id in field
 * order and builds the object only when all twenty were found. Any missing id aborts with a
 * NullPointerException naming that resource, so callers never see a partial binding, and the final
 * fields keep the same view references for the binding's lifetime.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.priberix.mfandroid.widget.WishListNumberPicker;
import com.viewpagerindicator.CirclePageIndicator;

public final class WishListDetailItemRowBinding implements ViewBinding {
    /**
     * Root of the row. bind fills it by casting its argument to LinearLayout, which throws
     * ClassCastException if the supplied root has another type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The indicator and the pager further down are stored as independent references; nothing in
     * this class links them, so any pairing must be done by the code using this binding.
     */
    @NonNull
    public final CirclePageIndicator cpiWishListDetailRowPurchaseInfoIndicator;

    @NonNull
    public final ImageView ivWishListDetailRowOfficialSellerImage;

    @NonNull
    public final ImageView ivWishListDetailRowProductImage;

    @NonNull
    public final LinearLayout llWishListDetailProductArea;

    @NonNull
    public final LinearLayout llWishListDetailProductQuantityArea;

    @NonNull
    public final LinearLayout llWishListDetailRowActionBtnArea;

    @NonNull
    public final LinearLayout llWishListDetailRowRatingArea;

    /**
     * Typed LinearLayout, so the view under R.id.llWishListDetailRowSettingsImage must be a
     * LinearLayout or a subclass; any other class there fails with ClassCastException in bind.
     */
    @NonNull
    public final LinearLayout llWishListDetailRowSettingsImage;

    /**
     * bind only checks that a view with this id exists and is assignable to WishListNumberPicker;
     * it does not inspect the picker's configuration.
     */
    @NonNull
    public final WishListNumberPicker npWishListDetailProductQuantity;

    /**
     * Stored as an android.widget.RatingBar; this class sets no rating, step or range on it.
     */
    @NonNull
    public final RatingBar rbWishListDetailRowProductRating;

    @NonNull
    public final RelativeLayout rlWishListDetailRowPurchaseInfoArea;

    /**
     * A separate text view; nothing in this class ties its text to the picker's values.
     */
    @NonNull
    public final HelveticaTextView tvWishListDetailProductQuantityMaxCount;

    @NonNull
    public final HelveticaTextView tvWishListDetailRowAddToBasket;

    @NonNull
    public final HelveticaTextView tvWishListDetailRowBuyNow;

    @NonNull
    public final HelveticaTextView tvWishListDetailRowFreeCargoText;

    @NonNull
    public final HelveticaTextView tvWishListDetailRowPrice;

    @NonNull
    public final HelveticaTextView tvWishListDetailRowProductName;

    @NonNull
    public final HelveticaTextView tvWishListDetailRowProductRatingCount;

    @NonNull
    public final HelveticaTextView tvWishListDetailRowSellerName;

    /**
     * androidx ViewPager; this class sets no adapter on it.
     */
    @NonNull
    public final ViewPager vpWishListDetailRowPurchaseInfoPager;

    /**
     * Takes twenty-one references, the root plus twenty children, in the same order bind passes
     * them. Because many parameters share a type, swapping two HelveticaTextView arguments would
     * still compile but would assign the wrong views to the fields.
     */
    private WishListDetailItemRowBinding(@NonNull LinearLayout rootView,
            @NonNull CirclePageIndicator cpiWishListDetailRowPurchaseInfoIndicator,
            @NonNull ImageView ivWishListDetailRowOfficialSellerImage,
            @NonNull ImageView ivWishListDetailRowProductImage,
            @NonNull LinearLayout llWishListDetailProductArea,
            @NonNull LinearLayout llWishListDetailProductQuantityArea,
            @NonNull LinearLayout llWishListDetailRowActionBtnArea,
            @NonNull LinearLayout llWishListDetailRowRatingArea,
            @NonNull LinearLayout llWishListDetailRowSettingsImage,
            @NonNull WishListNumberPicker npWishListDetailProductQuantity,
            @NonNull RatingBar rbWishListDetailRowProductRating,
            @NonNull RelativeLayout rlWishListDetailRowPurchaseInfoArea,
            @NonNull HelveticaTextView tvWishListDetailProductQuantityMaxCount,
            @NonNull HelveticaTextView tvWishListDetailRowAddToBasket,
            @NonNull HelveticaTextView tvWishListDetailRowBuyNow,
            @NonNull HelveticaTextView tvWishListDetailRowFreeCargoText,
            @NonNull HelveticaTextView tvWishListDetailRowPrice,
            @NonNull HelveticaTextView tvWishListDetailRowProductName,
            @NonNull HelveticaTextView tvWishListDetailRowProductRatingCount,
            @NonNull HelveticaTextView tvWishListDetailRowSellerName,
            @NonNull ViewPager vpWishListDetailRowPurchaseInfoPager) {
        this.rootView = rootView;
        this.cpiWishListDetailRowPurchaseInfoIndicator = cpiWishListDetailRowPurchaseInfoIndicator;
        this.ivWishListDetailRowOfficialSellerImage = ivWishListDetailRowOfficialSellerImage;
        this.ivWishListDetailRowProductImage = ivWishListDetailRowProductImage;
        this.llWishListDetailProductArea = llWishListDetailProductArea;
        this.llWishListDetailProductQuantityArea = llWishListDetailProductQuantityArea;
        this.llWishListDetailRowActionBtnArea = llWishListDetailRowActionBtnArea;
        this.llWishListDetailRowRatingArea = llWishListDetailRowRatingArea;
        this.llWishListDetailRowSettingsImage = llWishListDetailRowSettingsImage;
        this.npWishListDetailProductQuantity = npWishListDetailProductQuantity;
        this.rbWishListDetailRowProductRating = rbWishListDetailRowProductRating;
        this.rlWishListDetailRowPurchaseInfoArea = rlWishListDetailRowPurchaseInfoArea;
        this.tvWishListDetailProductQuantityMaxCount = tvWishListDetailProductQuantityMaxCount;
        this.tvWishListDetailRowAddToBasket = tvWishListDetailRowAddToBasket;
        this.tvWishListDetailRowBuyNow = tvWishListDetailRowBuyNow;
        this.tvWishListDetailRowFreeCargoText = tvWishListDetailRowFreeCargoText;
        this.tvWishListDetailRowPrice = tvWishListDetailRowPrice;
        this.tvWishListDetailRowProductName = tvWishListDetailRowProductName;
        this.tvWishListDetailRowProductRatingCount = tvWishListDetailRowProductRatingCount;
        this.tvWishListDetailRowSellerName = tvWishListDetailRowSellerName;
        this.vpWishListDetailRowPurchaseInfoPager = vpWishListDetailRowPurchaseInfoPager;
    }

    /**
     * Returns the LinearLayout root, narrowing ViewBinding's View return type so callers need no
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so no container layout parameters are
     * applied and the caller must add getRoot() where needed.
     */
    @NonNull
    public static WishListDetailItemRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false for attach, so it returns this layout's root. When
     * attachToParent is true, the root is then added with addView, which requires a non-null
     * parent. Passing a parent with false still lets the inflater create layout parameters for
     * that parent.
     */
    @NonNull
    public static WishListDetailItemRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wish_list_detail_item_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Performs twenty findViewById lookups beneath rootView, each followed by a null check, and
     * stops at the first failure. For example, if the layout lacked both tvWishListDetailRowPrice
     * and vpWishListDetailRowPurchaseInfoPager, the exception names only the price view, because
     * it is looked up earlier.
     */
    @NonNull
    public static WishListDetailItemRowBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // Each break lands just after this block, where id still holds the value set before the
        // failed lookup; the success path leaves through the return inside.
        missingId: {
            id = R.id.cpiWishListDetailRowPurchaseInfoIndicator;
            // Assigning to a CirclePageIndicator local makes findViewById's generic cast checked
            // here, so a different view class under this id throws ClassCastException instead of
            // reaching the null check.
            CirclePageIndicator cpiWishListDetailRowPurchaseInfoIndicator = rootView.findViewById(id);
            if (cpiWishListDetailRowPurchaseInfoIndicator == null) {
                break missingId;
            }

            id = R.id.ivWishListDetailRowOfficialSellerImage;
            ImageView ivWishListDetailRowOfficialSellerImage = rootView.findViewById(id);
            if (ivWishListDetailRowOfficialSellerImage == null) {
                break missingId;
            }

            id = R.id.ivWishListDetailRowProductImage;
            ImageView ivWishListDetailRowProductImage = rootView.findViewById(id);
            if (ivWishListDetailRowProductImage == null) {
                break missingId;
            }

            id = R.id.llWishListDetailProductArea;
            LinearLayout llWishListDetailProductArea = rootView.findViewById(id);
            if (llWishListDetailProductArea == null) {
                break missingId;
            }

            id = R.id.llWishListDetailProductQuantityArea;
            LinearLayout llWishListDetailProductQuantityArea = rootView.findViewById(id);
            if (llWishListDetailProductQuantityArea == null) {
                break missingId;
            }

            id = R.id.llWishListDetailRowActionBtnArea;
            LinearLayout llWishListDetailRowActionBtnArea = rootView.findViewById(id);
            if (llWishListDetailRowActionBtnArea == null) {
                break missingId;
            }

            id = R.id.llWishListDetailRowRatingArea;
            LinearLayout llWishListDetailRowRatingArea = rootView.findViewById(id);
            if (llWishListDetailRowRatingArea == null) {
                break missingId;
            }

            id = R.id.llWishListDetailRowSettingsImage;
            LinearLayout llWishListDetailRowSettingsImage = rootView.findViewById(id);
            if (llWishListDetailRowSettingsImage == null) {
                break missingId;
            }

            // Custom views such as this picker are instantiated by the inflater, so a failure in
            // their constructors occurs inside inflate, before bind is reached.
            id = R.id.npWishListDetailProductQuantity;
            WishListNumberPicker npWishListDetailProductQuantity = rootView.findViewById(id);
            if (npWishListDetailProductQuantity == null) {
                break missingId;
            }

            id = R.id.rbWishListDetailRowProductRating;
            RatingBar rbWishListDetailRowProductRating = rootView.findViewById(id);
            if (rbWishListDetailRowProductRating == null) {
                break missingId;
            }

            id = R.id.rlWishListDetailRowPurchaseInfoArea;
            RelativeLayout rlWishListDetailRowPurchaseInfoArea = rootView.findViewById(id);
            if (rlWishListDetailRowPurchaseInfoArea == null) {
                break missingId;
            }

            id = R.id.tvWishListDetailProductQuantityMaxCount;
            HelveticaTextView tvWishListDetailProductQuantityMaxCount = rootView.findViewById(id);
            if (tvWishListDetailProductQuantityMaxCount == null) {
                break missingId;
            }

            id = R.id.tvWishListDetailRowAddToBasket;
            HelveticaTextView tvWishListDetailRowAddToBasket = rootView.findViewById(id);
            if (tvWishListDetailRowAddToBasket == null) {
                break missingId;
            }

            id = R.id.tvWishListDetailRowBuyNow;
            HelveticaTextView tvWishListDetailRowBuyNow = rootView.findViewById(id);
            if (tvWishListDetailRowBuyNow == null) {
                break missingId;
            }

            id = R.id.tvWishListDetailRowFreeCargoText;
            HelveticaTextView tvWishListDetailRowFreeCargoText = rootView.findViewById(id);
            if (tvWishListDetailRowFreeCargoText == null) {
                break missingId;
            }

            id = R.id.tvWishListDetailRowPrice;
            HelveticaTextView tvWishListDetailRowPrice = rootView.findViewById(id);
            if (tvWishListDetailRowPrice == null) {
                break missingId;
            }

            id = R.id.tvWishListDetailRowProductName;
            HelveticaTextView tvWishListDetailRowProductName = rootView.findViewById(id);
            if (tvWishListDetailRowProductName == null) {
                break missingId;
            }

            id = R.id.tvWishListDetailRowProductRatingCount;
            HelveticaTextView tvWishListDetailRowProductRatingCount = rootView.findViewById(id);
            if (tvWishListDetailRowProductRatingCount == null) {
                break missingId;
            }

            id = R.id.tvWishListDetailRowSellerName;
            HelveticaTextView tvWishListDetailRowSellerName = rootView.findViewById(id);
            if (tvWishListDetailRowSellerName == null) {
                break missingId;
            }

            // Last lookup. Reaching the return below means all twenty children exist, so the
            // constructor receives no null argument.
            id = R.id.vpWishListDetailRowPurchaseInfoPager;
            ViewPager vpWishListDetailRowPurchaseInfoPager = rootView.findViewById(id);
            if (vpWishListDetailRowPurchaseInfoPager == null) {
                break missingId;
            }

            return new WishListDetailItemRowBinding((LinearLayout) rootView,
                    cpiWishListDetailRowPurchaseInfoIndicator, ivWishListDetailRowOfficialSellerImage,
                    ivWishListDetailRowProductImage, llWishListDetailProductArea,
                    llWishListDetailProductQuantityArea, llWishListDetailRowActionBtnArea,
                    llWishListDetailRowRatingArea, llWishListDetailRowSettingsImage,
                    npWishListDetailProductQuantity, rbWishListDetailRowProductRating,
                    rlWishListDetailRowPurchaseInfoArea, tvWishListDetailProductQuantityMaxCount,
                    tvWishListDetailRowAddToBasket, tvWishListDetailRowBuyNow,
                    tvWishListDetailRowFreeCargoText, tvWishListDetailRowPrice,
                    tvWishListDetailRowProductName, tvWishListDetailRowProductRatingCount,
                    tvWishListDetailRowSellerName, vpWishListDetailRowPurchaseInfoPager);
        }
        // Turns the failed numeric id into its package:type/entry name through rootView's
        // Resources for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that resource name; no binding object is
        // created on this path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
