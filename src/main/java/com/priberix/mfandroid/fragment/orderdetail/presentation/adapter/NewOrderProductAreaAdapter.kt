/*
 * Shows an order's items grouped by seller in a RecyclerView, one row per seller group, with each
 * row holding a nested product list adapter. The callbacks given to the constructor flow through
 * onBindViewHolder into bind, and from there into NewOrderDetailProductDetailAdapter. Some of them
 * gain the group's sellerId and nickName along the way. The list orderItemSellerGroup is the
 * adapter's only state. changeView and changeViewByEvent swap one element for a copy and notify
 * that row, so the follow button is drawn again from the new values.
 */
package com.priberix.mfandroid.fragment.orderdetail.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemNewOrderProductBinding
import com.priberix.mfandroid.extension.truncateText
import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.Action
import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.OrderItem
import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.OrderItemSellerGroup
import com.priberix.mfandroid.mdomains.dto.couponcenter.FollowWinCouponDTO

/**
 * Every callback is stored unchanged and handed to each row on bind. onBuyAgainSelected and
 * onActionSelected take seller fields that the row adds itself, because the nested product
 * adapter's versions of these callbacks do not carry them.
 */
class NewOrderProductAreaAdapter(
    val orderItemSellerGroup: MutableList<OrderItemSellerGroup>,
    private val onInvoiceSelected: (
        Boolean?,
        String?,
        Long?,
        Long?,
    ) -> Unit,
    private val onFollowStoreSelected: (
        Int?,
        Boolean,
        Long?,
    ) -> Unit,
    private val onProductSelected: (
        Long,
        Boolean,
        List<String?>,
    ) -> Unit,
    private val onProductCargoNoSelected: (
        String?,
    ) -> Unit,
    private val onProductCargoFollowUrl: (
        String?,
    ) -> Unit,
    private val onReturnCodeCopySelected: (
        String?,
    ) -> Unit,
    private val onReturnCodeWithInfoCopySelected: (
        String?,
    ) -> Unit,
    private val onReturnCodeRequestCopySelected: (
        String?,
    ) -> Unit,
    private val onReturnCargoRequestSelected: (
        orderId: Long?,
        orderItemId: Long?,
        billingPeriod: String?,
        refundAmount: Int?,
    ) -> Unit,
    private val onBuyAgainSelected: (
        orderId: Long,
        orderItemId: Long,
        sellerId: Long?,
        sellerName: String?,
        item: OrderItem?,
    ) -> Unit,
    private val onEvaluateSelected: (
        Long,
    ) -> Unit,
    private val onActionSelected: (
        Action,
        Long?,
        Long?,
        String?,
        String?,
        Int?,
        String?,
        sellerId: Long?,
    ) -> Unit,
    private val onSellerSelected: (
        nickname: String,
        sellerId: Long?,
    ) -> Unit,
) : RecyclerView.Adapter<NewOrderProductAreaAdapter.OrderProductAreaAdapterViewHolder>() {
    // Holds one inflated seller row and rewires all of its listeners and its nested adapter on
    // every bind. A recycled holder therefore only ever reports the group it currently shows.
    class OrderProductAreaAdapterViewHolder(private val binding: ItemNewOrderProductBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Sets every styled property in both branches, so a recycled row never keeps the look of a
         * different follow state. For example, not followed with a coupon present and issued false
         * gives the filled button, white text and the follow-and-win label. Once issued is true,
         * the same case falls back to the plain follow label.
         */
        private fun setFollowArea(
            sellerCoupon: FollowWinCouponDTO?,
            isFollowedSeller: Boolean,
            isFollowWinCouponIssued: Boolean,
            binding: ItemNewOrderProductBinding,
        ) {
            binding.layoutOrderStoreFollowInvoiceArea.apply {
                // The follow indicator image is shown only for a followed seller and is removed
                // from layout otherwise.
                imgFollowSeller.visibility = if (isFollowedSeller) View.VISIBLE else View.GONE
                if (isFollowedSeller) {
                    btnFollowStore.setBackgroundResource(R.drawable.bg_border_1dp_n80_r6_ripple)
                    txtFollowSeller.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.N80,
                        ),
                    )
                    txtFollowSeller.text =
                        binding.root.context.getString(R.string.unfollow_seller_button)
                } else {
                    btnFollowStore.setBackgroundResource(R.drawable.bg_n80_r6)
                    txtFollowSeller.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.white,
                        ),
                    )
                    // The "follow and win" label is shown only while the seller's coupon is still unclaimed
                    txtFollowSeller.text =
                        if (sellerCoupon != null && !isFollowWinCouponIssued) {
                            binding.root.context.getString(R.string.follow_seller_win_button)
                        } else {
                            binding.root.context.getString(R.string.follow_seller_button)
                        }
                }
            }
        }

        /**
         * Runs on every bind, including the rebind caused by notifyItemChanged from changeView or
         * changeViewByEvent. That makes it the single place where the header and the product list
         * are refreshed from the group.
         */
        fun bind(
            orderItemSellerGroup: OrderItemSellerGroup,
            onInvoiceSelected: (
                Boolean?,
                String?,
                Long?,
                Long?,
            ) -> Unit,
            onFollowStoreSelected: (
                Int?,
                Boolean,
                Long?,
            ) -> Unit,
            onProductSelected: (
                Long,
                Boolean,
                List<String?>,
            ) -> Unit,
            onProductCargoNoSelected: (
                String?,
            ) -> Unit,
            onProductCargoFollowUrl: (
                String?,
            ) -> Unit,
            onReturnCodeCopySelected: (
                String?,
            ) -> Unit,
            onReturnCodeWithInfoCopySelected: (
                String?,
            ) -> Unit,
            onReturnCodeRequestCopySelected: (
                String?,
            ) -> Unit,
            onReturnCargoRequestSelected: (
                orderId: Long?,
                orderItemId: Long?,
                billingPeriod: String?,
                refundAmount: Int?,
            ) -> Unit,
            onBuyAgainSelected: (
                orderId: Long,
                orderItemId: Long,
                sellerId: Long?,
                sellerName: String?,
                item: OrderItem?,
            ) -> Unit,
            onEvaluateSelected: (
                Long,
            ) -> Unit,
            onActionSelected: (
                Action,
                Long?,
                Long?,
                String?,
                String?,
                Int?,
                String?,
                sellerId: Long?,
            ) -> Unit,
            onSellerSelected: (
                nickname: String,
                sellerId: Long?,
            ) -> Unit,
        ) {
            binding.layoutOrderStoreFollowInvoiceArea.apply {
                // A null nickname becomes an empty string, and the header shows at most 18
                // characters through truncateText. The click callback still receives the full,
                // untruncated name.
                this.osTvStoreName.text = orderItemSellerGroup.nickName.orEmpty().truncateText(18)
                osTvStoreName.setOnClickListener {
                    onSellerSelected(orderItemSellerGroup.nickName.orEmpty(), orderItemSellerGroup.sellerId)
                }
                setFollowArea(
                    orderItemSellerGroup.sellerCoupon,
                    orderItemSellerGroup.sellerFollowed,
                    orderItemSellerGroup.followWinCouponIssued,
                    binding,
                )

                // The product and item ids come from the first item of the first item group only.
                // Each is null when either list is null or empty.
                clShowInvoice.setOnClickListener {
                    onInvoiceSelected(
                        orderItemSellerGroup.managedSellerEInvoiceAvailable,
                        orderItemSellerGroup.sellerEInvoiceLink,
                        orderItemSellerGroup.orderItemGroups?.firstOrNull()?.orderItemList?.firstOrNull()?.productId,
                        orderItemSellerGroup.orderItemGroups?.firstOrNull()?.orderItemList?.firstOrNull()?.id,
                    )
                }
                // absoluteAdapterPosition is read when the button is clicked, not when the row is
                // bound. sellerFollowed, however, is the value captured at bind time, which is the
                // state the next changeView will toggle.
                btnFollowStore.setOnClickListener {
                    onFollowStoreSelected(
                        absoluteAdapterPosition,
                        orderItemSellerGroup.sellerFollowed,
                        orderItemSellerGroup.sellerId,
                    )
                }
            }

            // When orderItemGroups is null, the product list adapter is cleared, so a recycled
            // holder does not keep the product list of the group it showed before.
            if (orderItemSellerGroup.orderItemGroups != null) {
                // A new nested adapter is built on every bind, so the product list always matches
                // this group. Most lambdas only forward their arguments. onBuyAgainSelected adds
                // sellerId and nickName, which can be null because no orEmpty is applied here, and
                // onActionSelected adds sellerId as its last argument.
                binding.rvProducts.adapter =
                    NewOrderDetailProductDetailAdapter(
                        orderItemSellerGroup.isProductQuestionEnabled,
                        orderItemSellerGroup.orderItemGroups,
                        onProductSelected = { orderId, isEligibleForPR, orderItemImages ->
                            onProductSelected(orderId, isEligibleForPR, orderItemImages)
                        },
                        onProductCargoNoSelected = {
                            onProductCargoNoSelected(it)
                        },
                        onProductCargoFollowUrl = {
                            onProductCargoFollowUrl(it)
                        },
                        onReturnCodeCopySelected = { orderNo ->
                            onReturnCodeCopySelected(orderNo)
                        },
                        onReturnCodeWithInfoCopySelected = { returnCodeWithInfo ->
                            onReturnCodeWithInfoCopySelected(returnCodeWithInfo)
                        },
                        onReturnCodeRequestCopySelected = { returnCodeRequest ->
                            onReturnCodeRequestCopySelected(returnCodeRequest)
                        },
                        onReturnCargoRequestSelected = { orderId, orderItemId, billingPeriod, refundAmount ->
                            onReturnCargoRequestSelected(
                                orderId,
                                orderItemId,
                                billingPeriod,
                                refundAmount,
                            )
                        },
                        onBuyAgainSelected = { orderId, orderItemId, item ->
                            onBuyAgainSelected(
                                orderId,
                                orderItemId,
                                orderItemSellerGroup.sellerId,
                                orderItemSellerGroup.nickName,
                                item,
                            )
                        },
                        onEvaluateSelected = {
                            onEvaluateSelected(it)
                        },
                        onActionSelected = { action, orderNo, orderId, stapledInvoice, supplier, refundableAmount, billingPeriod ->
                            onActionSelected(
                                action,
                                orderNo,
                                orderId,
                                stapledInvoice,
                                supplier,
                                refundableAmount,
                                billingPeriod,
                                orderItemSellerGroup.sellerId,
                            )
                        },
                    )
            } else {
                // Leaves the nested RecyclerView with no adapter, so it shows no product rows for
                // this group.
                binding.rvProducts.adapter = null
            }
        }
    }

    // Toggles the follow state at the given index. Example: followed false with issued false
    // becomes followed true with issued true. Followed true with issued false becomes followed
    // false with issued still false. An index outside the list throws instead of being ignored.
    fun changeView(position: Int) {
        val group = orderItemSellerGroup[position]
        // Following a seller marks the follow-win coupon as issued; unfollowing keeps the current state
        val newGroup = group.copy(
            sellerFollowed = !group.sellerFollowed,
            followWinCouponIssued = if (group.sellerFollowed) group.followWinCouponIssued else true,
        )
        // The copy replaces the element in the list before notifying, so the rebind reads the new
        // values from the list.
        orderItemSellerGroup[position] = newGroup
        // The payload is passed along, but only the two-argument onBindViewHolder is overridden.
        // RecyclerView's default payload overload delegates to it, so the whole row is rebound.
        notifyItemChanged(position, newGroup)
    }

    // Sets the follow state to given values instead of toggling. A null coupon flag keeps the
    // current one: for example, passing true and null on a group with issued false gives followed
    // true and issued false. This differs from changeView, which would set issued to true.
    fun changeViewByEvent(
        position: Int,
        isFollowedSeller: Boolean,
        isFollowWinCouponIssued: Boolean?,
    ) {
        val group = orderItemSellerGroup[position]
        val newGroup = group.copy(
            sellerFollowed = isFollowedSeller,
            followWinCouponIssued = isFollowWinCouponIssued ?: group.followWinCouponIssued,
        )
        orderItemSellerGroup[position] = newGroup
        notifyItemChanged(position, newGroup)
    }

    // The count follows the live list size, so adding or removing elements in orderItemSellerGroup
    // needs a matching notify call from whoever changes it.
    override fun getItemCount(): Int {
        return orderItemSellerGroup.size
    }

    override fun onBindViewHolder(
        holder: OrderProductAreaAdapterViewHolder,
        position: Int,
    ) {
        // Passes the group at this position together with all constructor callbacks. bind captures
        // them again for every row, so rows have no other route to the callbacks.
        holder.bind(
            orderItemSellerGroup[position],
            onInvoiceSelected,
            onFollowStoreSelected,
            onProductSelected,
            onProductCargoNoSelected,
            onProductCargoFollowUrl,
            onReturnCodeCopySelected,
            onReturnCodeWithInfoCopySelected,
            onReturnCodeRequestCopySelected,
            onReturnCargoRequestSelected,
            onBuyAgainSelected,
            onEvaluateSelected,
            onActionSelected,
            onSellerSelected,
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): OrderProductAreaAdapterViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        // Passing the parent still lets the layout params of the item root be applied.
        val binding = ItemNewOrderProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return OrderProductAreaAdapterViewHolder(binding)
    }
}
