/*
 * Shows a bottom sheet summarising a seller: a grade, a card coloured by the grade's band, and a
 * vertical list of badges. The lateinit sellerInfoState is assigned only in newInstance, and
 * bindScreen, setSellerGradeBackground and setSellerBadges all read it. bindScreen wires the close
 * button, writes the grade text and then runs the colour step and the badge step in turn. The
 * badge list is rebuilt from the state flags, and a new SellerBadgeAdapter is attached on every
 * call.
 */
package com.priberix.mfandroid.productreview.presentation

import android.graphics.drawable.LayerDrawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.SellerInfoBottomSheetBinding
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.removeItemDecorations
import com.priberix.mfandroid.extension.resString
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.productreview.presentation.adapter.SellerBadgeAdapter
import com.priberix.mfandroid.util.MarginBottomItemDecoration

class SellerInfoBottomSheet :
    BaseBottomSheetFragment<SellerInfoBottomSheetBinding>(SellerInfoBottomSheetBinding::inflate) {

    /**
     * Assigned only by newInstance; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sellerInfoState: SellerInfoState

    override fun bindScreen() {
        with(binding) {
            ivCloseButton.setOnClickListener {
                dismiss()
            }
            // A grade of zero or below, including the data class default of 0, shows a dash. Any
            // positive grade shows sellerGradeDecimal exactly as given.
            sellerPointTextView.text = if (sellerInfoState.sellerGrade <= MIN_GRADE_VALUE) {
                "-"
            } else {
                sellerInfoState.sellerGradeDecimal
            }
            setSellerGradeBackground()

            setSellerBadges()
        }
    }

    fun setSellerGradeBackground() {
        // The text view's background must be a LayerDrawable or the cast throws
        // ClassCastException. Only layer 0 is tinted; the other layers keep their colours.
        val sellerPointBackgroundDrawable =
            binding.sellerPointTextView.background as LayerDrawable
        val topProgressDrawable = sellerPointBackgroundDrawable.getDrawable(0)

        // Each grade band picks a main tint and a card colour. For example, 35 falls in 21..40 and
        // gives orange on light orange, and 90 gives Success60 on Success05. Zero, negatives and
        // anything above 100 reach else and use the same light grey for both.
        val (mainShapeColor, backgroundColor) = when (sellerInfoState.sellerGrade) {
            in 1..20 -> Pair(R.color.Error50, R.color.Error05)
            in 21..40 -> Pair(R.color.seller_grade_orange, R.color.seller_grade_orange_light)
            in 41..60 -> Pair(R.color.Y50, R.color.seller_grade_yellow_light)
            in 61..80 -> Pair(R.color.Success50, R.color.Success05)
            in 81..100 -> Pair(R.color.Success60, R.color.Success05)
            else -> Pair(R.color.seller_grade_grey_light, R.color.seller_grade_grey_light)
        }

        DrawableCompat.setTint(
            topProgressDrawable,
            ContextCompat.getColor(requireContext(), mainShapeColor)
        )

        binding.sellerPointCardView.setCardBackgroundColor(
            ContextCompat.getColor(requireContext(), backgroundColor)
        )
    }

    private fun setSellerBadges() {
        val sellerBadges = mutableListOf<SellerBadge>()

        // Official and authorized are exclusive: when both flags are true, only the official badge
        // is added. The authorized badge takes its title from authorizedSellerName rather than
        // from a string resource.
        if (sellerInfoState.isSellerOfficial) {
            sellerBadges.add(
                SellerBadge(
                    iconResourceId = R.drawable.ic_official_seller,
                    title = resString(R.string.official_seller),
                    description = resString(R.string.official_seller_info)
                )
            )
        } else if (sellerInfoState.isSellerAuthorized) {
            sellerBadges.add(
                SellerBadge(
                    iconResourceId = R.drawable.ic_authorized_seller,
                    title = sellerInfoState.authorizedSellerName,
                    description = resString(R.string.authorized_seller_info)
                )
            )
        }

        // The top and quick badges are independent of each other, so the list holds zero to three
        // entries, in the order official/authorized, top, quick.
        if (sellerInfoState.isTopSeller) {
            sellerBadges.add(
                SellerBadge(
                    iconResourceId = R.drawable.ic_successful_seller,
                    title = resString(R.string.successfulSeller),
                    description = resString(R.string.top_seller_info)
                )
            )
        }

        if (sellerInfoState.isQuickSeller) {
            sellerBadges.add(
                SellerBadge(
                    iconResourceId = R.drawable.ic_fast_shipping,
                    title = resString(R.string.fastCargo),
                    description = resString(R.string.quick_seller_info)
                )
            )
        }

        binding.apply {
            val sellerBadgeAdapter = SellerBadgeAdapter(SellerBadgeAdapter.SellerBadgeComparator)

            with(sellerBadgeRecyclerView) {
                // The whole badge section is hidden when no flag produced a badge.
                sellerBadgeLayout.setVisible(sellerBadges.isNotEmpty())
                removeItemDecorations()
                addItemDecoration(MarginBottomItemDecoration(context.dimensInPx(R.dimen.unit8)))
                layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                adapter = sellerBadgeAdapter
            }
            sellerBadgeAdapter.submitList(sellerBadges)
        }
    }

    companion object {
        private const val MIN_GRADE_VALUE = 0

        fun newInstance(sellerInfoState: SellerInfoState): SellerInfoBottomSheet {
            val fragment = SellerInfoBottomSheet().apply {
                this.sellerInfoState = sellerInfoState
            }

            return fragment
        }
    }
}
