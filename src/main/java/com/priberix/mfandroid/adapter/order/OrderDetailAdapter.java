/*
 * Builds the list rows of an order detail screen, one row per seller group of an OrderDetailDTO.
 * The constructor turns the seller groups into OrderDetailRowItem entries, and getView inflates a
 * fresh row for each one through fillOrderProducts. That method calls fillProduct,
 * fillOrderActionLayout and fillCargoInfo for each product group, so product entries, action
 * buttons and an action menu are added before cargo tracking and invoice views. When the order
 * carries coupon sales data, every row uses a coupon layout instead, and its expand/collapse state
 * lives in adapter fields that are rebound each time a coupon row is filled. User choices are
 * passed on to the OrderDetailActionListener rather than handled here.
 */
package com.priberix.mfandroid.adapter.order;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.adapter.category.RootCategoryAdapter;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.enums.CargoDeliveryPointLocationType;
import com.priberix.mfandroid.enums.InvoiceType;
import com.priberix.mfandroid.fragment.order.OrderCargoDeliveryPointFragment;
import com.priberix.mfandroid.interfaces.OrderDetailInterface;
import com.priberix.mfandroid.manager.ListingHelper;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.mdomains.dto.campaign.couponsales.CouponSalesDTO;
import com.priberix.mfandroid.mdomains.dto.order.OrderItemDTO;
import com.priberix.mfandroid.mdomains.dto.order.detail.BundleProductOrderDTO;
import com.priberix.mfandroid.mdomains.dto.order.detail.DeliveryPointCargoDTO;
import com.priberix.mfandroid.mdomains.dto.order.detail.OrderDetailDTO;
import com.priberix.mfandroid.mdomains.dto.order.detail.ProductItemGroupDTO;
import com.priberix.mfandroid.mdomains.dto.order.detail.ProductItemGroupListDTO;
import com.priberix.mfandroid.mdomains.dto.order.detail.ProductOrderCargoDTO;
import com.priberix.mfandroid.mdomains.dto.voucher.VoucherApplyingCriteriaListingDTO;
import com.priberix.mfandroid.mdomains.dto.voucher.VoucherApplyingCriteriaListingItemDTO;
import com.priberix.mfandroid.mdomains.dto.voucher.VoucherApplyingCriteriaListingItemGroupDTO;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.helper.ProductHelper;
import com.priberix.mfandroid.util.helper.ViewHelper;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Order details adapter.
 * Creates all rows of adapter and sets all necessary fields for order detail.
 */
public class OrderDetailAdapter extends BaseAdapter {

	/**
	 * Actions offered for an order item. Each display label is used both as a dialog entry and as
	 * the key for mapping a tapped entry back to its constant.
	 */
	public enum OrderActionType {

		DEFAULT("Seçin"),
		CANCEL("İptal Et"),
		REQUEST_CANCEL("İptal Talep Et"),
		CLAIM_CANCEL_REQUEST("İptal Talebini Geri Al"),
		CANCEL_BUNDLE("Hediyeli Paket İptal Et"),
		REVIEW("Yorum Yap"),
		RETURN("İade Et"),
		ASK_QUESTION("Mağazaya Soru Sor"),
		COMPLETE_ORDER("Alışverişi Tamamla"),
		CANCEL_ALL("Tümünü İptal Et "),
		CANCEL_QCOM("CANCEL_QCOM"),
		PAYMENT_POSTPONEMENT("Ödemeyi Ertele");

        private final String name;

		OrderActionType(String name) {
			this.name = name;
		}

		/**
		 * Looks up the constant whose display label equals the given text. StringUtils.equals
		 * tolerates null, so null or an unknown label falls through to DEFAULT, which the dialog
		 * switch ignores.
		 */
		public static OrderActionType getTypeByName(String type) {
			for (OrderActionType orderActionType : OrderActionType.values()) {
				if (StringUtils.equals(type, orderActionType.getValue())) {
					return orderActionType;
				}
			}
			return OrderActionType.DEFAULT;
		}

		public String getValue() {
			return this.name;
		}
	}

	private final BaseActivity mActivity;
	private final LayoutInflater layoutInflater;
	private final OrderDetailInterface.OrderDetailActionListener mOrderDetailActionListener;
	private final String orderNumber;
	private final Long orderId;
	private final List<ProductItemGroupListDTO> productList;
	private final List<OrderDetailRowItem> detailRowItems;
	/**
	 * Start row indexes of the groups that have a seller, filled once by calculateHeaderPositions.
	 */
	private final List<Integer> sellerPosition = new ArrayList<>();
	private final CouponSalesDTO couponSalesDTO;

	/**
	 * These views and flags belong to the most recently filled coupon row, because fillCouponRow
	 * reassigns them on each call; orderDetailClicked acts on whichever row set them last.
	 */
	private LinearLayout expandLL;
	private LinearLayout seeCouponDetailLL;
	private HelveticaTextView customCouponListShowDetailTV;
	private RotateAnimation expandAnim;
	private RotateAnimation collapseAnim;
	private ImageView customCouponsListRowArrowIV;
	/**
	 * Adapter-wide expand flag for the coupon detail section, flipped by orderDetailClicked.
	 */
	private boolean isDetailExpand = false;
	private final boolean isPrivateProduct;
	private String invoiceUrl;

