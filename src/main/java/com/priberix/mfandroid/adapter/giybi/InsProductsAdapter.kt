/*
 * Shows ProductInstagramModel items as product cards with an image, a title, prices, an
 * instant-discount block and a favorite button. Tapping a card passes the product id to
 * openProductDetail. Tapping the favorite button calls addToFavorite, which either starts
 * LoginAndRegisterActivity or requests a forgery token and then adds the product to the watch
 * list. favoriteProductIds is shared between markFavorite, which fills it after a successful or
 * "already added" reply, and onBindViewHolder, which picks the favorite icon from it. Each bind
 * runs initPricesView before initDiscountView, so the discount layout can override the visibility
 * and text that the price layout set.
 */
package com.priberix.mfandroid.adapter.giybi

import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.priberix.mdomains.dto.common.MobileDeviceDensity
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.LoginManager
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.ui.loginandregister.presentation.LoginAndRegisterActivity
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.widget.OSTextView
import com.squareup.picasso.Picasso

import unnamed.ProductInstagramModel

class InsProductsAdapter(
    val baseActivity: BaseActivity,
    private val productList: List<ProductInstagramModel>,
    var openProductDetail: (productId: Long) -> Unit
) : RecyclerView.Adapter<InsProductsAdapter.ViewHolder>() {

    /**
     * Ids are only ever added here, never removed. The set lives as long as the adapter and lets
     * rebinding a recycled holder show the selected icon.
     */
    private val favoriteProductIds = mutableSetOf<Long>()

    /**
     * The id is recorded before the position check, so the product appears selected the next time
     * it is bound, even if this holder now shows another row.
     */
    private fun markFavorite(holder: ViewHolder, productId: Long) {
        favoriteProductIds.add(productId)
        val position = holder.adapterPosition
        // Example: the request was for product 17, but the holder was recycled to position 5,
        // which shows product 42. Id 17 is stored, and the icon for 42 stays untouched.
        if (position != RecyclerView.NO_POSITION && productList[position].id == productId) {
            holder.ivFavorite.setImageResource(R.drawable.giybi_favorites_icon_selected)
            holder.ivFavorite.pulseAnimate()
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivImage: ImageView =
            itemView.findViewById(R.id.ivGiybiInsImage)
        val cvFavorite: CardView = itemView.findViewById(R.id.cvGiybiInsFavorite)
        val ivFavorite: ImageView =
            itemView.findViewById(R.id.ivGiybiInsFavorite)
        /**
         * This drawable is read from the freshly inflated layout before any bind changes it.
         * onBindViewHolder uses it to restore the unselected icon.
         */
        val favoriteIconDefault: Drawable? = ivFavorite.drawable
        val tvTitle: OSTextView =
            itemView.findViewById(R.id.tvGiybiInsProductTitle)
        val tvPriceDiscount: OSTextView =
            itemView.findViewById(R.id.tvGiybiInsPriceDiscount)
        val tvPrice: OSTextView =
            itemView.findViewById(R.id.tvGiybiInsPrice)
        val tvDiscountText: OSTextView =
            itemView.findViewById(R.id.tvGiybiInsDiscountText)
        val tvGreenPrice: OSTextView =
            itemView.findViewById(R.id.tvGiybiInsGreenPrice)
        val llGreenDiscount: LinearLayout =
            itemView.findViewById(R.id.llGiybiInsGreenDiscount)
        val rlProductItem: RelativeLayout = itemView.findViewById(R.id.rlGiybiInsProductItem)
    }

    /**
     * A product with a null id does nothing.
     */
    fun addToFavorite(holder: ViewHolder, product: ProductInstagramModel) {
        product.id?.let { productId ->
            val accessToken =
                LoginManager.getAccessToken(baseActivity.applicationContext)

            // Without an access token, no request is sent and the product is not marked. The user
            // is taken to the login screen instead.
            if (accessToken == null) {
                val intent = Intent(baseActivity, LoginAndRegisterActivity::class.java)
                baseActivity.startActivity(intent)
                return
            }

            // A fresh forgery token comes first; the add is sent with it.
            val deviceId = DEVICE_ID()
            // The watch-list request is started only from the token request's success callback,
            // and both requests use the same deviceId.
            baseActivity.sendRequest({ RetrofitApi.getService<AuthService>().forgeryToken(deviceId) }, { token ->
                baseActivity.sendRequest(
                    { RetrofitApi.getService<WatchListService>().addProductWatchList(token.forgeryToken, deviceId, productId) },
                    onSuccess = {
                        // The icon changes only if the holder still shows this product.
                        markFavorite(holder, productId)
                    },
                    onError = { error ->
                        if (error?.errorType.equals("PRODUCT_WATCH_LIST_ALREADY_ADDED", ignoreCase = true)) {
                            markFavorite(holder, productId)
                        } else if (error?.errorType.equals("PRODUCT_WATCH_LIST_LIMIT_REACHED", ignoreCase = true)) {
                            baseActivity.printToastMessage(error?.message)
                        }
                    })
            })
        }
    }

    private fun fillProductImageAndTitle(holder: ViewHolder, product: ProductInstagramModel) {
        holder.tvTitle.text = product.title
        val clientData = ClientManager.getInstance().clientData
        // The screen density is passed together with the first image's path so that
        // MobileDeviceDensity can produce the URL to load.
        val densityDpi: Int = clientData.metrics.densityDpi

        // A null or empty list yields no image.
        val firstImage = product.images?.firstOrNull()
        val imgProductPathUrl: String? =
            MobileDeviceDensity.getProductDetail(firstImage?.path, densityDpi)

        imgProductPathUrl?.let { imageProductPath ->
            if (imageProductPath.isNotEmpty()) {
                // Picasso is called only for a non-null, non-empty URL.
                Picasso.get()
                    .load(imageProductPath)
                    .into(holder.ivImage)
            }
        }
    }

    private fun initDiscountView(holder: ViewHolder, productBannerModel: ProductInstagramModel) {
        // The green block is hidden first, so a recycled holder does not keep it for a product
        // without an instant discount.
        holder.llGreenDiscount.visibility = View.GONE
        if (productBannerModel.hasInstantDiscount) {
            // The discount layout applies only when hasInstantDiscount is true and
            // instantDiscountRate is non-null. Otherwise the layout from initPricesView stays as
            // it is.
            productBannerModel.instantDiscountRate?.let { discountRateText ->
                holder.tvPrice.visibility = View.GONE
                holder.llGreenDiscount.visibility = View.VISIBLE
                holder.tvDiscountText.visibility = View.VISIBLE
                // A non-empty displayPrice is preferred over price. Assigning a plain String here
                // replaces the struck-through span that initPricesView set.
                if (productBannerModel.displayPrice != null && productBannerModel.displayPrice.isNotEmpty()) {
                    holder.tvPriceDiscount.text = productBannerModel.displayPrice
                } else {
                    holder.tvPriceDiscount.text = productBannerModel.price
                }
                val discountText: String = baseActivity.getString(R.string.giybi_discount_in_cart)
                val productDiscountText: String =
                    discountText.replace("{rate}", discountRateText)
                holder.tvDiscountText.text = productDiscountText
                holder.tvGreenPrice.text = productBannerModel.instantDiscountPrice
            }
        }
    }

    private fun initPricesView(holder: ViewHolder, productBannerModel: ProductInstagramModel) {
        // Visibility is reset on every bind because holders are recycled between products.
        holder.tvPriceDiscount.visibility = View.GONE
        holder.tvPrice.visibility = View.VISIBLE
        // Equal prices show only tvPrice. Two null prices also count as equal.
        if (productBannerModel.price.equals(productBannerModel.displayPrice)) {
            holder.tvPrice.text = productBannerModel.displayPrice
        } else {
            // Example: price "100" and displayPrice "80" show "100" struck through, with "80"
            // beside it.
            holder.tvPriceDiscount.visibility = View.VISIBLE
            val price = SpannableString(productBannerModel.price)
            holder.tvPriceDiscount.text = ""
            // The span covers the whole string and is created with no flags.
            price.setSpan(StrikethroughSpan(), 0, price.length, 0)
            holder.tvPriceDiscount.text = price
            holder.tvPrice.text = productBannerModel.displayPrice
        }
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = productList[position]
        fillProductImageAndTitle(holder, product)
        initPricesView(holder, product)
        initDiscountView(holder, product)

        // A product with a null id always gets the default icon.
        if (product.id?.let { it in favoriteProductIds } == true) {
            holder.ivFavorite.setImageResource(R.drawable.giybi_favorites_icon_selected)
        } else {
            holder.ivFavorite.setImageDrawable(holder.favoriteIconDefault)
        }

        // Both listeners are replaced on every bind, so they act on the product currently bound to
        // this holder.
        holder.cvFavorite.setOnClickListener {
            addToFavorite(holder, product)
        }

        holder.rlProductItem.setOnClickListener {
            product.id?.let {
                openProductDetail(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(baseActivity)
            .inflate(R.layout.giybi_instagram_product_item, parent, false)
        return ViewHolder(view)
    }

}
