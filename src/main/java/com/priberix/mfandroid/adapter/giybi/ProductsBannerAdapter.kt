/*
 * Binds a list of product banner models into RecyclerView cells that show the image, title,
 * favorite state, color grouping count, review rating, instant discount badge and a struck-through
 * original price. onCreateViewHolder inflates one cell layout, and the ViewHolder looks up its
 * child views once per cell. onBindViewHolder then runs the init helpers in a fixed order. Each
 * helper resets its part of the cell before filling it, because holders are reused for other
 * items. Taps leave the adapter in three ways: the favorite card calls the addToWatchList
 * callback, the cell opens the product detail page through the activity, and the color card shows
 * a grouping dialog.
 */
package com.priberix.mfandroid.adapter.giybi

import android.os.Bundle
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.RelativeLayout

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.giybi.GiybiProductGroupingFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.model.giybi.ProductBannerModel
import com.priberix.mfandroid.util.helper.ViewHelper
import com.priberix.mfandroid.widget.OSTextView

/**
 * addToWatchList receives the bound position and model when the favorite card is tapped. Nothing
 * in this class changes isFavorite or rebinds the row after the call.
 */
class ProductsBannerAdapter(
    private val baseActivity: BaseActivity,
    private val productBannerList: List<ProductBannerModel>,
    private var addToWatchList: (Int, ProductBannerModel) -> (Unit)
) :
    RecyclerView.Adapter<ProductsBannerAdapter.ViewHolder>() {

    /**
     * The card is hidden first so that a reused holder does not keep an earlier item's count. It
     * is shown only for a non-null groupingCount: 3 shows "3", and 0 still shows "0".
     */
    private fun initColorView(holder: ViewHolder, productBannerModel: ProductBannerModel) {
        holder.cvGiybiProductBannerItemColor.visibility = View.GONE
        productBannerModel.groupingCount?.let {
            holder.cvGiybiProductBannerItemColor.visibility = View.VISIBLE
            holder.tvGiybiProductBannerItemColorNo.text = it.toString()
        }
    }

    /**
     * The badge needs hasInstantDiscount to be true (null counts as false) and a non-null
     * percentage. The percentage text replaces the {rate} placeholder in the string resource
     * exactly as given. instantDiscountPrice goes straight into the green price view.
     */
    private fun initDiscountView(holder: ViewHolder, productBannerModel: ProductBannerModel) {
        holder.llGiybiProductBannerItemGreenDiscount.visibility = View.GONE
        if (productBannerModel.hasInstantDiscount == true) {
            productBannerModel.instantDiscountPercentageMobile?.let {
                holder.llGiybiProductBannerItemGreenDiscount.visibility = View.VISIBLE
                holder.tvGiybiProductBannerItemDiscountText.text =
                    baseActivity.getString(R.string.giybi_discount_in_cart)
                        .replace("{rate}", it)
                holder.tvGiybiProductBannerItemGreenPrice.text =
                    productBannerModel.instantDiscountPrice
            }
        }
    }

    private fun initImageAndTitle(holder: ViewHolder, productBannerModel: ProductBannerModel) {
        holder.tvGiybiProductBannerItemTitle.text = productBannerModel.title
        // No image load is started for a null or empty URL; the image view is cleared instead.
        if (!productBannerModel.imageUrl.isNullOrEmpty()) {
            ViewHelper.setImageFromPathWithGiybiListingSize(
                baseActivity,
                productBannerModel.imageUrl,
                holder.ivGiybiProductBannerItemImage,
                holder.pbGiybiProductBannerItemProgress,
                false
            )
        } else {
            holder.ivGiybiProductBannerItemImage.setImageDrawable(null)
        }
        // The icon is set on every bind, so a reused holder never keeps the previous item's
        // favorite state.
        val favoriteImageId =
            if (productBannerModel.isFavorite) R.drawable.giybi_favorites_icon_selected else R.drawable.giybi_favorites_icon
        holder.ivGiybiProductBannerItemFavorite.setImageResource(favoriteImageId)
    }

    /**
     * The two price strings are compared by equality. When they match, only the display price
     * shows. The struck view stays INVISIBLE, which keeps its layout space, unlike GONE.
     */
    private fun initPricesView(holder: ViewHolder, productBannerModel: ProductBannerModel) {
        holder.tvGiybiProductBannerItemPriceDiscount.visibility = View.INVISIBLE

        if (productBannerModel.price == productBannerModel.displayPriceMobile) {
            holder.tvGiybiProductBannerItemPrice.text = productBannerModel.displayPriceMobile
        } else {
            holder.tvGiybiProductBannerItemPriceDiscount.visibility = View.VISIBLE
            val price = productBannerModel.price
            val spannableString = SpannableString(price)
            holder.tvGiybiProductBannerItemPriceDiscount.text = ""
            // The strike-through covers the whole string, from 0 to length. For example, price
            // "100" and display price "80" show "100" struck out and "80" as the current price.
            spannableString.setSpan(
                StrikethroughSpan(),
                0,
                spannableString.length,
                0
            )
            holder.tvGiybiProductBannerItemPriceDiscount.text = spannableString
            holder.tvGiybiProductBannerItemPrice.text = productBannerModel.displayPriceMobile
        }
    }

    /**
     * Both review views stay hidden unless reviewCount converts to a nonzero Int, so a null or
     * zero count shows nothing. With 12 reviews, the stars show satisfiedScore (0 when it is null)
     * and the text reads "(12)".
     */
    private fun initReviewView(holder: ViewHolder, productBannerModel: ProductBannerModel) {
        holder.rbGiybiProductBannerItemReview.visibility = View.INVISIBLE
        holder.tvGiybiProductBannerItemRating.visibility = View.INVISIBLE

        productBannerModel.reviewCount?.toInt()?.let {
            if (it != 0) {
                holder.rbGiybiProductBannerItemReview.visibility = View.VISIBLE
                holder.tvGiybiProductBannerItemRating.visibility = View.VISIBLE
                holder.rbGiybiProductBannerItemReview.rating =
                    productBannerModel.satisfiedScore?.toFloat() ?: 0f
                holder.tvGiybiProductBannerItemRating.text = "($it)"
            }
        }
    }

    /**
     * A null productId makes the tap do nothing. Otherwise the id is put under the "productId" key
     * and the detail page is opened through the activity with Animation.UNDEFINED and the false
     * flag.
     */
    private fun openProductDetailsUI(productId: Long?) {
        productId?.let {
            val bundle = Bundle()
            bundle.putLong("productId", it)
            baseActivity.openFragment(PageManagerFragment.GIYBI_PRODUCT_DETAIL, Animation.UNDEFINED, false, bundle)
        }
    }

    /**
     * Passes both arguments unchanged to FlowManager.
     */
    fun forceUserToLogin(fragment: BaseFragment?, type: LoginRequiredTransaction.Type?) {
        FlowManager.forceUserToLogin(fragment, type)
    }

    override fun getItemCount(): Int = productBannerList.size

    /**
     * The listeners are set again on every bind so that each one captures the position and model
     * of the item now shown, not those of an item the holder showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val productBannerModel = productBannerList[position]
        initImageAndTitle(holder, productBannerModel)
        initColorView(holder, productBannerModel)
        initReviewView(holder, productBannerModel)
        initDiscountView(holder, productBannerModel)
        initPricesView(holder, productBannerModel)
        holder.cvGiybiProductBannerItemFavorite.setOnClickListener {
            addToWatchList(position, productBannerModel)
        }
        holder.rlGiybiProductBannerItem.setOnClickListener {
            openProductDetailsUI(productBannerModel.productId)
        }
        // Shows the grouping fragment as a dialog on the activity's fragment manager, tagged with
        // its class's simple name. A null productId makes the tap do nothing.
        holder.cvGiybiProductBannerItemColor.setOnClickListener {
            productBannerModel.productId?.let {
                GiybiProductGroupingFragment.newInstance(it).show(
                    baseActivity.supportFragmentManager,
                    GiybiProductGroupingFragment::class.java.simpleName
                )
            }
        }
    }

    /**
     * RecyclerView passes the view type as the second argument; it is ignored, so every row uses
     * the single cell layout. Inflating with attachToRoot false leaves attaching the view to
     * RecyclerView.
     */
    override fun onCreateViewHolder(group: ViewGroup, position: Int): ViewHolder {
        val view = LayoutInflater.from(baseActivity)
            .inflate(R.layout.products_banner_single_cell, group, false)
        return ViewHolder(view)
    }

    /**
     * All child views are found once, when the cell is inflated, so binding does no further
     * lookups.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val ivGiybiProductBannerItemImage: ImageView =
            itemView.findViewById(R.id.ivGiybiProductBannerItemImage)
        val pbGiybiProductBannerItemProgress: ProgressBar =
            itemView.findViewById(R.id.pbGiybiProductBannerItemProgress)
        val cvGiybiProductBannerItemFavorite: CardView =
            itemView.findViewById(R.id.cvGiybiProductBannerItemFavorite)
        val ivGiybiProductBannerItemFavorite: ImageView =
            itemView.findViewById(R.id.ivGiybiProductBannerItemFavorite)
        val tvGiybiProductBannerItemColorNo: OSTextView =
            itemView.findViewById(R.id.tvGiybiProductBannerItemColorNo)
        val tvGiybiProductBannerItemTitle: OSTextView =
            itemView.findViewById(R.id.tvGiybiProductBannerItemTitle)
        val rbGiybiProductBannerItemReview: RatingBar =
            itemView.findViewById(R.id.rbGiybiProductBannerItemReview)
        val tvGiybiProductBannerItemRating: OSTextView =
            itemView.findViewById(R.id.tvGiybiProductBannerItemRating)
        val tvGiybiProductBannerItemPriceDiscount: OSTextView =
            itemView.findViewById(R.id.tvGiybiProductBannerItemPriceDiscount)
        val tvGiybiProductBannerItemPrice: OSTextView =
            itemView.findViewById(R.id.tvGiybiProductBannerItemPrice)
        val tvGiybiProductBannerItemDiscountText: OSTextView =
            itemView.findViewById(R.id.tvGiybiProductBannerItemDiscountText)
        val tvGiybiProductBannerItemGreenPrice: OSTextView =
            itemView.findViewById(R.id.tvGiybiProductBannerItemGreenPrice)
        val llGiybiProductBannerItemGreenDiscount: LinearLayout =
            itemView.findViewById(R.id.llGiybiProductBannerItemGreenDiscount)
        val cvGiybiProductBannerItemColor: CardView =
            itemView.findViewById(R.id.cvGiybiProductBannerItemColor)
        val rlGiybiProductBannerItem: RelativeLayout =
            itemView.findViewById(R.id.rlGiybiProductBannerItem)

    }

}
