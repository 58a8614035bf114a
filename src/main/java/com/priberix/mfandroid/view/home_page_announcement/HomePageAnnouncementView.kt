/*
 * Shows a home-page announcement banner, with optional logo, deep-link click and countdown, or a
 * shimmer placeholder while no data is present. Both the announcement layout and the placeholder
 * layout are inflated into this view at construction, and initialize switches between them by
 * visibility. An argument missing its text or remaining time collapses the view to zero height.
 * Otherwise the placeholder is hidden and the banner is styled by the client's neon UI flag. The
 * countdown runs on HomeFragment.startTimer, which calls back into this view on each tick and on
 * finish.
 */
package com.priberix.mfandroid.view.home_page_announcement

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import coil.load
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.databinding.HomePageAnnouncementAreaPlaceholderBinding
import com.priberix.mfandroid.databinding.ViewHomeAnnouncementBinding
import com.priberix.mfandroid.extension.hours
import com.priberix.mfandroid.extension.minutes
import com.priberix.mfandroid.extension.resColor
import com.priberix.mfandroid.extension.resDrawable
import com.priberix.mfandroid.extension.seconds
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.main.HomeFragment
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.mdomains.dto.common.MobileDeviceDensity
import com.priberix.mfandroid.util.helper.DeepLinkHelper
import kotlinx.coroutines.Job

@SuppressLint("ViewConstructor")
class HomePageAnnouncementView(
    val baseActivity: BaseActivity
) : ConstraintLayout(baseActivity) {

    private var job: Job? = null
    private var binding: ViewHomeAnnouncementBinding =
        ViewHomeAnnouncementBinding.inflate(LayoutInflater.from(context), this, true)
    private var placeHolderBinding: HomePageAnnouncementAreaPlaceholderBinding =
        HomePageAnnouncementAreaPlaceholderBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Guards against starting a second timer. It is cleared when a countdown starts and set again
     * only in its onFinish, so repeated initialize calls during a running countdown only refresh
     * the content.
     */
    private var isNewAnnouncement = true

    init {
        job?.cancel()
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun initialize(announcementArea: AnnouncementAreaDTO?) {
        announcementArea?.let {
            if (announcementArea.announcementAreaText == null
                || announcementArea.announcementAreaRemainingTimeMillis == null
            ) {
                // Collapses the view to zero height instead of hiding it, leaving the visibility
                // of the inner layouts as it was.
                layoutParams.height = 0
                return
            }
            layoutParams.height = LayoutParams.WRAP_CONTENT
            binding.clAnnouncement.visibility = View.VISIBLE
            // Stops the shimmer animation before hiding its layout, so it does not keep running
            // behind the banner.
            placeHolderBinding.homeAnnouncementShimmerLayout.stopShimmer()
            placeHolderBinding.homeAnnouncementShimmerLayout.visibility = View.GONE
            binding.flHomeAnnouncementPlaceholder.visibility = View.GONE

            // announcement background
            val backgroundRes = if (ClientManager.clientData.isNeonUiAvailable)
                R.drawable.bg_announcement_area
            else R.drawable.bg_announcement_area_full
            binding.clAnnouncement.background = context.resDrawable(backgroundRes)

            // border
            binding.announcementNeonBorder.setVisible(ClientManager.clientData.isNeonUiAvailable)

            // announcement logo
            announcementArea.announcementAreaLogo?.let { announcementLogo ->
                binding.ivLogoAnnouncement.visibility = View.VISIBLE
                // Coil loads the original-size logo URL from MobileDeviceDensity and shows
                // ic_logo_placeholder if the load fails; with no logo, the image view's visibility
                // is left unchanged.
                binding.ivLogoAnnouncement.load(MobileDeviceDensity.getOriginalSize(announcementLogo)) {
                    error(R.drawable.ic_logo_placeholder)
                }
            }

            // announcement text color
            val announcementTextColorRes = if (ClientManager.clientData.isNeonUiAvailable)
                R.color.white else R.color.N80

            binding.tvAnnouncement.setTextColor(
                context.resColor(announcementTextColorRes)
            )

            // announcement text
            binding.tvAnnouncement.text = announcementArea.announcementAreaText

            // Drops any listener left from an earlier initialize call, so a banner without a deep
            // link, or with an empty one, is not clickable.
            binding.clAnnouncement.setOnClickListener(null)
            announcementArea.announcementAreaDeeplinkUrl?.let { deepLink ->
                // announcement click deep link
                if (deepLink.isNotEmpty()) {
                    binding.clAnnouncement.setOnClickListener {
                        DeepLinkHelper.openPageFromSchemaUrl(baseActivity, deepLink)
                    }
                }
            }

            // countdown
            announcementArea.announcementAreaRemainingTimeMillis.also {
                // Only a positive remaining time shows the countdown row; for zero or negative
                // values the row's visibility is left as it was and no timer starts.
                if (it > 0) {
                    binding.llCountdown.visibility = View.VISIBLE

                    val lastFragment = baseActivity.lastFragment
                    // The timer belongs to HomeFragment, so it starts only when that fragment is
                    // the activity's last fragment; otherwise the row is shown but its values are
                    // never updated.
                    if (lastFragment is HomeFragment && isNewAnnouncement) {
                        isNewAnnouncement = false
                        // Each tick writes the hours, minutes and seconds of the remaining millis
                        // through the two_digit_format string; onFinish re-arms isNewAnnouncement
                        // and collapses the view to zero height.
                        lastFragment.startTimer(it, onTick = { millis ->
                            binding.tvCountdownHour.text =
                                String.format(
                                    resources.getString(R.string.two_digit_format),
                                    millis.hours()
                                )
                            binding.tvCountdownMinute.text =
                                String.format(
                                    resources.getString(R.string.two_digit_format),
                                    millis.minutes()
                                )
                            binding.tvCountdownSecond.text =
                                String.format(
                                    resources.getString(R.string.two_digit_format),
                                    millis.seconds()
                                )
                        }, onFinish = {
                            isNewAnnouncement = true
                            layoutParams.height = 0
                        })
                    }
                }
            }
            return
        }
        // For a null argument, hide the banner and show the placeholder frame and shimmer layout
        // until real data arrives.
        binding.clAnnouncement.visibility = View.GONE
        binding.flHomeAnnouncementPlaceholder.visibility = View.VISIBLE
        placeHolderBinding.homeAnnouncementShimmerLayout.visibility = View.VISIBLE
    }

}
