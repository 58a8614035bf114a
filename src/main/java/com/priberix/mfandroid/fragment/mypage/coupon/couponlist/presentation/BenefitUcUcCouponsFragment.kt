/*
 * Shows a list of benefit coupons and a form that turns part or all of a point balance into a new
 * coupon. The list and balance info arrive in the arguments through newInstance, or later through
 * updateData, which resubmits the list, scrolls to the coupon block and resets the form. Taps on
 * enabled coupons and coupon creation go to a CreateCouponListener, while disabled coupons open a
 * detail bottom sheet. The radio group decides whether the amount field is locked to the full
 * balance or open for typing. A text watcher and checkCodeValidity both compare the amount with
 * the balance before the listener is called.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.couponlist.presentation

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.FragmentUcUcCouponsBinding
import com.priberix.mfandroid.extension.getDp2px
import com.priberix.mfandroid.extension.hideKeyboard
import com.priberix.mfandroid.extension.resDrawable
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.mypage.coupon.coupondetail.DisabledCouponDetailBottomSheet
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto.BenefitCouponItemModel
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto.BenefitCouponListItemModel
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto.PointBalanceCouponInfoResponseDTO
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.presentation.adapter.BenefitCouponListAdapter
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.openAlertView
import com.priberix.mfandroid.util.viewBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import androidx.core.os.bundleOf

/**
 * Bundle keys shared by newInstance and the getters below; changing one side alone makes the value
 * read back as null.
 */
private const val UC_UC_LIST = "list"
private const val POINT_BALANCE_INFO = "pointBalanceInfo"

class BenefitUcUcCouponsFragment : BaseFragment() {

