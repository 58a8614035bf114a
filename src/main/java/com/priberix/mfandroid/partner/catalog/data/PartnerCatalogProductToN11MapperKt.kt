/*
 * Scales a rating by 20 and truncates it: 4.5 gives "90", and null stays null.
 */
@file:JvmName("PartnerCatalogProductToN11MapperKt")

package com.priberix.mfandroid.partner.catalog.data

fun getProductScore(rating: Float?): String? = rating?.let { (it * 20).toInt().toString() }
