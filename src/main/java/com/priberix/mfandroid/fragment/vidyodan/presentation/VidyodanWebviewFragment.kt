/*
 * Hosts a live-stream web view and routes its callbacks through the app. fillViews builds the
 * stream URL from remote config plus an optional token and passes the fragment's handlers to the
 * view. Product and add-to-cart callbacks check login first, then call the view model. Its two
 * state flows are collected in onViewCreated and turned into navigation, alerts or a basket
 * update. isMuteClickFromUser is written by the view's mute callback and read in onResume, so a
 * mute chosen by the user survives a pause and resume.
 */
package com.priberix.mfandroid.fragment.vidyodan.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.FragmentVidyodanBinding
import com.priberix.mfandroid.extension.showAlertView
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.vidyodan.data.remote.VidyodanService
import com.priberix.mfandroid.fragment.vidyodan.data.repository.VidyodanRepositoryImpl
import com.priberix.mfandroid.fragment.vidyodan.presentation.state.ClickQcomProductState
import com.priberix.mfandroid.fragment.vidyodan.domain.usecase.AddToCartProductUseCase
import com.priberix.mfandroid.fragment.vidyodan.domain.usecase.AddToCartQcomProductUseCase
import com.priberix.mfandroid.fragment.vidyodan.domain.usecase.AddToCartUseCase
import com.priberix.mfandroid.fragment.vidyodan.domain.usecase.ClickQcomProductUseCase
import com.priberix.mfandroid.fragment.vidyodan.domain.usecase.GetSkuModalDetailUseCase
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.LoginManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.util.getMemberID
import com.priberix.mfandroid.util.openPDP
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.helper.FirebaseConfigHelper
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.priberix.mfandroid.view.vidyodan.VidyodanView
import kotlinx.coroutines.launch

class VidyodanWebviewFragment : BaseFragment() {

    /**
     * These strings are joined in a fixed order after the base URL, query part first, so the token
     * joins with "&" after "?platform=android".
     */
    companion object {
        const val VIDYODAN_STREAM_QUERY: String = "?platform=android"
        const val VIDYODAN_ACCES_TOKEN: String = "&token="
    }
    /**
     * The binding is read only in view callbacks, onResume and view-lifecycle collectors, so it is
     * used only while the fragment has a view.
     */
    private val binding by viewBinding(FragmentVidyodanBinding::bind)

