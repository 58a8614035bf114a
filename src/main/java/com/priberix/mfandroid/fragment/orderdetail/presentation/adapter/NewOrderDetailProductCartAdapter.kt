/*
 * Binds a fixed list of order items into product cards in a RecyclerView, one card per item, each
 * showing title, price, attribute chips, image, an optional delivery point and action buttons. The
 * adapter passes its question flag and four callbacks unchanged into the holder's bind for each
 * position, and the holder wires clicks to them, so the hosting screen decides what each click
 * does. RATE and BUY_AGAIN actions drive two dedicated buttons, while the item's action list goes
 * to a nested NewOrderDetailProductActionAdapter. The last card's bottom margin is set to zero.
 */
package com.priberix.mfandroid.fragment.orderdetail.presentation.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemProductCartBinding
import com.priberix.mfandroid.extension.setMargins
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.Action
import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.OrderItem
import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.SkuAttribute
import com.priberix.mfandroid.util.getListingSizeImagePath
import com.priberix.mfandroid.widget.ButtonType
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

/**
 * The list is held by reference and read on each bind. onActionSelected receives the action,
 * product id, item id, active claim id, claim type name, quantity and bundle id, in that order.
 */
class NewOrderDetailProductCartAdapter(
    private val isProductQuestionEnabled: Boolean,
    private val orderItems: List<OrderItem>,
    private val onProductSelected: (Long, Boolean, List<String>) -> Unit,
    private val onBuyAgainSelected: (Long, Long, OrderItem) -> Unit,
    private val onEvaluateSelected: (Long) -> Unit,
    private val onActionSelected: (Action?, Long?, Long?, String?, String?, Int?, String?) -> Unit
) : RecyclerView.Adapter<NewOrderDetailProductCartAdapter.NewOrderDetailProductCartViewHolder>() {

    override fun getItemCount(): Int {
        return orderItems.size
    }

    override fun onBindViewHolder(holder: NewOrderDetailProductCartViewHolder, position: Int) {
        val orderItem = orderItems[position]
        holder.bind(
            isProductQuestionEnabled = isProductQuestionEnabled,
            orderItem = orderItem,
            isLastItem = orderItems.size - 1 == orderItems.indexOf(orderItems[position]),
            onProductSelected = onProductSelected,
            onBuyAgainSelected = onBuyAgainSelected,
            onEvaluateSelected = onEvaluateSelected,
            onActionSelected = onActionSelected
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NewOrderDetailProductCartViewHolder {
        val binding = ItemProductCartBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NewOrderDetailProductCartViewHolder(binding)
    }

    class NewOrderDetailProductCartViewHolder(
        private val binding: ItemProductCartBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured once from the inflated layout, before any bind changes it, so a recycled holder
         * that was zeroed as the last item gets the layout's own margin back.
         */
        private val defaultBottomMargin: Int =
            (binding.layoutSellerGroupProductCart.root.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

        @SuppressLint("SetTextI18n", "ResourceAsColor")
        fun bind(
            isProductQuestionEnabled: Boolean,
            orderItem: OrderItem,
            isLastItem: Boolean,
            onProductSelected: (Long, Boolean, List<String>) -> Unit,
            onBuyAgainSelected: (Long, Long, OrderItem) -> Unit,
            onEvaluateSelected: (Long) -> Unit,
            onActionSelected: (Action?, Long?, Long?, String?, String?, Int?, String?) -> Unit
        ) {
            binding.layoutSellerGroupProductCart.apply {
                // The button row is shown when at least one action has type RATE or BUY_AGAIN, and
                // is hidden when actions is null.
                llButtons.setVisible(orderItem.actions?.any { it?.type == "RATE" || it?.type == "BUY_AGAIN" } == true)
                n11BtnEvaluate.apply {
                    val action = orderItem.actions?.firstOrNull { it?.type == "RATE" }
                    val btnText = action?.name ?: context.getString(R.string.order_detail_product_evaluate)
                    this.setButtonText(btnText)
                    // With no RATE action the button still shows the default text, gets the
                    // disabled style and a white star, and the click listener below is still
                    // attached.
                    if (action == null) {
                        this.setType(ButtonType.DISABLED)
                        this.setIcon(R.drawable.ic_white_star)
                    } else {
                        this.setType(ButtonType.SECONDARY)
                        this.setIcon(R.drawable.ic_n80_star)
                    }
                    setOnClickListener {
                        // A null item id is passed as 0.
                        onEvaluateSelected(orderItem.id ?: 0L)
                    }
                }
                n11BtnBuyAgain.apply {
                    val action = orderItem.actions?.firstOrNull { it?.type == "BUY_AGAIN" }
                    val btnText = action?.name ?: context.getString(R.string.order_detail_product_buy_again)
                    this.setButtonText(btnText)
                    if (action == null) {
                        this.setType(ButtonType.DISABLED)
                        this.setIcon(R.drawable.ic_plus_white)
                    } else {
                        this.setType(ButtonType.SECONDARY)
                        this.setIcon(R.drawable.ic_plus_n80)
                    }
                    setOnClickListener {
                        // Missing product or SKU ids are passed as 0, with the whole item
                        // alongside.
                        onBuyAgainSelected(
                            orderItem.productId ?: 0,
                            orderItem.sku?.id ?: 0,
                            orderItem
                        )
                    }
                }
                // Copied so the removal below leaves orderItem.actions untouched; RATE and
                // BUY_AGAIN entries, if any, stay in this list.
                var actionList: MutableList<Action?>? = orderItem.actions?.toMutableList()
                if (!isProductQuestionEnabled) {
                    actionList?.removeAll { action -> action?.type == "ASK_TO_SELLER" }
                }
                // A new nested adapter is built on every bind, and its callback adds this item's
                // fields to whichever action was tapped.
                rvActions.adapter = NewOrderDetailProductActionAdapter(
                    orderItem.id,
                    actionList
                ) { action ->
                    onActionSelected(
                        action,
                        orderItem.productId,
                        orderItem.id,
                        orderItem.activeClaimId,
                        orderItem.activeClaimTypeName,
                        orderItem.quantity,
                        orderItem.bundleId
                    )
                }
                osTvProduct.text = orderItem.productTitle
                osTvProductPrice.text = orderItem.orderItemAmount
                // Quantity is shown as the first attribute chip
                val productSkuList = mutableListOf<SkuAttribute>()
                // The quantity is formatted into the resource string and always added first, so
                // SKU attributes follow it in their own order.
                productSkuList.add(
                    SkuAttribute(
                        name = String.format(
                            root.context.getString(R.string.order_detail_product_quantity),
                            orderItem.quantity
                        )
                    )
                )
                val skuAttribute = orderItem.sku?.skuAttributes?.toMutableList()
                if (skuAttribute?.isNotEmpty() == true) {
                    productSkuList.addAll(skuAttribute)
                }
                if (productSkuList.isNotEmpty()) {
                    rvProductAttr.setVisible(true)
                    rvProductAttr.adapter = NewOrderDetailProductAttrAdapter(productSkuList)
                    // Flexbox lays the chips left to right and wraps them onto new rows, aligned
                    // to the start.
                    rvProductAttr.layoutManager =
                        FlexboxLayoutManager(root.context).apply {
                            flexWrap = FlexWrap.WRAP
                            flexDirection = FlexDirection.ROW
                            justifyContent = JustifyContent.FLEX_START
                            alignItems = AlignItems.FLEX_START
                        }
                } else {
                    rvProductAttr.setVisible(false)
                }
                clProductDetail.setOnClickListener {
                    // The image list holds one entry, an empty string when the item has no image,
                    // and the second argument is always false.
                    clickProductDetail(orderItem.productId ?: 0, listOf(orderItem.image ?: ""), onProductSelected)
                }
                // The image path is resolved at listing size, and the placeholder logo is shown if
                // loading fails.
                ivProductImage.load(getListingSizeImagePath(orderItem.image ?: "")) {
                    error(R.drawable.ic_logo_placeholder)
                }
                cvImage.setOnClickListener {
                    clickProductDetail(orderItem.productId ?: 0, listOf(orderItem.image ?: ""), onProductSelected)
                }
                // The delivery card is shown or hidden on every bind, so a recycled holder does
                // not keep a previous item's delivery point.
                orderItem.deliveryPointInfo?.let { deliveryPoint ->
                    cvDeliveryPoint.setVisible(true)
                    osTvDeliveryPointTitleInfo.text = deliveryPoint.title
                    osTvDeliveryPointDescInfo.text = deliveryPoint.address
                } ?: run {
                    cvDeliveryPoint.setVisible(false)
                }
                // Only the last card loses its bottom margin; every other card gets the margin
                // captured at creation.
                if (isLastItem) {
                    root.setMargins(bottom = 0)
                } else {
                    root.setMargins(bottom = defaultBottomMargin)
                }
            }
        }

        /**
         * Shared by the product detail area and the image card, so both clicks send the same
         * arguments.
         */
        private fun clickProductDetail(
            productId: Long,
            imagePathList: List<String>,
            onProductSelected: (Long, Boolean, List<String>) -> Unit
        ) {
            onProductSelected.invoke(
                productId,
                false,
                imagePathList
            )
        }
    }
}
