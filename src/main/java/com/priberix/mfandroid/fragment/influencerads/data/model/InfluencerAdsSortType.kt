/*
 * A sort option made of two non-null strings, a value and a label.
 */
package com.priberix.mfandroid.fragment.influencerads.data.model

import java.io.Serializable

data class InfluencerAdsSortType(
    val value: String,
    val label: String
) : Serializable
