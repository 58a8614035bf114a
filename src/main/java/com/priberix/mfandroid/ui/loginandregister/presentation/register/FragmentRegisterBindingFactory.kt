/*
 * Binds the register fragment's view binding to an existing view, as a function object that can be
 * used wherever a (View) -> FragmentRegisterBinding is expected.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.register

import android.view.View
import com.priberix.mfandroid.databinding.FragmentRegisterBinding

internal object FragmentRegisterBindingFactory : (View) -> FragmentRegisterBinding {
    override fun invoke(view: View): FragmentRegisterBinding = FragmentRegisterBinding.bind(view)
}
