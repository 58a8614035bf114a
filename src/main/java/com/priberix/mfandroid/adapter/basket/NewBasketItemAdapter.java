/*
 * Builds the basket screen as a list with one row per seller group. getView inflates or reuses a
 * row, clears its container and adds the seller name. It then walks each cart item group, adding
 * bundle blocks, plain product views and finally the group's cargo and same-day (agt) delivery
 * rows. Every child view is created anew on each getView call, so recycling keeps only the row's
 * ViewHolder. The isCargoVisible field is shared across these calls: it is reset to true before
 * each bundle and each group's products, cleared by the warning step for out-of-stock or closed
 * items, and read by the product info step and the cargo step, while every user action is
 * forwarded to the BasketInterface listener.
 */
package com.priberix.mfandroid.adapter.basket;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import com.priberix.mdomains.dto.product.ProductImageDTO;
import com.priberix.mdomains.dto.product.SkuAttributeDTO;
import com.priberix.mdomains.dto.product.service.cargo.ProductShipmentOptionDTO;
import com.priberix.mdomains.dto.shoppingcart.BundleCartItemDTO;
import com.priberix.mdomains.dto.shoppingcart.CartItemDTO;
import com.priberix.mdomains.dto.shoppingcart.CartItemGroupCargoDTO;
import com.priberix.mdomains.dto.shoppingcart.CartItemGroupDTO;
import com.priberix.mdomains.dto.shoppingcart.SameDayDeliveryTimeDTO;
import com.priberix.mdomains.dto.shoppingcart.SellerCartItemGroupDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.interfaces.BasketInterface;
import com.priberix.mfandroid.interfaces.CustomInfoDialogInterface;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.util.helper.ProductHelper;
import com.priberix.mfandroid.util.helper.ViewHelper;
import com.priberix.mfandroid.util.image.GrayscaleTransformation;
import com.priberix.mfandroid.util.image.ImageCallback;
import com.priberix.mfandroid.util.image.PicassoN11;
import com.priberix.mfandroid.widget.CustomInfoDialog;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;

public class NewBasketItemAdapter extends BaseAdapter {

    /**
     * Used to inflate layouts, read resources and strings, load images and host the installment
     * info dialog.
     */
    private BaseActivity activity;
    /**
     * Receives every user action from the built views; the adapter itself never edits the basket
     * DTOs in response to a click.
     */
    private BasketInterface.BasketItemActionListener mBasketInterface;
    /**
     * Resolved once from the activity's system service in the constructor and used for the row,
     * seller and cargo layouts.
     */
    private final LayoutInflater mInflater;

    /**
     * The reference is stored as given, so getCount, getItem and getView always read the caller's
     * current list contents.
     */
    private List<SellerCartItemGroupDTO> listData;
    /**
     * When true, product checkboxes cannot be toggled by tapping, quantity labels get no click
     * handler and the swipe delete/watch area is hidden.
     */
    private final boolean isInstancePayment;
    /**
     * Body text of the one-button dialog opened from the info icon of an item whose installment is
     * exceptional.
     */
    private String installmentErrorMessage;
    /**
     * Product ids that get the no-delivery warning; it is checked with contains, so it must be
     * non-null whenever an item that is neither out of stock nor closed is rendered.
     */
    private List<Long> unavailableProductsForAddress;
    /**
     * Warning text shown for items whose product id is in unavailableProductsForAddress.
     */
    private String productHasNoDeliveryMessage;
    /**
     * Controls only whether each product checkbox is visible; its checked state and listener are
     * set either way.
     */
    private boolean isBasketItemSelectionEnabled;
    /**
     * Cargo Composite View Visibility
     * True -> cargo rows of the group will be visible
     * False -> an item is out of stock or closed; products are disabled and no cargo row is shown
     */
    private boolean isCargoVisible;

    /**
     * Caches the row container so recycled rows skip the lookup; getView empties and refills it on
     * every call.
     */
    public static class ViewHolder {
        public LinearLayout mainLayout;
    }

    /**
     * Only stores its arguments and resolves the inflater; no view is built until getView runs.
     */
    public NewBasketItemAdapter(BaseActivity activity, List<SellerCartItemGroupDTO> listData, BasketInterface.BasketItemActionListener basketInterface, boolean isInstancePayment,
                                String installmentErrorMessage, List<Long> unavailableProductsForAddress, String productHasNoDeliveryMessage,
                                boolean isBasketItemSelectionEnabled) {
        this.activity = activity;
        this.mInflater = (LayoutInflater) activity.getSystemService(
                Activity.LAYOUT_INFLATER_SERVICE);
        this.mBasketInterface = basketInterface;
        this.listData = listData;
        this.isInstancePayment = isInstancePayment;
        this.installmentErrorMessage = installmentErrorMessage;
        this.unavailableProductsForAddress = unavailableProductsForAddress;
        this.productHasNoDeliveryMessage = productHasNoDeliveryMessage;
        this.isBasketItemSelectionEnabled = isBasketItemSelectionEnabled;
    }

    @Override
    public int getCount() {
        // One list row per seller group, not per product.
        return listData.size();
    }

