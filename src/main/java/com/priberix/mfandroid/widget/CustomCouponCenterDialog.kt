/*
 * Builds and shows a cancellable dialog that lists where a coupon applies, with one row per item
 * in the coupon's criteria groups. The constructor creates the dialog and sizes it to the screen.
 * show() then picks a filler by voucherApplyingType: "CATEGORY" nests item rows under a header row
 * for each group, and every other type adds item rows straight into the list container. A row is
 * clickable only when includedCategories allows it; a click dismisses the dialog and asks the
 * hosting BaseActivity to open a search, product, seller or promotion page, passing an id in a
 * Bundle. Every show() call fills the container again, so rows from earlier calls stay in it.
 */
package com.priberix.mfandroid.widget

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.adapter.category.RootCategoryAdapter
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.model.couponcenter.CouponModel
import com.priberix.mfandroid.model.couponcenter.VoucherApplyingCriteriaListingGroupsModel
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.helper.FlurryAnalyticsHelper

import org.apache.commons.lang.StringUtils

/**
 * The dialog and its fixed parts are built in init, but the rows and every click handler exist
 * only after show() has run.
 */
class CustomCouponCenterDialog(mContext: BaseActivity, private val couponModel: CouponModel) {

    internal val mContext: BaseActivity
    internal val dialog: Dialog

