/*
 * Builds one RecyclerView row per seller in the basket by adding child views to the row's vertical
 * container (llBasketItem). onBindViewHolder clears the container, adds the seller header, and
 * then walks the seller's item groups. For each group it adds bundle blocks, plain product rows,
 * an optional cargo pricing hint and a cargo option block, with separators between them. Product
 * rows change two shared flags, isCargoVisible and isCargoPricingInfoVisible, and later steps for
 * the same group read them, so the order fillProduct, prepareCargoPricingInfo, prepareCargo
 * matters. Quantity, delete, selection and cargo changes are passed on to BasketItemActionListener
 * or to the constructor's callbacks.
 */
package com.priberix.mfandroid.adapter.basket

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.BasketItemMultiSwipeBinding
import com.priberix.mfandroid.databinding.BasketNotificationBundleBinding
import com.priberix.mfandroid.databinding.BasketProductMarginedSeparatorLayoutBinding
import com.priberix.mfandroid.databinding.BasketProductSeparatorLayoutBinding
import com.priberix.mfandroid.databinding.BasketRedesignCargoBinding
import com.priberix.mfandroid.databinding.BasketSkuOptionsBinding
import com.priberix.mfandroid.databinding.ItemBasketBinding
import com.priberix.mfandroid.databinding.NewBasketItemSellerLayoutBinding
import com.priberix.mfandroid.databinding.ScpAgtCargoLayoutBinding
import com.priberix.mfandroid.databinding.ScpAmountCargoLayoutBinding
import com.priberix.mfandroid.extension.bold
import com.priberix.mfandroid.extension.getDp2px
import com.priberix.mfandroid.extension.resString
import com.priberix.mfandroid.extension.setMargins
import com.priberix.mfandroid.extension.withClickableSpan
import com.priberix.mfandroid.interfaces.BasketItemActionListener
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.ListingHelper
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.product.service.cargo.ProductShipmentOptionDTO
import com.priberix.mfandroid.mdomains.dto.seller.SellerDTO
import com.priberix.mfandroid.mdomains.dto.seller.SellerType
import com.priberix.mfandroid.mdomains.dto.seller.getSellerType
import com.priberix.mfandroid.mdomains.dto.shoppingcart.BundleCartItemDTO
import com.priberix.mfandroid.mdomains.dto.shoppingcart.CartItemDTO
import com.priberix.mfandroid.mdomains.dto.shoppingcart.CartItemGroupCargoDTO
import com.priberix.mfandroid.mdomains.dto.shoppingcart.CartItemGroupDTO
import com.priberix.mfandroid.mdomains.dto.shoppingcart.SellerCartItemGroupDTO
import com.priberix.mfandroid.nonbir.MobileProfile
import com.priberix.mfandroid.util.ContextManager
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.AddToProductAtBasket
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.helper.ProductHelper
import com.priberix.mfandroid.util.helper.ViewHelper
import com.priberix.mfandroid.util.image.GrayscaleTransformation
import com.priberix.mfandroid.util.image.ImageUtils
import com.priberix.mfandroid.util.normalizeHexColor
import com.priberix.mfandroid.widget.CustomTypefaceSpan
import com.priberix.mfandroid.widget.OSTextView
import java.math.BigDecimal
import org.apache.commons.lang.StringUtils

/**
 * listData holds one SellerCartItemGroupDTO per adapter position, and a null list gives zero rows.
 * unavailableProductsForAddress lists product ids that cannot be delivered to the current address,
 * and productHasNoDeliveryMessage is the text shown on those rows. The per-item checkbox appears
 * only when isBasketItemSelectionEnable is true, so null or false hides it. Several methods cast
 * the row's context to BaseActivity, so the RecyclerView must live in such an activity.
 */