    /**
     * Set only by newInstance and not kept in the arguments; after the fragment is recreated it
     * falls back to the parent fragment, which is the listener.
     */
    private var listener: CreateCouponListener? = null
        get() = field ?: parentFragment as? CreateCouponListener
    private val binding by viewBinding(FragmentUcUcCouponsBinding::bind)
    /**
     * Built with the fragment rather than the view, so it outlives view recreation; initializeList
     * attaches it to each new list view.
     */
    private val adapter = BenefitCouponListAdapter(
        onItemClick = { view, benefitCouponItemModel -> listener?.applyBenefit(view, benefitCouponItemModel, this) },
        onDisabledItemClick = {
            DisabledCouponDetailBottomSheet.newInstance(it)
                .show(childFragmentManager, DisabledCouponDetailBottomSheet::class.simpleName)
        }
    )
    /**
     * Read from the arguments once per instance; updateData sends its lists straight to the
     * adapter and never changes this value.
     */
    private val list by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(UC_UC_LIST) as? ArrayList<BenefitCouponListItemModel>
    }
    /**
     * Reads from the arguments and caches the result. A value set by updateData is used first, and
     * setting it to null makes the next read go back to the arguments.
     */
    private var pointBalanceInfo: PointBalanceCouponInfoResponseDTO? = null
        get() = field ?: (arguments?.get(POINT_BALANCE_INFO) as? PointBalanceCouponInfoResponseDTO).also { field = it }

    override fun getPageTitleForABS(): Int {
        return R.string.uc_uc_coupons_tab_title
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_uc_uc_coupons
    }

    /**
     * Listeners are set before initializeUi so that checking btnUseAll there fires the change
     * listener, which fills the field with the balance.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListeners()
        setEditTextListener()
        initializeUi(pointBalanceInfo)
        initializeList()
    }

    fun updateData(list: ArrayList<BenefitCouponListItemModel>?, pointBalanceInfo: PointBalanceCouponInfoResponseDTO?) {
        this.adapter.submitList(list)
        // Scrolls to 100 dp above the coupon layout's top; this needs the view to exist because
        // binding is used.
        binding.scrollView.scrollTo(0, binding.couponLayout.top - getDp2px(100))
        // Stored before initializeUi because onUseAllSelected reads this property, not the
        // parameter, to fill in the new balance.
        this.pointBalanceInfo = pointBalanceInfo
        this.initializeUi(pointBalanceInfo)
    }

    private fun initializeList() {
        binding.couponList.adapter = adapter
        adapter.submitList(list)
    }

    private fun initializeUi(pointBalanceInfo: PointBalanceCouponInfoResponseDTO?) {
        // Selecting "use all" disables the input and fills it with the whole balance, so every
        // refresh resets to that state.
        if (binding.radioButtonGroup.checkedRadioButtonId == binding.btnUseAll.id) {
            onUseAllSelected()
        } else {
            binding.radioButtonGroup.check(binding.btnUseAll.id)
        }
        pointBalanceInfo?.let { pointBalance ->
            val balance = (pointBalance.balancePoint ?: pointBalance.balance ?: 0.0).toInt()
            binding.txtPointTitle.text = pointBalance.title
            binding.txtBalance.text = balance.toString()
            binding.txtBalancePointInfo.text = pointBalance.message
            binding.txtCouponCurrency.text = pointBalance.couponCurrencyMessage
        }
        // Seven characters allow at most 9999999, which still fits in Int for toIntOrNull.
        binding.editTextPointInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(7))
    }

    private fun setOnClickListeners() {
        binding.btnCreateCoupon.setOnClickListener {
            FirebaseEventHelper.cartCreateUcUcCouponEvent(binding.root.context)
            // The keyboard is hidden and focus cleared whether or not validation passed.
            checkCodeValidity()
            baseActivity.hideKeyboard(binding.editTextPointInput)
            binding.editTextPointInput.clearFocus()
        }

        binding.radioButtonGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                // Any other id, such as -1 when nothing is checked, is handled like use all.
                binding.btnUseAll.id -> onUseAllSelected()
                binding.btnEnterPoint.id -> onUsePointSelected()
                else -> onUseAllSelected()
            }
        }
    }

    private fun checkCodeValidity() {
        // Blank or non-numeric text counts as 0 and is rejected just below.
        val currentAmount = binding.editTextPointInput.text.toString().toIntOrNull() ?: 0
        val balance = (pointBalanceInfo?.balancePoint ?: pointBalanceInfo?.balance ?: 0.0).toInt()

        if (currentAmount == 0) {
            FirebaseEventHelper.cartCouponError(binding.root.context, resources.getString(R.string.coupon_point_amount_warning))
            openAlertView(message = resources.getString(R.string.coupon_point_amount_warning), root = binding.root)
            showError()
            return
        }

        // With no balance info the limit is 0, so any positive amount is rejected here.
        if (isCurrentAmountHigherThanBalance(currentAmount)) {
            FirebaseEventHelper.cartCouponError(binding.root.context, resources.getString(R.string.coupon_point_amount_warning))
            openAlertView(message = resources.getString(R.string.point_share_low_point_warning), root = binding.root)
            showError()
        } else {
            // Amount and whole balance go out as decimal strings, e.g. 500 of 1200 gives "500" and
            // "1200". Clearing the field afterwards fires the watcher with empty text, which
            // changes nothing.
            listener?.createUcUcCoupon(couponBalance = currentAmount.toString(), totalBalance = balance.toString())
            binding.editTextPointInput.setText("")
            val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
            val bundle = ParametersBuilder().apply {
                param("screen_name", "Cart")
                param("coupon_name", "Balance")
                // coupon_score carries the whole balance, not the amount being turned into a
                // coupon.
                param("coupon_score", balance.toString())
            }.bundle
            firebaseAnalytics.logEvent("start_create_coupon", bundle)
        }
    }

    private fun onUseAllSelected() {
        // setText still fires the text watcher, which compares the balance with itself, finds it
        // not higher, and sets the gray border.
        binding.editTextPointInput.isEnabled = false
        val balance = (pointBalanceInfo?.balancePoint ?: pointBalanceInfo?.balance ?: 0.0).toInt()
        binding.editTextPointInput.setText(balance.toString())
    }

    private fun onUsePointSelected() {
        binding.editTextPointInput.isEnabled = true
        // The empty text parses to null in the watcher, so the border keeps its last state.
        binding.editTextPointInput.setText("")
    }

    private fun setEditTextListener() {
        binding.editTextPointInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Only text that parses as Int is checked; empty input leaves the border
                // unchanged.
                text.toString().toIntOrNull()?.let {
                    if (isCurrentAmountHigherThanBalance(it)) {
                        showError()
                    } else {
                        setGrayBorder()
                    }
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
    }

    /**
     * Recomputes the limit on each call from pointBalanceInfo; null info gives a limit of 0, so 1
     * is already too high.
     */
    private fun isCurrentAmountHigherThanBalance(it: Int): Boolean {
        val bal = pointBalanceInfo?.let { pointBalance ->
            (pointBalance.balancePoint ?: pointBalance.balance ?: 0.0).toInt()
        }
        return it > (bal ?: 0)
    }

    private fun setGrayBorder() {
        // Normal border, shown while the amount is within the balance.
        binding.editTextPointInput.background =
            resDrawable(requireContext(), R.drawable.bg_r6_d30_border_container)
    }

    private fun showError() {
        // Error border, kept until the watcher sees an amount within the balance.
        binding.editTextPointInput.background =
            resDrawable(requireContext(), R.drawable.bg_r6_r50_border_container)
    }

    companion object {

        fun newInstance(
            list: ArrayList<BenefitCouponListItemModel>,
            pointBalanceInfo: PointBalanceCouponInfoResponseDTO?,
            listener: CreateCouponListener
        ) = BenefitUcUcCouponsFragment().apply {
            // The list goes into the arguments, so it survives recreation; the listener does not,
            // and is then taken from the parent fragment.
            arguments = bundleOf(
                UC_UC_LIST to list,
                POINT_BALANCE_INFO to pointBalanceInfo
            )
            this.listener = listener
        }
    }
}