	public OrderDetailAdapter(BaseActivity activity, OrderDetailDTO orderDetailDTO, OrderDetailInterface.OrderDetailActionListener orderDetailActionListener) {
		this.mActivity = activity;
		this.productList = orderDetailDTO.getSellerProductItemGroups();
		this.orderNumber = orderDetailDTO.getOrderNumber();
        this.orderId = orderDetailDTO.getId();
        // The first seller group's invoice link is kept as the adapter-wide default.
        if (orderDetailDTO.getSellerProductItemGroups() != null && orderDetailDTO.getSellerProductItemGroups().size() > 0) {
            this.invoiceUrl = orderDetailDTO.getSellerProductItemGroups().get(0).getSellerEInvoiceLink();
        }
        this.mOrderDetailActionListener = orderDetailActionListener;
        this.isPrivateProduct = orderDetailDTO.getPrivateProduct();
        this.layoutInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Runs before the row list is built and reads only productList, which is already assigned
		// above.
		calculateHeaderPositions();

		detailRowItems = generateNewArray(orderDetailDTO);
		this.couponSalesDTO = orderDetailDTO.getCouponSalesDetail();
	}

	/**
	 * Picks the index in containerLL at which the cargo view is inserted. If the group has exactly
	 * one order, bundled or plain, the cargo view goes in front of the last child tagged TRUE
	 * under the orderDetailItemActionBtn key, so it sits between the product and its action view.
	 * Example: children [product, tagged action], so the count is 2 and the tagged child is at 1;
	 * the cargo view is inserted at 1. In every other case it is appended at the end.
	 */
	private int calculateCargoViewOrder(LinearLayout containerLL, ProductItemGroupDTO productItemGroup) {
		int position = containerLL.getChildCount();
		if (productItemGroup.getBundleProductOrders().size() + productItemGroup.getProductOrders().size() == 1) {
			for (int i = containerLL.getChildCount() - 1; i >= 0; i--) {
				Object tag = containerLL.getChildAt(i).getTag(R.id.orderDetailItemActionBtn);
				// The tag is always stored as Boolean.TRUE itself, so the identity comparison
				// matches it.
				if (tag != null && tag == Boolean.TRUE) {
					position = i;
					break;
				}
			}
		}
		return position;
	}

	/**
	 * Each group counts as one header row plus one row per product group. Example: two groups with
	 * sellers, of sizes 2 and 3, give start positions 0 and 3. Groups without a seller still
	 * advance the position but are not recorded.
	 */
	private void calculateHeaderPositions() {
		if (productList == null) {
			return;
		}
		int position = 0;
		for (ProductItemGroupListDTO detailRowItem : productList) {
			if(detailRowItem.getSeller() != null) {
				sellerPosition.add(position);
			}
			position += detailRowItem.getProductItemGroups().size() + 1;
		}
	}

