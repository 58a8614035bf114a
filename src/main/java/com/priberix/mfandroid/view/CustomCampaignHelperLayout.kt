/*
 * Shows a promotional image popup for one banner content item, but only after its image loads. A
 * Coil request with a custom Target sets the bitmap, stores the content id in shared preferences
 * and then shows the dialog; on a load error, the dialog is dismissed instead. Tapping the image
 * opens the banner's deep link through onPopupClick, while the close button, Back and outside taps
 * just dismiss. Every dismissal goes through one listener that logs an analytics event, using
 * isCampaignDetailOpened to tell a click from a plain view.
 */
package com.priberix.mfandroid.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.Window
import android.widget.ImageButton
import android.widget.ImageView
import androidx.core.content.ContextCompat
import coil.ImageLoader
import coil.request.ImageRequest
import coil.target.Target
import com.priberix.mfandroid.R
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.mdomains.dto.common.MobileDeviceDensity
import com.priberix.mfandroid.mdomains.dto.promotion.InventoryBannerContentDTO
import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.google.firebase.analytics.FirebaseAnalytics
import org.apache.commons.lang.StringUtils

class CustomCampaignHelperLayout(
    private val context: Context,
    private val inventoryBannerContentDTO: InventoryBannerContentDTO,
    val onPopupClick: (intent: Intent) -> Unit,
) {
    private var dialog: Dialog? = null
    private var imageView: ImageView? = null
    private var btnClose: ImageButton? = null
    /**
     * Set only by the image tap, and read by the dismiss listener to choose the logged action
     * type.
     */
    private var isCampaignDetailOpened: Boolean = false

    init {
        dialog = Dialog(context).apply {
            hide()
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_custom_campaign)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            // Dismissal from any path, whether the image tap, close button, Back, an outside touch
            // or a load error, leads to this logging call.
            setOnDismissListener { logCampaignEventToFirebase() }
        }

        imageView = dialog?.findViewById(R.id.dialogImageView)
        btnClose = dialog?.findViewById(R.id.btnClose)
        btnClose?.setColorFilter(
            ContextCompat.getColor(dialog?.context!!, R.color.black),
            PorterDuff.Mode.SRC_ATOP,
        )

        imageView?.let {
            // The request uses whatever MobileDeviceDensity.getOriginalSize returns for the
            // banner's image URL.
            val targetUrl =
                MobileDeviceDensity.getOriginalSize(
                    inventoryBannerContentDTO.imageUrl,
                )

            val target = object : Target {
                override fun onStart(placeholder: Drawable?) {}

                override fun onError(error: Drawable?) {
                    dialog?.dismiss()
                }

                override fun onSuccess(result: Drawable) {
                    val bitmap = (result as BitmapDrawable).bitmap
                    imageView!!.setImageBitmap(bitmap)
                    // The content id is saved under "lastInventoryContentId" only after a
                    // successful load and before showing, so it records popups whose image
                    // actually arrived. The id is narrowed with toInt().
                    inventoryBannerContentDTO.id?.let { contentId ->
                        SharedPrefHelper.putIntegerToShared(
                            imageView!!.context,
                            "lastInventoryContentId",
                            contentId.toInt(),
                        )
                    }
                    dialog?.show()
                }
            }

            val request = ImageRequest.Builder(imageView!!.context)
                .data(targetUrl)
                .target(target)
                .build()
            // A new ImageLoader is created for this single request instead of using a shared one.
            val imageLoader = ImageLoader(imageView!!.context)
            imageLoader.enqueue(request)

            it.setOnClickListener {
                // With no deep link, the tap does nothing and the dialog stays open.
                val link = inventoryBannerContentDTO.deepLink ?: return@setOnClickListener
                val builder = Uri.parse(link).buildUpon()
                // Every opened link gets ITEM_LIST_NAME=pop_up added to its query.
                builder.appendQueryParameter("ITEM_LIST_NAME", "pop_up")
                val intent = Intent(Intent.ACTION_VIEW, builder.build())
                inventoryBannerContentDTO.deepLink?.let { deepLink ->
                    if (deepLink.contains(INSTAGRAM_CAMPAIGN_INDICATOR)) {
                        intent.`package` = INSTAGRAM_PACKAGE_NAME
                    }
                }
                onPopupClick(intent)
                // The flag must be set before dismiss(), because dismissing runs the logging
                // listener, which would otherwise log view_only.
                isCampaignDetailOpened = true
                dialog?.dismiss()
            }

            btnClose?.setOnClickListener {
                dialog?.dismiss()
            }
        }
    }

    private fun logCampaignEventToFirebase() {
        val EVENT_NAME = "custom_campaign"
        val EVENT_PARAM_ACTION_TYPE = "action_type"
        val EVENT_PARAM_BUYER_ID = "buyer_id"
        val EVENT_PARAM_APP_VERSION_CODE = "app_version_code"

        // Any exception is printed and dropped, so analytics trouble never affects the dismissal.
        try {
            val action =
                if (isCampaignDetailOpened) {
                    ACTION_TYPE_CLICKED
                } else {
                    ACTION_TYPE_VIEW_ONLY
                }
            // The member id is turned into a string before defaultString is applied.
            val buyerId = StringUtils.defaultString(ClientManager.getClientData().memberId.toString())
            val bundle = Bundle().apply {
                putString(EVENT_PARAM_ACTION_TYPE, action)
                putString(EVENT_PARAM_BUYER_ID, buyerId)
                putLong(EVENT_PARAM_APP_VERSION_CODE, NApplication.versionCode.toLong())
            }
            FirebaseAnalytics.getInstance(context).logEvent(EVENT_NAME, bundle)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    companion object {
        private const val INSTAGRAM_PACKAGE_NAME = "com.instagram.android"
        private const val INSTAGRAM_CAMPAIGN_INDICATOR = "instagram"
        private const val ACTION_TYPE_VIEW_ONLY = "view_only"
        private const val ACTION_TYPE_CLICKED = "clicked"
    }
}
