/*
 * Hosts the fashion channel home page: a tab bar over a view pager of main categories, plus
 * search, category and cross-channel links. When the view is created, it reads the stored gender,
 * maps it to a parameter and requests the category landing page with the access token. If the
 * response asks for the gender page, that page is opened for a result, and onResult repeats the
 * same request with the choice. Otherwise a second request fetches social media data, and the
 * categories are built whether that request succeeds or fails. NTabManager.isGiybiActive is set
 * true once the view exists and false on destroy.
 */
package com.priberix.mfandroid.fragment.giybi

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager.widget.ViewPager
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.NHomeActivity
import com.priberix.mfandroid.adapter.giybi.GiybiCategoriesViewPagerAdapter
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.LoginManager
import com.priberix.mfandroid.manager.NTabManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.model.giybi.CategoryLandingPageResponse
import com.priberix.mfandroid.model.giybi.MainCategoryModel
import com.priberix.mfandroid.model.giybi.instagram.InstagramResponse
import com.priberix.mfandroid.model.result.ErrorResult
import com.priberix.mfandroid.retrofit.RestManager
import com.priberix.mfandroid.retrofit.RetrofitCallback
import com.priberix.mfandroid.retrofit.service.giybi.GiybiUserService
import com.priberix.mfandroid.util.helper.FlurryAnalyticsHelper
import com.priberix.mfandroid.widget.OSTextView
import com.google.android.material.tabs.TabLayout
import retrofit.client.Response

