/*
 * A function object that binds an already inflated view to its generated binding, usable wherever
 * a view-to-binding factory is expected.
 */
package com.priberix.mfandroid.partner.catalog.presentation

import android.view.View
import com.priberix.mfandroid.databinding.FragmentPartnerListingBinding

class PartnerListingBindingFactory: (View) -> FragmentPartnerListingBinding {
    override fun invoke(view: View): FragmentPartnerListingBinding {
        return FragmentPartnerListingBinding.bind(view)
    }
}
