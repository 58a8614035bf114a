/*
 * Pairs a required icon string with optional text, and implements java.io.Serializable.
 */
package com.priberix.mfandroid.fragment.orderdetail.domain.model.remote

import java.io.Serializable

data class Step(
    val icon: String,
    val text: String?
) : Serializable
