/*
 * Connects the special_delivery_select_address layout to typed fields, so callers reach its views
 * without repeated id lookups. Either inflate overload inflates the layout without attaching it,
 * adds the result to the parent only when asked, and hands the root to bind. bind looks up each
 * child view by id in a fixed sequence and stops at the first one it can't find. The view with id
 * warningLayout is not stored directly: it is handed to WarningLayoutBinding.bind and the
 * resulting binding is kept. Every field is final and set once in the private constructor, so an
 * instance keeps the views that were found at bind time.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

/**
 * Holds one final reference per looked-up id, plus the nested warning binding. The only way to get
 * an instance is through bind, which checks every view for null before calling the constructor.
 */
public final class SpecialDeliverySelectAddressBinding implements ViewBinding {
    /**
     * Private and typed as RelativeLayout because bind casts the root to that type; it is
     * reachable only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView deliveryAddressAlertIV;

    @NonNull
    public final AppCompatImageView deliveryAddressAlertPositiveIV;

    @NonNull
    public final AppCompatImageView deliveryAddressArrow;

    @NonNull
    public final View deliveryAddressView1Dp;

    @NonNull
    public final View emptyView;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final ImageView ivSpecialDeliverySelectAddressClose;

    @NonNull
    public final LinearLayout llDiscountedShippingRegionsContainer;

    @NonNull
    public final LinearLayout llShippingRegionsArea;

    @NonNull
    public final LinearLayout llSpecialDeliverySelectAddressButtonContainer;

    @NonNull
    public final OSTextView localisationDiscountAmountTV;

    @NonNull
    public final N11Button selectAddressConfirmButton;

    @NonNull
    public final Spinner specialDeliverySelectAddressCitySpinner;

    @NonNull
    public final OSTextView specialDeliverySelectAddressDescPositiveTV;

    @NonNull
    public final OSTextView specialDeliverySelectAddressDescTV;

    @NonNull
    public final Spinner specialDeliverySelectAddressDistrictSpinner;

    @NonNull
    public final AppCompatImageView specialDeliverySelectAddressImage;

    @NonNull
    public final LinearLayout specialDeliverySelectAddressListFirstLL;

    @NonNull
    public final OSTextView specialDeliverySelectAddressPageTitleTv;

    @NonNull
    public final ScrollView specialDeliverySelectAddressSV;

    @NonNull
    public final LinearLayout specialDeliverySelectAddressSavedListContainerLL;

    @NonNull
    public final OSTextView specialDeliverySelectAddressTitlePositiveTV;

    @NonNull
    public final OSTextView specialDeliverySelectAddressTitleTV;

    @NonNull
    public final LinearLayout specialDeliverySelectAddressWarningLL;

    @NonNull
    public final LinearLayout specialDeliverySelectAddressWarningPositiveLL;

    @NonNull
    public final OSTextView tvDeliveryAreaTitle;

    @NonNull
    public final OSTextView tvDiscountedShippingRegions;

    @NonNull
    public final OSTextView tvDiscountedShippingRegionsTitle;

    @NonNull
    public final WarningLayoutBinding warningLayout;

    /**
     * Private, so bind is the only caller. Argument order must match the field list, because many
     * parameters share a type (several OSTextView and LinearLayout), and a swap would still
     * compile.
     */
    private SpecialDeliverySelectAddressBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView deliveryAddressAlertIV, @NonNull AppCompatImageView deliveryAddressAlertPositiveIV,
            @NonNull AppCompatImageView deliveryAddressArrow, @NonNull View deliveryAddressView1Dp,
            @NonNull View emptyView, @NonNull LinearLayout headerLayout,
            @NonNull ImageView ivSpecialDeliverySelectAddressClose,
            @NonNull LinearLayout llDiscountedShippingRegionsContainer,
            @NonNull LinearLayout llShippingRegionsArea,
            @NonNull LinearLayout llSpecialDeliverySelectAddressButtonContainer,
            @NonNull OSTextView localisationDiscountAmountTV, @NonNull N11Button selectAddressConfirmButton,
            @NonNull Spinner specialDeliverySelectAddressCitySpinner,
            @NonNull OSTextView specialDeliverySelectAddressDescPositiveTV,
            @NonNull OSTextView specialDeliverySelectAddressDescTV,
            @NonNull Spinner specialDeliverySelectAddressDistrictSpinner,
            @NonNull AppCompatImageView specialDeliverySelectAddressImage,
            @NonNull LinearLayout specialDeliverySelectAddressListFirstLL,
            @NonNull OSTextView specialDeliverySelectAddressPageTitleTv,
            @NonNull ScrollView specialDeliverySelectAddressSV,
            @NonNull LinearLayout specialDeliverySelectAddressSavedListContainerLL,
            @NonNull OSTextView specialDeliverySelectAddressTitlePositiveTV,
            @NonNull OSTextView specialDeliverySelectAddressTitleTV,
            @NonNull LinearLayout specialDeliverySelectAddressWarningLL,
            @NonNull LinearLayout specialDeliverySelectAddressWarningPositiveLL,
            @NonNull OSTextView tvDeliveryAreaTitle, @NonNull OSTextView tvDiscountedShippingRegions,
            @NonNull OSTextView tvDiscountedShippingRegionsTitle, @NonNull WarningLayoutBinding warningLayout) {
        // Each assignment stores the reference it is given, so the fields point at the live views
        // inside rootView.
        this.rootView = rootView;
        this.deliveryAddressAlertIV = deliveryAddressAlertIV;
        this.deliveryAddressAlertPositiveIV = deliveryAddressAlertPositiveIV;
        this.deliveryAddressArrow = deliveryAddressArrow;
        this.deliveryAddressView1Dp = deliveryAddressView1Dp;
        this.emptyView = emptyView;
        this.headerLayout = headerLayout;
        this.ivSpecialDeliverySelectAddressClose = ivSpecialDeliverySelectAddressClose;
        this.llDiscountedShippingRegionsContainer = llDiscountedShippingRegionsContainer;
        this.llShippingRegionsArea = llShippingRegionsArea;
        this.llSpecialDeliverySelectAddressButtonContainer = llSpecialDeliverySelectAddressButtonContainer;
        this.localisationDiscountAmountTV = localisationDiscountAmountTV;
        this.selectAddressConfirmButton = selectAddressConfirmButton;
        this.specialDeliverySelectAddressCitySpinner = specialDeliverySelectAddressCitySpinner;
        this.specialDeliverySelectAddressDescPositiveTV = specialDeliverySelectAddressDescPositiveTV;
        this.specialDeliverySelectAddressDescTV = specialDeliverySelectAddressDescTV;
        this.specialDeliverySelectAddressDistrictSpinner = specialDeliverySelectAddressDistrictSpinner;
        this.specialDeliverySelectAddressImage = specialDeliverySelectAddressImage;
        this.specialDeliverySelectAddressListFirstLL = specialDeliverySelectAddressListFirstLL;
        this.specialDeliverySelectAddressPageTitleTv = specialDeliverySelectAddressPageTitleTv;
        this.specialDeliverySelectAddressSV = specialDeliverySelectAddressSV;
        this.specialDeliverySelectAddressSavedListContainerLL = specialDeliverySelectAddressSavedListContainerLL;
        this.specialDeliverySelectAddressTitlePositiveTV = specialDeliverySelectAddressTitlePositiveTV;
        this.specialDeliverySelectAddressTitleTV = specialDeliverySelectAddressTitleTV;
        this.specialDeliverySelectAddressWarningLL = specialDeliverySelectAddressWarningLL;
        this.specialDeliverySelectAddressWarningPositiveLL = specialDeliverySelectAddressWarningPositiveLL;
        this.tvDeliveryAreaTitle = tvDeliveryAreaTitle;
        this.tvDiscountedShippingRegions = tvDiscountedShippingRegions;
        this.tvDiscountedShippingRegionsTitle = tvDiscountedShippingRegionsTitle;
        this.warningLayout = warningLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpecialDeliverySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpecialDeliverySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent. A non-null parent still supplies LayoutParams for that root.
        View root = inflater.inflate(com.priberix.mfandroid.R.layout.special_delivery_select_address, parent,
                false);
        if (attachToParent) {
            // Attaching is done after inflation, so the value handed to bind stays the layout root
            // in both cases.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpecialDeliverySelectAddressBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so the error can name it.
        int id;
        // Lookups run in field order and the first missing id ends the block. If a layout lacks
        // both emptyView and header_layout, only emptyView is reported, because its lookup comes
        // first.
        missingId: {
            id = com.priberix.mfandroid.R.id.deliveryAddressAlertIV;
            // findChildViewById returns a generic type, so assigning the result to
            // AppCompatImageView casts it. A view of another type under this id throws
            // ClassCastException instead of reaching the missing-view path.
            AppCompatImageView deliveryAddressAlertIV = ViewBindings.findChildViewById(rootView, id);
            if (deliveryAddressAlertIV == null) {
                break missingId;
            }

            id = com.priberix.mfandroid.R.id.deliveryAddressAlertPositiveIV;
            AppCompatImageView deliveryAddressAlertPositiveIV = ViewBindings.findChildViewById(rootView, id);
            if (deliveryAddressAlertPositiveIV == null) {
                break missingId;
            }

            // The resource id is snake_case here while the field is camelCase, so a rename in the
            // layout must be matched on this line and not just in the field name.
            id = com.priberix.mfandroid.R.id.delivery_address_arrow;
            AppCompatImageView deliveryAddressArrow = ViewBindings.findChildViewById(rootView, id);
            if (deliveryAddressArrow == null) {
                break missingId;
            }

            id = com.priberix.mfandroid.R.id.delivery_address_view_1_dp;
            // Stored as a plain View, so this lookup fails only when the id is absent, never
            // because of the view's type.
            View deliveryAddressView1Dp = ViewBindings.findChildViewById(rootView, id);
            if (deliveryAddressView1Dp == null) {
                break missingId;
            }

            id = com.priberix.mfandroid.R.id.emptyView;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = com.priberix.mfandroid.R.id.header_layout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = com.priberix.mfandroid.R.id.iv_special_delivery_select_address_close;
            ImageView ivSpecialDeliverySelectAddressClose = ViewBindings.findChildViewById(rootView, id);
            if (ivSpecialDeliverySelectAddressClose == null) {
                break missingId;
            }

            id = com.priberix.mfandroid.R.id.ll_discounted_shipping_regions_container;
            LinearLayout llDiscountedShippingRegionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (llDiscountedShippingRegionsContainer == null) {
                break missingId;
            }

            id = com.priberix.mfandroid.R.id.ll_shipping_regions_area;
            LinearLayout llShippingRegionsArea = ViewBindings.findChildViewById(rootView, id);
            if (llShippingRegionsArea == null) {
                break missingId;
            }

            id = com.priberix.mfandroid.R.id.ll_special_delivery_select_address_button_container;
            LinearLayout llSpecialDeliverySelectAddressButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (llSpecialDeliverySelectAddressButtonContainer == null) {
                break missingId;
            }

            id = com.priberix.mfandroid.R.id.localisationDiscountAmountTV;
            OSTextView localisationDiscountAmountTV = ViewBindings.findChildViewById(rootView, id);
            if (localisationDiscountAmountTV == null) {
                break missingId;
            }

            id = com.priberix.mfandroid.R.id.selectAddressConfirmButton;
            // Cast to N11Button through the typed local, so the view under this id must be that
            // class or a subclass.
            N11Button selectAddressConfirmButton = ViewBindings.findChildViewById(rootView, id);
            if (selectAddressConfirmButton == null) {
                break missingId;
            }

            id = com.priberix.mfandroid.R.id.special_delivery_select_address_city_spinner;
            // The city and district spinners are looked up separately. Each must be present and be
            // a Spinner for bind to succeed.
            Spinner specialDeliverySelectAddressCitySpinner = ViewBindings.findChildViewById(rootView, id);
            if (specialDeliverySelectAddressCitySpinner == null) {
                break missingId;
            }

            id = com.priberix.mfandroid.R.id.specialDeliverySelectAddressDescPositiveTV;
            OSTextView specialDeliverySelectAddressDescPositiveTV = ViewBindings.findChildViewById(rootView, id);
            if (specialDeliverySelectAddressDescPositiveTV == null) {
                break missingId;
            }

            id = com.priberix.mfandroid.R.id.specialDeliverySelectAddressDescTV;
            OSTextView specialDeliverySelectAddressDescTV = ViewBindings.findChildViewById(rootView, id);
            if (specialDeliverySelectAddressDescTV == null) {
                break missingId;
            }

            id = com.priberix.mfandroid.R.id.special_delivery_select_address_district_spinner;
            Spinner specialDeliverySelectAddressDistrictSpinner = ViewBindings.findChildViewById(rootView, id);
            if (specialDeliverySelectAddressDistrictSpinner == null) {
                break missingId;
            }

            id = com.priberix.mfandroid.R.id.specialDeliverySelectAddressImage;
            AppCompatImageView specialDeliverySelectAddressImage = ViewBindings.findChildViewById(rootView, id);
            if (specialDeliverySelectAddressImage == null) {
                break missingId;
            }

            id = com.priberix.mfandroid.R.id.specialDeliverySelectAddressListFirstLL;
            LinearLayout specialDeliverySelectAddressListFirstLL = ViewBindings.findChildViewById(rootView, id);
            if (specialDeliverySelectAddressListFirstLL == null) {
                break missingId;
            }

            id = com.priberix.mfandroid.R.id.specialDeliverySelectAddressPageTitleTv;
            OSTextView specialDeliverySelectAddressPageTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (specialDeliverySelectAddressPageTitleTv == null) {
                break missingId;
            }

            id = com.priberix.mfandroid.R.id.specialDeliverySelectAddressSV;
            // A ScrollView under this id is required, so the layout must declare this container
            // with the id.
            ScrollView specialDeliverySelectAddressSV = ViewBindings.findChildViewById(rootView, id);
            if (specialDeliverySelectAddressSV == null) {
                break missingId;
            }

            id = com.priberix.mfandroid.R.id.specialDeliverySelectAddressSavedListContainerLL;
            LinearLayout specialDeliverySelectAddressSavedListContainerLL = ViewBindings.findChildViewById(rootView, id);
            if (specialDeliverySelectAddressSavedListContainerLL == null) {
                break missingId;
            }

            id = com.priberix.mfandroid.R.id.specialDeliverySelectAddressTitlePositiveTV;
            OSTextView specialDeliverySelectAddressTitlePositiveTV = ViewBindings.findChildViewById(rootView, id);
            if (specialDeliverySelectAddressTitlePositiveTV == null) {
                break missingId;
            }

            id = com.priberix.mfandroid.R.id.specialDeliverySelectAddressTitleTV;
            OSTextView specialDeliverySelectAddressTitleTV = ViewBindings.findChildViewById(rootView, id);
            if (specialDeliverySelectAddressTitleTV == null) {
                break missingId;
            }

            id = com.priberix.mfandroid.R.id.specialDeliverySelectAddressWarningLL;
            LinearLayout specialDeliverySelectAddressWarningLL = ViewBindings.findChildViewById(rootView, id);
            if (specialDeliverySelectAddressWarningLL == null) {
                break missingId;
            }

            id = com.priberix.mfandroid.R.id.specialDeliverySelectAddressWarningPositiveLL;
            LinearLayout specialDeliverySelectAddressWarningPositiveLL = ViewBindings.findChildViewById(rootView, id);
            if (specialDeliverySelectAddressWarningPositiveLL == null) {
                break missingId;
            }

            id = com.priberix.mfandroid.R.id.tv_delivery_area_title;
            OSTextView tvDeliveryAreaTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryAreaTitle == null) {
                break missingId;
            }

            id = com.priberix.mfandroid.R.id.tv_discounted_shipping_regions;
            OSTextView tvDiscountedShippingRegions = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountedShippingRegions == null) {
                break missingId;
            }

            id = com.priberix.mfandroid.R.id.tv_discounted_shipping_regions_title;
            OSTextView tvDiscountedShippingRegionsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountedShippingRegionsTitle == null) {
                break missingId;
            }

            id = com.priberix.mfandroid.R.id.warningLayout;
            // Fetched as a plain View, because it is passed on to WarningLayoutBinding.bind rather
            // than stored.
            View warningLayout = ViewBindings.findChildViewById(rootView, id);
            if (warningLayout == null) {
                break missingId;
            }
            // Runs only after its container is confirmed non-null. Any exception it throws
            // propagates out of this bind unchanged, and no outer binding is created.
            WarningLayoutBinding binding_warningLayout = WarningLayoutBinding.bind(warningLayout);

            // The cast of rootView to RelativeLayout happens here, last, so a wrong root type is
            // reported only once every child has been found.
            return new SpecialDeliverySelectAddressBinding((RelativeLayout) rootView, deliveryAddressAlertIV,
                    deliveryAddressAlertPositiveIV, deliveryAddressArrow, deliveryAddressView1Dp, emptyView,
                    headerLayout, ivSpecialDeliverySelectAddressClose, llDiscountedShippingRegionsContainer,
                    llShippingRegionsArea, llSpecialDeliverySelectAddressButtonContainer, localisationDiscountAmountTV,
                    selectAddressConfirmButton, specialDeliverySelectAddressCitySpinner,
                    specialDeliverySelectAddressDescPositiveTV, specialDeliverySelectAddressDescTV,
                    specialDeliverySelectAddressDistrictSpinner, specialDeliverySelectAddressImage,
                    specialDeliverySelectAddressListFirstLL, specialDeliverySelectAddressPageTitleTv,
                    specialDeliverySelectAddressSV, specialDeliverySelectAddressSavedListContainerLL,
                    specialDeliverySelectAddressTitlePositiveTV, specialDeliverySelectAddressTitleTV,
                    specialDeliverySelectAddressWarningLL, specialDeliverySelectAddressWarningPositiveLL,
                    tvDeliveryAreaTitle, tvDiscountedShippingRegions, tvDiscountedShippingRegionsTitle,
                    binding_warningLayout);
        }
        // Reached only through a break, with id holding the lookup that failed. getResourceName
        // gives the package:type/entry form, for example com.priberix.mfandroid:id/emptyView.
        String missingId = rootView.getResources().getResourceName(id);
        // The resolved name is appended to the message, for example Missing required view with ID:
        // com.priberix.mfandroid:id/header_layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
