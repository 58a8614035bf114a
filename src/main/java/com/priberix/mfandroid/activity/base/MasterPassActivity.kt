package com.priberix.mfandroid.activity.base

import android.os.Bundle
import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.MasterPassActivityBinding
import com.priberix.mfandroid.manager.PageManagerFragment

/**
 * Hosts the Masterpass saved-card list that the saved-cards page and the Masterpass payment type
 * start for result (request code 4994); the list sets the result and finishes this activity.
 * The starter's extras, such as "isCardExpired", are handed on to the list.
 */
class MasterPassActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // A fresh start each time, as in AgreementActivity, so the list is opened once.
        isRestoring = false
        super.onCreate(savedInstanceState)
        openFragment(
            PageManagerFragment.MASTERPASS_CREDIT_CARD_LIST,
            Animation.UNDEFINED,
            false,
            intent.extras
        )
    }

    override fun getFragmentContainerLayoutId(): Int = R.id.embedded

    override fun initBinding() {
        setContentView(MasterPassActivityBinding.inflate(layoutInflater).root)
    }
}
