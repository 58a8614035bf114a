/*
 * Exposes a function reference that binds an already inflated view to the login layout's generated
 * binding.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.login

import android.view.View
import com.priberix.mfandroid.databinding.FragmentLoginBinding

internal val loginFragmentBinding: (View) -> FragmentLoginBinding = FragmentLoginBinding::bind
