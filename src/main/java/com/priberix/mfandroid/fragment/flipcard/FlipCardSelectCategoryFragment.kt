/*
 * Loads flip card game categories from the game center service, shows them in a paged carousel
 * with an indicator and a page transformer, and opens the game page for the category the user
 * picks. getCategories runs once the view is created. On success it fills the pager and plays a
 * home sound if the volume preference is on. The single MediaPlayer field is shared by playSound,
 * stopMedia and onDestroy. It is replaced on each play, stopped when the page stops or a category
 * is picked, and released when the fragment is destroyed.
 */
package com.priberix.mfandroid.fragment.flipcard

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.flipcard.FlipCardCategoryAdapter
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.FlipCardSelectCategoryFragmentBinding
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.gamecenter.GameImage
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.ServerErrorType
import com.priberix.mfandroid.retrofit.service.GameCenterService
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.priberix.mfandroid.util.viewBinding

class FlipCardSelectCategoryFragment : BaseFragment(), FlipCardCategoryAdapter.CategorySelectedListener {

    private val binding by viewBinding(FlipCardSelectCategoryFragmentBinding::bind)

    private var mediaPlayer: MediaPlayer? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivFlipSelectCategoryClose.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Categories are requested each time the view is created, so coming back to a recreated
        // view loads them again.
        getCategories()
    }

    override fun getLayoutID(): Int = R.layout.flip_card_select_category_fragment

    private fun getCategories() {
        // A new HTTP client with the request-decorating interceptor is built for every category
        // request.
        RetrofitApi.provideGameRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), true)),
            ),
        ).create(GameCenterService::class.java).apply {
            sendRequest(
                { categories() },
                { response ->
                    setAdapter(response.data!!)
                    playSound()
                },
                { errorMessage ->
                    if (errorMessage?.statusCode == ServerErrorType.GAME_CENTER_TOKEN_EXPIRED_CODE) {
                        // An expired game center token clears the back stack and reopens the
                        // dashboard instead of showing an error toast.
                        baseActivity.clearStack()
                        FlowManager.openFragment(baseActivity, PageManagerFragment.FLIP_CARD_DASHBOARD, Animation.UNDEFINED, false, null)
                    } else printToastMessage(errorMessage?.message)
                },
            )
        }
    }

    private fun playSound() {
        if (SharedPrefHelper.getBoolFromShared(baseActivity, "flipCardVolume")) {
            // Any earlier player is released before a new one is created, so repeated loads do not
            // leave an old player holding audio resources.
            mediaPlayer?.release()
            mediaPlayer =
                MediaPlayer.create(baseActivity, R.raw.flip_card_home_page)
            mediaPlayer?.isLooping = false
            mediaPlayer?.start()
        }
    }

    private fun setAdapter(categories: List<GameImage>) {
        val categoryAdapter = FlipCardCategoryAdapter(context, categories)
        // This fragment receives category clicks through onCategorySelected.
        categoryAdapter.setListener(this)
        binding.vpFlipSelectCategoryList.adapter = categoryAdapter
        binding.lpiFlipSelectCategoryList.setViewPager(binding.vpFlipSelectCategoryList)
        // The page transformer is applied with the normal, non-reversed child drawing order.
        binding.vpFlipSelectCategoryList.setPageTransformer(false, FlipCardCategoryPageTransformer())
    }

    /**
     * Stopping does not depend on the volume preference, so a sound that is playing is always
     * stopped.
     */
    private fun stopMedia() {
        baseActivity.runOnUiThread {
            try {
                if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                    mediaPlayer?.stop()
                    mediaPlayer?.reset()
                }
            } catch (e: Exception) {
                L.e(e.message)
            }
        }
    }

    override fun isShakeAvailable(): Boolean = false

    override fun onBackPressed(): Boolean = false

    override fun onCategorySelected(categoryId: String) {
        stopMedia()
        // The bundle carries only the chosen category id, under "categoryId", to the game page.
        val bundle = Bundle(1)
        bundle.putString("categoryId", categoryId)
        baseActivity.openFragment(PageManagerFragment.FLIP_CARD_GAME, Animation.UNDEFINED, false, bundle)
    }

    override fun getPageViewModel(): PageViewModel = PageViewModel("flipCategory", "flipCategory", "Game")

    override fun onStop() {
        super.onStop()
        // The sound stops whenever the fragment stops, but the player object stays until playSound
        // replaces it or onDestroy releases it.
        stopMedia()
    }

    override fun onDestroy() {
        // Releasing the player and clearing the field means later playSound or stopMedia calls
        // find no leftover player.
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The page index is set before the base class inflates the view.
        setPageIndex(PageManagerFragment.FLIP_CARD_SELECT_CATEGORY)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
