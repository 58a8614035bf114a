/*
 * Renders the getCouponCenterExpiring component. createViewHolder wraps a new
 * HomePageCouponCenterExpiringView, and bindView passes it the row's data as a
 * CouponModelResponse.
 */
package com.priberix.mfandroid.view.view_renderer

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.enums.DynamicComponentEnum
import com.priberix.mfandroid.mdomains.dto.couponcenter.CouponModelResponse
import com.priberix.mfandroid.mdomains.dto.homepage.DynamicComponentsTypeModel
import com.priberix.mfandroid.view.home_page_coupons_view.HomePageCouponCenterExpiringView

/**
 * Keyed by the ordinal of getCouponCenterExpiring, so the value follows that constant's position
 * in DynamicComponentEnum.
 */
class CouponCenterExpiringViewRenderer :
    BaseViewRenderer(DynamicComponentEnum.getCouponCenterExpiring.ordinal) {

    class CouponCenterExpiringViewHolder(
        couponCenterExpiringView: View
    ) : RecyclerView.ViewHolder(couponCenterExpiringView)

    override fun createViewHolder(parent: ViewGroup, context: Context?): RecyclerView.ViewHolder {
        /**
         * Requires the context argument to be a BaseActivity; null or another type makes the cast
         * throw.
         */
        return CouponCenterExpiringViewHolder(HomePageCouponCenterExpiringView(context as BaseActivity))
    }

    override fun bindView(
        model: DynamicComponentsTypeModel,
        holder: RecyclerView.ViewHolder
    ) {
        // After base binding, null data is forwarded as null, while non-null data that is not a
        // CouponModelResponse throws.
        super.bindView(model, holder)
        (holder.itemView as HomePageCouponCenterExpiringView).initialize(model.data as CouponModelResponse?)
    }
}