    @Override
    public SellerCartItemGroupDTO getItem(int i) {
        return listData.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    /**
     * Part of family dynamic list
     * Adds seperator to the holder
     *
     * @param target container that will support separator
     * @param source separator layer
     */
    private void addSeparator(LinearLayout target, View source) {
        // Separators are plain views appended in sequence, so their position depends entirely on
        // when this is called.
        target.addView(source);
    }

    /**
     * Part of family dynamic list
     * Adds separator according to;
     * 1- which group
     * 2- position of the item
     * 3- whether it's last
     *
     * @param target    Container that will support separator
     * @param groupDTO  cartItemGroupDTO, null in bundle scope
     * @param bundleId  Bundle Id
     * @param lastIndex Item count of the group
     * @param index     Position of the item, starting at 1
     * @param isLast    Whether groupDTO is the last group
     */
    private void addSeparatorControl(LinearLayout target, CartItemGroupDTO groupDTO, Long bundleId, int lastIndex, int index, boolean isLast) {
        // Plain group items get a separator between items. After the last item, one is added only
        // when another group follows and the group has no shipment options. Example: with 3 items
        // (lastIndex 3), separators follow items 1 and 2, and one follows item 3 only if isLast is
        // false and the options are empty.
        if (bundleId == null) {
            if (index == lastIndex) {
                if (!isLast && (groupDTO == null || CollectionUtils.isEmpty(groupDTO.getProductShipmentOptions()))) {
                    addSeparator(target, View.inflate(activity, R.layout.basket_product_separator_layout, null));
                }
            } else {
                addSeparator(target, View.inflate(activity, R.layout.basket_product_separator_layout, null));
            }
        } else {
            // Bundle items get separators only between items, never after the last one;
            // prepareBundleProduct appends an end separator after each bundle instead.
            if (index != lastIndex)
                addSeparator(target, View.inflate(activity, R.layout.basket_product_separator_layout, null));
        }
    }

    /**
     * Fill Agt row
     * Fields;
     * 1- agtCheck
     * 2- agtText
     * 3- agtDayText
     * 4- agtClockText
     * 5- agtAmount
     *
     * @param target      Main component to inflate cargo with objects created in this method
     * @param cargoDto    Items difines this composite view
     * @param index       Index of the agt option
     * @param isCargoList Whether both cargo and agt options are shown
     */
    private void fillAgtRow(LinearLayout target, CartItemGroupCargoDTO cargoDto, int index, boolean isCargoList) {
        // Agt rows reuse the cargo row layout, but only the agt detail section is filled; it stays
        // hidden until its fields and listeners are set.
        LinearLayout agtRow = (LinearLayout) mInflater.inflate(R.layout.basket_redesign_cargo, null);
        LinearLayout agtDetailLayout = (LinearLayout) agtRow.findViewById(R.id.agtDetailLL);
        agtDetailLayout.setVisibility(View.GONE);
        TextView agtText = (HelveticaTextView) agtRow.findViewById(R.id.agtTV);
        TextView agtDayText = (HelveticaTextView) agtRow.findViewById(R.id.agtDayTV);
        TextView agtClockText = (HelveticaTextView) agtRow.findViewById(R.id.agtClockTV);
        TextView agtAmountText = (HelveticaTextView) agtRow.findViewById(R.id.agtAmount);
        HelveticaTextView agtChangeText = (HelveticaTextView) agtRow.findViewById(R.id.agtChangeTV);

        //init of two cargo objects
        ProductShipmentOptionDTO productShipmentOptionDTO = null;
        ProductShipmentOptionDTO shipmentOptionDTO = null;
        // With two options, index picks the option this row shows and the other becomes the
        // counterpart: index 0 shows option 0 paired with option 1, and index 1 is the reverse.
        // With a single option, only the option at index is used and the counterpart stays null.
        if (isCargoList) {
            if (index == 0) {
                shipmentOptionDTO = cargoDto.getProductShipmentOptions().get(0);
                productShipmentOptionDTO = cargoDto.getProductShipmentOptions().get(1);
            } else {
                shipmentOptionDTO = cargoDto.getProductShipmentOptions().get(1);
                productShipmentOptionDTO = cargoDto.getProductShipmentOptions().get(0);
            }
        } else {
            shipmentOptionDTO = cargoDto.getProductShipmentOptions().get(index);
        }
        // With a null option no row is added. The selectCargo checkbox is searched in target, not
        // in this row, so the first such box already in target is hidden, and that box may belong
        // to an earlier cargo row.
        if (shipmentOptionDTO == null) {
            CheckBox cargoCheck = (CheckBox) target.findViewById(R.id.selectCargo);
            if (cargoCheck != null)
                cargoCheck.setVisibility(View.GONE);
            return;
        }


        final Long shipmentCompanyId = shipmentOptionDTO.getShipmentCompanyId();
        // A missing time list is treated as empty, so the loop is skipped, the texts keep their
        // layout defaults and selectedId stays an empty string.
        List<SameDayDeliveryTimeDTO> sameDayDeliveryTimes = shipmentOptionDTO.getSameDayDeliveryTimes() != null ?
                shipmentOptionDTO.getSameDayDeliveryTimes() : new ArrayList<SameDayDeliveryTimeDTO>();
        final List<SameDayDeliveryTimeDTO> sameDayDeliveryTimeDTOs = sameDayDeliveryTimes;
        String selectedId = "";
        //set agt fields only for selected option
        for (final SameDayDeliveryTimeDTO sameDayDeliveryTimeDTO : sameDayDeliveryTimes) {
            if (sameDayDeliveryTimeDTO.isSelected()) {
                selectedId = sameDayDeliveryTimeDTO.getShipmentPaymentOptionId();
                agtText.setText(shipmentOptionDTO.getCartItemGroupCargoValue());
                agtDayText.setText(sameDayDeliveryTimeDTO.getDeliveryDate() + ",");
                agtClockText.setText(sameDayDeliveryTimeDTO.getDeliveryTime() + sameDayDeliveryTimeDTO.getTimeLabel());
                agtAmountText.setText(shipmentOptionDTO.getShipmentFeeValue());
                break;
            }
        }
        // The counterpart's id is sent only when that option is currently selected; otherwise, and
        // always in the single-option case, an empty string is sent.
        String productOptionID = productShipmentOptionDTO != null && productShipmentOptionDTO.isSelected() ? productShipmentOptionDTO.getShipmentPaymentOptionId() : "";
        final String finalSelectedId = selectedId;
        final String finalProductOptionID = productOptionID;
        // Passes the full time list, the selected time id, the counterpart id and this option's
        // company id to the listener; the row does not change itself.
        agtChangeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBasketInterface.onChangeTimeClick(sameDayDeliveryTimeDTOs, finalSelectedId, finalProductOptionID, shipmentCompanyId);
            }
        });

        // The selection checkbox appears only when two options compete; a lone agt option has
        // nothing to choose between.
        final CheckBox cargoCheck = (CheckBox) agtRow.findViewById(R.id.selectAgt);
        if (isCargoList) {
            setCheckboxClickListener(cargoDto, index, cargoCheck);
        } else {
            cargoCheck.setVisibility(View.GONE);
        }

        // The detail section is shown only after every field is set, and the row is attached to
        // target last.
        agtDetailLayout.setVisibility(View.VISIBLE);
        target.addView(agtRow);
    }

    /**
     * Creates bundle fragment on scroll view
     * Contains; sequence of bundle details code
     * 1- bundleText bundle description
     *
     * @param target Component receptor of bundle fragment
     * @param dto    Bundle dto
     */
    private void fillBundleMessage(LinearLayout target, BundleCartItemDTO dto) {
        // Bundle header showing the bundle's message above its products.
        View bundleMsg = View.inflate(activity, R.layout.new_basket_notification_bundle, null);
        TextView bundleText = (HelveticaTextView) bundleMsg.findViewById(R.id.bundleText);
        bundleText.setText(dto.getBundle().getBundleMessage());
        target.addView(bundleMsg);
    }

    /**
     * Fills every product of the bundle and resets the cargo visibility.
     */
    private void fillBundleProduct(LinearLayout target, BundleCartItemDTO dto) {
        // itemSize and the 1-based counter i let addSeparatorControl omit the separator after the
        // bundle's last product.
        int itemSize = dto.getCartItems().size();
        int i = 0;
        // Reset per bundle so a warning in an earlier bundle or group does not disable these
        // products. A closed or out-of-stock item inside this bundle still turns the flag off for
        // the bundle's later items.
        isCargoVisible = true;
        for (CartItemDTO item : dto.getCartItems()) {
            i++;
            // Bundle items get a null group, so getShipmentPaymentOptionID returns an empty string
            // for their checkbox and swipe callbacks.
            fillProduct(target, null, item, dto.getBundle().getId(), itemSize, i, false);
        }
    }

    /**
     * Fills a cargo row and an agt row, separated from each other
     */
    private void fillCargoAndAgt(LinearLayout target, CartItemGroupCargoDTO cargoDto, int cargoIndex, int agtIndex) {
        // Order matters: cargo row, plain separator, agt row, then the cargo end separator.
        // prepareCargo adds no separator of its own after this pair.
        fillCargoRow(target, cargoDto, cargoIndex, true);
        addSeparator(target, View.inflate(activity, R.layout.basket_product_separator_layout, null));
        fillAgtRow(target, cargoDto, agtIndex, true);
        addSeparator(target, View.inflate(activity, R.layout.basket_cargo_end_seperator, null));
    }

    /**
     * Fill Cargo row
     * Fields;
     * 1- cargoText
     * 2- cargoDescText
     * 3- cargoAmount
     *
     * @param target      component that inflates row
     * @param dto         dto that contains row info
     * @param index       data search indicator
     * @param isCargoList is row multiply or not
     */
    private void fillCargoRow(LinearLayout target, CartItemGroupCargoDTO dto, int index, boolean isCargoList) {
        // Same layout as the agt row, but only the cargo detail section is filled; it is hidden
        // while filling and shown at the end.
        LinearLayout cargoRow = (LinearLayout) mInflater.inflate(R.layout.basket_redesign_cargo, null);
        LinearLayout cargoDetailLayout = (LinearLayout) cargoRow.findViewById(R.id.cargoDetailLL);
        cargoDetailLayout.setVisibility(View.GONE);

        CheckBox cargoCheck = (CheckBox) cargoRow.findViewById(R.id.selectCargo);
        TextView cargoText = (HelveticaTextView) cargoRow.findViewById(R.id.shipmentCompany);
        TextView cargoDescText = (HelveticaTextView) cargoRow.findViewById(R.id.shipmentCompanyDesc);
        TextView cargoAmountText = (HelveticaTextView) cargoRow.findViewById(R.id.cargoAmount);
        //cargo item load

        if (dto.getProductShipmentOptions().isEmpty()) {
            cargoCheck.setVisibility(View.GONE);
            cargoDescText.setVisibility(View.GONE);
            if (StringUtils.isNotBlank(dto.getShipmentCondition())) {
                cargoText.setText(dto.getShipmentCondition());
            }
        } else {
            // A checkbox is offered only when cargo and agt options are shown together.
            if (isCargoList) {
                setCheckboxClickListener(dto, index, cargoCheck);
            } else {
                cargoCheck.setVisibility(View.GONE);
            }
            // Shows the option's value label. Free shipping appends the shipment condition: value
            // X with condition Y becomes 'X - Y'.
            cargoText.setText(dto.getProductShipmentOptions().get(index).getCartItemGroupCargoValue());
            if (dto.getProductShipmentOptions().get(index).isFreeShipping()) {
                cargoText.setText(dto.getProductShipmentOptions().get(index).getCartItemGroupCargoValue() + " - " + dto.getShipmentCondition());
            }
            // The condition note shows only when it is not blank and the option is not free
            // shipping; the free-shipping check below hides it again.
            cargoDescText.setVisibility(View.GONE);
            if (StringUtils.isNotBlank(dto.getShipmentConditionNote())) {
                cargoDescText.setText(dto.getShipmentConditionNote());
                cargoDescText.setVisibility(View.VISIBLE);
            }
            if (dto.getProductShipmentOptions().get(index).isFreeShipping())
                cargoDescText.setVisibility(View.GONE);
            cargoAmountText.setText(dto.getProductShipmentOptions().get(index).getShipmentFeeValue());
            // INVISIBLE rather than GONE keeps the amount's space in the row when the fee is
            // neither paid on the platform nor free.
            if (!dto.getProductShipmentOptions().get(index).isPayOnPlatform() &&
                    !dto.getProductShipmentOptions().get(index).isFreeShipping())
                cargoAmountText.setVisibility(View.INVISIBLE);

        }
        cargoDetailLayout.setVisibility(View.VISIBLE);
        target.addView(cargoRow);
    }


    /**
     * Fills all possible cart items, products
     * 1- Product layout
     * 2- Product checkbox
     * 3- Product image
     * 4- Discount area
     * 5- Separator of product
     * 6- Swipe layout content
     */
    private void fillProduct(LinearLayout target, CartItemGroupDTO group, final CartItemDTO item, final Long bundleId, int lastIndex, int index, boolean isLast) {
        // A new item view is inflated per product, so no listener from an earlier render can
        // remain on it.
        View view = View.inflate(activity, R.layout.new_basket_item_layout_muti_swipe, null);

        final RelativeLayout basketItemProductLayout = (RelativeLayout) view.findViewById(R.id.basketItemProductLayout);
        // Tapping the product area opens the product through the listener, passing the SKU's pims
        // id or null.
        basketItemProductLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBasketInterface.onProductClick(item.getProduct(), getPimsId(item));
            }
        });

        AppCompatCheckBox basketItemProductCB = (AppCompatCheckBox) view.findViewById(R.id.basketItemProductCB);
        // The checked state is restored before the change listener is attached, so setting it from
        // item.isSelected does not fire onBasketItemCheckClick.
        basketItemProductCB.setVisibility(isBasketItemSelectionEnabled ? View.VISIBLE : View.GONE);
        basketItemProductCB.setChecked(false);
        if (item.isSelected()) {
            basketItemProductCB.setChecked(true);
        }
        // During instant payment the box still shows the selection but cannot be toggled by
        // tapping.
        if (isInstancePayment) {
            basketItemProductCB.setClickable(false);
        }
        // Closed items get no change listener. For the others, a toggle reports the item, its new
        // state, the bundle id (null for plain items), the ProductHelper value and the group's
        // selected shipment payment option id.
        if (!item.isCartItemClosed()) {
            basketItemProductCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    mBasketInterface.onBasketItemCheckClick(item, isChecked, bundleId,
                            ProductHelper.prepareSelectItemValue(item), getShipmentPaymentOptionID(group));
                }
            });
        }
        // The warning step runs before fillProductInfo because it may clear isCargoVisible, which
        // fillProductInfo reads to disable this product; it may also uncheck and lock the checkbox
        // set above.
        fillProductWarning(item, basketItemProductCB, view);
        fillProductImage(item, basketItemProductLayout);
        fillProductInfo(item, basketItemProductLayout, bundleId != null);
        // The view is added before addSeparatorControl so any separator lands below it.
        target.addView(view);
        addSeparatorControl(target, group, bundleId, lastIndex, index, isLast);

        // The swipe actions receive the same shipment payment option id as the checkbox callback.
        fillSwipeLayoutContent(view, item, bundleId, getShipmentPaymentOptionID(group));
    }

    /**
     * The discount area appears only for a mobile discount, a special delivery, or both; otherwise
     * it keeps its layout visibility.
     */
    private void fillProductDiscountArea(View view, CartItemDTO item) {
        if (item.getProduct().isMobileDiscountExist() || item.isSpecialDelivery()) {
            view.findViewById(R.id.basketItemChannelBasedDiscountRL).setVisibility(View.VISIBLE);
            TextView channelBasedDiscountTV = (HelveticaTextView) view.findViewById(R.id.tvDiscountInfo);
            // Both flags together use the combined message; either one alone uses its own message.
            if (item.getProduct().isMobileDiscountExist() && item.isSpecialDelivery()) {
                channelBasedDiscountTV.setText(activity.getResources().getString(R.string.new_basket_mobile_discount_exist_and_special_delivery));
            } else if (item.isSpecialDelivery()) {
                channelBasedDiscountTV.setText(activity.getResources().getString(R.string.new_basket_special_delivery));
            } else {
                channelBasedDiscountTV.setText(activity.getResources().getString(R.string.new_basket_mobile_discount_exist));
            }
        }
    }

    /**
     * Fills the product image and shows a progress bar while it loads;
     * unavailable items are shown in grayscale
     */
    private void fillProductImage(CartItemDTO item, View basketItemProductLayout) {
        ProgressBar basketItemPB = (ProgressBar) basketItemProductLayout.findViewById(R.id.basketItemPB);
        ImageView basketItemProductIV = (ImageView) basketItemProductLayout.findViewById(R.id.basketItemProductIV);
        // Being not available to buy, out of stock or closed is enough to render the image in
        // grayscale.
        boolean isOutOfStock = !item.getProduct().isAvailableToBuy() || item.getProduct().isOutOfStock() ||
                item.isCartItemClosed();
        ProductImageDTO imageDTO = ProductHelper.getFirstProductImage(item.getProduct());
        if (imageDTO != null) {
            // The image size is picked by screen density from the shared client data, which must
            // be loaded before rows are built.
            int densityDpi = ClientManager.getInstance().getClientData().getMetrics().densityDpi;
            basketItemPB.setVisibility(View.VISIBLE);

            String imageURL = imageDTO.getListingSize(densityDpi);

            // Failed loads fall back to the no-image drawable, and ImageCallback receives the
            // progress bar that was just made visible.
            RequestCreator creator = PicassoN11.with(activity)
                    .load(imageURL)
                    .error(R.drawable.no_image);
            if (isOutOfStock) {
                creator.transform(new GrayscaleTransformation(PicassoN11.with(activity)));
            }
            creator.into(basketItemProductIV, new ImageCallback(basketItemPB));
        } else {
            // Without an image, the placeholder is set directly and the progress bar is left as
            // the layout defines it.
            basketItemProductIV.setImageResource(R.drawable.no_image);
        }
    }

    /**
     * Fills title, price, quantity, options and discount area of the product
     *
     * @param fromBundle quantity can't be changed for bundle products
     */
    private void fillProductInfo(CartItemDTO item, View basketItemProductLayout, boolean fromBundle) {
        HelveticaTextView basketItemTitleTV = (HelveticaTextView) basketItemProductLayout.findViewById(R.id.basketItemTitleTV);
        basketItemTitleTV.setText(item.getProduct().getTitle());

        HelveticaTextView basketItemPriceTV = (HelveticaTextView) basketItemProductLayout.findViewById(R.id.basketItemPriceTV);
        basketItemPriceTV.setText(item.getFinalPrice());

        TextView basketItemQuantityTV = (HelveticaTextView) basketItemProductLayout.findViewById(R.id.basketItemQuantityTV);
        // The quantity reads as the number, a space and the localized label; for example, quantity
        // 3 gives '3 ' followed by the label.
        String quantityText = item.getQuantity() + " " + activity.getResources().getString(R.string.BasketFragmentQuantityLabel);
        basketItemQuantityTV.setText(quantityText);

        // The quantity is editable only for open, non-bundle items outside instant payment.
        // Otherwise the listener is cleared explicitly.
        boolean enableChangeQuantity = !item.isCartItemClosed() && !fromBundle;
        if (enableChangeQuantity && !isInstancePayment) {
            basketItemQuantityTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBasketInterface.onBasketItemQuantityClick(item);
                }
            });
        } else {
            basketItemQuantityTV.setOnClickListener(null);
        }

        fillProductOptionsContainer(basketItemProductLayout, item);

        fillProductDiscountArea(basketItemProductLayout, item);

        // This reads the shared flag, so a warning on this item or on an earlier item of the same
        // group or bundle greys out this layout.
        if (!isCargoVisible) {
            ViewHelper.disableView(activity, basketItemProductLayout);
        }
    }

    private void fillProductOptionsContainer(View basketItemProductLayout, CartItemDTO item) {
        LinearLayout basketItemOptionsContainerLL = (LinearLayout) basketItemProductLayout.findViewById(R.id.basketItemOptionsContainerLL);

        // Each attribute becomes 'definition: value, ' and the final ', ' is stripped, so
        // Color/Red and Size/M give 'Color: Red, Size: M'. With no attributes, an empty text view
        // is still added.
        List<SkuAttributeDTO> skuAttributeDTOs = item.getSku().getSkuAttributes();
        HelveticaTextView optionLayout = (HelveticaTextView) View.inflate(activity, R.layout.new_basket_sku_options_layout, null);

        StringBuilder sb = new StringBuilder();
        for (SkuAttributeDTO skuAttributeDTO : skuAttributeDTOs) {
            sb.append(skuAttributeDTO.getSkuDefinition().getName());
            sb.append(": ");
            sb.append(skuAttributeDTO.getName());
            sb.append(", ");
        }
        String options = sb.toString();
        options = StringUtils.removeEnd(options, ", ");
        optionLayout.setText(options);

        basketItemOptionsContainerLL.addView(optionLayout);
    }

    /**
     * Warnings form a priority chain and only the first matching case is shown: out of stock,
     * closed, no delivery to the address, updated item, then exceptional installment.
     */
    private void fillProductWarning(final CartItemDTO item, AppCompatCheckBox basketItemProductCB, View basketItemProductLayout) {
        TextView basketItemQuantityTV = (HelveticaTextView) basketItemProductLayout.findViewById(R.id.basketItemQuantityTV);
        LinearLayout notificationLayout = (LinearLayout) basketItemProductLayout.findViewById(R.id.basketNotification);

        RelativeLayout relativeLayout = (RelativeLayout) notificationLayout.findViewById(R.id.notificationRL);
        TextView descriptionText = (HelveticaTextView) notificationLayout.findViewById(R.id.descriptionText);
        ImageView descriptionImg = (ImageView) notificationLayout.findViewById(R.id.descriptionImage);
        ImageView clickImg = (ImageView) notificationLayout.findViewById(R.id.clickImage);
        TextView clickText = (HelveticaTextView) notificationLayout.findViewById(R.id.clickText);


        // Out of stock and closed both lock the item: the box is unchecked, made unclickable and
        // loses its listener, and quantity clicks stop. Clearing isCargoVisible also disables
        // later products of the same group or bundle and, for a group, replaces its cargo rows
        // with a separator.
        if (item.getProduct().isOutOfStock()) {
            relativeLayout.setVisibility(View.VISIBLE);
            isCargoVisible = false;
            basketItemProductCB.setChecked(false);
            basketItemProductCB.setClickable(false);
            basketItemProductCB.setOnCheckedChangeListener(null);
            basketItemQuantityTV.setClickable(false);
            descriptionText.setText(item.getCartItemMessage());
            descriptionImg.setVisibility(View.VISIBLE);
            descriptionText.setVisibility(View.VISIBLE);
        } else if (item.isCartItemClosed()) {
            relativeLayout.setVisibility(View.VISIBLE);
            isCargoVisible = false;
            basketItemProductCB.setChecked(false);
            basketItemProductCB.setClickable(false);
            basketItemProductCB.setOnCheckedChangeListener(null);
            basketItemQuantityTV.setClickable(false);
            // For a closed item with an options-updated message, the add-to-basket link is shown
            // instead of the info icon; the description is the cart item message in both cases.
            if (item.getOptionsUpdatedMessage() != null) {
                descriptionText.setText(item.getCartItemMessage());
                clickText.setText(R.string.addToBasket);
                clickText.setVisibility(View.VISIBLE);
            } else {
                descriptionText.setText(item.getCartItemMessage());
                descriptionImg.setVisibility(View.VISIBLE);
            }
            descriptionText.setVisibility(View.VISIBLE);
        } else if (hasAddressWarning(item.getProduct().getId())) {
            relativeLayout.setVisibility(View.VISIBLE);
            descriptionText.setText(productHasNoDeliveryMessage);
            descriptionText.setVisibility(View.VISIBLE);
        } else if (item.isCartItemUpdated()) {
            relativeLayout.setBackgroundResource(R.drawable.bg_warning_rectangle);
            relativeLayout.setVisibility(View.VISIBLE);
            descriptionText.setTextColor(ContextCompat.getColor(activity, R.color.yellow_69));
            descriptionText.setVisibility(View.VISIBLE);
            descriptionText.setText(item.getCartItemMessage());

            clickText.setText(R.string.basketChanges);
            clickText.setVisibility(View.VISIBLE);
        } else if (item.isInstallmentExceptional()) {
            relativeLayout.setVisibility(View.VISIBLE);
            descriptionText.setText(R.string.noInstallment);
            descriptionText.setVisibility(View.VISIBLE);
            descriptionImg.setVisibility(View.VISIBLE);
            relativeLayout.setBackgroundResource(R.drawable.bg_warning_blue_rectangle);
            descriptionText.setTextColor(ContextCompat.getColor(activity, R.color.blue_5A));
            descriptionImg.setImageResource(R.drawable.waiting_order_info);
            clickImg.setVisibility(View.VISIBLE);
            clickImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String[] buttons = {activity.getResources().getString(R.string.ok)};
                    // The dialog has an empty title, and its only button just dismisses it.
                    CustomInfoDialog customInfoDialog = new CustomInfoDialog(activity, "", installmentErrorMessage, buttons, new CustomInfoDialogInterface.CustomDialogButtonActionListener() {
                        @Override
                        public void onCustomDialogButtonClicked(int position, CustomInfoDialog dialog) {
                            dialog.dismiss();
                        }
                    });
                    customInfoDialog.show();
                }
            });
        }
        // The outer notification container is always made visible; the cases above decide whether
        // the inner box and its parts show.
        notificationLayout.setVisibility(View.VISIBLE);
        // This handler is set for every item, so whenever the link text is visible it opens the
        // product with the SKU's pims id.
        clickText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBasketInterface.onProductClick(item.getProduct(), getPimsId(item));
            }
        });
    }

    /**
     * Seller name header placed at the top of each row, before any group content.
     */
    private void fillSellerName(LinearLayout target, String nickName) {
        View view = mInflater.inflate(
                R.layout.new_basket_item_seller_layout, null);

        HelveticaTextView sellerName = (HelveticaTextView) view.findViewById(R.id.basketItemSellerNameTV);
        sellerName.setText(nickName);

        target.addView(view);
    }

    /**
     * Part of family swipe starting point
     *
     * @param target              Component receptor of swipe layout
     * @param item                Product dto
     * @param bundleId            Bundle Id
     * @param shipmentPaymentOpId Shipment paymentOpId
     */
    private void fillSwipeLayoutContent(View target, final CartItemDTO item, final Long bundleId, final String shipmentPaymentOpId) {
        View itemActionLayout = target.findViewById(R.id.itemActionLayout);
        ImageView secondItemView = (ImageView) target.findViewById(R.id.secondItemView);
        View seperatorView = target.findViewById(R.id.seperatorView);
        // Instant payment hides the whole action area and skips wiring it.
        if (isInstancePayment) {
            itemActionLayout.setVisibility(View.GONE);
            return;
        }
        itemActionLayout.setVisibility(View.VISIBLE);
        // The first action deletes the item (deleteOperation true).
        itemActionLayout.findViewById(R.id.firstItemView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prepareDeleteOrWatchData(item, shipmentPaymentOpId, bundleId, true);
            }
        });

        // The watch action and its separator are hidden by default and shown only for open items
        // not yet watched. Because of that condition, modifyAddWatchBtn always receives false
        // here, so the add icon is used.
        seperatorView.setVisibility(View.GONE);
        secondItemView.setVisibility(View.GONE);
        if (isAddToWatchListAvailable(item) && !item.isBuyerWatched()) {
            seperatorView.setVisibility(View.VISIBLE);
            secondItemView.setVisibility(View.VISIBLE);
            secondItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    prepareDeleteOrWatchData(item, shipmentPaymentOpId, bundleId, false);
                }
            });
            modifyAddWatchBtn(item.isBuyerWatched(), secondItemView);
        }


    }

    private Long getPimsId(CartItemDTO dto) {
        // Null when there is no SKU or the SKU has no pims id.
        return dto.getSku() != null && dto.getSku().getPimsId() != null ? dto.getSku().getPimsId() : null;
    }

    /**
     * With delivery times, returns the payment option id of the first selected time, or an empty
     * string if none is selected. With no times, returns the option's own payment option id.
     */
    private String getSelectedShipmentOptionId(ProductShipmentOptionDTO productShipmentOptionDTO) {
        final List<SameDayDeliveryTimeDTO> sameDayDeliveryTimes = productShipmentOptionDTO.getSameDayDeliveryTimes();
        if (CollectionUtils.isNotEmpty(sameDayDeliveryTimes)) {
            for (final SameDayDeliveryTimeDTO sameDayDeliveryTimeDTO : sameDayDeliveryTimes) {
                if (sameDayDeliveryTimeDTO.isSelected()) {
                    return sameDayDeliveryTimeDTO.getShipmentPaymentOptionId();
                }
            }
        } else {
            return productShipmentOptionDTO.getShipmentPaymentOptionId();
        }
        return "";
    }

    /**
     * Scans the selected options. A selected option without times returns its own id at once. One
     * with times records its first selected time id and the scan continues, so a later selected
     * option can replace it. A null group or no match gives an empty string.
     */
    private String getShipmentPaymentOptionID(CartItemGroupDTO group) {
        String shipmentPaymentOptionId = "";
        if (group == null) return "";
        List<ProductShipmentOptionDTO> productShipmentOptions = group.getProductShipmentOptions();
        if (CollectionUtils.isNotEmpty(productShipmentOptions)) {
            for (ProductShipmentOptionDTO productShipmentOption : productShipmentOptions) {
                if (productShipmentOption.isSelected()) {
                    List<SameDayDeliveryTimeDTO> sameDayDeliveryTimes = productShipmentOption.getSameDayDeliveryTimes();
                    if (CollectionUtils.isNotEmpty(sameDayDeliveryTimes)) {
                        for (SameDayDeliveryTimeDTO sameDayDeliveryTime : sameDayDeliveryTimes) {
                            if (sameDayDeliveryTime.isSelected()) {
                                shipmentPaymentOptionId = sameDayDeliveryTime.getShipmentPaymentOptionId();
                                break;
                            }
                        }
                    } else {
                        return productShipmentOption.getShipmentPaymentOptionId();
                    }
                }
            }
        }
        return shipmentPaymentOptionId;
    }

    private boolean hasAddressWarning(Long productId) {
        // The list must be non-null when this is reached.
        return unavailableProductsForAddress.contains(productId);
    }

    private boolean isAddToWatchListAvailable(CartItemDTO item) {
        // Watching is offered for any item that is not closed.
        return !item.isCartItemClosed();
    }

    /**
     * Whether the first shipment option of the group has same day delivery times
     */
    private boolean isSameDayDeliveryTimesNotNull(CartItemGroupDTO item) {
        // Only the first option is checked. The group must have at least one option, which holds
        // in prepareCargo's case 1 and default branch where this is called.
        return CollectionUtils.isNotEmpty(item.getProductShipmentOptions().get(0).getSameDayDeliveryTimes());
    }

    private void modifyAddWatchBtn(boolean buyerWatched, ImageView secondItemView) {
        // The tag stores the watched flag on the view alongside the chosen icon.
        int addResource = buyerWatched ? R.drawable.icon_favorites_on : R.drawable.icon_addto_favorites;
        secondItemView.setTag(buyerWatched);
        secondItemView.setImageResource(addResource);
    }


    /**
     * Each bundle adds its message, then its products, then an end separator.
     */
    private void prepareBundleProduct(LinearLayout target, List<BundleCartItemDTO> bundleBasketItems) {
        for (BundleCartItemDTO bundleBasketItem : bundleBasketItems) {
            fillBundleMessage(target, bundleBasketItem);
            fillBundleProduct(target, bundleBasketItem);
            addSeparator(target, View.inflate(activity, R.layout.basket_product_end_separator_layout, null));
        }
    }


    /**
     * Fills cargo and agt rows according to the same day time property of dto,
     * or only a separator when cargo is not visible
     */
    private void prepareCargo(LinearLayout target, final CartItemGroupDTO dto) {
        // Nothing is added when the group has no cargo DTO or that DTO has no options.
        CartItemGroupCargoDTO cartItemGroupCargo = dto.getCartItemGroupCargo();
        if (cartItemGroupCargo != null && CollectionUtils.isNotEmpty(cartItemGroupCargo.getProductShipmentOptions())) {
            // When an item of the group disabled it, the cargo choices are replaced by a plain
            // separator.
            if (isCargoVisible) {
                addSeparator(target, View.inflate(activity, R.layout.basket_product_end_separator_layout, null));
                // The branch is chosen by the group's own option count, but rows read options from
                // the cargo DTO. That DTO must hold index 0 for cases 0 and 1, and indices 0 and 1
                // for two or more.
                switch (dto.getProductShipmentOptions().size()) {
                    case 0: {
                        //for ready item, only cargo property needed
                        fillCargoRow(target, cartItemGroupCargo, 0, false);
                        addSeparator(target, View.inflate(activity, R.layout.basket_product_end_separator_layout, null));
                        break;
                    }
                    case 1:
                        // A single option gives an agt row if it has delivery times, else a plain
                        // cargo row, neither with a checkbox.
                        boolean sameDayDeliveryTimesNotNull = isSameDayDeliveryTimesNotNull(dto);
                        if (sameDayDeliveryTimesNotNull) {
                            fillAgtRow(target, cartItemGroupCargo, 0, false);
                        } else {
                            fillCargoRow(target, cartItemGroupCargo, 0, false);
                        }
                        addSeparator(target, View.inflate(activity, R.layout.basket_product_end_separator_layout, null));
                        break;
                    default:
                        // With two or more options: if option 0 has delivery times, option 1
                        // becomes the cargo row and option 0 the agt row; otherwise option 0 is
                        // cargo and option 1 is agt.
                        sameDayDeliveryTimesNotNull = isSameDayDeliveryTimesNotNull(dto);
                        if (sameDayDeliveryTimesNotNull) {
                            fillCargoAndAgt(target, cartItemGroupCargo, 1, 0);
                        } else {
                            fillCargoAndAgt(target, cartItemGroupCargo, 0, 1);
                        }
                        break;
                }
            } else {
                addSeparator(target, View.inflate(activity, R.layout.basket_product_separator_layout, null));
            }
        }
    }

    private void prepareDeleteOrWatchData(CartItemDTO item, String opId, Long bundleId, boolean deleteOperation) {
        // The SKU id is passed as the item id, so the SKU must be non-null.
        long itemId = item.getSku().getId();
        // bundleId is reduced to a bundle flag for the listener.
        mBasketInterface.onBasketItemDeleteOrWatchClick(item, opId, itemId, bundleId != null, deleteOperation);
    }

    private void prepareProduct(LinearLayout target, CartItemGroupDTO group, boolean isLast) {
        // lastIndex is the item count and index counts from 1, so index == lastIndex marks the
        // last item for addSeparatorControl.
        int lastIndex = group.getCartItems().size();
        int index = 0;
        // Reset per group so the group's cargo rows show unless one of its items turns the flag
        // off.
        isCargoVisible = true;
        for (CartItemDTO item : group.getCartItems()) {
            index++;
            fillProduct(target, group, item, null, lastIndex, index, isLast);
        }
    }

    /**
     * Fills bundles, products and cargo rows of every cart item group
     */
    private void prepareProductInfo(LinearLayout target, List<CartItemGroupDTO> cartItemGroupDto) {
        // For each group the order is bundles, plain items, then cargo, which places cargo rows
        // below all of the group's products. If a group has no plain items, prepareProduct is
        // skipped and prepareCargo reads whatever isCargoVisible its bundles or an earlier group
        // left.
        int size = cartItemGroupDto.size();
        for (int i = 0; i < size; i++) {
            CartItemGroupDTO group = cartItemGroupDto.get(i);
            //prepare bundle
            List<BundleCartItemDTO> bundleBasketItems = group.getBundleCartItems();
            if (CollectionUtils.isNotEmpty(bundleBasketItems)) {
                prepareBundleProduct(target, bundleBasketItems);
            }
            //prepare product
            if (CollectionUtils.isNotEmpty(group.getCartItems())) {
                // isLast lets the final group omit the separator after its last item.
                boolean isLast = i + 1 == size; //last group
                prepareProduct(target, group, isLast);
            }
            //prepare cargo
            prepareCargo(target, group);
        }
    }

    /**
     * Called only with index 0 or 1 and at least two options; the row's own option is at index and
     * the other option is the counterpart.
     */
    private void setCheckboxClickListener(CartItemGroupCargoDTO cargoDto, final int index, CheckBox cargoCheck) {
        ProductShipmentOptionDTO productShipmentOptionDTO = null;
        ProductShipmentOptionDTO shipmentOptionDTO = null;
        switch (index) {
            case 0: {
                shipmentOptionDTO = cargoDto.getProductShipmentOptions().get(1);
                productShipmentOptionDTO = cargoDto.getProductShipmentOptions().get(0);
                break;
            }
            case 1: {
                shipmentOptionDTO = cargoDto.getProductShipmentOptions().get(0);
                productShipmentOptionDTO = cargoDto.getProductShipmentOptions().get(1);
                break;
            }
            default:
                break;
        }

        // The already selected option shows a checked, disabled box with no click handler, so it
        // cannot be picked again.
        if (cargoDto.getProductShipmentOptions().get(index).isSelected()) {
            cargoCheck.setChecked(true);
            cargoCheck.setClickable(false);
            cargoCheck.setFocusable(false);
            cargoCheck.setEnabled(false);
            cargoCheck.setOnClickListener(null);
        } else {
            cargoCheck.setChecked(false);
            final ProductShipmentOptionDTO finalProductShipmentOptionDTO1 = shipmentOptionDTO;
            final ProductShipmentOptionDTO finalProductShipmentOptionDTO = productShipmentOptionDTO;
            // Tapping the unselected option reports the counterpart's selected id, this option's
            // selected id and this option's company id; the box itself is not updated here.
            cargoCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBasketInterface.onBasketItemCargoCheckClick(getSelectedShipmentOptionId(finalProductShipmentOptionDTO1), getSelectedShipmentOptionId(finalProductShipmentOptionDTO), finalProductShipmentOptionDTO.getShipmentCompanyId());
                }
            });
        }


    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NewBasketItemAdapter.ViewHolder viewHolder;
        // A holder is created and tagged only for a new row; recycled rows reuse the tagged
        // holder.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.new_basket_item_layout, null);
            viewHolder = new NewBasketItemAdapter.ViewHolder();
            viewHolder.mainLayout = (LinearLayout) convertView.findViewById(R.id.newBasketItemMainLL);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (NewBasketItemAdapter.ViewHolder) convertView.getTag();
        }
        SellerCartItemGroupDTO sellerCartItemGroupDTO = getItem(position);
        // Views from the previous position are cleared first, since every child is added anew
        // below.
        viewHolder.mainLayout.removeAllViews();
        fillSellerName(viewHolder.mainLayout, sellerCartItemGroupDTO.getSeller().getNickName());
        prepareProductInfo(viewHolder.mainLayout, getItem(position).getCartItemGroups());
        return convertView;
    }
}
