/*
 * Wraps FavoritesFragmentBinding.bind as a View-to-binding function value, usable wherever a
 * binder function is passed.
 */
package com.priberix.mfandroid.fragment.mypage.mylists

import android.view.View

import com.priberix.mfandroid.databinding.FavoritesFragmentBinding

internal object FavoritesFragmentBindFunction : (View) -> FavoritesFragmentBinding {
    override fun invoke(view: View): FavoritesFragmentBinding =
        FavoritesFragmentBinding.bind(view)
}
