/*
 * Feeds a RecyclerView a list in which each item is either a coupon or an empty-state entry.
 * getItemViewType maps the item's class to an id, onCreateViewHolder inflates the layout for that
 * id, and onBindViewHolder passes the item to the holder it built. Only coupon holders receive the
 * click callbacks, and ListAdapter compares list updates using CouponDiffUtil.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.couponlist.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.priberix.mfandroid.databinding.BenefitCartCouponRowBinding
import com.priberix.mfandroid.databinding.LayoutEmptyCouponBinding
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto.BenefitCouponEmptyViewModel
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto.BenefitCouponItemModel
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto.BenefitCouponListItemModel

/**
 * onItemClick gets the clicked view along with the coupon, while onDisabledItemClick gets only the
 * coupon. Both are given to each coupon holder.
 */
class BenefitCouponListAdapter(
    private val onItemClick: (View,BenefitCouponItemModel) -> Unit,
    private val onDisabledItemClick: (BenefitCouponItemModel) -> Unit,
) : ListAdapter<BenefitCouponListItemModel, RecyclerView.ViewHolder>(CouponDiffUtil) {

    enum class ItemType(val id: Int) {
        COUPON(ITEM_TYPE_ID_COUPON),
        EMPTY_VIEW(ITEM_TYPE_ID_EMPTY_VIEW)
    }

    /**
     * There is no else branch, so this compiles only because these two classes cover every list
     * item. For example, an empty-state entry yields id 2.
     */
    override fun getItemViewType(position: Int) =
        when (getItem(position)) {
            is BenefitCouponItemModel -> ItemType.COUPON.id
            is BenefitCouponEmptyViewModel -> ItemType.EMPTY_VIEW.id
        }

    /**
     * A failed as? cast gives null instead of throwing, and that null reaches the holder's bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CouponViewHolder -> holder.bind(getItem(position) as? BenefitCouponItemModel)
            is BenefitCouponEmptyViewHolder -> holder.bind(getItem(position) as? BenefitCouponEmptyViewModel)
        }
    }

    /**
     * Any view type other than the two ItemType ids throws NotImplementedError.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ItemType.COUPON.id -> {
                val binding = BenefitCartCouponRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CouponViewHolder(binding, onItemClick, onDisabledItemClick)
            }
            ItemType.EMPTY_VIEW.id -> {
                val binding = LayoutEmptyCouponBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                BenefitCouponEmptyViewHolder(binding)
            }
            else -> throw NotImplementedError()
        }
    }

}
