/*
 * Delegates the function type to FragmentMemberInformationBinding::bind, so invoking this object
 * with the root view returns that view's binding.
 */
package com.priberix.mfandroid.ui.memberinformation.presentation

import android.view.View
import com.priberix.mfandroid.databinding.FragmentMemberInformationBinding

@Suppress("ClassName")
internal object MemberInformationBinding :
    (View) -> FragmentMemberInformationBinding by FragmentMemberInformationBinding::bind