    init {
        this.mContext = mContext

        dialog = Dialog(this.mContext)
        val clientData = ClientManager.getInstance().clientData
        // Dialog width is the screen width in pixels minus the value Utils.convertToDip returns
        // for 30f. For example, if it returns 90 on a 1080-pixel screen, the dialog is 990 pixels
        // wide.
        val couponDialogWidth = clientData.metrics.widthPixels - Utils.convertToDip(this.mContext, 30f)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.custom_coupon_center_dialog)
        val layout = dialog.findViewById<LinearLayout>(R.id.customCouponDialogMainLL)
        // FrameLayout params are used because the dialog's content frame holds the inflated root;
        // the height wraps however many rows are added later.
        layout.layoutParams = FrameLayout.LayoutParams(couponDialogWidth, FrameLayout.LayoutParams.WRAP_CONTENT)

        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
    }

    /**
     * Adds one header row per criteria group, with an optional icon and the group label, and puts
     * each non-null listing item of that group under it as a coupon row. It does nothing when the
     * criteria listing or its group list is null.
     */
    private fun fillCategoryDetail(couponModel: CouponModel) {
        if (couponModel.voucherApplyingCriteriaListing != null && couponModel.voucherApplyingCriteriaListing.voucherApplyingCriteriaListingGroups != null) {
            for (categoryModel in couponModel.voucherApplyingCriteriaListing.voucherApplyingCriteriaListingGroups) {
                // The dialog title is written on every loop pass with the same value, so it is set
                // only if at least one group exists.
                val dialogTitleTextTV = dialog.findViewById<View>(R.id.customCouponDialogTitleTextTV) as HelveticaTextView
                dialogTitleTextTV.text = couponModel.voucherApplyingCriteriaListing.title

                val inflatedView = View.inflate(mContext, R.layout.coupon_center_category_list_row, null)
                val couponCenterCategoryDetailContainerLL = inflatedView.findViewById<View>(R.id.couponCenterCategoryDetailContainerLL) as LinearLayout
                val categoryIv = inflatedView.findViewById<View>(R.id.categoryIv) as ImageView
                val couponCenterCategoryTitleTv = inflatedView.findViewById<View>(R.id.couponCenterCategoryTitleTv) as HelveticaTextView
                // The icon is the entry at index 1 of the array mapped to the group's groupId. An
                // unknown groupId leaves the image view at the visibility the layout gives it.
                val imageResourceObject = RootCategoryAdapter.categoryImageSet[categoryModel.groupId]
                var imageLink: Int? = null
                if (imageResourceObject != null) {
                    imageLink = imageResourceObject[1]
                }
                if (imageLink != null) {
                    categoryIv.visibility = View.VISIBLE
                    categoryIv.setImageResource(imageLink)
                }
                couponCenterCategoryTitleTv.text = categoryModel.groupLabel

                if (categoryModel.listingItems != null) {
                    for (itemModel in categoryModel.listingItems.filterNotNull()) {
                        // The group row is made visible only when it has at least one non-null
                        // item. A group whose items are null or all null is still added, with the
                        // layout's own visibility.
                        inflatedView.visibility = View.VISIBLE

                        val couponInflatedView = View.inflate(mContext, R.layout.coupon_row, null)

                        val couponText = couponInflatedView.findViewById<View>(R.id.couponText) as HelveticaTextView
                        // Read into a local inside the loop so that each click listener keeps its
                        // own item's id.
                        val categoryId = itemModel.id

                        // Excluded categories get grey, non-clickable text. Included ones open a
                        // search screen with this item's id as "categoryId".
                        if (!couponModel.voucherApplyingCriteriaListing.includedCategories) {
                            couponText.setTextColor(ContextCompat.getColor(mContext, R.color.grey_text_80))
                        } else {
                            InstrumentationCallbacks.setOnClickListenerCalled(couponText, object : View.OnClickListener {
                                override fun onClick(v: View) {
                                    dialog.dismiss()
                                    val bundle = Bundle(1)
                                    bundle.putLong("categoryId", categoryId)
                                    mContext.openFragment(PageManagerFragment.SEARCH, Animation.UNDEFINED, false, bundle)
                                }
                            })
                        }

                        couponText.text = itemModel.itemLabel

                        couponCenterCategoryDetailContainerLL.addView(couponInflatedView)
                    }
                }

                // addView throws if the view already has a parent, so the row is detached first. A
                // row inflated with a null root has none.
                if (inflatedView.parent != null) {
                    val viewGroup = inflatedView.parent as ViewGroup
                    viewGroup.removeView(inflatedView)
                }
                val linearLayout = dialog.findViewById<View>(R.id.customCouponDialogRV) as LinearLayout
                linearLayout.addView(inflatedView)
            }
        }

    }

    /**
     * Adds one coupon row per non-null item across all groups, straight into the dialog list with
     * no group headers. Click behaviour depends on the voucher type and on includedCategories. A
     * null groupList adds nothing and leaves the title unset.
     */
    private fun fillProductCouponDetail(groupList: List<VoucherApplyingCriteriaListingGroupsModel>?, couponModel: CouponModel) {


        if (groupList != null) {
            for (model in groupList) {
                if (model.listingItems != null) {
                    for (itemModel in model.listingItems.filterNotNull()) {

                        // Maps the type string to the target used on click. Any other type leaves
                        // it empty, so a click on an included item only dismisses the dialog.
                        var linkType = ""

                        if (StringUtils.equals(couponModel.voucherApplyingCriteriaListing?.voucherApplyingType, "PRODUCT")) {
                            linkType = "product"
                        } else if (StringUtils.equals(couponModel.voucherApplyingCriteriaListing?.voucherApplyingType, "CATEGORY_AND_SELLER")) {
                            linkType = "catAndSel"
                        } else if (StringUtils.equals(couponModel.voucherApplyingCriteriaListing?.voucherApplyingType, "PROMOTION")) {
                            linkType = "promotion"
                        }

                        val inflatedView = View.inflate(mContext, R.layout.coupon_row, null)
                        val couponText = inflatedView.findViewById<View>(R.id.couponText) as HelveticaTextView
                        couponText.text = itemModel.itemLabel

                        val textViewTitle = dialog.findViewById<View>(R.id.customCouponDialogTitleTextTV) as HelveticaTextView
                        textViewTitle.text = couponModel.voucherApplyingCriteriaListing?.title

                        val linearLayout = dialog.findViewById<View>(R.id.customCouponDialogRV) as LinearLayout
                        linearLayout.addView(inflatedView)

                        val id = itemModel.id
                        val includedCategories = couponModel.voucherApplyingCriteriaListing?.includedCategories
                        // When includedCategories is null, the row gets no listener and no colour
                        // change.
                        includedCategories?.let {
                            // For a "CATEGORY_AND_SELLER" coupon whose categories are excluded, a
                            // click opens the seller's page with "sellerId" and records a seller
                            // page view.
                            if (StringUtils.equals(linkType, "catAndSel") && !it) {
                                InstrumentationCallbacks.setOnClickListenerCalled(couponText, object : View.OnClickListener {
                                    override fun onClick(v: View) {
                                        dialog.dismiss()
                                        val bundle = Bundle(1)
                                        val sellerId = itemModel.sellerId
                                        bundle.putLong("sellerId", sellerId)
                                        mContext.openFragment(PageManagerFragment.SELLER_PAGE, Animation.UNDEFINED, false, bundle)
                                        FlurryAnalyticsHelper.sellerPageView("N11", sellerId)
                                    }
                                })
                            } else if (!it) {
                                // Excluded items of any other type show black text and have no
                                // click handler.
                                couponText.setTextColor(ContextCompat.getColor(mContext, R.color.black))
                            } else {
                                InstrumentationCallbacks.setOnClickListenerCalled(couponText, object : View.OnClickListener {
                                    override fun onClick(v: View) {
                                        dialog.dismiss()
                                        if (StringUtils.equals(linkType, "product")) {
                                            val bundle = Bundle(1)
                                            bundle.putLong("productId", id)
                                            mContext.openFragment(PageManagerFragment.PRODUCT_DETAIL, Animation.UNDEFINED, false, bundle)

                                        } else if (StringUtils.equals(linkType, "catAndSel")) {
                                            val sellerNickname = itemModel.sellerNickname
                                            val sellerId = itemModel.sellerId
                                            // Opens a search limited to the item's category and
                                            // seller. The bundle is built by generateSearchBundle.
                                            mContext.openFragment(PageManagerFragment.SEARCH, Animation.UNDEFINED, false, generateSearchBundle(id, sellerNickname, sellerId))
                                        } else if (StringUtils.equals(linkType, "promotion")) {
                                            val bundle = Bundle(1)
                                            bundle.putLong("promotionId", id)
                                            mContext.openFragment(PageManagerFragment.PROMOTION_DETAIL, Animation.UNDEFINED, false, bundle)
                                        }
                                    }
                                })
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The bundle always holds "categoryId", and holds "seller" even when the name is null.
     * "sellerId" is added only when it is non-null. For example, (5, "shop", null) gives
     * categoryId=5 and seller="shop", with no sellerId key.
     */
    internal fun generateSearchBundle(categoryId: Long, sellerName: String?, sellerId: Long?): Bundle {
        val bundle = Bundle()
        bundle.putLong("categoryId", categoryId)
        bundle.putString("seller", sellerName)
        if (sellerId != null) {
            bundle.putLong("sellerId", sellerId)
        }
        return bundle
    }

    fun show() {
        val mDialog = dialog
        val voucherApplyingScope = couponModel.voucherApplyingCriteriaListing?.voucherApplyingCriteriaListingGroups
        // Only the exact type "CATEGORY" uses the grouped layout. Any other value, including a
        // null criteria listing, goes to the flat list, which then gets a null group list and adds
        // no rows.
        if (StringUtils.equals(couponModel.voucherApplyingCriteriaListing?.voucherApplyingType, "CATEGORY")) {
            fillCategoryDetail(couponModel)
        } else {
            fillProductCouponDetail(voucherApplyingScope, couponModel)
        }

        // The close icon and the OK button both just dismiss the dialog; neither triggers
        // navigation.
        InstrumentationCallbacks.setOnClickListenerCalled(dialog.findViewById<View>(R.id.customCouponDialogCloseIV) as ImageView, object : View.OnClickListener {
            override fun onClick(view: View) {
                mDialog.dismiss()
            }
        })

        InstrumentationCallbacks.setOnClickListenerCalled(dialog.findViewById<View>(R.id.customCouponOkButton) as HelveticaButton, object : View.OnClickListener {
            override fun onClick(v: View) {
                mDialog.dismiss()
            }
        })

        // The dialog is not shown once the activity is finishing. A RuntimeException from show(),
        // such as WindowManager.BadTokenException, is logged instead of crashing.
        if (!mContext.isFinishing) {
            try {
                mDialog.show()
            } catch (exception: RuntimeException) {
                L.ex(exception)
            }

        }
    }
}