	/**
	 * Shows the invoice entry when a URL exists or the managed-invoice flag is set. Otherwise it
	 * is set to GONE. The listener is attached only when the entry is shown.
	 */
	private void checkInvoiceButtonVisibility(View item, boolean isVisible, String invoiceUrl) {
		LinearLayout sellerInvoiceLayout = item.findViewById(R.id.sellerInvoiceLayout);
		if (invoiceUrl != null || isVisible) {
			sellerInvoiceLayout.setVisibility(View.VISIBLE);
			setInvoiceButtonListener(sellerInvoiceLayout, invoiceUrl);
		} else {
			sellerInvoiceLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Builds new expand and collapse rotations that pivot on the centre of the arrow drawable's
	 * intrinsic size. They are rebuilt on every toggle.
	 */
	private void createAnimations() {
		Drawable dr = mActivity.getResources().getDrawable(R.drawable.benefits_icon_arrowdown);
		int pivotX = dr.getIntrinsicWidth() / 2;
		int pivotY = dr.getIntrinsicHeight() / 2;
		expandAnim = Utils.getExpandAnimation(pivotX, pivotY);
		collapseAnim = Utils.getCollapseAnimation(pivotX, pivotY);
	}

	private void fillBundleProductOrders(BundleProductOrderDTO bundleProductOrderDTO, boolean isGetirSeller, ViewGroup containerLL) {
		// Starts at 1 so that fillProduct shows the bundle message only above the first item of
		// each bundle.
		int index = 1;
		for (OrderItemDTO productOrderDTO : bundleProductOrderDTO.getProductOrders()) {
			fillProduct(productOrderDTO, containerLL, bundleProductOrderDTO, index, isGetirSeller);
			index++;
		}
	}

	private void fillBundleProducts(List<BundleProductOrderDTO> bundleProductOrders, boolean isGetirSeller, ViewGroup containerLL) {
		for (BundleProductOrderDTO bundleProductOrderDTO : bundleProductOrders) {
			fillBundleProductOrders(bundleProductOrderDTO, isGetirSeller, containerLL);
		}
	}

	/**
	 * Shows the delivery point block only when delivery point info is present and fills its title,
	 * icon, label and colour from the location type.
	 */
	private void fillCargoDeliveryPoint(DeliveryPointCargoDTO deliveryPointInfo, View cargoLayout) {
		boolean isExistCargoDeliveryPoint = deliveryPointInfo != null;
		cargoLayout.findViewById(R.id.cdpDetailsLL).setVisibility(isExistCargoDeliveryPoint ? View.VISIBLE : View.GONE);

		if (isExistCargoDeliveryPoint) {
			((TextView) cargoLayout.findViewById(R.id.cargoDeliveryPointNameTV)).setText(deliveryPointInfo.getTitle());
			// Enum valueOf throws if the location type string does not match a constant name
			// exactly.
			CargoDeliveryPointLocationType cargoDeliveryPointLocationType = CargoDeliveryPointLocationType.valueOf(deliveryPointInfo.getLocationType());

			ImageView cargoDeliveryPointTypeIV = cargoLayout.findViewById(R.id.cargoDeliveryPointTypeIV);
			TextView cargoDeliveryPointTypeTV = cargoLayout.findViewById(R.id.cargoDeliveryPointTypeTV);

			cargoDeliveryPointTypeIV.setImageResource(cargoDeliveryPointLocationType.getIconResId());
			cargoDeliveryPointTypeTV.setText(cargoDeliveryPointLocationType.getNameResId());
			cargoDeliveryPointTypeTV.setTextColor(ContextCompat.getColor(cargoDeliveryPointTypeTV.getContext(), cargoDeliveryPointLocationType.getNameColorResId()));

			cargoLayout.findViewById(R.id.showCargoDeliveryPointTV).setOnClickListener(view -> {
				showCdpDetail(deliveryPointInfo);
			});

			// With a delivery point, company and tracking number are hidden and the tracking link aligns to the payment text
			TextView cargoTrackingTV = cargoLayout.findViewById(R.id.cargoClickTV);
			cargoLayout.findViewById(R.id.cargoCompanyTV).setVisibility(View.GONE);
			cargoLayout.findViewById(R.id.cargoNumberTV).setVisibility(View.GONE);
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cargoTrackingTV.getLayoutParams();
			layoutParams.addRule(RelativeLayout.ALIGN_BASELINE, R.id.cargoPaymentTV);
			cargoTrackingTV.setLayoutParams(layoutParams);
		}
	}

	/**
	 * Inflates one cargo block without attaching it; the caller decides where it is inserted. For
	 * private products the block is still filled but hidden.
	 */
	private View fillCargoInfo(ProductOrderCargoDTO productOrderCargoDTO, ViewGroup containerLL) {
		View cargoLayout = layoutInflater.inflate(R.layout.order_detail_cargo, containerLL, false);

		if (isPrivateProduct) {
			cargoLayout.setVisibility(View.GONE);
		}

		HelveticaTextView cargoTrackingTV = cargoLayout.findViewById(R.id.cargoClickTV);
		// Special deliveries use a different tracking label; the link behaviour below is the same
		// for both.
		int cargoTrackingResId = productOrderCargoDTO.getSpecialDelivery() ? R.string.cargoTrackingSpecialDelivery : R.string.cargoTracking;
		String cargoTracking = mActivity.getResources().getString(cargoTrackingResId);
		cargoTrackingTV.setText(cargoTracking);

		if (StringUtils.isBlank(productOrderCargoDTO.getLink())) {
			// INVISIBLE rather than GONE, so the label keeps its space in the RelativeLayout while
			// the tracking link is absent.
			cargoTrackingTV.setVisibility(View.INVISIBLE);
			cargoLayout.setOnClickListener(null);
		} else {
			cargoTrackingTV.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					mOrderDetailActionListener.onCargoClick(productOrderCargoDTO.getLink());
				}
			});
		}

		HelveticaTextView shipmentTV = cargoLayout.findViewById(R.id.cargoCompanyTV);
		shipmentTV.setText(productOrderCargoDTO.getShipmentInfo());

		final HelveticaTextView trackingNumberTV = cargoLayout.findViewById(R.id.cargoNumberTV);
		trackingNumberTV.setVisibility(View.GONE);
		String trackingNo = productOrderCargoDTO.getTrackingNo();
		if (StringUtils.isNotBlank(trackingNo)) {
			trackingNumberTV.setVisibility(View.VISIBLE);
			// The number is shown inside a formatted resource string, and a long press copies that
			// whole displayed text rather than the bare tracking number.
			trackingNumberTV.setText(mActivity.getResources().getString(R.string.order_detail_tracking_no, trackingNo));
			trackingNumberTV.setOnLongClickListener(new View.OnLongClickListener() {
				@SuppressLint("NewApi")
				@Override
				public boolean onLongClick(View cargoView) {
					// Gets a handle to the clipboard service.
					ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
					ClipData clip = ClipData.newPlainText("Copied Text", trackingNumberTV.getText().toString());
					clipboard.setPrimaryClip(clip);
					mActivity.printToastMessage(R.string.orderDetailCargoNumberCopiedMsg);
					return true;
				}
			});
		}

		HelveticaTextView deliveryTimeInfoTV = cargoLayout.findViewById(R.id.cargoDeliveryInfo);
		if (StringUtils.isNotBlank(productOrderCargoDTO.getDeliveryTimeInfo())) {
			deliveryTimeInfoTV.setVisibility(View.VISIBLE);
			deliveryTimeInfoTV.setText(productOrderCargoDTO.getDeliveryTimeInfo());
		} else {
			deliveryTimeInfoTV.setVisibility(View.GONE);
		}

