/*
 * Mutable, Java-serializable banner with a non-null id, URL, banner and name.
 */
package com.priberix.mfandroid.model.home

import java.io.Serializable

data class HomePageBrandBannerDTO(
        var id: Long,
        var url: String,
        var banner: String,
        var name: String
) : Serializable
