/*
 * Adds a ViewGroup extension that inflates a data-binding layout with the group's own context as
 * the parent, and returns the binding cast to the reified type T.
 */
package com.priberix.mfandroid.commons

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * With attach left false, the parent's layout params are applied, but adding the view stays with
 * the caller.
 */
inline fun <reified T : ViewDataBinding> ViewGroup.inflate(
    @LayoutRes layoutId: Int,
    attach: Boolean = false,
): T = DataBindingUtil.inflate(
    LayoutInflater.from(context),
    layoutId,
    this,
    attach,
)