		fillCargoDeliveryPoint(productOrderCargoDTO.getDeliveryPointInfo(), cargoLayout);
		return cargoLayout;
	}

	/**
	 * Adds one category block for a criteria group to the coupon row. Item labels are blue and
	 * open a listing when the criteria are included categories. Otherwise they are black and have
	 * no click action.
	 */
	private void fillCategoryCouponDetail(LinearLayout couponsListRowMainLL, VoucherApplyingCriteriaListingDTO criteriaListingDTO, VoucherApplyingCriteriaListingItemGroupDTO applyingCriteriaListingItemGroupDTO) {
		couponsListRowMainLL.setVisibility(View.VISIBLE);

		LinearLayout couponsListCatRowLL = (LinearLayout) View.inflate(mActivity, R.layout.coupon_category_row, null);
		ImageView categoryIV = couponsListCatRowLL.findViewById(R.id.categoryIv);
		TextView catTitleTV = couponsListCatRowLL.findViewById(R.id.catTitleTv);
		LinearLayout container = couponsListCatRowLL.findViewById(R.id.catDetailContainer);
		catTitleTV.setText(applyingCriteriaListingItemGroupDTO.getGroupLabel());
		int iresColor;

		if (criteriaListingDTO.getIncludedCategories()) {
			iresColor = ContextCompat.getColor(mActivity, R.color.blue_00);
		} else {
			iresColor = ContextCompat.getColor(mActivity, R.color.black);
		}
		container.removeAllViews();
		// Declared outside the loop and set only for included categories, so in the other case
		// every label gets a null listener.
		View.OnClickListener onCategoryClickListener = null;
		for (final VoucherApplyingCriteriaListingItemDTO ratioDTOs : applyingCriteriaListingItemGroupDTO.getListingItems()) {
			LinearLayout couponListRowLL = (LinearLayout) View.inflate(mActivity, R.layout.coupon_row, null);
			HelveticaTextView couponText = couponListRowLL.findViewById(R.id.couponText);

			if (criteriaListingDTO.getIncludedCategories()) {
				final long categoryId = ratioDTOs.getId();
				onCategoryClickListener = v -> ListingHelper.INSTANCE.openListing(mActivity, categoryId);
			}
			couponText.setText(ratioDTOs.getItemLabel());
			couponText.setTextColor(iresColor);
			couponText.setOnClickListener(onCategoryClickListener);
			container.addView(couponListRowLL);
		}
		// The group id must be a key of categoryImageSet, and the element at index 1 of its entry
		// is used as the image resource.
		categoryIV.setImageResource(RootCategoryAdapter.categoryImageSet.get(applyingCriteriaListingItemGroupDTO.getGroupId()).get(1));
		couponsListRowMainLL.addView(couponsListCatRowLL);
	}

	/**
	 * Fills the coupon layout from the coupon sales data and the orders of a row, then wires
	 * expandLL to toggle the detail section.
	 */
	private void fillCouponRow(View convertView, CouponSalesDTO couponSales, List<OrderItemDTO> productOrders) {
		TextView orderStatusTextView = convertView.findViewById(R.id.orderStatusTextView);
		TextView productNameTextView = convertView.findViewById(R.id.orderDetailItemTitleTV);
		TextView couponExpireTextView = convertView.findViewById(R.id.orderDetailCouponExpireDate);
		TextView productQuantityTextView = convertView.findViewById(R.id.orderDetailItemQuantityTV);
		TextView productPriceTextView = convertView.findViewById(R.id.orderDetailItemPriceTV);
		seeCouponDetailLL = convertView.findViewById(R.id.seeCouponDetailLL);

		TextView minPurchaseAmountTextView = convertView.findViewById(R.id.couponConditionText);
		TextView couponNameCategory = convertView.findViewById(R.id.couponTitle);
		LinearLayout customCouponsListRowLL = convertView.findViewById(R.id.customCatCouponsListRowLL);
		HelveticaTextView customCouponsListRowTV = convertView.findViewById(R.id.couponExpandText);
		customCouponsListRowArrowIV = convertView.findViewById(R.id.customCouponsListRowArrowIV);
		customCouponListShowDetailTV = convertView.findViewById(R.id.customCouponListShowDetailTV);
		expandLL = convertView.findViewById(R.id.expandLL);

		// Every pass writes to the same views, so with several orders the last order's status,
		// quantity, price and title are what remain shown.
		for (OrderItemDTO productOrder : productOrders) {
			orderStatusTextView.setText(productOrder.getStatus());
			productQuantityTextView.setText(productOrder.getQuantity() + " " + mActivity.getResources().getString(R.string.BasketFragmentQuantityLabel));
			productPriceTextView.setText(productOrder.getOrderItemAmount());
			productNameTextView.setText(productOrder.getProduct().getTitle());
		}
		minPurchaseAmountTextView.setText(couponSales.getMinApplicableAmount());
		couponExpireTextView.setText(couponSales.getStartExpiryDate() + " - " + couponSales.getEndExpiryDate());
		couponNameCategory.setText(couponSales.getVoucherApplyingCriteriaListing().getTitle());

		// With no criteria groups, the row shows the coupon's fallback message in place of
		// category blocks.
		if (couponSales.getVoucherApplyingCriteriaListing().getVoucherApplyingCriteriaListingGroups().size() == 0) {
			customCouponsListRowTV.setVisibility(View.VISIBLE);
			customCouponsListRowLL.setVisibility(View.GONE);
			customCouponsListRowTV.setText(couponSales.getVoucherApplyingCriteriaListing().getMessageIfNoApplyingCriteria());
		} else {
			customCouponsListRowTV.setVisibility(View.GONE);
			for (VoucherApplyingCriteriaListingItemGroupDTO applyingCriteriaListingItemGroupDTO : couponSales.getVoucherApplyingCriteriaListing().getVoucherApplyingCriteriaListingGroups()) {
				fillCategoryCouponDetail(customCouponsListRowLL, couponSales.getVoucherApplyingCriteriaListing(), applyingCriteriaListingItemGroupDTO);
			}
		}

		expandLL.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				orderDetailClicked();
			}
		});
	}

	/**
	 * Adds a tappable action container only when the item allows at least one menu action, with
	 * labels listed in a fixed order. Nothing is added for private products.
	 */
	private void fillOrderActionLayout(ViewGroup containerLL, final OrderItemDTO orderItemDTO, final BundleProductOrderDTO bundleProductOrderDTO, final boolean isGetirSeller) {
		if(!isPrivateProduct){
			View orderActionContainer = layoutInflater.inflate(R.layout.order_detail_action_layout, containerLL, false);

			final List<String> actions = new ArrayList<>();

			if (orderItemDTO.getAvailableToAskQuestionToSeller()) {
				actions.add(OrderActionType.ASK_QUESTION.getValue());
			}

			if (orderItemDTO.getAvailableToCancel()) {
				actions.add(OrderActionType.CANCEL.getValue());
			}

			if (orderItemDTO.getAvailableToRequestCancel()) {
				actions.add(OrderActionType.REQUEST_CANCEL.getValue());
			}

			if (orderItemDTO.getAvailableToCancelBundle()) {
				actions.add(OrderActionType.CANCEL_BUNDLE.getValue());
				// Stores the bundle on the container so that the dialog can read it back when a
				// bundle cancel is chosen. The bundle argument is null for items that are not
				// bundled.
				orderActionContainer.setTag(R.id.orderActionSpinner, bundleProductOrderDTO);
			}

			if (orderItemDTO.getAvailableToReturn()) {
				actions.add(OrderActionType.RETURN.getValue());
			}

			if (orderItemDTO.getAvailableToRetractCancelRequest()) {
				actions.add(OrderActionType.CLAIM_CANCEL_REQUEST.getValue());
			}

			if (orderItemDTO.isAvailableForPostpone()) {
				actions.add(OrderActionType.PAYMENT_POSTPONEMENT.getValue());
			}

			if (actions.isEmpty()) {
				return;
			}

			containerLL.addView(orderActionContainer);
			orderActionContainer.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					openOrderActionDialog(actions, view, orderItemDTO, isGetirSeller);
				}
			});

			// When fillProduct added no action view for this item, this container takes the marker
			// that calculateCargoViewOrder uses to place the cargo block.
			if (!hasAction(orderItemDTO)) {
				orderActionContainer.setTag(R.id.orderDetailItemActionBtn, Boolean.TRUE);
			}
		}
	}

	/**
	 * Builds one complete row view for a seller group. For each product group it adds bundle items
	 * inside their own container, then plain items, then the cargo block at the index chosen by
	 * calculateCargoViewOrder.
	 */
	private View fillOrderProducts(OrderDetailRowItem item, ViewGroup parent) {
		LinearLayout convertView;
		List<ProductItemGroupDTO> products = item.getProductItemGroupListDTO().getProductItemGroups();

		// Any coupon sales data on the order switches every row to the coupon layout.
		if (couponSalesDTO == null) {
			convertView = (LinearLayout) layoutInflater.inflate(R.layout.order_detail_row_layout, parent, false);
			fillSellerInfo(convertView, item.getSeller());
			LinearLayout orderLL = convertView.findViewById(R.id.orderDetailRowLayout);

			for (ProductItemGroupDTO productItemGroup : products) {

				if (productItemGroup.getBundleProductOrders().size() > 0) {
					ViewGroup bundleProductOrder = (ViewGroup) layoutInflater.inflate(R.layout.order_detail_row_container, orderLL, false);
					fillBundleProducts(productItemGroup.getBundleProductOrders(), item.isGetirSeller(), bundleProductOrder);
					orderLL.addView(bundleProductOrder);
				}

				if (productItemGroup.getProductOrders().size() > 0) {
					fillProducts(productItemGroup.getProductOrders(), item.isGetirSeller(), orderLL);
				}

				if (productItemGroup.getCargoInfoV2() != null) {
					orderLL.addView(fillCargoInfo(productItemGroup.getCargoInfoV2(), orderLL), calculateCargoViewOrder(orderLL, productItemGroup));
				}
			}

			if(isPrivateProduct){
				convertView.findViewById(R.id.sellerInfoLayout).setVisibility(View.GONE);
				orderLL.findViewById(R.id.orderStatusLine).setVisibility(View.GONE);
			}

			String sellerInvoiceUrl = item.productItemGroupListDTO.getSellerEInvoiceLink();
			// When both the managed flag and the URL are null, the invoice layout keeps its
			// layout-file visibility. Example: flag false and URL null makes it GONE; flag null
			// and a URL present makes it visible with the URL.
			if ((item.productItemGroupListDTO.getManagedSellerEInvoiceAvailable() != null) || sellerInvoiceUrl != null) {
				boolean isVisible = Boolean.TRUE.equals(item.productItemGroupListDTO.getManagedSellerEInvoiceAvailable());
				checkInvoiceButtonVisibility(convertView, isVisible, sellerInvoiceUrl);
			}
		} else {
			convertView = (LinearLayout) layoutInflater.inflate(R.layout.order_detail_coupon, parent, false);
			// The orders of all groups are filled into the coupon row in a single pass.
			List<OrderItemDTO> couponOrders = new ArrayList<>();
			for (ProductItemGroupDTO product : products) {
				couponOrders.addAll(product.getProductOrders());
			}
			fillCouponRow(convertView, couponSalesDTO, couponOrders);
		}

		// Tapping the seller area opens the quick-commerce landing page for isGetirSeller rows.
		// Other rows with a seller open the seller page with the lower-cased seller name.
		convertView.findViewById(R.id.sellerInfoLayout).setOnClickListener(v -> {
			if (item.isGetirSeller()) {
				Bundle argument = new Bundle(1);
				mActivity.openFragment(PageManagerFragment.QCOM_LANDING_PAGE, Animation.OPEN_FROM_RIGHT, false, argument);
			} else if (item.getSeller() != null) {
				Bundle argument = new Bundle(1);
				argument.putString("sellerName", item.getSeller().toLowerCase());
				mActivity.openFragment(PageManagerFragment.SELLER_PAGE, Animation.OPEN_FROM_RIGHT, false, argument);
			}
		});
		
		return convertView;
	}

	/**
	 * Searches inside the given product view only, so each item shows its own status.
	 */
	private void fillOrderStatusInfo(ViewGroup containerLL, final OrderItemDTO orderItemDTO) {
		TextView orderStatusTextView = containerLL.findViewById(R.id.orderStatusTextView);
		orderStatusTextView.setText(orderItemDTO.getStatus());
	}

	/**
	 * Adds one product view to containerLL, then its optional action view and its action menu, in
	 * that order. calculateCargoViewOrder relies on this sequence. A productOrderIndex of 1 marks
	 * the first item of a bundle.
	 */
	private void fillProduct(final OrderItemDTO orderItemDTO, ViewGroup containerLL, final BundleProductOrderDTO bundleProductOrderDTO, int productOrderIndex, final boolean isGetirSeller) {
		final ViewGroup view = (ViewGroup) layoutInflater.inflate(R.layout.order_detail_item_product_container, containerLL, false);
		containerLL.addView(view);

		if (productOrderIndex == 1) {
			TextView bundleTextText = view.findViewById(R.id.bundle_text_tv);
			bundleTextText.setText(bundleProductOrderDTO.getBundleMessage());
			view.findViewById(R.id.bundleContainer).setVisibility(View.VISIBLE);
		}

		TextView titleTextView = view.findViewById(R.id.orderDetailItemTitleTV);
		LinearLayout optionsContainer = view.findViewById(R.id.orderDetailItemOptionsContanierLL);
		TextView quantityTextView = view.findViewById(R.id.orderDetailItemQuantityTV);
		TextView priceTextView = view.findViewById(R.id.orderDetailItemPriceTV);
		ImageView productImageView = view.findViewById(R.id.orderDetailItemProductIV);
		ProgressBar progressBar = view.findViewById(R.id.orderDetailItemPB);
        TextView customTextLayout = view.findViewById(R.id.customTextLayout);
        RelativeLayout productImageInfoRL = view.findViewById(R.id.orderDetailItemProductImageInfoRL);

		ProductHelper.fillProductOptions(mActivity, optionsContainer, orderItemDTO.getSku().getSkuAttributes());

		productImageInfoRL.setOnClickListener(v -> {
					mOrderDetailActionListener.onOrderProductClick(orderItemDTO.getProduct(), orderItemDTO.getSku().getPimsId());
				});

        // The custom text entry is shown only when option values exist, and tapping it hands those
        // values to the listener.
        if (orderItemDTO.getCustomTextOptionValues().isEmpty()) {
            customTextLayout.setVisibility(View.GONE);
        } else {
            customTextLayout.setVisibility(View.VISIBLE);
            customTextLayout.setOnClickListener(v -> {
                mOrderDetailActionListener.onCustomTextOptionClick(orderItemDTO.getCustomTextOptionValues());
            });
        }

		titleTextView.setText(orderItemDTO.getProduct().getTitle());
		quantityTextView.setText(orderItemDTO.getQuantity() + " " + mActivity.getResources().getString(R.string.BasketFragmentQuantityLabel));
		priceTextView.setText(orderItemDTO.getOrderItemAmount());
		ViewHelper.setProductImage(mActivity, orderItemDTO.getProduct(), productImageView, progressBar);

		// hasAction is also true when the return cannot be continued, so the container can be
		// added with its button left hidden and only the return detail link shown.
		if (hasAction(orderItemDTO)) {
			View actionContainer = layoutInflater.inflate(R.layout.order_detail_item_action_container, containerLL, false);
			// Marks this view for calculateCargoViewOrder so that a single-item group's cargo
			// block goes before it.
			actionContainer.setTag(R.id.orderDetailItemActionBtn, Boolean.TRUE);
			containerLL.addView(actionContainer);

			HelveticaButton orderDetailItemActionBtn = actionContainer.findViewById(R.id.orderDetailItemActionBtn);
			orderDetailItemActionBtn.setVisibility(View.GONE);

			if (orderItemDTO.getAvailableToComplete()) {
				orderDetailItemActionBtn.setTextAppearance(mActivity, R.style.positiveBtn);
				orderDetailItemActionBtn.setBackgroundResource(R.drawable.login_btn_bg);
				orderDetailItemActionBtn.setText(R.string.orderItemActionComplete);
				orderDetailItemActionBtn.setVisibility(View.VISIBLE);
				actionContainer.findViewById(R.id.orderDetailItemActionLine).setVisibility(View.GONE);
			} else if (orderItemDTO.getAvailableToReview()) {
				orderDetailItemActionBtn.setTextAppearance(mActivity, R.style.positiveBtn);
				orderDetailItemActionBtn.setBackgroundResource(R.drawable.login_btn_bg);
				orderDetailItemActionBtn.setText(R.string.orderItemAddReview);
				orderDetailItemActionBtn.setVisibility(View.VISIBLE);
			}

			RelativeLayout showReturnDetailRL = actionContainer.findViewById(R.id.showReturnDetailRL);
			showReturnDetailRL.setVisibility(View.GONE);

			// A return is detected from either the last or the active claim type; the detail link
			// appears only when that return cannot be continued.
			boolean hasReturnOrderType = StringUtils.equals(orderItemDTO.getLastClaimType(), "RETURN") || StringUtils.equals(orderItemDTO.getActiveClaimTypeName(), "RETURN");
			if (!orderItemDTO.getAvailableToContinueReturn() && hasReturnOrderType) {

				showReturnDetailRL.setVisibility(View.VISIBLE);
				showReturnDetailRL.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mOrderDetailActionListener.onOrderReturnDetailClicked(orderItemDTO);
					}
				});

			}

			orderDetailItemActionBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Completion takes priority over review, matching the button label.
					if (orderItemDTO.getAvailableToComplete()) {
						mOrderDetailActionListener.onCompleteOrderClick(orderItemDTO.getOrderItemId());
					} else {
						mOrderDetailActionListener.onAddReviewClick(orderItemDTO.getProduct(), orderItemDTO.getOrderItemId());
					}
				}
			});
		}

		fillOrderActionLayout(containerLL, orderItemDTO, bundleProductOrderDTO, isGetirSeller);

		fillOrderStatusInfo(view, orderItemDTO);

	}

	private void fillProducts(List<OrderItemDTO> productOrders, boolean isGetirSeller, ViewGroup container) {
		for (OrderItemDTO productOrder : productOrders) {
			// Plain orders pass index 0 and a null bundle, so no bundle header is shown and no
			// bundle is attached to the action menu.
			fillProduct(productOrder, container, null, 0, isGetirSeller);
		}
	}

	private void fillSellerInfo(View convertView, String seller) {
		TextView sellerTextView = convertView.findViewById(R.id.sellerInfo);
		sellerTextView.setText(seller);
	}

	/**
	 * Builds one row item per seller group and returns an empty list for null or empty input. A
	 * null isGetirSeller value leaves the flag false.
	 */
	private List<OrderDetailRowItem> generateNewArray(OrderDetailDTO orderDetailDTO) {
		List<ProductItemGroupListDTO> productGroupList = orderDetailDTO.getSellerProductItemGroups();
		List<OrderDetailRowItem> detailRowItems = new ArrayList<OrderDetailRowItem>();
		if (productGroupList == null || productGroupList.isEmpty()) {
			return detailRowItems;
		}
		for (ProductItemGroupListDTO detailItems : productGroupList) {
			OrderDetailRowItem detailRowItem = new OrderDetailRowItem();
			detailRowItem.setProductItemGroupListDTO(detailItems);
			detailRowItem.setSeller(detailItems.getSeller());
			if (detailItems.getGetirSeller() != null) {
				detailRowItem.setGetirSeller(detailItems.getGetirSeller());
			}
			detailRowItems.add(detailRowItem);
		}
		return detailRowItems;
	}

	/**
	 * True when the item can be completed, reviewed or has a return that cannot be continued;
	 * fillProduct builds its action view only in this case.
	 */
	private boolean hasAction(OrderItemDTO orderItemDTO) {
		return orderItemDTO.getAvailableToComplete() || orderItemDTO.getAvailableToReview() || !orderItemDTO.getAvailableToContinueReturn();
	}

	/**
	 * Shows the labels as a plain list dialog and maps the tapped label back through
	 * getTypeByName. The view is the clicked action container, which carries the bundle tag set in
	 * fillOrderActionLayout.
	 */
	private void openOrderActionDialog(final List<String> actions, final View view, final OrderItemDTO orderItemDTO, final boolean isGetirSeller) {
		String[] actionsArray = actions.toArray(new String[actions.size()]);
		AlertDialog.Builder ad = new AlertDialog.Builder(mActivity);
		ad.setItems(actionsArray, (dialog, which) -> {
			OrderActionType orderActionType = OrderActionType.getTypeByName(actionsArray[which]);
			switch (orderActionType) {
				case CANCEL_BUNDLE:
					BundleProductOrderDTO bundleProductOrderDTO = (BundleProductOrderDTO) view.getTag(R.id.orderActionSpinner);
					// Without a bundle tag on the container, choosing bundle cancel does nothing.
					if (bundleProductOrderDTO != null) {
						mOrderDetailActionListener.onCancelBundleOrderClick(orderNumber, bundleProductOrderDTO.getBundleId());
					}
					break;
				case REQUEST_CANCEL:
					mOrderDetailActionListener.onOrderCancelClicked(orderItemDTO.getOrderItemId(), OrderActionType.REQUEST_CANCEL, true);
					break;
				case CANCEL:
					// isGetirSeller rows cancel by order id, while other rows cancel the single
					// item; the boolean sent with the cancel callbacks separates a request from a
					// direct cancel.
					if (isGetirSeller) {
						mOrderDetailActionListener.onOrderQcomItemCancelClicked(orderId);
					} else {
						mOrderDetailActionListener.onOrderCancelClicked(orderItemDTO.getOrderItemId(), OrderActionType.CANCEL, false);
					}
					break;
				case ASK_QUESTION:
					mOrderDetailActionListener.onAskQuestionClicked(orderItemDTO);
					break;
				case RETURN:
					mOrderDetailActionListener.onOrderReturnClicked(orderItemDTO.getProduct().getId(), orderItemDTO.getOrderItemId(), orderItemDTO.getAvailableToContinueReturn(), orderItemDTO.getActiveClaimId(), orderItemDTO.getQuantity());
					break;
				case CLAIM_CANCEL_REQUEST:
					mOrderDetailActionListener.onClaimCancelRequestClicked(orderItemDTO.getActiveClaimId());
					break;
				case PAYMENT_POSTPONEMENT:
					mOrderDetailActionListener.onPaymentPostPoneClicked(orderItemDTO.getOrderItemId());
					break;
				default:
					break;
			}
		});
		ad.show();
	}

	/**
	 * Toggles the coupon detail section of the last bound coupon row. It updates the arrow
	 * animation, the label text and isDetailExpand together, so the flag always matches the state
	 * last shown.
	 */
	private void orderDetailClicked() {
		createAnimations();
		if (isDetailExpand) {
			ViewHelper.collapseFastly(seeCouponDetailLL);
			isDetailExpand = false;
			customCouponsListRowArrowIV.startAnimation(collapseAnim);
			customCouponListShowDetailTV.setText(mActivity.getString(R.string.advantages_show_coupon_detail));
		} else {
			ViewHelper.expandFastly(seeCouponDetailLL);
			customCouponsListRowArrowIV.startAnimation(expandAnim);
			customCouponListShowDetailTV.setText(mActivity.getString(R.string.advantages_close_coupon_detail));
			isDetailExpand = true;
		}
	}

	/**
	 * A URL invoice is preferred. Without one, the listener asks for a base64 invoice identified
	 * by the order number. The click listener is set through
	 * InstrumentationCallbacks.setOnClickListenerCalled.
	 */
	private void setInvoiceButtonListener(LinearLayout containerLL, String invoiceUrl) {
        InstrumentationCallbacks.setOnClickListenerCalled(containerLL, view -> {
            if (invoiceUrl != null) {
                mOrderDetailActionListener.onShowInvoiceClicked(new InvoiceType.URL(invoiceUrl));
            } else {
                mOrderDetailActionListener.onShowInvoiceClicked(new InvoiceType.BASE64(orderNumber));
            }
        });
	}

	/**
	 * Opens the delivery point details in a dialog fragment tagged with that fragment's simple
	 * class name.
	 */
	private void showCdpDetail(DeliveryPointCargoDTO deliveryPointInfo) {
		OrderCargoDeliveryPointFragment cdpDialog = OrderCargoDeliveryPointFragment.newInstance(deliveryPointInfo);
		cdpDialog.show(mActivity.getSupportFragmentManager(), OrderCargoDeliveryPointFragment.class.getSimpleName());
	}

	@Override
	public int getCount() {
		return detailRowItems.size();
	}

	@Override
	public OrderDetailRowItem getItem(int position) {
		return detailRowItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The recycled convertView is ignored, so each call inflates and fills a new row.
		return fillOrderProducts(getItem(position), parent);
	}

	/**
	 * Holds one seller group together with its seller name and isGetirSeller flag, as built by
	 * generateNewArray.
	 */
	public class OrderDetailRowItem {

		private ProductItemGroupListDTO productItemGroupListDTO;
		private String seller;
		private boolean isGetirSeller;

		private OrderDetailRowItem() {
		}

		public ProductItemGroupListDTO getProductItemGroupListDTO() {
			return productItemGroupListDTO;
		}

		public String getSeller() {
			return seller;
		}

		public boolean isGetirSeller() {
			return isGetirSeller;
		}

		public void setGetirSeller(boolean getirSeller) {
			isGetirSeller = getirSeller;
		}

		public void setProductItemGroupListDTO(ProductItemGroupListDTO productItemGroupListDTO) {
			this.productItemGroupListDTO = productItemGroupListDTO;
		}

		public void setSeller(String seller) {
			this.seller = seller;
		}

	}

}
