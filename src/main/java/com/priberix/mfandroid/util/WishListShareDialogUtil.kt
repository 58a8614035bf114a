/*
 * Runs a bottom sheet for sharing a wish list, with an optional deadline and delivery address.
 * Call initBottomSheetDialog once to bind the BottomSheetBehavior and the fades of the dim
 * background, then call openBottomSheetDialog for each list to reset the views and prefill them
 * from an earlier share response. The date picker and setSelectedAddressToBottomSheet write
 * selectedAddressId and strDateForService. shareList reads each of these only when its row's icon
 * is selected. Sharing first fetches a forgery token, then calls the share service, and reports
 * the result through the shareFailed or shareSuccess callbacks.
 */
package com.priberix.mfandroid.util

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.CheckBox
import android.widget.DatePicker
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.priberix.mdomains.dto.wishlist.WishListDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.manager.LoginManager
import com.priberix.mfandroid.model.cart.BasketReturnModel
import com.priberix.mfandroid.model.result.ErrorResult
import com.priberix.mfandroid.model.result.Token
import com.priberix.mfandroid.model.watchlist.ShareWishListResponse
import com.priberix.mfandroid.model.watchlist.WishListShareResponse
import com.priberix.mfandroid.retrofit.RestManager
import com.priberix.mfandroid.retrofit.RetrofitCallback
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.util.data.Installation
import com.priberix.mfandroid.widget.HelveticaTextView
import com.google.android.material.bottomsheet.BottomSheetBehavior

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import retrofit.client.Response

