/*
 * Holds two required agreement texts as non-null, Java-serializable strings.
 */
package com.priberix.mfandroid.fragment.orderdetail.domain.model.remote

import java.io.Serializable

data class Agreements(
    val onbilgilendirme: String,
    val mesafelisozlesme: String
) : Serializable
