package com.priberix.mfandroid.mdomains.dto.product

import com.priberix.mfandroid.mdomains.dto.seller.SellerType

fun OtherSellersProductModel.getSellerType(): SellerType {
    // The official flag wins regardless of officialSellerInfo contents.
    return if (this.isOfficialSeller) {
        SellerType.OFFICIAL
    } else {
        // Authorized needs both a non-blank icon and non-blank text. A missing info object or
        // either blank value falls through to standard.
        if (this.officialSellerInfo?.iconUrlV2.isNullOrBlank().not() &&
            this.officialSellerInfo?.text.isNullOrBlank().not()
        ) {
            SellerType.AUTHORIZED
        } else {
            SellerType.STANDARD
        }
    }
}
