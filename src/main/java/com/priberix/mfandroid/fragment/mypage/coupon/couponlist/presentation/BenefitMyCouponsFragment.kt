/*
 * Shows the user's benefit coupons in a list and lets them type a coupon code to register a new
 * one. The coupon list comes in through the arguments bundle, is reordered so the selected coupon
 * comes first, and is then given to the adapter. updateData follows the same path for a new list
 * and also scrolls to the coupon area. Taps on usable coupons and successful code registrations
 * are passed to a CreateCouponListener, while code entry goes through BaseService, whose callback
 * shows the result alert.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.couponlist.presentation

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.getDp2px
import com.priberix.mfandroid.extension.hideKeyboard
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.mypage.coupon.coupondetail.DisabledCouponDetailBottomSheet
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto.BenefitCouponItemModel
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto.BenefitCouponListItemModel
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.presentation.adapter.BenefitCouponListAdapter
import com.priberix.mfandroid.retrofit.service.BaseService
import com.priberix.mfandroid.util.AddCouponHelper
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.openAlertView
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.databinding.FragmentMyCouponsBinding
import com.priberix.mfandroid.widget.AlertView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import java.util.Collections
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val MY_COUPON_LIST = "list"

class BenefitMyCouponsFragment : BaseFragment() {

    override fun getLayoutID(): Int = R.layout.fragment_my_coupons

    private val binding by viewBinding(FragmentMyCouponsBinding::bind)
    private var listener: CreateCouponListener? = null
        get() = field ?: parentFragment as? CreateCouponListener

    /**
     * Read only in setFocusListeners during onViewCreated, so it must be set before the view is
     * created, as newInstance does.
     */
    private var shouldFocusCouponArea: Boolean = false

    /**
     * Usable coupons are forwarded to the listener together with this fragment. Disabled ones log
     * an analytics event and open a bottom sheet with that coupon's conditions.
     */
    private val adapter = BenefitCouponListAdapter(
        onItemClick = { view, item ->
            listener?.applyBenefit(view, item, this)
        },
        onDisabledItemClick = { model ->
            FirebaseEventHelper.sendViewCouponConditionsEvent(requireContext())
            DisabledCouponDetailBottomSheet.newInstance(model).also {
                it.show(childFragmentManager, DisabledCouponDetailBottomSheet::class.simpleName)
            }
        }
    )

    /**
     * Read at most once, from the main thread, hence the unsynchronized lazy. It is null when the
     * arguments are missing or the value is not an ArrayList, and the element type is not checked.
     */
    private val list: ArrayList<BenefitCouponListItemModel>? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(MY_COUPON_LIST) as? ArrayList<BenefitCouponListItemModel>
    }


    companion object {
        fun newInstance(
            list: ArrayList<BenefitCouponListItemModel>,
            listener: CreateCouponListener,
            shouldFocus: Boolean
        ): BenefitMyCouponsFragment =
            BenefitMyCouponsFragment().apply {
                // The list travels in the arguments bundle so it is restored with the fragment;
                // shouldFocusCouponArea is a plain field and is lost if the system recreates the
                // fragment, and the listener then falls back to the parent fragment.
                arguments = bundleOf(MY_COUPON_LIST to list)
                this.listener = listener
                shouldFocusCouponArea = shouldFocus
            }
    }

    override fun getPageTitleForABS(): Int = R.string.my_coupons_tab_title

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setFocusListeners()
        initializeList()
    }

    private fun checkCodeValidity() {
        // A blank code never reaches the service: it shows an alert, marks the field as an error
        // and returns.
        val couponCode: String = binding.couponCodeEditText.text
        if (couponCode.isBlank()) {
            openAlertView(
                message = resources.getString(R.string.benefit_empty_msg),
                root = binding.root
            )
            binding.couponCodeEditText.showError()
            return
        }

        BaseService.addCouponAndPointWithListener(
            baseActivity,
            binding.couponCodeEditText.text,
            this,
            binding.couponCodeEditText.editText,
            object : AddCouponHelper.AddCouponCodeListener {
                override fun couponCodeFail(message: String?) {
                    FirebaseEventHelper.cartCouponError(
                        binding.root.context,
                        message.toString()
                    )
                    openAlertView(
                        message = message,
                        root = binding.root
                    )
                    binding.couponCodeEditText.showError()
                }

                override fun couponCodeSuccess(message: String?) {
                    openAlertView(
                        title = getString(R.string.CouponsAndPointsFragmentAddSuccessTitle),
                        message = getString(R.string.CouponsAndPointsFragmentAddSuccessMsg),
                        root = binding.root,
                        alertType = AlertView.AlertType.ALERT_SUCCESS
                    )
                    // The listener is notified before the analytics event is logged, and it may be
                    // null if neither a passed listener nor a matching parent exists.
                    listener?.successCreateCoupon()
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
                    val builder = ParametersBuilder()
                    builder.param("screen_name", "Cart")
                    builder.param("coupon_name", "Coupon Code")
                    firebaseAnalytics.logEvent("add_coupon_code_success", builder.bundle)
                }
            }
        )
    }

    private fun initializeList() {
        binding.couponList.adapter = adapter
        // Reordering runs before submitList, so the adapter's first row is the selected coupon.
        swapList(list)
        adapter.submitList(list)
    }

    private fun setFocusListeners() {
        // The keyboard is hidden and focus cleared right after the request starts, whatever its
        // result.
        binding.createCouponButton.setOnClickListener {
            checkCodeValidity()
            baseActivity.hideKeyboard(binding.couponCodeEditText)
            requireActivity().currentFocus?.clearFocus()
        }
        if (shouldFocusCouponArea) {
            lifecycleScope.launch {
                // The keyboard is requested 500 ms after the view is created, and only when
                // newInstance asked for focus.
                delay(500L)
                binding.couponCodeEditText.showKeyboard()
            }
        }
    }

    // Moves the selected coupon to the top of the list.
    private fun swapList(list: ArrayList<BenefitCouponListItemModel>?) {
        try {
            if (list.isNullOrEmpty().not()) {
                // Each item is cast to BenefitCouponItemModel. If an item of another type comes
                // before the first selected one, the cast throws, and the catch below leaves the
                // order unchanged.
                list?.indexOfFirst { (it as BenefitCouponItemModel).selected }?.let {
                    // This return leaves swapList entirely, so the order stays as given when no
                    // coupon is selected.
                    if (it == -1) return
                    // This is a swap, not a move. For example, with the selected coupon at index
                    // 3, it goes to index 0 and the former first item goes to index 3. At index 0
                    // nothing changes.
                    Collections.swap(list, 0, it)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Changes the order of the given list in place before submitting it, then scrolls the page.
     */
    fun updateData(list: ArrayList<BenefitCouponListItemModel>?) {
        swapList(list)
        adapter.submitList(list)
        // Scrolls so that the top of the coupon area sits 100 dp, converted to pixels, below the
        // top of the scroll view.
        binding.scrollView.scrollTo(0, binding.couponLayout.top - 100.getDp2px())
    }
}
