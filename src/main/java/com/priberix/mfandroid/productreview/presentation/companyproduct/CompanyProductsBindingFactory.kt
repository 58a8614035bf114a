/*
 * A singleton function object that binds an already-inflated root view to
 * FragmentCompanyProductsBinding.
 */
package com.priberix.mfandroid.productreview.presentation.companyproduct

import android.view.View

import com.priberix.mfandroid.databinding.FragmentCompanyProductsBinding

internal object CompanyProductsBindingFactory : (View) -> FragmentCompanyProductsBinding {
    override fun invoke(view: View) = FragmentCompanyProductsBinding.bind(view)
}