    // One repository instance is shared by all use cases.
    private val viewModel by viewModels<VidyodanViewModel> {
        // The factory block runs lazily, at the first access of viewModel, which happens in the
        // collectors started in onViewCreated. It builds a Retrofit service with the N11
        // interceptor and isGameService = false.
        val repository = VidyodanRepositoryImpl(
            service = RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    n11Interceptor = N11Interceptor(
                        requestDecorator = N11RequestDecorator(
                            authorizationParamGenerator = AuthorizationParamGeneratorImpl(),
                            isGameService = false
                        )
                    )
                )
            ).create(VidyodanService::class.java)
        )
        // The same sku and add-to-cart use cases are passed to both add-to-cart use cases.
        val getSkuModalDetailUseCase = GetSkuModalDetailUseCase(repository = repository)
        val addToCartUseCase = AddToCartUseCase(repository)
        // The plain add-to-cart use case is passed by position as the factory's first argument;
        // the Qcom add-to-cart and Qcom click use cases are passed by name.
        VidyodanViewModelFactory(
            AddToCartProductUseCase(
                getSkuModalDetailUseCase = getSkuModalDetailUseCase,
                addToCartUseCase = addToCartUseCase
            ),
            addToCartQcomProductUseCase = AddToCartQcomProductUseCase(
                repository = repository,
                getSkuModalDetailUseCase = getSkuModalDetailUseCase,
                addToCartUseCase = addToCartUseCase
            ),
            clickCartQcomProductUseCase = ClickQcomProductUseCase(
                repository = repository
            )
        )
    }

    /**
     * This holds the last mute flag from the view. true means the user muted, so onResume leaves
     * the sound off. false, the default or the value after the user unmutes, lets onResume call
     * unMute.
     */
    private var isMuteClickFromUser = false

    override fun getLayoutID(): Int = R.layout.fragment_vidyodan

    override fun getPageViewModel(): PageViewModel =
        PageViewModel("vidyodan-page", "vidyodan-page", "vidyodan")

    /**
     * Back is always consumed: it returns true and replaces the stack with the main page instead
     * of popping this fragment.
     */
    override fun onBackPressed(): Boolean {
        return onBackPress()
    }

    private fun onBackPress(): Boolean {
        openMainPage()
        return true
    }

    private fun openMainPage() {
        // The stack is cleared before MAIN is opened, so the main page is not stacked on top of
        // this fragment.
        baseActivity.clearStack()
        baseActivity.openFragment(PageManagerFragment.MAIN, Animation.UNDEFINED, true, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The page index is set before super.onCreateView runs, so it is already in place when the
        // base class creates the view.
        setPageIndex(PageManagerFragment.VIDYODAN_STREAM)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        if (!isMuteClickFromUser) {
            binding.vidyodanView.unMute()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close icon, fillViews and the Qcom error alert run once for each new view, because
        // they are called from onViewCreated.
        binding.icClose.setOnClickListener { close() }
        fillViews()
        checkQcomErrorMessage()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled on stop and
            // started again on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.addToCartState.collect {
                    when (it) {
                        is AddToCartState.AddedToCart -> {
                            binding.root.showAlertView(title = getString(R.string.success_basket))
                            // The success alert is always shown. The basket update is skipped
                            // inside handleAddToCartResponse when cardSize is null.
                            handleAddToCartResponse(it.cardSize)
                        }
                        AddToCartState.OpenQcomAddress -> {
                            // The Qcom onboarding screen opens with both bundle flags set to true.
                            // The click-state collector below opens the same screen with the same
                            // flags.
                            baseActivity.openFragment(
                                PageManagerFragment.QCOM_ONBOARDING,
                                Animation.UNDEFINED,
                                false,
                                bundleOf(
                                    "qComOpenVidyodanAfterAddressVerify" to true,
                                    "qComOpenAddressSelection" to true
                                )
                            )
                        }
                        is AddToCartState.OpenPDP -> {
                            // The add-to-cart path opens the product page with openSkuSelection
                            // true. A plain product click opens it without that key.
                            baseActivity.openFragment(
                                PageManagerFragment.PRODUCT_DETAIL,
                                Animation.UNDEFINED,
                                false,
                                bundleOf(
                                    "productId" to it.productId,
                                    "openSkuSelection" to true
                                )
                            )
                        }
                        AddToCartState.NoServiceArea -> {
                            binding.root.showAlertView(title = getString(R.string.vidyodan_qcom_no_service_area))
                        }
                        AddToCartState.Error -> {
                            binding.root.showAlertView(title = getString(R.string.general_network_error_message))
                        }
                        AddToCartState.Idle -> {
                            // Idle only dismisses the loading dialog; no alert or navigation
                            // follows.
                            dismissLoadingDialog()
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.clickQcomProductState.collect {
                    when (it) {
                        is ClickQcomProductState.OpenQcomAddress -> {
                            baseActivity.openFragment(
                                PageManagerFragment.QCOM_ONBOARDING,
                                Animation.UNDEFINED,
                                false,
                                bundleOf(
                                    "qComOpenVidyodanAfterAddressVerify" to true,
                                    "qComOpenAddressSelection" to true
                                )
                            )
                        }
                        is ClickQcomProductState.OpenPDP -> {
                            // The Qcom click path goes through the openPDP helper with a
                            // ProductCardDTO and a null third argument, not through openFragment.
                            openPDP(ProductCardDTO(it.productId), baseActivity, null)
                        }
                        is ClickQcomProductState.NoServiceArea -> {
                            binding.root.showAlertView(title = getString(R.string.vidyodan_qcom_no_service_area))
                        }
                        is ClickQcomProductState.Error -> {
                            binding.root.showAlertView(title = getString(R.string.general_network_error_message))
                        }
                        is ClickQcomProductState.Idle -> {
                            dismissLoadingDialog()
                        }
                    }
                }
            }
        }
    }

    /**
     * When cardSize is 3, "3" is stored under "cardItemCount", the client's basket count becomes
     * 3, a basket request is flagged as needed and the badge is refreshed. When cardSize is null,
     * none of this happens.
     */
    private fun handleAddToCartResponse(cardSize: Int?) {
        cardSize?.let {
            SharedPrefHelper.putStringToShared(appContext, "cardItemCount", it.toString())
            ClientManager.getInstance().clientData.userBasketItemCount = it
            ClientManager.getInstance().clientData.isBasketRequestNeeded = true
            updateBasketBadge()
        }
    }

    private fun checkQcomErrorMessage() {
        arguments?.let {
            // Shown once when the view is created.
            if (ArgumentsHelper.hasArgument(it, "qComErrorMessage"))
                // The alert shows only when the fragment was opened with a "qComErrorMessage"
                // argument.
                binding.root.showAlertView(title = it.getString("qComErrorMessage"))
        }
    }

    /**
     * productId must be a decimal number, because both branches call toLong, which throws on other
     * text. Users who are not logged in are sent to login with the VIDYODAN type instead.
     */
    private fun productClicked(productId: String, isQcomProduct: Boolean) {
        if (LoginManager.userIsLogin(binding.root.context)) {
            if (isQcomProduct) {
                // For Qcom products the id is sent as groupId. The result comes back through
                // clickQcomProductState.
                viewModel.clickQcomProduct(groupId = productId.toLong())
            } else {
                baseActivity.openFragment(
                    PageManagerFragment.PRODUCT_DETAIL,
                    Animation.UNDEFINED,
                    false,
                    bundleOf("productId" to productId.toLong())
                )
            }
        } else {
            FlowManager.forceUserToLogin(
                baseActivity, LoginRequiredTransaction.Type.VIDYODAN
            )
        }
    }

    private fun muteClicked(isMute: Boolean) {
        // The value stored is the flag from the view, not a toggle, so unmuting resets it to
        // false.
        isMuteClickFromUser = isMute
    }

    private fun connectionStatusListener(streamStatus: VidyodanView.VidyodanStreamStatus) {
    }

    private fun ownerClicked(owner: VidyodanView.VidyodanStreamOwner) {
    }

    private fun close() {
        baseActivity.finishCurrentFragment()
    }

    /**
     * The ids stay nullable and go to the view model unchanged. Which case follows shows up later
     * in addToCartState.
     */
    private fun addToCartClicked(groupId: Long?, productId: Long?, sellerId: Long?, isQcomProduct: Boolean) {
        if (LoginManager.userIsLogin(binding.root.context)) {
            viewModel.addToCart(groupId, productId, sellerId, isQcomProduct)
        } else {
            FlowManager.forceUserToLogin(
                baseActivity, LoginRequiredTransaction.Type.VIDYODAN
            )
        }

    }

    private fun fillViews() {
        val url = FirebaseConfigHelper.getString(
            baseActivity,
            FirebaseConfigHelper.Type.VIDYODAN_STREAM_URL,
            ""
        )
        // An empty or null remote-config URL skips the whole setup, so the web view gets no URL
        // and no callbacks.
        if (!url.isNullOrEmpty()) {
            val clientToken = ClientManager.getInstance()?.clientData?.vdToken ?: ""
            val loginToken = LoginManager.getVdToken(baseActivity) ?: ""
            // The client token wins over the login token. With client "a" and login "b" the result
            // is "a". With client empty and login "b" it is "b". With both empty it is empty.
            val token =
                if (clientToken.isNotEmpty()) clientToken else if (loginToken.isNotEmpty()) loginToken else ""
            // For base URL U and token T the result is U?platform=android&token=T. With no token
            // it is U?platform=android.
            val decoratedUrl =
                if (token.isNotEmpty()) "$url$VIDYODAN_STREAM_QUERY$VIDYODAN_ACCES_TOKEN$token" else "$url$VIDYODAN_STREAM_QUERY"
            // The fragment's methods are passed as references, so the view calls them directly.
            // Chat is always enabled.
            binding.vidyodanView.setupVidyodanWebView(
                url = decoratedUrl,
                onProductClick = ::productClicked,
                onMuteClick = ::muteClicked,
                onUserClick = ::ownerClicked,
                closeAction = ::close,
                connectionStatusListener = ::connectionStatusListener,
                addToCartClick = ::addToCartClicked,
                mChatImplementation = VidyodanView.ChatImpl(
                    isChatEnabled = true,
                    userId = getMemberID() ?: "0",
                    username = generateVidyodanUsername()
                )
            )
        }
    }

    /**
     * Logged-in users get their user name followed by "." and the first letter
     * of their last name; guests get the guest user name built with the current time.
     */
    private fun generateVidyodanUsername(): String {
        // The login check is read on each call, so a name built before login stays a guest name
        // until fillViews runs again.
        val isUserLoggedIn = LoginManager.userIsLogin(appContext)
        return if (isUserLoggedIn)
            LoginManager.getUserName(appContext) + ".${getMaskedUserLastName()}"
        else {
            // The guest name includes System.currentTimeMillis(), so two calls at different
            // moments give different names.
            getString(R.string.vidyodan_guest_username, System.currentTimeMillis())
        }
    }

    private fun getMaskedUserLastName(): String {
        val userLastName = LoginManager.getUserLastName(appContext)
        // For user name "abc" and last name "Xyz" the masked part is "X", giving "abc.X". For a
        // null or blank last name it is "", giving "abc.".
        return if(userLastName.orEmpty().isNotBlank()) LoginManager.getUserLastName(appContext).first().toString() else ""
    }

}
