/*
 * Shows a list of credit card payment plans, one card per plan, each with a bank logo, a colored
 * top line and a table of installment rows. onCreateViewHolder inflates the card binding, and
 * onBindViewHolder fills it from the plan at that position. Binding rebuilds the rows each time
 * and, when isGetirCard is true, fills an extra block with a description and a banner.
 * getItemCount reads the size of the list passed to the constructor; the adapter never changes
 * that list or calls a notify method.
 */
package com.priberix.mfandroid.adapter.product

import android.graphics.Color
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemInstallmentContainerBinding
import com.priberix.mfandroid.extension.bold
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.mdomains.dto.payment.CreditCardPaymentPlanDTO
import com.priberix.mfandroid.util.ContextManager
import com.priberix.mfandroid.util.image.ImageUtils

import org.apache.commons.lang.StringUtils

@StabilityInferred(parameters = 0)
class InstallmentPlanListAdapter(private val paymentPlans: List<CreditCardPaymentPlanDTO>) : RecyclerView.Adapter<InstallmentPlanListAdapter.ItemViewHolder>() {

    /**
     * Keeps the card binding so onBindViewHolder can reach its views without lookups.
     */
    inner class ItemViewHolder(val itemInstallmentContainerBinding: ItemInstallmentContainerBinding) : RecyclerView.ViewHolder(itemInstallmentContainerBinding.root)

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = paymentPlans[position]
        holder.itemInstallmentContainerBinding.apply {
            val logoUrl = item.logoUrl
            ImageUtils.loadImage(customInstallmentBankLogoIv, logoUrl, null, null)
            val installmentPayments = item.installmentPayments
            val itemInstallmentTopLine = vItemInstallmentTopLine
            setViewColor(itemInstallmentTopLine, item.colorCode)
            // Holders are recycled, so the previous plan's rows must be removed first; otherwise
            // they would pile up above the new ones.
            customInstallmentListContainerLl.removeAllViews()
            for (i in installmentPayments.indices) {
                val view = View.inflate(root.context, R.layout.item_installment_table_row, null) as LinearLayout
                val countTextView = view.findViewById<TextView>(R.id.item_installment_count_tv)
                val totalPriceTextView = view.findViewById<TextView>(R.id.item_installment_total_price_tv)
                val priceTextView = view.findViewById<TextView>(R.id.item_installment_price_tv)
                // Odd indices (the second, fourth and so on) get translucentColorCode as a stripe,
                // but only when colorCode is not blank. Even rows are freshly inflated, so they
                // keep the layout's default background.
                if (i % 2 == 1) {
                    if (StringUtils.isNotBlank(item.colorCode)) {
                        setViewColor(countTextView, item.translucentColorCode)
                        setViewColor(totalPriceTextView, item.translucentColorCode)
                        setViewColor(priceTextView, item.translucentColorCode)
                    }
                }
                // A null entry leaves all three cells empty, because the safe calls yield null
                // text.
                countTextView.text = installmentPayments[i]?.months?.toString()
                totalPriceTextView.text = installmentPayments[i]?.totalAmount
                priceTextView.text = installmentPayments[i]?.installmentAmount
                customInstallmentListContainerLl.addView(view)
            }
            // Any value other than true, including null, hides the block.
            installmentPageGetirKartInstallmentContainerLL.setVisible(item.isGetirCard == true)
            if (item.isGetirCard == true) {
                // When the description is blank, the text view is cleared.
                if (!item.installmentDescription.isNullOrBlank()) {
                    // The text between the last '<' and '>' is shown in bold, without the markers
                    val startRange = item.installmentDescription?.lastIndexOf('<')
                    val endRange = item.installmentDescription?.lastIndexOf('>')

                    // Everything before the last '<' stays as plain text. Without a '<' followed
                    // by a '>', the whole description is shown as plain text.
                    if (startRange == null || endRange == null || startRange < 0 || endRange < startRange) {
                        installmentPageGetirKartDescTV.text = item.installmentDescription
                    } else {
                        // Example: "Pay in <3> months" gives startRange 7 and endRange 9. That
                        // yields beforeBold "Pay in ", boldText "3" and afterBold " months", shown
                        // as "Pay in 3 months" with the 3 in bold.
                        val beforeBold = item.installmentDescription?.substring(0, startRange ?: 0)
                        val boldText = item.installmentDescription?.substring(startRange?.plus(1) ?: 0, endRange ?: 0)
                        val afterBold = item.installmentDescription?.substring(endRange?.plus(1) ?: 0)

                        // The markers are dropped, and the joined text goes to the bold extension
                        // with boldText and the context from ContextManager.
                        installmentPageGetirKartDescTV.text = SpannableString(beforeBold + boldText + afterBold).apply {
                            bold(context = ContextManager.context, boldPart = boldText.orEmpty())
                        }
                    }
                } else {
                    // Clearing matters because a recycled holder may still show the previous
                    // plan's description.
                    installmentPageGetirKartDescTV.text = null
                }
                // Coil loads the banner asynchronously and shows the placeholder drawable if the
                // load fails.
                installmentPageGetirKartBannerIV.load(item.bannerUrl) {
                    error(R.drawable.ic_logo_placeholder)
                }
            }

        }
    }

    override fun getItemCount(): Int {
        return paymentPlans.size
    }

    /**
     * A blank or null color leaves the background unchanged. A string that Color.parseColor
     * rejects throws an exception, which is caught and printed, so binding goes on.
     */
    private fun setViewColor(view: View, color: String?) {
        if (StringUtils.isNotBlank(color)) {
            try {
                view.setBackgroundColor(Color.parseColor(color))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * attachToParent is false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(ItemInstallmentContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