class BasketAdapter(
    private val listData: List<SellerCartItemGroupDTO>?,
    private val basketItemActionListener: BasketItemActionListener,
    private val unavailableProductsForAddress: List<Long>?,
    private val productHasNoDeliveryMessage: String?,
    private val isBasketItemSelectionEnable: Boolean? = false,
    private val onClickKtnOption: (data: Bundle?) -> Unit,
    private val onOpenPDP: (productId: Long, isAdult: Boolean, imageUrls: List<String>?) -> Unit,
    private val onOpenSellerPage: (sellerId: Long?, sellerName: String?) -> Unit,
    private val onShowCheckoutCampaignDiscountAmountDialog: (cartItem: CartItemDTO) -> Unit,

    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Top and bottom margin in dp for cargo pricing hint views. It starts at 0, and nothing in
     * this class reassigns it.
     */
    private var CARGO_INFO_ITEM_PADDING = 0

    /**
     * Shared flag across rows and groups. prepareProduct and fillBundleProduct set it to true, and
     * any out-of-stock, closed or address-blocked item sets it to false. Later steps read it: the
     * separator between groups, the cargo pricing block, and whether the cargo block is shown.
     */
    private var isCargoVisible: Boolean = false

    /** An out-of-stock or closed item: it turns the shared flag off, and is badged and greyed out. */
    private fun isUnavailable(cartItemDTO: CartItemDTO) =
        cartItemDTO.product?.outOfStock == true || cartItemDTO.cartItemClosed

    /**
     * Only prepareCargoPricingInfo sets this to true, and only when it adds a hint view.
     * prepareProduct resets it, and so do out-of-stock, closed or address-blocked items.
     * fillCargoRow reads it to hide the cargo block's top divider when a hint already sits above
     * that block.
     */
    private var isCargoPricingInfoVisible: Boolean = false

    /**
     * Appends to the current row's container, so each separator lands between the views added just
     * before and just after the call.
     */
    private fun addSeparator(separator: View) {
        binding.llBasketItem.addView(separator)
    }

    /**
     * Adds a separator unless index is the last position in a list of cartItemSize entries. For
     * example, with cartItemSize 3 a separator follows index 0 and index 1 but not index 2. A null
     * size never counts as last, so a separator is always added. addMargin picks the margined
     * separator layout over the plain one.
     */
    private fun addSeparatorControl(
        cartItemSize: Int?,
        index: Int,
        addMargin: Boolean = false
    ) {
        if (cartItemSize != null && index + 1 == cartItemSize) return

        when (addMargin) {
            true -> addSeparator(
                BasketProductMarginedSeparatorLayoutBinding.inflate(
                    LayoutInflater.from(
                        binding.root.context
                    )
                )
                    .root
            )
            false -> addSeparator(
                BasketProductSeparatorLayoutBinding.inflate(
                    LayoutInflater.from(
                        binding.root.context
                    )
                )
                    .root
            )
        }
    }

    /**
     * Fills the AGT line of the cargo block from the first option flagged as a same-day delivery
     * company. It returns early and leaves the layout's own state when there is no such option.
     * Otherwise it shows the selected time slot, wires the change link to the listener, and sets
     * up the AGT checkbox through setCheckboxClickListener.
     */
    private fun fillAgtRow(
        basketRedesignCargoBinding: BasketRedesignCargoBinding,
        cartItemGroupCargoDTO: CartItemGroupCargoDTO
    ) {
        // Return if there is no AGT option
        if (!hasAgt(cartItemGroupCargoDTO)) return
        val agtOption = getAgtOption(cartItemGroupCargoDTO)
        // Only a non-null empty time list returns here. A null list goes on, and the line is shown
        // with no slot text filled in.
        if (agtOption?.sameDayDeliveryTimes?.isEmpty() == true) return

        // Prepare first state
        basketRedesignCargoBinding.agtDetailLL.visibility = View.GONE

        // The first option that is neither KTN nor same-day. Its id is sent as
        // ktnShipmentPaymentOptionId, but only when that option is currently selected.
        val defaultCargoOption = getDefaultCargoOption(cartItemGroupCargoDTO)

        if (agtOption == null) {
            basketRedesignCargoBinding.selectCargo.visibility = View.GONE
        } else {
            // Fill AGT data
            val shipmentCompanyId = agtOption.shipmentCompanyId
            val agtDTOs = agtOption.sameDayDeliveryTimes
            // Takes the first slot marked selected. With none selected, the labels keep their
            // layout text and an empty id is sent when the time is changed.
            val selectedDTOs = agtDTOs?.firstOrNull { it.selected }
            // Set deliverytimes
            var shipmentPaymentOptionId = ""
            if (selectedDTOs != null) {
                // The text reads as name, then " : ", then fee. For example, a name "X" and a fee
                // "Y" give "X : Y".
                basketRedesignCargoBinding.agtTV.text =
                    "${agtOption.cartItemGroupCargoValue} : ${agtOption.shipmentFeeValue}"
                basketRedesignCargoBinding.agtDayTV.text = selectedDTOs.deliveryDate + ","
                basketRedesignCargoBinding.agtClockTV.text =
                    selectedDTOs.deliveryTime + selectedDTOs.timeLabel
                shipmentPaymentOptionId = selectedDTOs.shipmentPaymentOptionId.orEmpty()
            }

            // This stays empty unless the default option is the selected one.
            var ktnShipmentPaymentOptionId = ""
            if (defaultCargoOption != null && defaultCargoOption.selected)
                ktnShipmentPaymentOptionId = defaultCargoOption.shipmentPaymentOptionId.orEmpty()

            // Set click listener
            basketRedesignCargoBinding.agtChangeTV.setOnClickListener {
                // The ids sent here are the values captured when the row was bound. A change in
                // the data reaches this listener only after the row is bound again.
                basketItemActionListener.onChangeTimeClick(
                    agtDTOs,
                    shipmentPaymentOptionId,
                    ktnShipmentPaymentOptionId,
                    shipmentCompanyId
                )
            }

            // When the AGT option is already selected, the checkbox shows as checked and locked.
            // Otherwise a click asks the listener to switch the group to it. totalCombinedPrice is
            // null here because this path never opens the KTN page.
            setCheckboxClickListener(
                cartItemGroupCargoDTO,
                getAgtOption(cartItemGroupCargoDTO),
                basketRedesignCargoBinding.selectAgt,
                null
            )
            basketRedesignCargoBinding.agtDetailLL.visibility = View.VISIBLE

        }
    }

    /**
     * Adds a header view above the bundle's items, with the bundle message formatted into the gift
     * package string. A null bundle or message is passed straight to getString.
     */
    private fun fillBundleMessage(bundleCartItemDTO: BundleCartItemDTO) {
        val bundleBinding =
            BasketNotificationBundleBinding.inflate(LayoutInflater.from(binding.root.context))

        bundleBinding.bundleMessageTV.text = binding.root.context.resources.getString(
            R.string.basket_gift_package_text, bundleCartItemDTO.bundle?.bundleMessage
        )
        binding.llBasketItem.addView(bundleBinding.root)
    }

    private fun fillBundleProduct(bundleCartItemDTO: BundleCartItemDTO) {
        // Sets the shared flag for this bundle, and any unavailable bundle item turns it off
        // again. If the same group also has plain items, prepareProduct sets the flag back to
        // true, so in that case only the plain items decide it.
        isCargoVisible = true

        val bundleCartItemDTOs = bundleCartItemDTO.cartItems
        // Each bundle item is flagged as not last, and its separator is added here rather than
        // inside fillProduct.
        bundleCartItemDTOs?.forEachIndexed { index, cartItemDTO ->
            fillProduct(
                null,
                cartItemDTO,
                bundleCartItemDTO.bundle?.id,
                bundleCartItemDTO.cartItems?.size,
                index,
                isLastItem = false
            );
            // For example, a bundle with 2 items gets a margined separator after index 0 only.
            addSeparatorControl(bundleCartItemDTO.cartItems?.size, index, addMargin = true)
        }
    }

    /**
     * Fills the cargo row first and the AGT row second. Both write into the same cargo binding.
     */
    private fun fillCargoAndAgt(
        basketRedesignCargoBinding: BasketRedesignCargoBinding,
        cartItemGroupCargoDTO: CartItemGroupCargoDTO,
        totalCombinedPrice: BigDecimal?,
    ) {
        fillCargoRow(basketRedesignCargoBinding, cartItemGroupCargoDTO, totalCombinedPrice)
        fillAgtRow(basketRedesignCargoBinding, cartItemGroupCargoDTO)
    }

    /**
     * Fills the default cargo line, the KTN delivery-point line, the free-shipping text and the
     * condition note. It also sets which sub-blocks and dividers are visible and wires the "what
     * is" link to a web page.
     */
    private fun fillCargoRow(
        basketRedesignCargoBinding: BasketRedesignCargoBinding,
        cartItemGroupCargoDTO: CartItemGroupCargoDTO, totalCombinedPrice: BigDecimal?
    ) {
        // The first option that is neither KTN nor same-day. It is null when every option is one
        // of those or when the list is null.
        val cargoOption = getDefaultCargoOption(cartItemGroupCargoDTO)

        // Prepare first state
        basketRedesignCargoBinding.cargoDetailLL.visibility = View.GONE

        // Only a non-null empty list takes this branch, and it shows just the condition text. A
        // null list continues with no KTN, no AGT and a null default option.
        if (cartItemGroupCargoDTO.productShipmentOptions?.isEmpty() == true) {
            // Return if there is no cargo option
            basketRedesignCargoBinding.selectCargo.visibility = View.GONE
            basketRedesignCargoBinding.shipmentCompanyDesc.visibility = View.GONE
            // A blank condition leaves shipmentCompany with the text the layout already has.
            if (StringUtils.isNotBlank(cartItemGroupCargoDTO.shipmentCondition))
                basketRedesignCargoBinding.shipmentCompany.text =
                    cartItemGroupCargoDTO.shipmentCondition

            basketRedesignCargoBinding.cargoDetailLL.visibility = View.VISIBLE
            return
        }

        // Fill cargo option data
        val hasKtn = hasKtn(cartItemGroupCargoDTO)
        val hasAgt = hasAgt(cartItemGroupCargoDTO)

        // KTN shipment option
        if (hasKtn) {
            val ktnOption = getKtnOption(cartItemGroupCargoDTO)
            // If KTN is already selected, its checkbox is locked as checked. Otherwise a click
            // with no delivery point chosen opens the KTN page instead of switching the option.
            setCheckboxClickListener(
                cartItemGroupCargoDTO, ktnOption, basketRedesignCargoBinding.selectTn,
                totalCombinedPrice
            )

            val selectedDeliveryPointDetailDTO = ktnOption?.selectedDeliveryPointDetailDTO

            if (selectedDeliveryPointDetailDTO != null) {
                basketRedesignCargoBinding.selectedTnTV.visibility = View.VISIBLE
                // The part after the first @ is the clickable word
                val input =
                    basketRedesignCargoBinding.selectedTnTV.context.getString(
                        R.string.cdp_selected, selectedDeliveryPointDetailDTO.title
                    )
                // Splitting on @ puts the text after the first marker in words[1]. That part
                // becomes the clickable span once every @ is removed from the shown text. For
                // example, "Point: @Home@" splits to ["Point: ", "Home", ""], the trailing empty
                // entry is dropped, the view shows "Point: Home", and "Home" is clickable.
                val words = input.split("@".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val url = words[1]

                basketRedesignCargoBinding.selectedTnTV.text =
                    input.replace("@", "")
                basketRedesignCargoBinding.selectedTnTV.withClickableSpan(
                    colorResId = R.color.M50,
                    clickablePart = url
                ) {
                    openKtn(
                        totalCombinedPrice,
                        ktnOption
                    )
                }
            }
        }

        // Default cargo option
        if (!hasAgt && !hasKtn)
            // With neither KTN nor AGT available, the default option is the only choice, so its
            // checkbox is hidden.
            basketRedesignCargoBinding.selectCargo.visibility =
                View.GONE   // Cargo option selection visibility
        else
            setCheckboxClickListener(
                cartItemGroupCargoDTO, cargoOption, basketRedesignCargoBinding.selectCargo,
                totalCombinedPrice
            )

        // Shows the default option's name. A null option clears the text.
        basketRedesignCargoBinding.shipmentCompany.text = cargoOption?.cartItemGroupCargoValue

        basketRedesignCargoBinding.shipmentCompanyDesc.visibility = View.GONE
        if (StringUtils.isNotBlank(cartItemGroupCargoDTO.shipmentConditionNote)) {
            basketRedesignCargoBinding.shipmentCompanyDesc.text =
                cartItemGroupCargoDTO.shipmentConditionNote
            basketRedesignCargoBinding.shipmentCompanyDesc.visibility = View.VISIBLE
        }

        // With free shipping, the name gets a colon and the free text is appended in colour M50.
        // The note is hidden again even if it was shown just above, and tnPriceTV shows the same
        // free text.
        if (cargoOption?.freeShipping == true) {
            basketRedesignCargoBinding.shipmentCompany.text =
                "${cargoOption.cartItemGroupCargoValue}: "
            val spannable = SpannableString(
                binding.root.context.getString(R.string.new_basket_item_cargo_free_info)
            )
            // The colour span covers the whole appended string, from 0 to the resource text's
            // length.
            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.M50
                    )
                ),
                0,
                binding.root.context.getString(R.string.new_basket_item_cargo_free_info).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            basketRedesignCargoBinding.shipmentCompany.append(spannable)
            basketRedesignCargoBinding.shipmentCompanyDesc.visibility = View.GONE
            basketRedesignCargoBinding.tnPriceTV.visibility = View.VISIBLE
            basketRedesignCargoBinding.tnPriceTV.text =
                binding.root.context.getString(R.string.new_basket_item_cargo_free_info)
        } else {
            basketRedesignCargoBinding.tnPriceTV.visibility = View.GONE
        }

        basketRedesignCargoBinding.cargoDetailLL.visibility = View.VISIBLE
        basketRedesignCargoBinding.cargoKtnLL.visibility = if (hasKtn) View.VISIBLE else View.GONE
        // The divider shows only when no cargo pricing hint was added for this group.
        // prepareProductInfo calls prepareCargoPricingInfo, which sets the flag, just before
        // prepareCargo.
        basketRedesignCargoBinding.topDivider.visibility =
            if (!isCargoPricingInfoVisible) View.VISIBLE else View.GONE

        basketRedesignCargoBinding.tnWhatIsTV.setOnClickListener {
            // The URL joins the profile's serviceUrl, "inventory/general/" and the KTN inventory
            // key. setBlockNeedToRefresh is called on the activity's last fragment before the web
            // view opens.
            val url =
                MobileProfile.getInstance().serviceUrl + "inventory/general/" + MobileProfile.getInstance().ktnInventory
            (binding.root.context as BaseActivity).lastFragment.setBlockNeedToRefresh()
            openWebViewFragment(
                url,
                binding.root.context.getString(R.string.cdp_what_is_title)
            )
        }
    }

    /**
     * The warehouse badge starts hidden. It is shown only for an open item whose warehouse info
     * has a non-blank message. The tint is applied only when normalizeHexColor returns a value,
     * and otherwise the layout's tint stays. The icon loads through Coil and falls back to the
     * placeholder on error.
     */
    private fun fillN11WarehouseBadge(
        basketItemMultiSwipeBinding: BasketItemMultiSwipeBinding,
        cartItemDTO: CartItemDTO
    ) {
        basketItemMultiSwipeBinding.n11WarehouseBadgeLL.visibility = GONE
        // The return inside the let below leaves the whole method, so a blank message leaves the
        // badge hidden.
        if (cartItemDTO.cartItemClosed) return

        cartItemDTO.n11WarehouseInfo?.let { n11WarehouseInfo ->
            n11WarehouseInfo.n11WarehouseMessage.isNullOrBlank().let { isNullOrBlank ->
                if (isNullOrBlank) return

                basketItemMultiSwipeBinding.n11WarehouseBadgeLL.visibility = VISIBLE
                normalizeHexColor(n11WarehouseInfo.n11WarehouseMessageColorCode)?.let { colorHex ->
                    basketItemMultiSwipeBinding.n11WarehouseBadgeLL.apply {
                        backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor(colorHex))
                    }
                }
                basketItemMultiSwipeBinding.n11WarehouseBadgeTextTV.text =
                    n11WarehouseInfo.n11WarehouseMessage
                basketItemMultiSwipeBinding.n11WarehouseBadgeIconIV.load(n11WarehouseInfo.n11WarehouseImageUrl) {
                    error(R.drawable.ic_logo_placeholder)
                }
            }
        }
    }

    /**
     * Builds one product row: wires tap and selection, updates the shared cargo flag, fills the
     * image, info and warning, adds the row and its separator, then wires the swipe action and the
     * badge. For bundle items, cartItemGroupDTO is null. In that case getShipmentPaymentOptionID
     * returns "" and the rounded-corner step is skipped.
     */
    private fun fillProduct(
        cartItemGroupDTO: CartItemGroupDTO?,
        cartItemDTO: CartItemDTO,
        bundleId: Long?,
        cartItemSize: Int?,
        index: Int,
        isLastItem: Boolean
    ) {
        val basketItemSwipeLayoutBinding =
            BasketItemMultiSwipeBinding.inflate(LayoutInflater.from(binding.root.context))
        basketItemSwipeLayoutBinding.basketItemProductLayoutRoot.setOnClickListener {
            basketItemActionListener.onProductClick(
                cartItemDTO.product,
                getPimsId(cartItemDTO)
            )
        }
        basketItemSwipeLayoutBinding.basketItemProductCB.visibility =
            if (isBasketItemSelectionEnable == true) View.VISIBLE else View.GONE
        // The checked state comes only from cartItemDTO.selected. It is set before the listener is
        // attached, so setting it does not fire a selection event.
        basketItemSwipeLayoutBinding.basketItemProductCB.isChecked = false

        if (cartItemDTO.selected)
            basketItemSwipeLayoutBinding.basketItemProductCB.isChecked = true

        // Closed items get no listener. fillProductWarning also clears the listener later for
        // out-of-stock and closed items.
        if (!cartItemDTO.cartItemClosed)
            basketItemSwipeLayoutBinding.basketItemProductCB.setOnCheckedChangeListener { _, isChecked ->
                FirebaseEventHelper.cartSelectItem(binding.root.context, isChecked)

                // Read at click time from the group. For a bundle item the group is null, so "" is
                // sent.
                val shipmentPaymentOptionId = getShipmentPaymentOptionID(cartItemGroupDTO)

                basketItemActionListener.onBasketItemCheckClick(
                    cartItemDTO,
                    isChecked,
                    bundleId,
                    ProductHelper.prepareSelectItemValue(cartItemDTO),
                    shipmentPaymentOptionId
                )
            }

        // The checkbox is hidden as well, so an out-of-stock or closed item cannot be selected.
        if (isUnavailable(cartItemDTO)) {
            isCargoVisible = false
            basketItemSwipeLayoutBinding.basketItemProductCB.visibility = View.GONE
        }

        fillProductImage(cartItemDTO, basketItemSwipeLayoutBinding, isLastItem)
        fillProductInfo(
            cartItemDTO,
            basketItemSwipeLayoutBinding,
            bundleId != null,
            bundleId,
            getShipmentPaymentOptionID(cartItemGroupDTO)
        )

        fillProductWarning(
            cartItemDTO,
            basketItemSwipeLayoutBinding.basketItemProductCB,
            basketItemSwipeLayoutBinding
        )
        // The same test as isDisable in fillProductImage: the item is not buyable, out of stock,
        // closed, or listed as undeliverable to the address.
        val isDisabled = cartItemDTO.product?.availableToBuy == false ||
                cartItemDTO.product?.outOfStock == true ||
                cartItemDTO.cartItemClosed ||
                hasAddressWarning(cartItemDTO.product?.id) == true

        // Round the last item of a group when nothing in the group is selected
        if (cartItemDTO.selected.not() && cartItemGroupDTO != null) {
            val cartItems = cartItemGroupDTO.cartItems
            // Example: group items [A, B], none selected, and B enabled. B gets a 4 dp bottom
            // margin and the white rounded background, replacing the background fillProductImage
            // set. If A is selected, no item in the group is rounded.
            if (cartItems != null && cartItems.none { it.selected } && cartItemGroupDTO.cartItems.last() == cartItemDTO && !isDisabled) {
                basketItemSwipeLayoutBinding.basketItemProductLayoutRoot.setMargins(
                    bottom = getDp2px(4)
                )
                basketItemSwipeLayoutBinding.basketItemProductLayoutRoot.background = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.bg_white_r8
                )
            }
        }

        // The row is added before its separator and before the swipe content is filled, so the
        // separator follows the row in the container.
        binding.llBasketItem.addView(basketItemSwipeLayoutBinding.root)
        // Outside a bundle, adds a margined separator after every item except the last. The last
        // item is found by index + 1 == size.
        if (bundleId == null) addSeparatorControl(cartItemSize, index, true)
        // Runs after fillProductInfo, so the visibility it sets on itemActionLayout wins.
        fillSwipeLayoutContent(
            basketItemSwipeLayoutBinding,
            cartItemDTO,
            bundleId,
            getShipmentPaymentOptionID(cartItemGroupDTO)
        )

        fillN11WarehouseBadge(basketItemSwipeLayoutBinding, cartItemDTO)
    }

    /**
     * Shows the mobile discount area only when the flag is true. Otherwise the layout's visibility
     * stays.
     */
    private fun fillProductDiscountArea(
        basketItemMultiSwipeBinding: BasketItemMultiSwipeBinding,
        cartItemDTO: CartItemDTO
    ) {
        if (cartItemDTO.product?.mobileDiscountExist == true) {
            basketItemMultiSwipeBinding.basketItemChannelBasedDiscountRL.visibility = View.VISIBLE
            basketItemMultiSwipeBinding.tvDiscountInfo.text =
                binding.root.context.resources.getString(R.string.new_basket_mobile_discount_exist)
        }
    }

    /**
     * Sets the price-down or out-of-stock badge and the row background, then loads the first
     * product image. Disabled items get a grayscale image, and the progress bar hides on success
     * or error.
     */
    private fun fillProductImage(
        cartItemDTO: CartItemDTO,
        basketItemMultiSwipeBinding: BasketItemMultiSwipeBinding,
        isLastItem: Boolean
    ) {
        val isDisable =
            cartItemDTO.product?.availableToBuy == false ||
                    cartItemDTO.product?.outOfStock == true ||
                    cartItemDTO.cartItemClosed ||
                    hasAddressWarning(cartItemDTO.product?.id) == true

        // May be null, and then the placeholder is shown instead of loading an image.
        val imageUrl = ProductHelper.getFirstProductImage(cartItemDTO.product)
        // The badge shows for a price drop or when this item is out of stock or closed. The
        // out-of-stock text wins over the price-down text for such an item.
        basketItemMultiSwipeBinding.imageBadgeTv.visibility =
            if (cartItemDTO.productPriceDecreased || isUnavailable(cartItemDTO)) VISIBLE else GONE

        if (isUnavailable(cartItemDTO)) {
            basketItemMultiSwipeBinding.imageBadgeTv.text =
                binding.root.context.getString(R.string.out_of_stock_text)
            basketItemMultiSwipeBinding.imageBadgeTv.background =
                ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.new_basket_image_bottom_badge_out_of_stock
                )
            // For an unavailable item that is not the last one, the D05 colour set below replaces
            // this border.
            basketItemMultiSwipeBinding.basketItemProductLayoutRoot.background =
                ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.bg_border_05dp_d05_r8_bottom
                )
        } else {
            basketItemMultiSwipeBinding.imageBadgeTv.text =
                binding.root.context.getString(R.string.new_basket_price_down)
            basketItemMultiSwipeBinding.imageBadgeTv.background =
                ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.new_basket_image_bottom_badge
                )
            basketItemMultiSwipeBinding.basketItemProductLayoutRoot.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.white
                )
            )
        }

        // Disabled last items get the rounded D05 border, and other disabled items the D05
        // background.
        if (isDisable) {
            if (isLastItem) {
                basketItemMultiSwipeBinding.basketItemProductLayoutRoot.background =
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.bg_border_05dp_d05_r8_bottom
                    )
            } else {
                basketItemMultiSwipeBinding.basketItemProductLayoutRoot.setBackgroundColor(
                    ContextCompat.getColor(binding.root.context, R.color.D05)
                )
            }
        }

        if (imageUrl != null) {
            // Screen density picks the listing image size. The progress bar stays visible until
            // Coil reports success or error.
            val density: Int = ClientManager.getClientData().metrics.densityDpi
            basketItemMultiSwipeBinding.basketItemPB.visibility = View.VISIBLE
            val listingSize = imageUrl.getListingSize(density)
            // Disabled items load with GrayscaleTransformation. Enabled items use the same call
            // without it.
            if (isDisable)
                ImageUtils.loadImage(
                    basketItemMultiSwipeBinding.basketItemProductIV,
                    listingSize,
                    null,
                    R.drawable.ic_logo_placeholder,
                    null,
                    GrayscaleTransformation(),
                    object : ImageRequest.Listener {
                        override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                            basketItemMultiSwipeBinding.basketItemPB.visibility = View.GONE
                        }

                        override fun onError(request: ImageRequest, result: ErrorResult) {
                            basketItemMultiSwipeBinding.basketItemPB.visibility = View.GONE
                        }
                    }
                )
            else
                ImageUtils.loadImage(
                    basketItemMultiSwipeBinding.basketItemProductIV,
                    listingSize,
                    null,
                    R.drawable.ic_logo_placeholder,
                    null,
                    object : ImageRequest.Listener {
                        override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                            basketItemMultiSwipeBinding.basketItemPB.visibility = View.GONE
                        }

                        override fun onError(request: ImageRequest, result: ErrorResult) {
                            basketItemMultiSwipeBinding.basketItemPB.visibility = View.GONE
                        }
                    }
                )
        } else {
            // With no image URL the placeholder is set directly, and the progress bar keeps its
            // layout visibility.
            basketItemMultiSwipeBinding.basketItemProductIV.setImageResource(R.drawable.ic_logo_placeholder)
        }
    }

    /**
     * Fills the title, price, quantity controls, discount texts, options and discount area.
     * Unavailable items are then greyed out. Example with stock 5: at quantity 1 the minus button
     * deletes and the plus button sends 2. At quantity 5 the minus sends 4, and the plus has no
     * listener and a grey background.
     */
    private fun fillProductInfo(
        cartItemDTO: CartItemDTO,
        basketItemMultiSwipeBinding: BasketItemMultiSwipeBinding,
        isBundle: Boolean,
        bundleId: Long?,
        shipmentPaymentOptionId: String?
    ) {

        basketItemMultiSwipeBinding.basketItemTitleTV.text = cartItemDTO.product?.title
        basketItemMultiSwipeBinding.basketItemPriceTV.text = cartItemDTO.finalPrice

        basketItemMultiSwipeBinding.basketAlternativeProductButton.visibility =
            if (cartItemDTO.otherSellerProductExist) VISIBLE else GONE
        basketItemMultiSwipeBinding.basketItemQuantityTV.text = String.format(
            "%d", cartItemDTO.quantity
        )

        // Unlike isDisabled, this test leaves out the address list, so address-blocked items keep
        // N80 text.
        val shouldMakeEnabled =
            (cartItemDTO.product?.availableToBuy == false || cartItemDTO.product?.outOfStock == true || cartItemDTO.cartItemClosed).not()
        basketItemMultiSwipeBinding.basketItemTitleTV.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                if (shouldMakeEnabled) R.color.N80 else R.color.N60
            )
        )
        basketItemMultiSwipeBinding.basketItemPriceTV.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                if (shouldMakeEnabled) R.color.N80 else R.color.N60
            )
        )
        // A null quantity or stock counts as 0. So quantity null with stock null gives 0 == 0, and
        // the item counts as at its stock limit.
        val currentQuantity: Int = cartItemDTO.quantity ?: 0
        val currentStock: Int = cartItemDTO.sku?.stock ?: 0
        // At quantity 0 or 1 the minus button shows the delete icon and routes to delete or watch.
        // isDelete is true when watching is not offered or the buyer already watches the item.
        if (currentQuantity < 2) {

            basketItemMultiSwipeBinding.decreaseQuantityButton.setImageResource(R.drawable.ic_delete)
            basketItemMultiSwipeBinding.decreaseQuantityButton.setOnClickListener {
                prepareDeleteOrWatchData(
                    cartItemDTO, shipmentPaymentOptionId,
                    bundleId, cartItemDTO.isAddToWatchListAvailable().not() || cartItemDTO.buyerWatched
                )

            }
        } else {
            basketItemMultiSwipeBinding.decreaseQuantityButton.setImageResource(R.drawable.ic_remove)
            basketItemMultiSwipeBinding.decreaseQuantityButton.setOnClickListener {
                basketItemActionListener.onBasketItemQuantityClick(
                    cartItemDTO,
                    currentQuantity - 1
                )
            }
        }
        // At the stock limit the plus button loses its listener and turns grey. The minus button
        // gets the M05 background only when stock is above 1, so quantity 1 with stock 1 leaves it
        // unchanged.
        if (currentQuantity == currentStock) {
            if (currentStock > 1) {
                basketItemMultiSwipeBinding.decreaseQuantityButton.setBackgroundResource(R.drawable.bg_m05_radius5)
            }
            basketItemMultiSwipeBinding.increaseQuantityButton.setOnClickListener(null)
            basketItemMultiSwipeBinding.increaseQuantityButton.setBackgroundResource(R.drawable.bg_d03_radius_5)
        }
        // Open non-bundle items get the plus listener only below the stock limit. Closed or bundle
        // items show firstItemView, hide the action layout and drop taps on the quantity and plus
        // controls.
        if (cartItemDTO.cartItemClosed
                .not() && isBundle.not()
        ) {
            if (currentQuantity != currentStock)
                basketItemMultiSwipeBinding.increaseQuantityButton.setOnClickListener {
                    basketItemActionListener.onBasketItemQuantityClick(
                        cartItemDTO,
                        currentQuantity + 1
                    )
                }
        } else {
            basketItemMultiSwipeBinding.firstItemView.visibility = View.VISIBLE
            basketItemMultiSwipeBinding.itemActionLayout.visibility = View.GONE
            basketItemMultiSwipeBinding.basketItemQuantityTV.setOnClickListener(null)
            basketItemMultiSwipeBinding.increaseQuantityButton.setOnClickListener(null)

            // Bundle items show the quantity area again, with both controls grey. The minus button
            // loses its listener only above quantity 1. At quantity 0 or 1 it keeps the delete
            // listener set above, while firstItemView is hidden.
            if (isBundle) {
                if ((cartItemDTO.quantity ?: 0) < 2) {
                    basketItemMultiSwipeBinding.firstItemView.visibility = View.GONE
                }
                basketItemMultiSwipeBinding.itemActionLayout.visibility = View.VISIBLE
                basketItemMultiSwipeBinding.basketItemQuantityCL.visibility = View.VISIBLE
                if ((cartItemDTO.quantity ?: 0) > 1) {
                    basketItemMultiSwipeBinding.decreaseQuantityButton.setBackgroundResource(
                        R.drawable.bg_d03_radius_5
                    )
                    basketItemMultiSwipeBinding.decreaseQuantityButton.setOnClickListener(null)
                }
                basketItemMultiSwipeBinding.increaseQuantityButton.setBackgroundResource(R.drawable.bg_d03_radius_5)
            }
        }

        // The discount container is always wired but shown only when the amount text is non-empty.
        basketItemMultiSwipeBinding.checkoutCampaignDiscountAmountContainerCL.setOnClickListener {
            onShowCheckoutCampaignDiscountAmountDialog.invoke(cartItemDTO)
        }
        basketItemMultiSwipeBinding.checkoutCampaignDiscountAmountContainerCL.visibility =
            if (cartItemDTO.checkoutCampaignDiscountAmount.isNullOrEmpty()) GONE else VISIBLE

        val discountAmountText = SpannableString.valueOf(
            binding.root.context.resources.getString(
                R.string.basket_checkout_discount_amount,
                cartItemDTO.checkoutCampaignDiscountAmount
            )
        )
        // Bolds the amount inside the formatted text. A null amount is passed as "".
        discountAmountText.bold(binding.root.context, cartItemDTO.checkoutCampaignDiscountAmount ?: "")
        basketItemMultiSwipeBinding.checkoutCampaignDiscountAmountTV.text = discountAmountText

        fillProductOptionsContainer(basketItemMultiSwipeBinding, cartItemDTO)
        fillProductDiscountArea(basketItemMultiSwipeBinding, cartItemDTO)

        // Greys out only an item that is itself out of stock or closed.
        if (isUnavailable(cartItemDTO)) {
            ViewHelper.disableView(
                binding.root.context,
                basketItemMultiSwipeBinding.basketItemProductLayout
            )
            basketItemMultiSwipeBinding.basketItemStockTV.visibility = View.VISIBLE
            // For an unavailable item, this overrides the earlier visibility: the alternative
            // button shows only when the item is closed and another seller offers it.
            basketItemMultiSwipeBinding.basketAlternativeProductButton.visibility =
                if (cartItemDTO.cartItemClosed && cartItemDTO.otherSellerProductExist) VISIBLE else GONE

            basketItemMultiSwipeBinding.basketItemStockTV.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.N80
                )
            )
            basketItemMultiSwipeBinding.imageBadgeTv.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.white
                )
            )

            // The listener is set whatever the button's visibility, and it passes the product and
            // its pims id.
            basketItemMultiSwipeBinding.basketAlternativeProductButton.setOnClickListener {
                basketItemActionListener.onAlternativeProductClick(
                    cartItemDTO.product,
                    getPimsId(cartItemDTO)
                )
            }

        }
    }

    /**
     * Joins the attributes as "definition: value, " and strips the final ", ". For example,
     * Colour/Red and Size/M give "Colour: Red, Size: M". With no attributes the text is empty, but
     * the options view is still added.
     */
    private fun fillProductOptionsContainer(
        basketItemMultiSwipeBinding: BasketItemMultiSwipeBinding,
        cartItemDTO: CartItemDTO
    ) {
        val skuAttributes = cartItemDTO.sku?.skuAttributes

        val optionsBinding = BasketSkuOptionsBinding.inflate(LayoutInflater.from(binding.root.context))
        val options = StringBuilder()

        skuAttributes?.forEach {
            options.append("${it.skuDefinition.name}: ${it.name}, ")
        }

        optionsBinding.skuOptionsTV.text = StringUtils.removeEnd(options.toString(), ", ")
        basketItemMultiSwipeBinding.basketItemOptionsContainerLL.addView(optionsBinding.root)

    }

    /**
     * The first matching case wins: out of stock, then closed, then address-blocked, then updated.
     * Only the first three clear both shared flags. The stock text colour ends up N80 in every
     * case.
     */
    private fun fillProductWarning(
        cartItemDTO: CartItemDTO, basketItemProductCB: AppCompatCheckBox,
        basketItemMultiSwipeBinding: BasketItemMultiSwipeBinding
    ) {
        basketItemMultiSwipeBinding.basketItemQuantityTV.visibility = View.VISIBLE
        when {
            // Out of stock hides the quantity controls, unchecks and locks the checkbox, and shows
            // the item message.
            cartItemDTO.product?.outOfStock == true -> {
                isCargoVisible = false
                isCargoPricingInfoVisible = false
                basketItemMultiSwipeBinding.basketItemQuantityCL.visibility = View.GONE
                basketItemProductCB.setOnCheckedChangeListener(null)
                basketItemProductCB.isChecked = false
                basketItemProductCB.isClickable = false
                basketItemMultiSwipeBinding.basketItemQuantityTV.isClickable = false
                basketItemMultiSwipeBinding.basketItemStockTV.text =
                    cartItemDTO.cartItemMessage
                basketItemMultiSwipeBinding.basketItemStockTV.visibility = View.VISIBLE
            }

            cartItemDTO.cartItemClosed -> {
                isCargoVisible = false
                isCargoPricingInfoVisible = false
                basketItemProductCB.isChecked = false
                basketItemProductCB.isClickable = false
                basketItemProductCB.setOnCheckedChangeListener(null)
                basketItemMultiSwipeBinding.basketItemQuantityTV.isClickable = false
                basketItemMultiSwipeBinding.basketItemQuantityCL.visibility = View.GONE
                // Both branches set the same cartItemMessage, so optionsUpdatedMessage does not
                // change the text shown.
                if (cartItemDTO.optionsUpdatedMessage != null) {
                    basketItemMultiSwipeBinding.basketItemStockTV.text =
                        cartItemDTO.cartItemMessage
                } else {
                    basketItemMultiSwipeBinding.basketItemStockTV.text =
                        cartItemDTO.cartItemMessage
                }

                basketItemMultiSwipeBinding.basketItemStockTV.visibility = View.VISIBLE
            }

            // hasAddressWarning returns null when the address list is null, and null does not
            // equal true, so this case is skipped then.
            hasAddressWarning(cartItemDTO.product?.id) == true -> {
                isCargoVisible = false
                isCargoPricingInfoVisible = false
                basketItemMultiSwipeBinding.basketItemStockTV.text = productHasNoDeliveryMessage
                basketItemMultiSwipeBinding.basketItemStockTV.visibility = VISIBLE
            }

            (cartItemDTO.cartItemUpdated) -> {
                // An updated item keeps its controls. The alternative button is relabelled and
                // opens the product page. A null product sends id 0, not adult, and an empty image
                // list.
                basketItemMultiSwipeBinding.basketItemStockTV.visibility = View.VISIBLE
                basketItemMultiSwipeBinding.basketItemStockTV.text =
                    cartItemDTO.cartItemMessage

                basketItemMultiSwipeBinding.basketAlternativeProductButton.visibility = VISIBLE
                basketItemMultiSwipeBinding.basketAlternativeProductButton.setButtonText(
                    binding.root.context.resources.getString(
                        R.string.basketChanges
                    )
                )

                basketItemMultiSwipeBinding.basketAlternativeProductButton.setOnClickListener {
                    onOpenPDP(
                        cartItemDTO.product?.id ?: 0,
                        cartItemDTO.product?.isAdult ?: false,
                        cartItemDTO.product?.images?.map { it.path } ?: emptyList()
                    )
                }
            }
        }
        basketItemMultiSwipeBinding.basketItemStockTV.setTextColor(ContextCompat.getColor(binding.root.context, R.color.N80))
    }

    /**
     * Colours the seller point badge by band. For example, 5.2 is yellow and 9.0 falls to the dark
     * green else branch. A value of 0 or less hides the badge and clears its background.
     */
    private fun fillSellerGradeArea(
        basketSellerPointValueTV: OSTextView, sellerPoint: Float
    ) {
        // Going through toString keeps the float's short decimal form, so 5.2f compares as 5.2 and
        // not as its wider double value.
        val sellerGradeValue = sellerPoint.toString().toDouble()
        if (sellerGradeValue > 0)
            when {
                sellerGradeValue in 0.1..2.0 -> basketSellerPointValueTV.setBackgroundResource(
                    R.drawable.seller_header_red_point_bg
                )
                sellerGradeValue in 2.1..4.0 -> basketSellerPointValueTV.setBackgroundResource(
                    R.drawable.seller_header_orange_point_bg
                )
                sellerGradeValue in 4.1..6.0 -> basketSellerPointValueTV.setBackgroundResource(
                    R.drawable.seller_header_yellow_point_bg
                )
                sellerGradeValue in 6.1..8.0 -> basketSellerPointValueTV.setBackgroundResource(
                    R.drawable.seller_header_green_point_bg
                )
                else -> basketSellerPointValueTV.setBackgroundResource(R.drawable.seller_header_dark_green_point_bg)
            }
        else {
            basketSellerPointValueTV.visibility = View.GONE
            basketSellerPointValueTV.background = null
        }
    }

    /**
     * Inflates and adds the seller header: abroad seller info, point badge, name, and official or
     * authorized badge. A tap on the header opens the seller page with the seller's id and
     * nickname, which are null when the seller is null.
     */
    private fun fillSellerName(seller: SellerDTO?) {
        val sellerName = seller?.nickName
        val sellerId = seller?.id
        val sellerPointDefault = seller?.storePoint
        val basketItemSellerLayoutBinding =
            NewBasketItemSellerLayoutBinding.inflate(LayoutInflater.from(binding.root.context))

        val abroadSellerInfo = seller?.abroadSellerInfo
        basketItemSellerLayoutBinding.abroadSellerInfoContainerCL.visibility =
            if (abroadSellerInfo != null) VISIBLE else GONE

        abroadSellerInfo?.let {
            basketItemSellerLayoutBinding.abroadSellerInfoIV
                .load(abroadSellerInfo.iconLink)

            // Starts from the info message, or "" when it is missing, and bolds each word listed
            // in bolds.
            val spannableText = SpannableString.valueOf(abroadSellerInfo.infoContent?.infoMessage ?: "")
            abroadSellerInfo.infoContent?.bolds?.forEach { word ->
                spannableText.bold(ContextManager.context, word)
            }
            basketItemSellerLayoutBinding.abroadSellerDescriptionTV.text = spannableText
        }

        // A null or blank point hides the badge. Otherwise fillSellerGradeArea sets the colour
        // first, and the raw point string is then shown as the text.
        if (sellerPointDefault != null && sellerPointDefault.isNotBlank()) {
            fillSellerGradeArea(
                basketItemSellerLayoutBinding.basketSellerPointValueTV,
                sellerPointDefault.toFloat()
            )
            basketItemSellerLayoutBinding.basketSellerPointValueTV.visibility = View.VISIBLE
            basketItemSellerLayoutBinding.basketSellerPointValueTV.text = sellerPointDefault
        } else {
            basketItemSellerLayoutBinding.basketSellerPointValueTV.visibility = View.GONE
            basketItemSellerLayoutBinding.basketSellerPointValueTV.background = null
        }

        basketItemSellerLayoutBinding.basketItemSellerNameTV.text = sellerName
        val sellerType = seller?.getSellerType()

        // The icon and label are set for every seller type, but their container is visible only
        // for official or authorized sellers.
        basketItemSellerLayoutBinding.officialSellerBadgeCL.visibility =
            if (sellerType == SellerType.OFFICIAL || sellerType == SellerType.AUTHORIZED) View.VISIBLE else View.GONE
        basketItemSellerLayoutBinding.tvSellerTypeIcon.setImageResource(
            if (sellerType == SellerType.OFFICIAL) R.drawable.ic_official_seller
            else R.drawable.ic_authorized_seller
        )
        // Official sellers show the official_seller resource text. Every other type shows the
        // seller's authorizedDealerText.
        basketItemSellerLayoutBinding.tvSellerType.text = if (sellerType == SellerType.OFFICIAL)
            binding.root.context.resString(R.string.official_seller)
        else
            seller?.authorizedDealerText

        basketItemSellerLayoutBinding.root.setOnClickListener {
            onOpenSellerPage(sellerId, sellerName)
        }
        binding.llBasketItem.addView(basketItemSellerLayoutBinding.root)
        // A 2 dp bottom margin is applied after the view is in the container.
        basketItemSellerLayoutBinding.root.setMargins(
            0, getDp2px(0), 0, getDp2px(2)
        )
    }

    /**
     * Shows the item action layout and wires firstItemView to delete or watch with the same
     * arguments the delete button uses.
     */
    private fun fillSwipeLayoutContent(
        basketItemMultiSwipeBinding: BasketItemMultiSwipeBinding, cartItemDTO: CartItemDTO,
        bundleId: Long?, shipmentPaymentOptionId: String?
    ) {
        basketItemMultiSwipeBinding.itemActionLayout.visibility = View.VISIBLE

        basketItemMultiSwipeBinding.firstItemView.setOnClickListener {
            prepareDeleteOrWatchData(
                cartItemDTO, shipmentPaymentOptionId,
                bundleId, cartItemDTO.isAddToWatchListAvailable().not() || cartItemDTO.buyerWatched
            )
        }
    }

    /**
     * Returns the first option flagged as a same-day delivery company, or null.
     */
    private fun getAgtOption(
        cartItemGroupCargoDTO: CartItemGroupCargoDTO
    ): ProductShipmentOptionDTO? {
        cartItemGroupCargoDTO.productShipmentOptions?.forEach { option ->
            if (option.isSameDayDeliveryShipmentCompany) {
                return option
            }
        }
        return null
    }

    /**
     * Skips KTN and same-day options and returns the first remaining one. For example, [KTN, Std,
     * AGT] gives Std.
     */
    private fun getDefaultCargoOption(
        cartItemGroupCargoDTO: CartItemGroupCargoDTO
    ): ProductShipmentOptionDTO? {
        cartItemGroupCargoDTO.productShipmentOptions?.forEach { option ->
            if (option.ktnShipping || option.isSameDayDeliveryShipmentCompany) return@forEach
            return option
        }
        return null
    }

    /**
     * Returns the first option with ktnShipping, or null.
     */
    private fun getKtnOption(
        cartItemGroupCargoDTO: CartItemGroupCargoDTO
    ): ProductShipmentOptionDTO? {
        cartItemGroupCargoDTO.productShipmentOptions?.forEach { option ->
            if (option.ktnShipping) {
                return option
            }
        }
        return null
    }

    private fun getPimsId(cartItemDTO: CartItemDTO): Long? {
        return cartItemDTO.sku?.pimsId
    }

    /**
     * Returns the first selected option, or null when none is selected or the list is null.
     */
    private fun getSelectedOption(cartItemGroupCargoDTO: CartItemGroupCargoDTO): ProductShipmentOptionDTO? {
        cartItemGroupCargoDTO.productShipmentOptions?.forEach { option ->
            if (option.selected) return option
        }
        return null
    }

    /**
     * With no time list, or an empty one, this returns the option's own id, which is null for a
     * null option. Otherwise it returns the id of the first selected slot, or "" when no slot is
     * selected.
     */
    private fun getSelectedShipmentOptionId(productShipmentOptionDTO: ProductShipmentOptionDTO?): String? {
        val agtDTOs = productShipmentOptionDTO?.sameDayDeliveryTimes
        if (agtDTOs.isNullOrEmpty())
            return productShipmentOptionDTO?.shipmentPaymentOptionId

        agtDTOs.forEach { dto ->
            if (dto.selected) {
                return dto.shipmentPaymentOptionId
            }
        }
        return ""
    }

    // Return Value -> defaultOption ShipmentPaymentOptionId OR selected AGT option ShipmentPaymentOptionId
    private fun getShipmentPaymentOptionID(cartItemGroupDTO: CartItemGroupDTO?): String {
        // Example: a selected option with slots [s1, s2 selected] gives s2's id, and a selected
        // option without slots returns its own id at once. The loop continues after a slot match,
        // so a later selected option can overwrite that id. With nothing selected the result is
        // "".
        if (cartItemGroupDTO == null) return ""

        var shipmentPaymentOptionId = ""
        cartItemGroupDTO.productShipmentOptions?.forEach { dto ->
            if (dto.selected) {
                val agtDTOs = dto.sameDayDeliveryTimes
                if (agtDTOs.isNullOrEmpty()) {
                    return dto.shipmentPaymentOptionId.orEmpty()
                }

                agtDTOs.firstOrNull { it.selected }?.let { agtDTO ->
                    shipmentPaymentOptionId = agtDTO.shipmentPaymentOptionId.orEmpty()
                }
            }
        }
        return shipmentPaymentOptionId
    }

    /**
     * Returns null when there is no list, and true or false otherwise. Callers compare the result
     * with == true.
     */
    private fun hasAddressWarning(id: Long?): Boolean? {
        return unavailableProductsForAddress?.contains(id)
    }

    private fun hasAgt(cartItemGroupCargoDTO: CartItemGroupCargoDTO): Boolean {
        return getAgtOption(cartItemGroupCargoDTO) != null
    }

    private fun hasKtn(cartItemGroupCargoDTO: CartItemGroupCargoDTO): Boolean {
        return getKtnOption(cartItemGroupCargoDTO) != null
    }

    /**
     * Watching is offered only for an existing, open item. Callers pass its negation, or
     * buyerWatched, as isDelete.
     */
    private fun CartItemDTO?.isAddToWatchListAvailable(): Boolean {
        return this != null && !this.cartItemClosed
    }

    /**
     * Packs the option id, the total price and the delivery point's city, district and
     * neighborhood ids into a Bundle. Missing ids become 0. isKtnSelectionPageVisibility is set on
     * the client data before the callback runs.
     */
    private fun openKtn(
        totalCombinedPrice: BigDecimal?,
        productShipmentOptionDTO: ProductShipmentOptionDTO?
    ) {
        val data = Bundle()
        data.putSerializable(
            "shipmentPaymentOptionId",
            productShipmentOptionDTO?.shipmentPaymentOptionId
        )
        data.putSerializable("totalCombinedPrice", totalCombinedPrice)
        productShipmentOptionDTO?.selectedDeliveryPointDetailDTO?.let { deliveryPointDTO ->
            data.putLong(
                "cityId",
                deliveryPointDTO.cityId ?: 0

            )
            data.putLong(
                "districtId",
                deliveryPointDTO.districtId ?: 0
            )
            data.putLong(
                "neighborhoodId",
                deliveryPointDTO.neighborhoodId ?: 0
            )
        }
        ClientManager.getClientData().isKtnSelectionPageVisibility = true
        onClickKtnOption(data)
    }

    /**
     * Opens the web view page through the activity with the URL and title under "webViewUrl" and
     * "webViewTitle". The context must be a BaseActivity.
     */
    private fun openWebViewFragment(url: String, title: String) {
        val data = Bundle()
        data.putSerializable("webViewUrl", url)
        data.putSerializable("webViewTitle", title)

        (binding.root.context as BaseActivity).openFragment(
            PageManagerFragment.WEBVIEW,
            Animation.UNDEFINED,
            false,
            data
        )
    }

    /**
     * For each bundle it adds the message header and then the bundle's items.
     */
    private fun prepareBundleProduct(bundleCartItemDTOs: List<BundleCartItemDTO>) {
        bundleCartItemDTOs.forEachIndexed { index, bundleCartItemDTO ->
            fillBundleMessage(bundleCartItemDTO)
            fillBundleProduct(bundleCartItemDTO);
            // This separator check uses the bundle count against the bundle index.
            addSeparatorControl(bundleCartItemDTOs.size, index, true)
        }
    }

    /**
     * Adds and fills a cargo block only when the group has at least one shipment option and the
     * shared flag is still on after the group's items were filled.
     */
    private fun prepareCargo(cartItemGroupDTO: CartItemGroupDTO) {
        cartItemGroupDTO.cartItemGroupCargo?.let { cartItemGroupCargoDTO ->
            if (cartItemGroupCargoDTO.productShipmentOptions?.isNotEmpty() == true) {
                if (isCargoVisible) {
                    val basketItemCargoLayoutBinding = BasketRedesignCargoBinding.inflate(
                        LayoutInflater.from(
                            binding.root.context
                        )
                    )
                    binding.llBasketItem.addView(basketItemCargoLayoutBinding.root)
                    fillCargoAndAgt(
                        basketItemCargoLayoutBinding,
                        cartItemGroupCargoDTO,
                        cartItemGroupDTO.totalCombinedPrice
                    )
                }
            }
        }
    }

    /**
     * Adds at most one cargo hint for the group. For "NONE", or when the flag is off, it clears
     * the pricing flag and adds nothing. "CONDITIONAL" needs a selected option that is neither
     * free nor same-day, and "AGT" needs a selected same-day option. Any other type adds nothing
     * and leaves the flag unchanged.
     */
    private fun prepareCargoPricingInfo(
        item: SellerCartItemGroupDTO?,
        cartItemGroupDTO: CartItemGroupDTO,
        isLastItem: Boolean
    ) {
        if (!isCargoVisible || item?.cargoInfoType == "NONE") {
            isCargoPricingInfoVisible = false
            return
        }

        // Regular and bold OpenSans fonts are loaded from the activity's assets on each call.
        val nonSelectedTypeFace: Typeface = Typeface.createFromAsset(
            (binding.root.context as BaseActivity).assets,
            "font/OpenSans_Regular.ttf"
        )
        val selectedTypeFace: Typeface =
            Typeface.createFromAsset(
                (binding.root.context as BaseActivity).assets,
                "font/OpenSans_Bold.ttf"
            )

        if (item?.cargoInfoType == "CONDITIONAL") {
            cartItemGroupDTO.cartItemGroupCargo?.let {
                it.productShipmentOptions?.forEach { option ->
                    if (option.selected && !option.freeShipping && !option.isSameDayDeliveryShipmentCompany) {
                        isCargoPricingInfoVisible = true
                        val basketItemCargoPricingInfoLayoutBinding =
                            ScpAmountCargoLayoutBinding.inflate(
                                LayoutInflater.from(
                                    binding.root.context
                                )
                            )
                        val amountString =
                            binding.root.context.getString(R.string.scp_cargo_price_amount_highlighted)
                        val textString =
                            binding.root.context.getString(
                                R.string.scp_cargo_price_amount,
                                item.freeCargoRemainingAmount
                            )
                        // Regular covers the whole text. Bold covers a span starting at a fixed
                        // offset and running for the remaining amount's length, so a 6-character
                        // amount gives 20 to 26. A second bold span covers the first
                        // amountString.length characters.
                        val builder = SpannableStringBuilder(textString)
                        builder.setSpan(
                            CustomTypefaceSpan("", nonSelectedTypeFace),
                            0,
                            builder.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        builder.setSpan(
                            CustomTypefaceSpan("", selectedTypeFace),
                            20,
                            20 + (item.freeCargoRemainingAmount?.length ?: 0),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        builder.setSpan(
                            CustomTypefaceSpan("", selectedTypeFace),
                            0,
                            amountString.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        basketItemCargoPricingInfoLayoutBinding.cargoPricingDescriptionTV.text =
                            builder
                        // Opens the seller's listing in the activity, then sends the add-to-basket
                        // analytics event for this seller group.
                        basketItemCargoPricingInfoLayoutBinding.addItemToCartTV.setOnClickListener {
                            ListingHelper.openListingWithSellerId(
                                binding.root.context as BaseActivity,
                                item.seller?.id
                            )
                            sendAddToProductAtBasketEvent(item)
                        }
                        binding.llBasketItem.addView(basketItemCargoPricingInfoLayoutBinding.root)
                        val cargoPricingInfoItemContainerLayoutParam =
                            basketItemCargoPricingInfoLayoutBinding.root.layoutParams as LinearLayout.LayoutParams
                        cargoPricingInfoItemContainerLayoutParam.setMargins(
                            0,
                            Utils.convertDpToPixel(
                                CARGO_INFO_ITEM_PADDING.toFloat(),
                                binding.root.context
                            ).toInt(),
                            0,
                            Utils.convertDpToPixel(
                                CARGO_INFO_ITEM_PADDING.toFloat(),
                                binding.root.context
                            ).toInt()
                        )
                        basketItemCargoPricingInfoLayoutBinding.root.layoutParams =
                            cargoPricingInfoItemContainerLayoutParam
                        return
                    }
                }
            }
        }

        if (item?.cargoInfoType == "AGT") {
            // With no selected same-day option the method returns here, and the pricing flag keeps
            // its earlier value.
            cartItemGroupDTO.cartItemGroupCargo?.productShipmentOptions?.firstOrNull { it.selected && it.isSameDayDeliveryShipmentCompany }
                ?: return
            isCargoPricingInfoVisible = true
            val basketItemAgtCargoPricingInfoLayoutBinding = ScpAgtCargoLayoutBinding.inflate(
                LayoutInflater.from(
                    binding.root.context
                )
            )
            val amountString =
                binding.root.context.getString(R.string.scp_agt_cargo_price_highlighted)
            val textString =
                binding.root.context.getString(R.string.scp_agt_cargo_price)
            val builder = SpannableStringBuilder(textString)
            builder.setSpan(
                CustomTypefaceSpan("", nonSelectedTypeFace),
                0,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Bolds the last amountString.length characters. For example, a 40-character text with
            // a 10-character highlight is bold from 30 to 40.
            builder.setSpan(
                CustomTypefaceSpan("", selectedTypeFace),
                builder.length - amountString.length,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            basketItemAgtCargoPricingInfoLayoutBinding.agtCargoPriceTV.text = builder
            binding.llBasketItem.addView(basketItemAgtCargoPricingInfoLayoutBinding.root)
            val agtCargoPricingInfoItemContainerLayoutParam =
                basketItemAgtCargoPricingInfoLayoutBinding.root.layoutParams as LinearLayout.LayoutParams
            agtCargoPricingInfoItemContainerLayoutParam.setMargins(
                0,
                Utils.convertDpToPixel(CARGO_INFO_ITEM_PADDING.toFloat(), binding.root.context).toInt(),
                0,
                Utils.convertDpToPixel(CARGO_INFO_ITEM_PADDING.toFloat(), binding.root.context).toInt()
            )
            basketItemAgtCargoPricingInfoLayoutBinding.root.layoutParams =
                agtCargoPricingInfoItemContainerLayoutParam
        }
    }

    /**
     * Sends the item, the shipment payment option id and the sku id to the listener, along with
     * whether the item belongs to a bundle.
     */
    private fun prepareDeleteOrWatchData(
        cartItemDTO: CartItemDTO?, shipmentPaymentOptionId: String?,
        bundleId: Long?, isDelete: Boolean
    ) {
        basketItemActionListener.onBasketItemDeleteOrWatchClick(
            cartItemDTO,
            shipmentPaymentOptionId,
            cartItemDTO?.sku?.id,
            bundleId != null, isDelete
        )
    }

    /**
     * Resets both shared flags and then fills each item in the group. isLastItem describes the
     * group's place within the seller, so every item in the group gets the same value.
     */
    private fun prepareProduct(
        cartItemGroupDTO: CartItemGroupDTO, isLastItem: Boolean
    ) {
        isCargoVisible = true
        isCargoPricingInfoVisible = false
        val cartItems = cartItemGroupDTO.cartItems
        if (cartItems != null) {
            for (index in cartItems.indices) {
                val cartItemDTO = cartItems[index]
                fillProduct(
                    cartItemGroupDTO, cartItemDTO, null,
                    cartItems.size, index, isLastItem
                )
            }
        }
    }

    /**
     * For each group, bundles come first, then a separator if plain items follow, then the plain
     * items, a separator when cargo is hidden, the pricing hint and the cargo block. isLastItem is
     * true only for the seller's final group.
     */
    private fun prepareProductInfo(item: SellerCartItemGroupDTO?) {
        item?.cartItemGroups?.let {
            for(index in it.indices) {
                val cartItemGroupDTO = it[index]
                val isLastItem = (index + 1 == it.size)
                cartItemGroupDTO.bundleCartItems?.let { bundles ->
                    if (bundles.isNotEmpty()) {
                        prepareBundleProduct(bundles)

                        if (cartItemGroupDTO.cartItems?.isNotEmpty() == true)
                            addSeparator(
                                BasketProductMarginedSeparatorLayoutBinding.inflate(
                                    LayoutInflater.from(binding.root.context)
                                ).root
                            )
                    }
                }

                cartItemGroupDTO.cartItems?.let { cartItems ->
                    if (cartItems.isNotEmpty())
                        prepareProduct(cartItemGroupDTO, isLastItem)
                }
                // The flag here comes from the items just filled. A group whose cargo block is
                // hidden is followed by a margined separator, unless it is the last group.
                if (!isCargoVisible && index != it.lastIndex) addSeparator(
                    BasketProductMarginedSeparatorLayoutBinding.inflate(
                        LayoutInflater.from(binding.root.context)
                    ).root
                )

                prepareCargoPricingInfo(item, cartItemGroupDTO, isLastItem)

                prepareCargo(cartItemGroupDTO)
                if (isLastItem)
                    addSeparatorControl(it.size, index, false)
            }
        }
    }

    /**
     * Wraps the seller group in an AddToProductAtBasket event and sends it through the
     * application's event sender.
     */
    private fun sendAddToProductAtBasketEvent(item: SellerCartItemGroupDTO) {
        val scpAddToCartEvent = AddToProductAtBasket(item)
        val event = AthenaEventFactory.generateEvent(scpAddToCartEvent)
        (binding.root.context as BaseActivity).n11Application.athena.sendEvent(event)
    }

    /**
     * If the option is already selected, the checkbox is checked and fully disabled with no
     * listener. Otherwise it is unchecked, and a click sends the currently selected id and the new
     * option's id. A KTN option without a delivery point opens the KTN page instead and stays
     * unchecked.
     */
    private fun setCheckboxClickListener(
        cartItemGroupCargoDTO: CartItemGroupCargoDTO,
        newProductShipmentOptionDTO: ProductShipmentOptionDTO?,
        cargoCB: CheckBox,
        totalCombinedPrice: BigDecimal?,
    ) {
        if (newProductShipmentOptionDTO?.selected == true) {
            cargoCB.isChecked = true
            cargoCB.isClickable = false
            cargoCB.isFocusable = false
            cargoCB.isEnabled = false
            cargoCB.setOnClickListener(null)
            return
        }
        cargoCB.isChecked = false
        cargoCB.setOnClickListener {
            if (
                newProductShipmentOptionDTO?.ktnShipping == true &&
                newProductShipmentOptionDTO.selectedDeliveryPointDetailDTO == null
            ) {
                cargoCB.isChecked = false
                openKtn(totalCombinedPrice, newProductShipmentOptionDTO)
                return@setOnClickListener
            }
            basketItemActionListener.onBasketItemCargoCheckClick(
                getSelectedShipmentOptionId(getSelectedOption(cartItemGroupCargoDTO)),
                getSelectedShipmentOptionId(newProductShipmentOptionDTO),
                newProductShipmentOptionDTO?.shipmentCompanyId
            )
        }
    }

    override fun getItemCount(): Int {
        // Zero rows when listData is null.
        return listData?.size ?: 0
    }

    /**
     * Points the shared binding field at the holder's own row layout before filling. The list is
     * cleared and rebuilt in full on each bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        binding = ItemBasketBinding.bind(holder.itemView)
        // listData is non-null whenever the count is above 0, so get does not meet a null list
        // here.
        val item = listData?.get(position)
        // A recycled holder still holds the previous seller's views, so the container is emptied
        // before it is rebuilt.
        binding.llBasketItem.removeAllViews()
        fillSellerName(item?.seller)
        prepareProductInfo(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Also assigns the shared binding, though onBindViewHolder binds it again from the
        // holder's view before any fill method runs.
        binding = ItemBasketBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return BasketViewHolder(binding)
    }

    /**
     * Holds the row layout currently being inflated or bound. Every fill method writes into this
     * field.
     */
    private lateinit var binding: ItemBasketBinding

    /**
     * Keeps only the root view. onBindViewHolder gets the binding again through
     * ItemBasketBinding.bind.
     */
    class BasketViewHolder(binding: ItemBasketBinding) : RecyclerView.ViewHolder(binding.root)

}
