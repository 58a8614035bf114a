/*
 * Builds a horizontal row of gift-product cards from a BasketCampaignDTO and lets the user open
 * each product or add it to the basket. Only the BaseActivity constructor fills the row and sets
 * baseActivity and the listener, while the XML constructors only inflate the layout. Tapping a
 * card opens product detail. The add button either opens detail for products with SKU options or
 * posts a quantity-1 cart request; on success that request updates the stored and in-memory basket
 * count and notifies CaseFrontListener. changeHeaderVisibility switches the header text and hides
 * or shows the row.
 */
package com.priberix.mfandroid.widget

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.priberix.mdomains.dto.campaign.BasketCampaignDTO
import com.priberix.mdomains.dto.product.GiftProductDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.fragment.card.NewBasketFragment
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.LoginManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.model.result.ErrorResult
import com.priberix.mfandroid.model.result.card.CardResponse
import com.priberix.mfandroid.retrofit.RestManager
import com.priberix.mfandroid.retrofit.RetrofitCallback
import com.priberix.mfandroid.retrofit.service.CartService
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.priberix.mfandroid.util.helper.ViewHelper
import retrofit.client.Response
import java.util.HashMap

class CaseFrontView : LinearLayout {

    /**
     * This stays null unless the BaseActivity constructor was used, in which case
     * openProductDetail does nothing and the cart callback is given null.
     */
    private var baseActivity: BaseActivity? = null
    private var caseFrontListener: CaseFrontListener? = null

    interface CaseFrontListener {
        fun onAddedToBasket()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        View.inflate(context, R.layout.layout_case_front, this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        View.inflate(context, R.layout.layout_case_front, this)
    }

    /**
     * isMarginLeft is true for the first gift product only, so only that card gets the left inset.
     */
    constructor(baseActivity: BaseActivity, basketCampaignDTO: BasketCampaignDTO, caseFrontListener: CaseFrontListener?) : super(baseActivity) {
        View.inflate(context, R.layout.layout_case_front, this)
        this.baseActivity = baseActivity
        this.caseFrontListener = caseFrontListener
        var isMarginLeft = true
        for (giftProductDTO in basketCampaignDTO.giftProducts) {
            prepareItem(giftProductDTO, isMarginLeft)
            isMarginLeft = false
        }
    }

    /**
     * Posts quantity 1 with the product and SKU ids and the current access token to
     * CartService.addToCart, and the callback passed is the one returned by showLoadingDialog().
     */
    internal fun addToBasket(productId: Long, skuId: Long) {
        val parameter = HashMap<String, Any>()
        parameter["quantity"] = 1
        parameter["productId"] = productId
        parameter["skuId"] = skuId

        val accessToken = LoginManager.getAccessToken(context)
        RestManager.getInstance().getService(CartService::class.java).addToCart(parameter, accessToken,
                object : RetrofitCallback<CardResponse>(baseActivity) {

                    override fun onSuccess(result: CardResponse, response: Response) {

                        // The returned cartSize is stored twice: as a string in shared preferences
                        // under cardItemCount, and in ClientManager's client data.
                        // isBasketRequestNeeded is then set to true, and after the toast the
                        // options menu is invalidated and the listener is told.
                        val itemCount = result.cartSize
                        SharedPrefHelper.putStringToShared(context, "cardItemCount", itemCount.toString())
                        ClientManager.getInstance().clientData.userBasketItemCount = itemCount
                        ClientManager.getInstance().clientData.isBasketRequestNeeded = true
                        Toast.makeText(context, context.resources.getString(R.string.success_basket), Toast.LENGTH_SHORT).show()
                        baseActivity?.invalidateOptionsMenu()
                        caseFrontListener?.onAddedToBasket()
                    }

                    // Any failure goes to Utils.showAddToCartLimitationDialog with the
                    // ErrorResult, and no count or listener is updated.
                    override fun onFailure(error: ErrorResult) {
                        Utils.showAddToCartLimitationDialog(baseActivity, error)
                    }
                }.showLoadingDialog())
    }

