/*
 * Hosts the privacy policy page: on creation it copies the launching intent's inventoryId into a
 * bundle and opens that page in the frame_main container, and a back press always closes the
 * activity.
 */
package com.priberix.mfandroid.activity.base

import android.os.Bundle
import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.ActivityAgreementMainBinding
import com.priberix.mfandroid.manager.PageManagerFragment

open class AgreementActivity : BaseActivity() {
    companion object {
        const val REQUEST_PARAM_INVENTORY_ID = "inventoryId"
        const val AGREEMENT_REQUEST_CODE = 4499
    }

    private fun openAgreement() {
        val bundle = Bundle(1)

        // A missing inventoryId extra is passed on as 0.
        bundle.putLong(REQUEST_PARAM_INVENTORY_ID, intent.getLongExtra(REQUEST_PARAM_INVENTORY_ID, 0))

        openFragment(
            PageManagerFragment.PRIVACY_POLICY,
            Animation.UNDEFINED,
            false,
            bundle
        )

    }

    override fun getFragmentContainerLayoutId(): Int {
        return R.id.frame_main
    }

    override fun initBinding() {
        val binding = ActivityAgreementMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onBackPressed() {
        // finish runs whatever the base back handling did, so a single press always ends the
        // activity.
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Cleared before super.onCreate, so it is already false while the base class's onCreate
        // runs.
        isRestoring = false
        super.onCreate(savedInstanceState)
        openAgreement()
    }
}