class GiybiHomeFragment :
    BaseFragment(),
    OnFragmentResultListener<String>,
    LoginRequiredFragment {


    /**
     * Built once per fragment from the default RestManager instance. The social data call builds a
     * separate service on another base URL.
     */
    private val giybiUserService: GiybiUserService = RestManager.getInstance().getService(GiybiUserService::class.java)

    override fun getNavigationType(): NavigationType = NavigationType.NONE

    /**
     * Delegates to FlowManager; after login, resumeAfterLogin decides what to open.
     */
    override fun forceUserToLogin(fragment: BaseFragment?, type: LoginRequiredTransaction.Type?) = FlowManager.forceUserToLogin(fragment, type)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setPageIndex(PageManagerFragment.GIYBI_HOME_PAGE)
        // The base class inflates the page's layout.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This is reset only when the fragment itself is destroyed; onViewCreated is what sets it.
        NTabManager.isGiybiActive = false
    }

    /**
     * Back always closes the app, as on the main home page, and consumes the event, so it never
     * pops this fragment.
     */
    override fun onBackPressed(): Boolean {
        closeApp()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request is asynchronous, so the listeners below are attached before any response is
        // handled.
        initCategoryLandingPageCall()
        clickListeners()
        NTabManager.isGiybiActive = true
    }

    override fun resumeAfterLogin() {
        // Only the wish and contest list action is resumed; any other pending login action type
        // does nothing here.
        if(FlowManager.getSelectedLoginRequiredActionType() == LoginRequiredTransaction.Type.GIYBI_WISH_AND_CONTEST_LIST)
            baseActivity.openFragment(PageManagerFragment.WATCH_AND_WISH_LIST, Animation.UNDEFINED, false, null)
    }

    private fun clickListeners() {
        requireView().findViewById<OSTextView>(R.id.tvGiybiPageGoN11)?.setOnClickListener {
            openMainPage()
        }

        requireView().findViewById<OSTextView>(R.id.tvGiybiPageGoGarage11)?.setOnClickListener {
            openGarage11()
        }

        requireView().findViewById<OSTextView>(R.id.tvGiybiPageGoPet11)?.setOnClickListener {
            openPet11()
        }

        requireView().findViewById<OSTextView>(R.id.tvOpenSearchPage)?.setOnClickListener {
            openGiybiSearchPage()
        }

        requireView().findViewById<ImageView>(R.id.giybiHomeCategoryIV)?.setOnClickListener {
            openGiybiCategorySearchPage()
        }
    }

    /**
     * Receives the code picked on the gender selection page ("M" or "F") and runs the landing
     * request again with it.
     */
    override fun onResult(genderType: String) {
        genderControlAndCategoryLanding(genderType)
    }


    // Maps the stored gender code to the landing page's gender parameter
    private fun genderControlAndCategoryLanding(genderType: String) {
        // "M" sends "man", "F" sends "woman" and "U" sends an empty string. Any other value,
        // including the empty string of a user with no stored gender, is sent unchanged.
        when (genderType) {
            "M" -> {
                getCategoryLandingPage("man")
            }
            "F" -> {
                getCategoryLandingPage("woman")
            }
            "U" -> {
                getCategoryLandingPage("")
            }
            else -> {
                getCategoryLandingPage(genderType)
            }
        }
    }


    private fun getCategoryLandingPage(genderType: String) {
        showLoadingDialog()
        // The request carries the current access token together with the mapped gender parameter.
        val getToken = LoginManager.getAccessToken(appContext)
        giybiUserService.getCategoryLandingPage(getToken, genderType, object : RetrofitCallback<CategoryLandingPageResponse>(baseActivity) {
            override fun onSuccess(response: CategoryLandingPageResponse, rawResponse: Response?) {
                // this@GiybiHomeFragment is needed because a bare this would be the callback
                // object. The choice comes back through onResult and starts a new landing request.
                // Otherwise this response is carried into the social data request so that both can
                // feed the categories.
                if (response.showGenderPage)
                    baseActivity.openFragmentForResult(PageManagerFragment.GIYBI_GENDER_SELECTION_PAGE, Animation.UNDEFINED, null, this@GiybiHomeFragment)
                else getGiybiSocialData(response)
            }

            override fun onFailure(error: ErrorResult?) {
                // Only a non-empty server message is shown; a failure without one shows no dialog.
                val errorMessage = error?.serverException?.getMessage(context)
                if (!errorMessage.isNullOrEmpty()) showErrorDialog(errorMessage)
            }
        })

    }


    private fun getGiybiSocialData(categoryLandingPageResponse: CategoryLandingPageResponse) {
        // Either outcome builds the categories. On failure, null is passed as social data, so the
        // page still appears, just without that content.
        RestManager.getInstance("https://social.shop.example").getService(GiybiUserService::class.java).getInstagramData(object : RetrofitCallback<InstagramResponse>(baseActivity) {
            override fun onSuccess(response: InstagramResponse, rawResponse: Response?) {
                initCategories(categoryLandingPageResponse, response)
            }

            override fun onFailure(error: ErrorResult?) {
                initCategories(categoryLandingPageResponse, null)
            }
        })
    }

    private fun initCategoryLandingPageCall() {
        // A null stored gender becomes the empty string, which the mapping then sends unchanged.
        genderControlAndCategoryLanding(ClientManager.getInstance().clientData.userGender.orEmpty())
    }

    private fun openGarage11() {
        FlurryAnalyticsHelper.subChannelSelection("GARAJ11", "TOP")
        baseActivity.openFragment(PageManagerFragment.GARAGE_11, Animation.UNDEFINED, false, null)
    }

    private fun openMainPage() {
        FlurryAnalyticsHelper.subChannelSelection("N11", "TOP")
        if (baseActivity is NHomeActivity) {
            (baseActivity as NHomeActivity).openFragment(PageManagerFragment.MAIN, Animation.UNDEFINED, true, null)
        } else {
            val intent = Intent(baseActivity, NHomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    private fun openPet11() {
        baseActivity.openFragment(PageManagerFragment.PET_11, Animation.UNDEFINED, false, null)
    }

    private fun openGiybiSearchPage() {
        val bundle = Bundle()
        // Under the pageType key, marks that the search page was opened from this home page.
        bundle.putString("pageType", "giybihomepage")
        // The bundle built above is passed on as the search page's arguments.
        baseActivity.openFragment(PageManagerFragment.MAIN_SEARCH_PAGE, Animation.UNDEFINED, false, bundle)
    }

    private fun openGiybiCategorySearchPage() {
        baseActivity.openFragment(PageManagerFragment.GIYBI_CATEGORY_PAGE, Animation.UNDEFINED, false, Bundle().apply {
            // Passes the selected tab index under selectedTabPosition, or 0 when the tab layout is
            // not found.
            putInt("selectedTabPosition", requireView().findViewById<TabLayout>(R.id.tlGiybiHome)?.selectedTabPosition ?: 0)
        })
    }

    /**
     * Public and called from a network callback, so it returns early if the view is already gone.
     * It also returns early when there are no categories, and then selectCategory never makes the
     * main layout visible.
     */
    fun initCategories(categoryLandingPageResponse: CategoryLandingPageResponse, socialResponse: InstagramResponse?) {
        if (view == null) return
        val categoryList = categoryLandingPageResponse.fashionMainCategories
        if (categoryList.isNullOrEmpty()) return

        val viewPager = requireView().findViewById<ViewPager>(R.id.vpGiybiHome)
        // childFragmentManager is used because the pager's pages are nested inside this fragment.
        // setupWithViewPager then builds one tab per adapter page.
        viewPager.adapter = GiybiCategoriesViewPagerAdapter(childFragmentManager, categoryList, socialResponse)
        requireView().findViewById<TabLayout>(R.id.tlGiybiHome).setupWithViewPager(viewPager)
        selectCategory(categoryList)
    }

    private fun selectCategory(categoryList: List<MainCategoryModel>) {
        // The main layout is shown only once categories exist.
        requireView().findViewById<CoordinatorLayout>(R.id.clGiybiHomePageMainLayout).setVisible(true)
        // The first category with selected == true becomes the current page, and the return leaves
        // selectCategory at that point. For example, flags [false, true, true] select index 1. If
        // no category is flagged, the pager stays on its first page.
        categoryList.forEachIndexed { index, mainCategoryModel ->
            if (mainCategoryModel.selected == true) {
                requireView().findViewById<ViewPager>(R.id.vpGiybiHome).currentItem = index
                return
            }
        }
    }

    override fun getLayoutID(): Int = R.layout.fragment_giybi_home

    override fun getPageTitleForABS(): Int = R.string.empty

    override fun getPageViewModel(): Nothing? = null

    override fun onDataReceived() {}
}
