/*
 * Shows the pickup dates passed in the arguments as a list where only one can be chosen, then
 * leads the return flow through an address page to the return form. Each row's tag holds its date,
 * and tapping a row updates mSelectedListItemLayout. onResult adds the chosen date, address id and
 * product id to this fragment's own arguments and passes that bundle on.
 */
package com.priberix.mfandroid.fragment.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.ReturnTimeFragmentBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.cart.BasketReturnModel
import com.priberix.mfandroid.mdomains.dto.order.ArasPickOnDoorUpDateModel
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.util.helper.ViewHelper

class ReturnTimeFragment : BaseFragment(),
    OnFragmentResultListener<BasketReturnModel> {

    private val mBinding by viewBinding(ReturnTimeFragmentBinding::bind)

    private var orderItemId: Long = 0
    private var productId: Long = 0
    /**
     * The row whose check icon is marked selected; it stays null until a row is tapped, and
     * Continue does nothing useful while it is null.
     */
    private var mSelectedListItemLayout: View? = null

    override fun getLayoutID() = R.layout.return_time_fragment

    override fun getPageTitleForABS() = R.string.returnTitle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getLong yields 0 for a missing key, so both ids default to 0 when absent.
        orderItemId = arguments?.getLong("orderItemId") ?: 0L
        productId = arguments?.getLong("productId") ?: 0L
        mBinding.btnContinue.setOnClickListener { openNextPage() }
        fillTimeList()
    }

    private fun fillTimeList() {
        val inflater = LayoutInflater.from(context)
        val timeList = arguments?.getSerializable("returnDates") as List<ArasPickOnDoorUpDateModel>
        for ((index, dateInfo) in timeList.withIndex()) {
            val layoutView = inflater.inflate(R.layout.item_return_time_list, null)
            // The tag carries the date value that onResult later reads back as the pickup date.
            layoutView.tag = dateInfo.date
            layoutView.setOnClickListener {
                onListItemLayoutSelect(it)
            }
            (layoutView.findViewById<TextView>(R.id.tvDate)).text = dateInfo.dateStr
            // Only the last row hides its divider; with three dates, that is index 2.
            if (index == timeList.size - 1) {
                (layoutView.findViewById<View>(R.id.vDivider)).setVisible(false)
            }
            mBinding.llTimeList.addView(layoutView)
        }
    }

    /**
     * Keeps a single selection: the previous row's check is cleared before the tapped row's is
     * set, so tapping the same row again leaves it selected.
     */
    private fun onListItemLayoutSelect(itemLayout: View?) {
        mSelectedListItemLayout?.let {
            (it.findViewById<ImageView>(R.id.ivCheck)).isSelected = false
        }
        mSelectedListItemLayout = itemLayout
        itemLayout?.let {
            (it.findViewById<ImageView>(R.id.ivCheck)).isSelected = true
        }
    }

    private fun openNextPage() {
        // Without a selected row, the warning view is animated instead of moving on.
        if (mSelectedListItemLayout != null) {
            val bundle = Bundle()
            bundle.putString(
                "addressType",
                "DELIVERY"
            )
            bundle.putString(
                "addressCountryCode",
                "TR"
            )
            bundle.putLong(
                "orderItemId",
                orderItemId
            )
            // Passing this as the listener makes the address page report back through onResult.
            baseActivity.openFragmentForResult(
                PageManagerFragment.ORDER_RETURN_ADDRESS_LIST,
                Animation.UNDEFINED,
                bundle,
                this
            )
        } else {
            ViewHelper.applyHintAnimation(
                mBinding.flWarning,
                false
            )
        }
    }

    override fun onResult(basketReturnModel: BasketReturnModel?) {
        val selectedReturnDate = mSelectedListItemLayout?.tag as Long
        // Falls back to 0 when the result, its address model or the address is null.
        val addressId: Long = basketReturnModel?.addressResultModel?.address?.id ?: 0L
        // The values go into this fragment's own arguments, and that same bundle is handed to the
        // return form; when arguments is null, nothing opens.
        arguments?.run {
            putLong(
                "pickupDate",
                selectedReturnDate
            )
            putLong(
                "pickupAddress",
                addressId
            )
            putLong(
                "productId",
                productId
            )
            FlowManager.openFragment(
                baseActivity,
                PageManagerFragment.RETURN_FORM,
                Animation.UNDEFINED,
                false,
                this
            )
        }
    }
}
