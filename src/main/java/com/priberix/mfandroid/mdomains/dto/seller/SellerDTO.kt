package com.priberix.mfandroid.mdomains.dto.seller

/**
 * Official status wins first; authorized needs both icon URL and text non-blank, else standard.
 */
fun SellerDTO.getSellerType(): SellerType {
    return when {
        officialSeller -> SellerType.OFFICIAL
        !authorizedDealerIconUrlV2.isNullOrBlank() && !authorizedDealerText.isNullOrBlank() -> {
            SellerType.AUTHORIZED
        }

        else -> SellerType.STANDARD
    }
}