class WishListShareDialogUtil(
        private val context: Context,
        private val baseActivity: BaseActivity,
        private val wishListShareBottomSheet: RelativeLayout,
        private val bottomSheetBackgroundFL: FrameLayout?,
        private val openAddressFragment: () -> Unit,
        private val shareFailed: (ErrorResult?) -> Unit,
        private val shareSuccess: (String) -> Unit
) {

    /**
     * Stays null until initBottomSheetDialog runs, so every state change made through it before
     * then is skipped by the safe calls.
     */
    private var sheetBehavior: BottomSheetBehavior<RelativeLayout>? = null
    private var fadeIn: Animation? = null
    private var fadeOut: Animation? = null
    private val watchListService = RestManager.getInstance().getService(WatchListService::class.java)
    private val authService = RestManager.getInstance().getService(AuthService::class.java)
    /**
     * Holds the chosen address and deadline across the pickers and shareList. resetData clears
     * them on each open so values from a previously shown list are not sent.
     */
    private var selectedAddressId: Long? = null
    /**
     * Uses the day/month/year form with no zero padding that onDateSet builds, or the raw deadline
     * string taken from an earlier share response.
     */
    private var strDateForService: String? = null

    @SuppressLint("SimpleDateFormat")
    private fun openDatePicker() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val dialog = DatePickerDialog(
                context,
                object : DatePickerDialog.OnDateSetListener {
                    // The listener shows a Turkish long-form date in the label but stores a
                    // numeric form for the service.
                    override fun onDateSet(view: DatePicker, selectedYear: Int, selectedMonth: Int, selectedDay: Int) {
                        val calendar = Calendar.getInstance()
                        // Calendar.set(year, month, date) keeps the current time of day, which the
                        // day-month-year pattern then drops.
                        calendar[selectedYear, selectedMonth] = selectedDay
                        val sdf = SimpleDateFormat("dd MMMM yyyy", Locale("tr", "TR"))
                        val selectedDate = sdf.format(calendar.time)
                        // Calendar months are zero-based, so month index 2 is stored as "3".
                        // Picking day 5 of that month in year Y gives "5/3/Y".
                        strDateForService = "$selectedDay/${selectedMonth + 1}/$selectedYear"
                        wishListShareBottomSheet.findViewById<HelveticaTextView>(R.id.selectedDateTV)?.text = selectedDate
                        // Hides the arrow once a date has been chosen, so the row shows only the
                        // picked date.
                        wishListShareBottomSheet.findViewById<ImageView>(R.id.selectDateArrowIV)?.visibility = View.INVISIBLE
                    }
                },
                year,
                month,
                day
        )
        dialog.show()
    }

    private fun resetData() {
        selectedAddressId = null
        strDateForService = null
    }

    /**
     * The checked state is the inverse of enabled. Enabling leaves the box unchecked and editable.
     * Disabling locks it checked, and that also fires any change listener already attached.
     */
    private fun setEnablePublicCB(checkBox: CheckBox, isEnable: Boolean) {
        with(checkBox) {
            isChecked = !isEnable
            isClickable = isEnable
            isEnabled = isEnable
        }
    }

    /**
     * The ImageView's isSelected acts as the checkbox state that shareList reads. It starts
     * unselected on each open, and each tap on the container toggles it and shows or hides the
     * matching row. The isDateCB argument is not read.
     */
    private fun setOptionalRowsVisibility(rowContainer: LinearLayout, checkBox: ImageView, row: LinearLayout, isDateCB: Boolean) {
        checkBox.isSelected = false
        rowContainer.setOnClickListener {
            checkBox.isSelected = !checkBox.isSelected
            row.visibility = if (checkBox.isSelected) View.VISIBLE else View.GONE
        }
    }

    private fun shareList(wishListDTO: WishListDTO) {
        val installId = Installation.id(context)
        val accessToken = LoginManager.getAccessToken(context)
        // A picked date or address is sent only while its row icon is selected. Unticking a row
        // sends null even if a value is still stored.
        val date: String? = if (wishListShareBottomSheet.findViewById<ImageView>(R.id.lastDateCheckBoxIV)?.isSelected == true) strDateForService else null
        val addressId: Long? = if (wishListShareBottomSheet.findViewById<ImageView>(R.id.selectAddressCheckBoxIV)?.isSelected == true) selectedAddressId else null

        // Sharing needs a fresh forgery token, so the share request is made only inside the token
        // success path. A failure at either step goes to shareFailed.
        authService.forgeryToken(installId, object : RetrofitCallback<Token>() {
            override fun onFailure(error: ErrorResult) {
                shareFailed(error)
            }

            override fun onSuccess(token: Token, response: Response) {
                watchListService.shareWishList(token.forgeryToken, installId, accessToken, wishListDTO.id, date, addressId, object : RetrofitCallback<ShareWishListResponse>(baseActivity) {
                    override fun onFailure(error: ErrorResult?) {
                        shareFailed(error)
                    }

                    override fun onSuccess(t: ShareWishListResponse, response: Response) {
                        // Collapsing the sheet triggers the COLLAPSED branch of the sheet
                        // callback, which fades out and hides the background before the follow URL
                        // is handed to the caller.
                        sheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                        shareSuccess(t.followUrl)
                    }

                }.showLoadingDialog())
            }
        })

    }

    fun initBottomSheetDialog() {
        val close = wishListShareBottomSheet.findViewById<ImageView>(R.id.wishListShareCloseIV)
        sheetBehavior = BottomSheetBehavior.from(wishListShareBottomSheet)
        this.fadeIn = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
        this.fadeOut = AnimationUtils.loadAnimation(context, android.R.anim.fade_out)
        // fillAfter keeps the background at full opacity after the fade-in ends.
        this.fadeIn?.fillAfter = true
        // An empty click listener makes the sheet clickable, so taps on its empty areas are
        // consumed and do not reach views behind it.
        wishListShareBottomSheet.setOnClickListener { }

        close?.setOnClickListener { sheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED }

        sheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only the fully collapsed and fully expanded states change the background.
                // Dragging, settling and other states leave it as it is.
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        bottomSheetBackgroundFL?.startAnimation(fadeOut)
                        bottomSheetBackgroundFL?.visibility = View.GONE
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        bottomSheetBackgroundFL?.startAnimation(fadeIn)
                        bottomSheetBackgroundFL?.visibility = View.VISIBLE
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    fun invalidateIsPublic(isPublic: Boolean) {
        // The share options and the warning text are always shown in opposite states, so exactly
        // one of them is visible.
        wishListShareBottomSheet.findViewById<LinearLayout>(R.id.wishListShareOptionsContainerLL).visibility = if (isPublic) View.VISIBLE else View.GONE
        wishListShareBottomSheet.findViewById<LinearLayout>(R.id.shareWarningTextLL).visibility = if (isPublic) View.GONE else View.VISIBLE
    }

    fun openBottomSheetDialog(wishListDTO: WishListDTO, wishListShareResponse: WishListShareResponse?) {
        // Every view is reset before anything is prefilled, because the same sheet is reused for
        // different lists.
        resetData()
        // Unlocks the public box. It is locked again further down only when the list is already
        // shared.
        setEnablePublicCB(wishListShareBottomSheet.findViewById<CheckBox>(R.id.wishListShareMakePublicCB), isEnable = true)
        wishListShareBottomSheet.findViewById<LinearLayout>(R.id.shareWarningTextLL).visibility = View.VISIBLE
        wishListShareBottomSheet.findViewById<LinearLayout>(R.id.wishListShareOptionsContainerLL).visibility = View.GONE
        wishListShareBottomSheet.findViewById<HelveticaTextView>(R.id.wishListShareTitleTV)?.text = wishListShareBottomSheet.context?.resources?.getString(R.string.wish_list_share_list_name, wishListDTO.wishListName)
        wishListShareBottomSheet.findViewById<LinearLayout>(R.id.datePickerContainerLL).visibility = View.GONE
        wishListShareBottomSheet.findViewById<LinearLayout>(R.id.selectAddressButtonContainerLL).visibility = View.GONE
        wishListShareBottomSheet.findViewById<HelveticaTextView>(R.id.selectedDateTV).text = wishListShareBottomSheet.context?.resources?.getString(R.string.wish_list_share_select_date)
        wishListShareBottomSheet.findViewById<HelveticaTextView>(R.id.wishListBottomSheetAddressTV).text = wishListShareBottomSheet.context?.resources?.getString(R.string.wish_list_share_select_address_btn)
        wishListShareBottomSheet.findViewById<CheckBox>(R.id.wishListShareMakePublicCB).isChecked = wishListDTO.public
        invalidateIsPublic(wishListDTO.public)
        // Attached after the checked state from the DTO is set. On the first open, that assignment
        // does not trigger this listener, and invalidateIsPublic has already been applied
        // directly.
        wishListShareBottomSheet.findViewById<CheckBox>(R.id.wishListShareMakePublicCB).setOnCheckedChangeListener { _, isChecked -> invalidateIsPublic(isChecked) }
        // The row visibilities were forced to GONE above, and the icons are reset here, so each
        // optional row starts closed unless the share response reopens it.
        setOptionalRowsVisibility(wishListShareBottomSheet.findViewById(R.id.selectDateRowContainerLL), wishListShareBottomSheet.findViewById(R.id.lastDateCheckBoxIV), wishListShareBottomSheet.findViewById(R.id.datePickerContainerLL), true)
        setOptionalRowsVisibility(wishListShareBottomSheet.findViewById(R.id.selectAddressRowContainerLL), wishListShareBottomSheet.findViewById(R.id.selectAddressCheckBoxIV), wishListShareBottomSheet.findViewById(R.id.selectAddressButtonContainerLL), false)
        wishListShareBottomSheet.findViewById<LinearLayout>(R.id.datePickerContainerLL).setOnClickListener { openDatePicker() }
        wishListShareBottomSheet.findViewById<LinearLayout>(R.id.selectAddressButtonContainerLL).setOnClickListener { openAddressFragment() }
        // The click handler captures this wishListDTO, so a later open replaces it with the new
        // list.
        wishListShareBottomSheet.findViewById<HelveticaTextView>(R.id.wishListBottomSheetShareBtnTV).setOnClickListener { shareList(wishListDTO) }

        // Expands the sheet only when it is not already expanded. That state change is what makes
        // the callback fade the background in.
        if (sheetBehavior?.state != BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }

        wishListShareResponse?.let {
            // For a list that is already shared, the public box is locked checked and the share
            // options are shown directly.
            if (wishListShareResponse.isShared) {
                wishListShareBottomSheet.findViewById<LinearLayout>(R.id.shareWarningTextLL).visibility = View.GONE
                setEnablePublicCB(wishListShareBottomSheet.findViewById<CheckBox>(R.id.wishListShareMakePublicCB), isEnable = false)
                wishListShareBottomSheet.findViewById<LinearLayout>(R.id.wishListShareOptionsContainerLL).visibility = View.VISIBLE
            }

            // Prefills the address row as ticked and open, and stores the returned id so a share
            // without re-picking sends the same address.
            wishListShareResponse.deliveryAddress?.let { deliveryAddress ->
                wishListShareBottomSheet.findViewById<ImageView>(R.id.selectAddressCheckBoxIV).isSelected = true
                wishListShareBottomSheet.findViewById<LinearLayout>(R.id.selectAddressButtonContainerLL).visibility = View.VISIBLE
                wishListShareBottomSheet.findViewById<HelveticaTextView>(R.id.wishListBottomSheetAddressTV)?.text = deliveryAddress.address
                selectedAddressId = deliveryAddress.id
            }

            // Keeps the raw deadline string as the value sent back to the service. The label
            // instead shows it converted by changeDateFormat.
            wishListShareResponse.deadline?.let { deadline ->
                wishListShareBottomSheet.findViewById<ImageView>(R.id.lastDateCheckBoxIV).isSelected = true
                wishListShareBottomSheet.findViewById<LinearLayout>(R.id.datePickerContainerLL).visibility = View.VISIBLE
                wishListShareBottomSheet.findViewById<ImageView>(R.id.selectDateArrowIV)?.visibility = View.INVISIBLE
                wishListShareBottomSheet.findViewById<HelveticaTextView>(R.id.selectedDateTV)?.text = changeDateFormat(deadline)
                strDateForService = deadline
            }
        }


    }

    /**
     * A null model, or any null in its chain, clears both the label and the stored id. This does
     * not tick the address row, so the id is sent only if the user has selected that row.
     */
    fun setSelectedAddressToBottomSheet(basketReturnModel: BasketReturnModel?) {
        wishListShareBottomSheet.findViewById<HelveticaTextView>(R.id.wishListBottomSheetAddressTV)?.text = basketReturnModel?.addressResultModel?.address?.address
        selectedAddressId = basketReturnModel?.addressResultModel?.address?.id
    }


}
