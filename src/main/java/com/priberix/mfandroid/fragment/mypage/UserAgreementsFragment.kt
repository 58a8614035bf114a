/*
 * Lists the user agreements and opens the detail screen for the one the user taps. Each row's
 * click goes through onClick, which maps the view id to an AgreementsType. openAgreementText puts
 * that type in a bundle under "agreementType", the key UserAgreementDetailFragment reads, and asks
 * baseActivity to open USER_AGREEMENT. The information row is made visible only when the client
 * data enables the privacy notice.
 */
package com.priberix.mfandroid.fragment.mypage

import android.os.Bundle
import android.view.View
import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.UserAgreementsFragmentBinding
import com.priberix.mfandroid.enums.AgreementsType
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.extension.resString
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.util.viewBinding

class UserAgreementsFragment : BaseFragment(), View.OnClickListener {
    private val binding by viewBinding(UserAgreementsFragmentBinding::bind)

    override fun getLayoutID(): Int {
        return R.layout.user_agreements_fragment
    }

    private fun agreementsVisibilityControl() {
        // A missing client data, a null flag or false leaves the row at its layout visibility, and
        // only true shows it.
        ClientManager.getClientData()?.isPrivacyNoticeEnabled?.let {
            if (it) {
                binding.tvInformationAgreement.visibility = View.VISIBLE
            }
        }
    }

    private fun openAgreementText(agreementsType: AgreementsType) {
        val bundle = Bundle()
        bundle.putSerializable("agreementType", agreementsType)
        // The bundle is the only way the detail screen learns which agreement to show.
        baseActivity.openFragment(PageManagerFragment.USER_AGREEMENT, Animation.UNDEFINED, false, bundle)
    }

    override fun getNavigationType(): NavigationType {
        return NavigationType.BACK_WHITE
    }

    private fun setClickListeners() {
        binding.tvMembershipAgreement.setOnClickListener(this)
        binding.tvInformationAgreement.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // Other ids, or a null view, are ignored, and no row here opens
        // EXPLICIT_CONSENT_AGREEMENT.
        when (view?.id) {
            R.id.tvMembershipAgreement -> {
                openAgreementText(AgreementsType.SIGN_UP_AGREEMENT)
            }
            R.id.tvInformationAgreement -> {
                openAgreementText(AgreementsType.PRIVACY_NOTICE)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pageIndex = PageManagerFragment.USER_AGREEMENTS
        // The toolbar title is set here from a string resource on each view creation.
        resString(R.string.AccountFragmentUserAgreement).apply { binding.baseToolbar.titleTV.text = this }
        setClickListeners()
        // Runs after the listeners are set, so a row made visible here is already clickable.
        agreementsVisibilityControl()
    }

    override fun getPageViewModel(): PageViewModel {
        return PageViewModel("static", "static", "other")
    }
}
