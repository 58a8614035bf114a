/*
 * Wraps AddNewNewAddressLayoutBinding.bind as a single function object, usable wherever a (View)
 * -> binding factory is expected.
 */
package com.priberix.mfandroid.fragment.address

import android.view.View
import com.priberix.mfandroid.databinding.AddNewNewAddressLayoutBinding

object BindingNewViewFactory : (View) -> AddNewNewAddressLayoutBinding {
    override fun invoke(view: View): AddNewNewAddressLayoutBinding = AddNewNewAddressLayoutBinding.bind(view)
}
