/*
 * Pairs non-null SEO metadata with a non-null token string; neither field may be null.
 */
package com.priberix.mfandroid.model.membership

import com.priberix.mdomains.dto.seo.SeoMetaData

data class SsoTokenResponse(
    val seoMetaData: SeoMetaData,
    val token: String
)