    /**
     * Acts only when the activity's last fragment is a NewBasketFragment, which is also passed as
     * the result target. The bundle carries fromBasket=true and the productId, and isGiybiModa
     * picks GIYBI_PRODUCT_DETAIL over PRODUCT_DETAIL. When any other fragment is last, the tap is
     * ignored.
     */
    internal fun openProductDetail(productId: Long, isGiybiModa: Boolean) {
        baseActivity?.let {
            if (it.lastFragment is NewBasketFragment) {
                val bundle = Bundle()
                bundle.putBoolean("fromBasket", true)
                bundle.putLong("productId", productId)
                val fragment = if (isGiybiModa) PageManagerFragment.GIYBI_PRODUCT_DETAIL else PageManagerFragment.PRODUCT_DETAIL
                it.openFragmentForResult(fragment, Animation.UNDEFINED, bundle, it.lastFragment as NewBasketFragment)
            }
        }
    }

    /**
     * A null DTO adds nothing. Each item is inflated without a parent, filled, wired and appended
     * to caseFrontHorizontalScrollContainerLL in call order.
     */
    private fun prepareItem(giftProductDTO: GiftProductDTO?, isMarginLeft: Boolean) {
        giftProductDTO?.let { itemGiftProduct ->

            val caseFrontItem = View.inflate(context, R.layout.item_case_front, null) as LinearLayout

            if (isMarginLeft) {
                val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                // The left margin is 12 passed through Utils.convertToPx. The other three margins
                // take this view's own top, right and bottom values.
                layoutParams.setMargins(Utils.convertToPx(context, 12f), top, right, bottom)
                caseFrontItem.layoutParams = layoutParams
            }

            val productImage = caseFrontItem.findViewById<ImageView>(R.id.caseFrontImageView)
            val productTitleTV = caseFrontItem.findViewById<TextView>(R.id.caseFrontProductTitleTV)
            val productPriceTV = caseFrontItem.findViewById<TextView>(R.id.caseFrontPriceTV)
            val productDiscountPriceTV = caseFrontItem.findViewById<TextView>(R.id.caseFrontDiscountPriceTV)
            val addToBasketContainer = caseFrontItem.findViewById<LinearLayout>(R.id.caseFrontAddToBasketLL)

            val densityDpi = ClientManager.getInstance().clientData.metrics.densityDpi
            // The card shows the first image, at the listing size chosen for the device's
            // densityDpi.
            ViewHelper.setProductImage(baseActivity, itemGiftProduct.images[0].getListingSize(densityDpi), productImage, null)
            productTitleTV.text = itemGiftProduct.title
            productPriceTV.text = itemGiftProduct.displayPrice
            productDiscountPriceTV.text = itemGiftProduct.discountedPrice
            // displayPrice is drawn struck through next to discountedPrice, and its flags start
            // from the discount TextView's paint flags.
            productPriceTV.paintFlags = productDiscountPriceTV.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            caseFrontItem.setOnClickListener { openProductDetail(itemGiftProduct.id, itemGiftProduct.isGiybiModa) }

            // Products flagged isSkuOption go to the detail page instead of being added directly.
            // All other products are added with their own skuId.
            addToBasketContainer.setOnClickListener {
                if (itemGiftProduct.isSkuOption)
                    openProductDetail(itemGiftProduct.id, itemGiftProduct.isGiybiModa)
                else
                    addToBasket(itemGiftProduct.id, itemGiftProduct.skuId)
            }

            val horizontalScrollContainerLL = findViewById<LinearLayout>(R.id.caseFrontHorizontalScrollContainerLL)
            horizontalScrollContainerLL.addView(caseFrontItem)
        }
    }

    /**
     * When isApplied is true, the header shows case_front_title_text and the subtitle and product
     * row are hidden. When it is false, the discount header returns and both are made visible
     * again.
     */
    fun changeHeaderVisibility(isApplied: Boolean) {
        if (isApplied) {
            findViewById<HelveticaTextView>(R.id.caseFrontHeaderTitleTV).text = context.getString(R.string.case_front_title_text)
            findViewById<HelveticaTextView>(R.id.caseFrontHeaderSubTitleTV).visibility = View.GONE
            findViewById<LinearLayout>(R.id.caseFrontHorizontalScrollContainerLL).visibility = View.GONE
        } else {
            findViewById<HelveticaTextView>(R.id.caseFrontHeaderTitleTV).text = context.getString(R.string.case_front_discount_text)
            findViewById<HelveticaTextView>(R.id.caseFrontHeaderSubTitleTV).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.caseFrontHorizontalScrollContainerLL).visibility = View.VISIBLE
        }
    }

}
