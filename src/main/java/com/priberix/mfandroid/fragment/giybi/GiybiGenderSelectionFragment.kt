/*
 * Shows a gender choice page with a top image sized to the screen, three promotional images loaded
 * with Picasso, links to other channels, and male and female buttons. The base class inflates the
 * layout named by getLayoutID. onViewCreated then attaches the click handlers and fills the
 * images, and both steps need that view to exist. Picking a gender stores its code in the shared
 * client data, returns it to whichever page opened this one for a result, and closes the fragment.
 * Pressing back while no gender is stored sends the user to the main page instead.
 */
package com.priberix.mfandroid.fragment.giybi

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.NHomeActivity
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.extension.getScreenWidth
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.util.helper.FlurryAnalyticsHelper
import com.priberix.mfandroid.widget.OSButton
import com.priberix.mfandroid.widget.OSTextView
import com.squareup.picasso.Picasso

class GiybiGenderSelectionFragment: BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The page index is set before the base onCreateView runs, which builds and returns the
        // layout.
        setPageIndex(PageManagerFragment.GIYBI_GENDER_SELECTION_PAGE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both steps call requireView(), which only works from this point on because the view has
        // now been created.
        clickListeners()
        fillViews()
    }

    private fun clickListeners() {
        // The ?. after findViewById skips any view that is missing from the layout instead of
        // failing on it.
        requireView().findViewById<OSTextView>(R.id.tvGiybiPageGoN11)?.setOnClickListener {
            openMainPage()
        }

        requireView().findViewById<OSTextView>(R.id.tvGiybiPageGoGarage11)?.setOnClickListener {
            openGarage11()
        }

        requireView().findViewById<OSTextView>(R.id.tvGiybiPageGoPet11)?.setOnClickListener {
            openPet11()
        }

        requireView().findViewById<OSButton>(R.id.btnGiybiGenderSelectionMale)?.setOnClickListener {
            // "M" and "F" are the codes stored in the client data and passed back;
            // GiybiHomeFragment.onResult turns them into its landing page parameter.
            selectGender("M")
        }

        requireView().findViewById<OSButton>(R.id.btnGiybiGenderSelectionFemale)?.setOnClickListener {
            selectGender("F")
        }
    }

    private fun fillViews() {
        // Sizing is skipped when the fragment has no context. Screens over 4.9 inches diagonal get
        // a square image, with height equal to screen width. Smaller screens get 90 %: on a 1080
        // px wide screen that is 1080 versus (1080 * 0.9).toInt() = 972.
        context?.let {
            if(getDeviceScreenSizeInInches() > 4.9) {
                requireView().findViewById<ImageView>(R.id.ivGiybiGenderSelectionImage)?.layoutParams?.apply {
                    height = (it.getScreenWidth() * 1)
                }
            } else {
                requireView().findViewById<ImageView>(R.id.ivGiybiGenderSelectionImage)?.layoutParams?.apply {
                    height = (it.getScreenWidth() * 0.9).toInt()
                }
            }
        }

        // fit() waits until the ImageView is measured and scales the picture to it, so the height
        // set above decides the crop. centerCrop(Gravity.TOP) keeps the top of the picture when
        // trimming.
        Picasso
            .get()
            .load("https://cdn1.shop.example/a1/org/21/05/11/47/01/52/67/79/57/54/87/48/18106257705021164851.jpg")
            .fit()
            .centerCrop(Gravity.TOP)
            .into(requireView()?.findViewById<ImageView>(R.id.ivGiybiGenderSelectionImage))


        // These three images load at their own size with no fit or crop, each into its own
        // ImageView.
        Picasso.get()
            .load("https://images.shop.example/a1/org/21/08/25/92/09/27/85/76/18/14/36/18/98159145870401056829.png")
            .into(requireView()?.findViewById<ImageView>(R.id.giybiGenderPagePopularBrandsIV))

        Picasso.get()
            .load("https://images.shop.example/a1/org/21/08/25/57/36/60/59/27/80/06/10/86/77820264716778454029.png")
            .into(requireView()?.findViewById<ImageView>(R.id.giybiGenderPageTrendIV))


        Picasso.get()
            .load("https://images.shop.example/a1/org/21/08/25/84/12/73/54/82/03/74/88/06/33866043350738974996.png")
            .into(requireView()?.findViewById<ImageView>(R.id.giybiGenderPageStyleHintIV))

    }

    // Diagonal screen size from pixel dimensions and physical dpi
    private fun getDeviceScreenSizeInInches(): Double {
        // Example: 1080 x 1920 px at 420 dpi on both axes gives 2.57 and 4.57 inches. That is
        // sqrt(6.61 + 20.90) ≈ 5.25 inches, which is above the 4.9 limit in fillViews.
        val dm = DisplayMetrics()
        val windowManager = baseActivity.windowManager
        windowManager.defaultDisplay.getMetrics(dm)

        val x = Math.pow(dm.widthPixels / dm.xdpi.toDouble(), 2.toDouble())
        val y = Math.pow(dm.heightPixels / dm.ydpi.toDouble(), 2.toDouble())
        return Math.sqrt(x + y)
    }

    private fun openGarage11() {
        // The sub-channel pick is logged with the TOP tag before the page opens.
        FlurryAnalyticsHelper.subChannelSelection("GARAJ11", "TOP")
        baseActivity.openFragment(PageManagerFragment.GARAGE_11, Animation.UNDEFINED, false, null)
    }

    private fun openMainPage() {
        FlurryAnalyticsHelper.subChannelSelection("N11", "TOP")
        // Inside NHomeActivity the main page opens in place as a fragment. Any other host starts a
        // new NHomeActivity with CLEAR_TASK | NEW_TASK, which clears the existing task, so back
        // cannot come back here.
        if (baseActivity is NHomeActivity) {
            (baseActivity as NHomeActivity).openFragment(PageManagerFragment.MAIN, Animation.UNDEFINED, true, null)
        } else {
            val intent = Intent(baseActivity, NHomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    private fun openPet11() {
        // Here the page opens before the analytics call, the reverse of openGarage11.
        baseActivity.openFragment(PageManagerFragment.PET_11, Animation.UNDEFINED, false, null)
        FlurryAnalyticsHelper.subChannelSelection("PET11", "TOP")
    }

    private fun selectGender(genderType: String) {
        // The code is stored first, then handed back with setResult, then the fragment closes. The
        // stored value also changes onBackPressed: once it is set, back is no longer intercepted.
        ClientManager.getInstance().clientData.userGender = genderType
        setResult(genderType)
        baseActivity.finishCurrentFragment()
    }


    override fun getLayoutID(): Int {
        return R.layout.fragment_giybi_gender_selection
    }

    override fun getPageViewModel(): Nothing? {
        return null
    }

    override fun onBackPressed(): Boolean {
        // orEmpty() treats a null gender the same as an empty one. With no gender chosen, back is
        // consumed (true) and the main page opens. Once a gender is stored, returning false lets
        // normal back handling go ahead.
        return if (ClientManager.getInstance().clientData.userGender.orEmpty().isEmpty()) {
            baseActivity.openFragment(PageManagerFragment.MAIN, Animation.UNDEFINED, true, null)
            true
        } else false
    }

    override fun getPageTitleForABS(): Int = R.string.empty

    override fun onDataReceived() {}

}
