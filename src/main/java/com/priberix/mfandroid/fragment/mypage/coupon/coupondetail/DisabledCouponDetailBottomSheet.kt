/*
 * Shows a bottom sheet explaining why a coupon is disabled. newInstance stores the coupon in the
 * fragment arguments, and onCreate reads it back into couponModel. bindScreen wires both close
 * controls to dismiss and attaches a ConcatAdapter. It then fills the header adapter from the
 * coupon and the reason adapter from its reasons list. onDestroyView detaches the RecyclerView
 * before the base class tears down the view.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.coupondetail

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.recyclerview.widget.ConcatAdapter
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.BottomSheetDisabledCouponDetailBinding
import com.priberix.mfandroid.extension.addBackgroundCircleRipple
import com.priberix.mfandroid.extension.attach
import com.priberix.mfandroid.extension.detach
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto.BenefitCouponItemModel
import com.priberix.mfandroid.util.VerticalSpaceItemDecoration

class DisabledCouponDetailBottomSheet :
    BaseBottomSheetFragment<BottomSheetDisabledCouponDetailBinding>(
        BottomSheetDisabledCouponDetailBinding::inflate
    ) {

    companion object {
        /**
         * Written in newInstance and read in onCreate, so both sides must use this same key.
         */
        private const val COUPON_MODEL_KEY: String = "couponModel"

        @JvmStatic
        fun newInstance(data: BenefitCouponItemModel): DisabledCouponDetailBottomSheet {
            val sheet = DisabledCouponDetailBottomSheet()
            val bundle = Bundle()
            // This call requires BenefitCouponItemModel to be Parcelable, and the arguments
            // survive fragment recreation.
            bundle.putParcelable(COUPON_MODEL_KEY, data)
            sheet.arguments = bundle
            return sheet
        }
    }

    /**
     * Stays null when no argument was given or it has another type. In that case bindScreen
     * submits nothing.
     */
    private var couponModel: BenefitCouponItemModel? = null

    private val concatAdapter: ConcatAdapter by lazy {
        // Adapter order sets display order: the single header row comes first, followed by the
        // reason rows. The lazy adapters declared below are resolved on first access, so their
        // declaration order does not matter.
        ConcatAdapter(headerAdapter, detailAdapter)
    }
    private val headerAdapter: DisabledCouponDetailHeaderAdapter by lazy {
        DisabledCouponDetailHeaderAdapter()
    }
    private val detailAdapter: DisabledCouponDetailAdapter by lazy {
        DisabledCouponDetailAdapter()
    }
    private val spaceItemDecoration: VerticalSpaceItemDecoration by lazy {
        VerticalSpaceItemDecoration(dimensInPx(R.dimen.unit8), false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The typed getParcelable overload exists from API 33 on. Older versions use the untyped
        // call and a safe cast, which yields null on a type mismatch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            couponModel =
                arguments?.getParcelable(COUPON_MODEL_KEY, BenefitCouponItemModel::class.java)
        } else {
            couponModel =
                arguments?.getParcelable<Parcelable?>(COUPON_MODEL_KEY) as? BenefitCouponItemModel
        }
    }

    override fun bindScreen() {
        binding.apply {
            closeIcon.addBackgroundCircleRipple()
            closeIcon.setOnClickListener {
                dismiss()
            }
            buttonBackMyCoupons.setOnClickListener {
                dismiss()
            }

            recyclerDisabledCouponDetail.attach(concatAdapter, spaceItemDecoration)
            // With no coupon, the sheet shows only its buttons and an empty list.
            couponModel?.let { model ->
                headerAdapter.submitData(model.toDisabledCouponHeaderModel())
                detailAdapter.submitList(model.reasons)
            }
        }
    }

    override fun onDestroyView() {
        // Runs before super so that binding is still reachable when the adapter is detached.
        binding.recyclerDisabledCouponDetail.detach()
        super.onDestroyView()
    }
}
