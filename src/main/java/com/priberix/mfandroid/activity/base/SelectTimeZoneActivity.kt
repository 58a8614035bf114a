/*
 * Shows the same-day delivery time slots passed in through intent extras and lets the user pick
 * one, returning the choice to the caller. onCreate reads the extras in controlArguments, then
 * fillViews builds one row per slot. Tapping an available row moves the selected flag onto that
 * slot, records its shipmentPaymentOptionId and rebuilds the rows. OK finishes with RESULT_OK, the
 * original option id, the newly picked id and the shipment company id. Selection state is kept by
 * mutating the DTOs in the received list.
 */
package com.priberix.mfandroid.activity.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.SelectTimeZoneActivityBinding
import com.priberix.mfandroid.mdomains.dto.shoppingcart.SameDayDeliveryTimeDTO
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.helper.ViewHelper

class SelectTimeZoneActivity : BaseActivity() {

    /**
     * Class and view definitions
     */
    private lateinit var binding : SelectTimeZoneActivityBinding
    /**
     * Slot currently marked selected, kept so the click handler can clear its flag before marking
     * another.
     */
    private var sameDayDeliveryTimeDTO: SameDayDeliveryTimeDTO? = null
    private var sameDayDeliveryTimeDTOs: List<SameDayDeliveryTimeDTO>? = null
    private var selectedShipmentPaymentOptionId: String? = null
    /**
     * Stays null if no slot arrives marked selected and the user taps none, so the result then
     * carries null.
     */
    private var newSelectedShipmentPaymentOptionId: String? = null
    private var shipmentCompanyId: Long? = null

    /**
     * Control arguments
     */
    private fun controlArguments() {
        if (ArgumentsHelper.hasArgument(intent.extras, "sameDayDeliveryTimes")) {
            sameDayDeliveryTimeDTOs = intent.extras?.getSerializable("sameDayDeliveryTimes") as List<SameDayDeliveryTimeDTO>?
        }
        if (ArgumentsHelper.hasArgument(intent.extras, "selectedShipmentPaymentOptionId")) selectedShipmentPaymentOptionId = intent.extras?.getString("selectedShipmentPaymentOptionId")
        // Read after the previous key, so when both extras are present this value overwrites the
        // one from "selectedShipmentPaymentOptionId".
        if (ArgumentsHelper.hasArgument(intent.extras, "selectedOtherShipmentPaymentOptionId")) selectedShipmentPaymentOptionId = intent.extras?.getString("selectedOtherShipmentPaymentOptionId")
        if (ArgumentsHelper.hasArgument(intent.extras, "shipmentCompanyId")) shipmentCompanyId = intent.extras!!.getLong("shipmentCompanyId")
    }

    /**
     * Set screen contents.
     */
    private fun fillViews() {
        // Clearing first lets each tap call fillViews again without duplicating rows.
        binding.llSelectTimeZonePageHoursArea.removeAllViews()
        if (sameDayDeliveryTimeDTOs != null) {
            for (sameDayDeliveryTimeDTO in sameDayDeliveryTimeDTOs!!) {
                val view = View.inflate(this@SelectTimeZoneActivity, R.layout.select_time_zone_item_row_layout, null) as LinearLayout
                val rlSelectTimeZonePageHours = view.findViewById<RelativeLayout>(R.id.rl_select_time_item_row)
                val tvSelectTimeZonePageDate = view.findViewById<TextView>(R.id.tv_select_time_item_date)
                val tvSelectTimeZonePageHours = view.findViewById<TextView>(R.id.tv_select_time_item_hours)
                tvSelectTimeZonePageDate.text = sameDayDeliveryTimeDTO.deliveryDate
                // Time and label are joined with no separator, so any spacing must already be in
                // the strings.
                tvSelectTimeZonePageHours.text = sameDayDeliveryTimeDTO.deliveryTime + sameDayDeliveryTimeDTO.timeLabel
                var textColor = R.color.black
                var layoutBackgroundResourceId: Int
                if (sameDayDeliveryTimeDTO.available) {
                    if (sameDayDeliveryTimeDTO.selected) {
                        layoutBackgroundResourceId = R.drawable.purplebox
                        // A slot that arrives preselected seeds the result, so pressing OK without
                        // tapping still returns its id.
                        newSelectedShipmentPaymentOptionId = sameDayDeliveryTimeDTO.shipmentPaymentOptionId
                        this.sameDayDeliveryTimeDTO = sameDayDeliveryTimeDTO
                    } else {
                        layoutBackgroundResourceId = R.drawable.defaultbox
                    }
                    // The tag carries the DTO so the shared listener can tell which slot was
                    // tapped.
                    view.tag = sameDayDeliveryTimeDTO
                    view.setOnClickListener { v ->
                        this@SelectTimeZoneActivity.sameDayDeliveryTimeDTO?.selected = false
                        val selectedSameDayDeliveryTimeDTO = v.tag as SameDayDeliveryTimeDTO
                        selectedSameDayDeliveryTimeDTO.selected = true
                        this@SelectTimeZoneActivity.newSelectedShipmentPaymentOptionId = selectedSameDayDeliveryTimeDTO.shipmentPaymentOptionId
                        fillViews()
                    }
                } else {
                    // Unavailable rows get no click listener, so they cannot be chosen.
                    layoutBackgroundResourceId = R.drawable.greybox
                    textColor = R.color.grey_C9
                }
                // textColor is a color resource id, black for available rows and grey for
                // unavailable ones.
                ViewHelper.changeTextColorInView(this@SelectTimeZoneActivity, rlSelectTimeZonePageHours, textColor)
                rlSelectTimeZonePageHours.setBackgroundResource(layoutBackgroundResourceId)
                binding.llSelectTimeZonePageHoursArea.addView(view)
            }
        }
        // These listeners are set again on every rebuild, and each call replaces the previous
        // listener.
        binding.tvSelectTimeZonePageEmpty.setOnClickListener { onCloseClick() }
        binding.ivSelectTimeZonePageClose.setOnClickListener { onCloseClick() }
        binding.btnSelectTimeZonePageOk.setOnClickListener { onOkeyClick() }
    }

    private fun finishSelectTimeZoneActivity() {
        val intent = Intent()
        // The original id is sent back next to the new one so the caller can compare them.
        intent.putExtra("selectedShipmentPaymentOptionId", selectedShipmentPaymentOptionId)
        intent.putExtra("newSelectedShipmentPaymentOptionId", newSelectedShipmentPaymentOptionId)
        intent.putExtra("shipmentCompanyId", shipmentCompanyId)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * User click actions
     */
    private fun onCloseClick() {
        // Goes through onBackPressed instead of finishSelectTimeZoneActivity, so none of the
        // result extras are set on this path.
        onBackPressed()
    }

    private fun onOkeyClick() {
        finishSelectTimeZoneActivity()
    }

    override fun initBinding() {
        binding = SelectTimeZoneActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun getFragmentContainerLayoutId(): Int {
        return R.id.frame_main
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /**
         * Get and control arguments
         */
        controlArguments()

        /**
         * Set screen contents.
         */
        fillViews()

        // Runs only after the rows have been built from the arguments.
        onAfterCreate()
    }

    override fun finish() {
        // onAfterFinish runs after the activity has been marked finishing.
        super.finish()
        onAfterFinish()
    }

    companion object {

        /**
         * Request code for starting this activity
         */
        const val SELECT_TIME_ZONE_REQUEST_CODE = 4193
    }
}
