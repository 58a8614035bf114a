/*
 * Serializable title and value pair, styled by Android color and drawable resource IDs whose
 * annotations let lint check resource types.
 */
package com.priberix.mfandroid.newpayment.domain.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.priberix.mfandroid.R
import java.io.Serializable

data class PriceInfo(
    val title: String,
    val value: String?,
    @ColorRes val titleTextColor: Int = R.color.black_31,
    @ColorRes val valueTextColor: Int = R.color.N80,
    @DrawableRes val background: Int? = null,
) : Serializable
