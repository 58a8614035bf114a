/*
 * Shows one card per order item group in a RecyclerView. Each card has a status progress bar, a
 * nested list of the group's items, and an information panel picked by the group's scenario type
 * string. The adapter only stores the group list and the callbacks. onBindViewHolder hands one
 * group and every callback to the holder's bind, which forwards the item-level callbacks to
 * NewOrderDetailProductCartAdapter and attaches the rest to panel buttons. Because holders are
 * reused, bind first puts the card background and shared views back to their default state, then
 * lets one scenario branch fill its own views.
 */
package com.priberix.mfandroid.fragment.orderdetail.presentation.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemOrderDetailProductBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.Action
import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.ClaimInformation
import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.GeneralInformation
import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.OrderItem
import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.OrderItemGroup
import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.RejectInformation
import com.priberix.mfandroid.widget.CustomTypefaceSpan

/**
 * Holds the groups and every click callback for its whole lifetime. It calls none of the callbacks
 * itself and only passes them on to each holder's bind.
 */
class NewOrderDetailProductDetailAdapter(
    private val isProductQuestionEnabled: Boolean,
    private val orderItemGroups: List<OrderItemGroup>,
    private val onProductSelected: (
        productId: Long,
        isCombineProduct: Boolean,
        orderActions: List<String?>
    ) -> Unit,
    private val onProductCargoNoSelected: (String?) -> Unit,
    private val onProductCargoFollowUrl: (String?) -> Unit,
    private val onReturnCodeCopySelected: (String?) -> Unit,
    private val onReturnCodeWithInfoCopySelected: (String?) -> Unit,
    private val onReturnCodeRequestCopySelected: (String?) -> Unit,
    private val onReturnCargoRequestSelected: (
        productId: Long?,
        sellerId: Long?,
        subOrderId: String?,
        quantity: Int?
    ) -> Unit,

    private val onBuyAgainSelected: (
        productId: Long,
        sellerId: Long,
        orderItem: OrderItem
    ) -> Unit,
    private val onEvaluateSelected: (Long) -> Unit,
    private val onActionSelected: (
        action: Action,
        productId: Long?,
        sellerId: Long?,
        title: String?,
        shopName: String?,
        quantity: Int?,
        subOrderId: String?
    ) -> Unit
) : RecyclerView.Adapter<NewOrderDetailProductDetailAdapter.NewOrderDetailProductDetailViewHolder>() {

    /**
     * One row per group, so an empty list shows no rows at all.
     */
    override fun getItemCount(): Int = orderItemGroups.size

    override fun onBindViewHolder(
        holder: NewOrderDetailProductDetailViewHolder,
        position: Int
    ) {
        // Every group field is read from the same position, so the holder gets the group both
        // whole and split into its claim, general, reject and scenario parts. isLastItem compares
        // size - 1 with the index that indexOf finds for this group. With three groups, position 2
        // gives 2 == 2 and bind hides the bottom divider, while positions 0 and 1 keep it.
        holder.bind(
            isProductQuestionEnabled = isProductQuestionEnabled,
            claimInformation = orderItemGroups[position].claimInformation,
            generalInformation = orderItemGroups[position].generalInformation,
            orderItemGroup = orderItemGroups[position],
            rejectInformation = orderItemGroups[position].rejectInformation,
            scenarioInfoType = orderItemGroups[position].scenarioInfoType,
            isLastItem = orderItemGroups.size - 1 == orderItemGroups.indexOf(orderItemGroups[position]),
            onProductSelected = onProductSelected,
            onProductCargoNoSelected = onProductCargoNoSelected,
            onProductCargoFollowUrl = onProductCargoFollowUrl,
            onReturnCodeCopySelected = onReturnCodeCopySelected,
            onReturnCodeWithInfoCopySelected = onReturnCodeWithInfoCopySelected,
            onReturnCodeRequestCopySelected = onReturnCodeRequestCopySelected,
            onReturnCargoRequestSelected = onReturnCargoRequestSelected,
            onBuyAgainSelected = onBuyAgainSelected,
            onEvaluateSelected = onEvaluateSelected,
            onActionSelected = onActionSelected
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NewOrderDetailProductDetailViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view itself. The parent is
        // passed only so the item root's layout params are resolved against it.
        val binding = ItemOrderDetailProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NewOrderDetailProductDetailViewHolder(binding)
    }

    /**
     * Keeps the row binding. The same holder is bound again to other groups as the list scrolls,
     * so bind has to reset anything a previous group changed.
     */
    class NewOrderDetailProductDetailViewHolder(
        private val binding: ItemOrderDetailProductBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Read once at construction, before any bind, so it holds the layout's own card colour.
         * The REJECT branch tints the card, and every later bind puts this colour back.
         */
        private val defaultCardBackground =
            binding.layoutSellerGroupInformation.cardView.cardBackgroundColor

        /**
         * Fills the row for one group in a fixed order: progress status, nested item list,
         * scenario panel, then the divider. Parameter names inside these function types are only
         * labels, since values are passed by position. For example, the cart request callback
         * receives an item's productId, id, activeClaimId and quantity in that order.
         */
        @SuppressLint("SetTextI18n", "ResourceAsColor")
        fun bind(
            isProductQuestionEnabled: Boolean,
            claimInformation: ClaimInformation?,
            generalInformation: GeneralInformation?,
            orderItemGroup: OrderItemGroup,
            rejectInformation: RejectInformation?,
            scenarioInfoType: String?,
            isLastItem: Boolean,
            onProductSelected: (
                productId: Long,
                isCombineProduct: Boolean,
                orderActions: List<String?>
            ) -> Unit,
            onProductCargoNoSelected: (String?) -> Unit,
            onProductCargoFollowUrl: (String?) -> Unit,
            onReturnCodeCopySelected: (String?) -> Unit,
            onReturnCodeWithInfoCopySelected: (String?) -> Unit,
            onReturnCodeRequestCopySelected: (String?) -> Unit,
            onReturnCargoRequestSelected: (
                productId: Long?,
                productItemId: Long?,
                activeClaimId: String?,
                quantity: Int?
            ) -> Unit,
            onBuyAgainSelected: (
                productId: Long,
                sellerId: Long,
                orderItem: OrderItem
            ) -> Unit,
            onEvaluateSelected: (Long) -> Unit,
            onActionSelected: (
                action: Action,
                productId: Long?,
                sellerId: Long?,
                title: String?,
                shopName: String?,
                quantity: Int?,
                subOrderId: String?
            ) -> Unit
        ) {
            // The progress bar takes the group's current location and steps, and either may be
            // null when the group has no progressBar.
            binding.sellerGroup.setStatus(
                activePoint = orderItemGroup.progressBar?.currentLocation,
                steps = orderItemGroup.progressBar?.steps,
                status = if (scenarioInfoType == "RETURNDENIED") {
                    // For a denied return, the status line shows the claim's bold message part
                    // instead of the group status.
                    claimInformation?.extraInfoMessageBoldPart
                } else {
                    orderItemGroup.status
                },
                icon = orderItemGroup.icon
            )

            // A new cart adapter is created on every bind, so the nested list shows only the
            // current group's orderItemList and none of a previous group's rows. The product,
            // buy-again and evaluate callbacks are wrapped and passed straight through.
            binding.rvProductCart.adapter = NewOrderDetailProductCartAdapter(
                isProductQuestionEnabled = isProductQuestionEnabled,
                orderItems = orderItemGroup.orderItemList,
                onProductSelected = { productId, isCombineProduct, imagePathList ->
                    onProductSelected(productId, isCombineProduct, imagePathList)
                },
                onBuyAgainSelected = { productId, sellerId, orderItem ->
                    onBuyAgainSelected(productId, sellerId, orderItem)
                },
                onEvaluateSelected = { productId ->
                    onEvaluateSelected(productId)
                },
                onActionSelected = { action, productId, sellerId, title, shopName, quantity, addressId ->
                    // The cart rows hand on an action from a list that may hold nulls; a row
                    // without one has nothing to run.
                    if (action != null) onActionSelected(
                        action,
                        productId,
                        sellerId,
                        title,
                        shopName,
                        quantity,
                        addressId
                    )
                }
            )

            binding.layoutSellerGroupInformation.apply {
                // Each scenario fills only its own views and turns on only its own containers. Any
                // scenario string not listed here leaves the panel's containers as the layout or
                // an earlier bind left them.
                root.setVisible(true)
                // Undoes a REJECT tint that an earlier bind of this holder may have left on the
                // card.
                cardView.setCardBackgroundColor(defaultCardBackground)
                // REJECT hides the hyphen and the description view, so they are shown again here
                // and every other scenario starts with them visible.
                osTvTitleHyphen.setVisible(true)
                osTvDescInfo.setVisible(true)
                // Inside a matched branch, a null information object skips all of that branch's
                // views. The exception is REJECT, which then hides the whole panel.
                when (scenarioInfoType) {
                    "ACCEPTED" -> {
                        generalInformation?.let {

                            // The quantity is formatted into the
                            // order_detail_product_info_area_quantity string resource, so that
                            // resource needs one format placeholder for it.
                            ivIcon.load(it.icon ?: "")
                            osTvTitleInfo.text = it.shipmentInfo
                            osTvTitleInfo.contentDescription = "Kargo Firması"
                            osTvDescInfo.text = String.format(
                                osTvDescInfo.context.getString(R.string.order_detail_product_info_area_quantity),
                                it.quantity
                            )
                            osTvDescInfo.contentDescription = "Kargo Ürün Sayısı"
                            osTvEstimatedShippingTitle.text = it.deliveryTimeInfoText
                            osTvEstimatedShippingDesc.text = it.deliveryTimeInfoDate
                            clEstimatedShipping.setVisible(true)
                            clTitle.setVisible(true)
                        }
                    }
                    "SHIPPING" -> {
                        // SHIPPING repeats the ACCEPTED views and adds the tracking number row
                        // with its copy and follow buttons.
                        generalInformation?.let {
                            ivIcon.load(it.icon)
                            osTvTitleInfo.text = it.shipmentInfo
                            osTvTitleInfo.contentDescription = "Kargo Firması"
                            osTvDescInfo.text = String.format(
                                osTvDescInfo.context.getString(R.string.order_detail_product_info_area_quantity),
                                it.quantity
                            )
                            osTvDescInfo.contentDescription = "Kargo Ürün Sayısı"
                            osTvEstimatedShippingTitle.text = it.deliveryTimeInfoText
                            osTvEstimatedShippingDesc.text = it.deliveryTimeInfoDate
                            clEstimatedShipping.setVisible(true)
                            clTitle.setVisible(true)

                            clCargoDesc.setVisible(true)
                            osTvCargoDesc.text = it.trackingNo

                            // The listeners read trackingNo and trackingUrl from
                            // generalInformation when clicked, and hand them to the callbacks
                            // without a null check.
                            ivCargoNumberCopy.setOnClickListener {
                                onProductCargoNoSelected(generalInformation.trackingNo)
                            }

                            n11BtnCargoFollow.setOnClickListener {
                                onProductCargoFollowUrl(generalInformation.trackingUrl)
                            }
                        }
                    }
                    "PRERETURN" -> {
                        // PRERETURN shows the return campaign code and its expiry date. The code
                        // is copied through onReturnCodeCopySelected.
                        claimInformation?.let {
                            ivIcon.load(it.icon)
                            osTvTitleInfo.text = it.shipmentInfo
                            osTvTitleInfo.contentDescription = "Kargo Firması"
                            osTvDescInfo.text = String.format(
                                osTvDescInfo.context.getString(R.string.order_detail_product_info_area_quantity),
                                it.quantity
                            )
                            osTvDescInfo.contentDescription = "Kargo Ürün Sayısı"
                            osTvReturnDescInfo.text = it.campaignCode
                            osTvCodeValidityDescInfo.text = it.campaignCodeExpireDate

                            ivReturnCargoNumberCopy.setOnClickListener {
                                onReturnCodeCopySelected(claimInformation.campaignCode)
                            }

                            clTitle.setVisible(true)
                            clReturn.setVisible(true)
                        }
                    }

                    "ONTHEDOOR" -> {
                        // ONTHEDOOR uses the PRERETURN panel without the return title, copies the
                        // code through onReturnCodeWithInfoCopySelected, and adds the door
                        // delivery details.
                        claimInformation?.let {
                            ivIcon.load(it.icon)
                            osTvTitleInfo.text = it.shipmentInfo
                            osTvTitleInfo.contentDescription = "Kargo Firması"
                            osTvDescInfo.text = String.format(
                                osTvDescInfo.context.getString(R.string.order_detail_product_info_area_quantity),
                                it.quantity
                            )
                            osTvDescInfo.contentDescription = "Kargo Ürün Sayısı"
                            osTvReturnTitle.setVisible(false)
                            osTvReturnDescInfo.text = it.campaignCode
                            osTvCodeValidityDescInfo.text = it.campaignCodeExpireDate

                            ivReturnCargoNumberCopy.setOnClickListener {
                                onReturnCodeWithInfoCopySelected(claimInformation.campaignCode)
                            }

                            // returnInfo, typeDetail and detailList may each be null. The nested
                            // list's visibility is only set when detailList itself is present, so
                            // a null at any level leaves it as an earlier bind set it.
                            claimInformation.returnInfo?.let { returnInfo ->
                                returnInfo.typeDetail?.let { typeDetail ->
                                    typeDetail.detailList?.let { detailList ->
                                        if (detailList.isNotEmpty()) {
                                            // The new adapter gets a mutable copy of the detail
                                            // list rather than the claim's own list.
                                            rvDoorDeliveryInfo.setVisible(true)
                                            rvDoorDeliveryInfo.adapter =
                                                NewOrderDetailDoorDeliveryInfoAdapter(
                                                    actions = detailList.toMutableList()
                                                )
                                        } else {
                                            // An empty detail list hides the nested list, so no
                                            // blank area is left.
                                            rvDoorDeliveryInfo.setVisible(false)
                                        }
                                    }
                                }
                            }

                            dividerReturn.setVisible(true)
                            clDoorDelivery.setVisible(true)
                            clTitle.setVisible(true)
                            clReturn.setVisible(true)
                        }
                    }

                    "COMPLETERETURN" -> {
                        // COMPLETERETURN shows the return cargo code with a copy button, and a
                        // button that starts the cargo request.
                        claimInformation?.let {
                            ivIcon.load(it.icon)
                            osTvReturnCargoCodeInfo.text = it.returnText
                            osTvReturnCargoCodeDesc.text = it.campaignCode

                            ivReturnCargoCodeCopy.setOnClickListener {
                                onReturnCodeRequestCopySelected(claimInformation.campaignCode)
                            }

                            // Only the group's first item is sent through the request callback.
                            // first() throws on an empty orderItemList, so a group in this
                            // scenario needs at least one item.
                            n11BtnCompleteReq.setOnClickListener {
                                orderItemGroup.orderItemList.first().apply {
                                    onReturnCargoRequestSelected(
                                        this.productId,
                                        this.id,
                                        this.activeClaimId,
                                        this.quantity
                                    )
                                }
                            }

                            // Only the cargo code container is turned on, so the title and return
                            // containers stay as the layout or an earlier bind left them.
                            clReturnCargoCode.setVisible(true)
                        }
                    }

                    "RETURNDENIED" -> {
                        // RETURNDENIED shows only the extra info message, because its bold part
                        // was already used as the status line above.
                        claimInformation?.let {
                            ivIcon.load(it.icon)
                            osTvExtraditionRequestInfo.text = it.extraInfoMessage
                            osTvExtraditionRequestInfo.setVisible(true)
                        }
                    }

                    "EMPTY" -> {
                        // EMPTY hides the whole panel, and the next bind of this holder shows it
                        // again.
                        root.setVisible(false)
                    }

                    "WAITINGAPPROVED" -> {
                        // WAITINGAPPROVED shows the return text with its bold part set in the bold
                        // OpenSans font loaded from the assets.
                        claimInformation?.let {
                            ivIcon.load(it.icon)

                            val text = it.returnText
                            val boldText = it.returnTextBoldPart

                            val spannableString = SpannableStringBuilder(text)
                            // indexOfBoldText is null when text is null, and -1 when boldText is
                            // not found in text, in which case the span is skipped. For the text
                            // "Return approved today" and the bold part "approved", the index is 7
                            // and the span covers characters 7 to 15.
                            val indexOfBoldText = text?.indexOf(boldText ?: "")

                            // A new Typeface is created from the assets each time this branch
                            // binds a row.
                            val customTypefaceSpan = CustomTypefaceSpan(
                                "",
                                Typeface.createFromAsset(
                                    ivIcon.context.assets,
                                    "font/OpenSans_Bold.ttf"
                                )
                            )

                            // Bold the highlighted part of the return text
                            if ((indexOfBoldText ?: 0) >= 0) spannableString.setSpan(
                                customTypefaceSpan,
                                text?.indexOf(boldText ?: "") ?: 0,
                                indexOfBoldText?.let { index -> (boldText?.length ?: 0) + index } ?: 0,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            // The builder is set as the text directly so that the bold span is
                            // kept.
                            osTvExtraditionRequestInfo.text = spannableString
                            osTvExtraditionRequestInfo.setVisible(true)
                        }
                    }

                    "NOTSHIPPED" -> {
                        // NOTSHIPPED shows the ACCEPTED views plus an explanation line taken from
                        // extraInfoMessage.
                        generalInformation?.let {
                            ivIcon.load(it.icon)
                            osTvTitleInfo.text = it.shipmentInfo
                            osTvTitleInfo.contentDescription = "Kargo Firması"
                            osTvDescInfo.text = String.format(
                                osTvDescInfo.context.getString(R.string.order_detail_product_info_area_quantity),
                                it.quantity
                            )
                            osTvDescInfo.contentDescription = "Kargo Ürün Sayısı"
                            osTvEstimatedShippingTitle.text = it.deliveryTimeInfoText
                            osTvEstimatedShippingDesc.text = it.deliveryTimeInfoDate
                            osTvExplanation.text = it.extraInfoMessage

                            clEstimatedShipping.setVisible(true)
                            clTitle.setVisible(true)
                            osTvExplanation.setVisible(true)
                        }
                    }

                    "REJECT" -> {
                        // REJECT loads a local warning drawable instead of a URL, tints the card,
                        // and shows the reject title, description and date.
                        rejectInformation?.let {
                            ivIcon.load(R.drawable.ic_warning_error50)

                            cardView.setCardBackgroundColor(
                                ContextCompat.getColor(
                                    root.context,
                                    R.color.Error05
                                )
                            )

                            osTvTitleInfo.text = it.title
                            osTvTitleInfo.contentDescription = "Red Sebebi"
                            osTvExplanationDesc.text = it.description
                            osTvExplanationDate.text = it.date

                            // These two views are turned back on at the start of every bind, so
                            // hiding them here affects only this group.
                            osTvTitleHyphen.setVisible(false)
                            osTvDescInfo.setVisible(false)

                            clTitle.setVisible(true)
                            clExplanation.setVisible(true)
                        } ?: root.setVisible(false)
                    }
                }
            }
            // Every row except the last gets a divider below it.
            binding.lastItemDivider.setVisible(!isLastItem)
        }
    }
}
