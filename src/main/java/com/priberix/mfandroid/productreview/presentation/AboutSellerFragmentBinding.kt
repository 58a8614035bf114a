package com.priberix.mfandroid.productreview.presentation

import android.view.View
import com.priberix.mfandroid.databinding.FragmentAboutSellerBinding

/** Binds `FragmentAboutSellerBinding` to the fragment's root [View]. */
internal fun bindAboutSellerFragment(root: View): FragmentAboutSellerBinding =
    FragmentAboutSellerBinding.bind(root)
