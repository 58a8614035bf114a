/*
 * Turns an image path template into a URL for one screen density and one UI slot, by filling the
 * template's {0} placeholder with a size token such as "320" or "640_960". Each enum constant is
 * tied to a dpi value and overrides the same nine slot methods, and each method picks one token
 * from the companion's constants. Callers usually go through the companion wrappers: a raw density
 * int is matched to a constant, with DENSITY_MEDIUM as the fallback, and the call is passed on to
 * that constant. getOriginalSize skips the density lookup entirely.
 */
package com.priberix.mfandroid.mdomains.dto.common

import java.text.MessageFormat

/**
 * density is compared by exact equality in getByDensity, so a constant is only chosen when the
 * device reports exactly this number; the constants differ only in which token each slot method
 * returns.
 */
enum class MobileDeviceDensity(val density: Int) {
    /**
     * The smallest tokens are here: listing and two-product list both resolve to "120", so a
     * template "img/{0}/a.jpg" becomes "img/120/a.jpg" for either slot.
     */
    DENSITY_LOW(120) {
        override  fun getListingSize(path: String) = Companion.getImageWithSize(path, SIZE_120)

        override  fun getTwoProductListSize(path: String) = Companion.getImageWithSize(path, SIZE_120)

        override  fun getProductDetail(path: String) = Companion.getImageWithSize(path, SIZE_320)

        // The renewed detail and the GiybiModa slots use width_height pair tokens, while
        // getListingSize, getTwoProductListSize, getProductDetail and getGallerySize use
        // single-number tokens; the two kinds are not interchangeable in a template.
        override fun getProductDetailRenewed(path: String) = Companion.getImageWithSize(path, SIZE_375_535)

        override fun getGallerySize(path: String) = Companion.getImageWithSize(path, SIZE_500)

        override fun getGiybiModaListingSize(path: String) = Companion.getImageWithSize(path, SIZE_120_180)

        override fun getGiybiModaTwoProductListSize(path: String) = Companion.getImageWithSize(path, SIZE_120_180)

        override fun getGiybiModaProductDetail(path: String) = Companion.getImageWithSize(path, SIZE_320_480)

        override fun getGiybiModaGallerySize(path: String) = Companion.getImageWithSize(path, SIZE_500_750)
    },
    /**
     * The fallback for any density not listed in this enum, so its tokens are what unknown devices
     * receive; for example, density 400 matches no constant and getListingSize returns the "120"
     * version.
     */
    DENSITY_MEDIUM(160) {
        override  fun getListingSize(path: String) = Companion.getImageWithSize(path, SIZE_120)

        override  fun getTwoProductListSize(path: String) = Companion.getImageWithSize(path, SIZE_320)

        override  fun getProductDetail(path: String) = Companion.getImageWithSize(path, SIZE_500)

        override fun getProductDetailRenewed(path: String) = Companion.getImageWithSize(path, SIZE_750_1070)

        override fun getGallerySize(path: String) = Companion.getImageWithSize(path, SIZE_640)

        override fun getGiybiModaListingSize(path: String) = Companion.getImageWithSize(path, SIZE_120_180)

        override fun getGiybiModaTwoProductListSize(path: String) = Companion.getImageWithSize(path, SIZE_320_480)

        override fun getGiybiModaProductDetail(path: String) = Companion.getImageWithSize(path, SIZE_500_750)

        override fun getGiybiModaGallerySize(path: String) = Companion.getImageWithSize(path, SIZE_640_960)
    },
    /**
     * Differs from DENSITY_MEDIUM only in the two listing slots ("215" and "215_323"); the other
     * seven slots return the same tokens as DENSITY_MEDIUM.
     */
    DENSITY_HIGH(240) {
        override  fun getListingSize(path: String) = Companion.getImageWithSize(path, SIZE_215)

        override  fun getTwoProductListSize(path: String) = Companion.getImageWithSize(path, SIZE_320)

        override  fun getProductDetail(path: String) = Companion.getImageWithSize(path, SIZE_500)

        override fun getProductDetailRenewed(path: String) = Companion.getImageWithSize(path, SIZE_750_1070)

        override fun getGallerySize(path: String) = Companion.getImageWithSize(path, SIZE_640)

        override fun getGiybiModaListingSize(path: String) = Companion.getImageWithSize(path, SIZE_215_323)

        override fun getGiybiModaTwoProductListSize(path: String) = Companion.getImageWithSize(path, SIZE_320_480)

        override fun getGiybiModaProductDetail(path: String) = Companion.getImageWithSize(path, SIZE_500_750)

        override fun getGiybiModaGallerySize(path: String) = Companion.getImageWithSize(path, SIZE_640_960)
    },
    /**
     * The listing token grows from "120" at DENSITY_LOW to "320" here and stays "320" for every
     * higher density.
     */
    DENSITY_XHIGH(320) {
        override  fun getListingSize(path: String) = Companion.getImageWithSize(path, SIZE_320)

        override  fun getTwoProductListSize(path: String) = Companion.getImageWithSize(path, SIZE_320)

        override  fun getProductDetail(path: String) = Companion.getImageWithSize(path, SIZE_640)

        override fun getProductDetailRenewed(path: String) = Companion.getImageWithSize(path, SIZE_750_1070)

        override fun getGallerySize(path: String) = Companion.getImageWithSize(path, SIZE_640)

        override fun getGiybiModaListingSize(path: String) = Companion.getImageWithSize(path, SIZE_320_480)

        override fun getGiybiModaTwoProductListSize(path: String) = Companion.getImageWithSize(path, SIZE_320_480)

        override fun getGiybiModaProductDetail(path: String) = Companion.getImageWithSize(path, SIZE_640_960)

        override fun getGiybiModaGallerySize(path: String) = Companion.getImageWithSize(path, SIZE_640_960)
    },
    /**
     * The renewed detail jumps to "1125_1605" from this density upward; DENSITY_LOW gets "375_535"
     * and DENSITY_MEDIUM through DENSITY_XHIGH get "750_1070".
     */
    DENSITY_XXHIGH(480) {
        override  fun getListingSize(path: String) = Companion.getImageWithSize(path, SIZE_320)

        override  fun getTwoProductListSize(path: String) = Companion.getImageWithSize(path, SIZE_500)

        override  fun getProductDetail(path: String) = Companion.getImageWithSize(path, SIZE_1024)

        override fun getProductDetailRenewed(path: String) = Companion.getImageWithSize(path, SIZE_1125_1605)

        override fun getGallerySize(path: String) = Companion.getImageWithSize(path, SIZE_1024)

        override fun getGiybiModaListingSize(path: String) = Companion.getImageWithSize(path, SIZE_320_480)

        override fun getGiybiModaTwoProductListSize(path: String) = Companion.getImageWithSize(path, SIZE_500_750)

        override fun getGiybiModaProductDetail(path: String) = Companion.getImageWithSize(path, SIZE_1024_1536)

        override fun getGiybiModaGallerySize(path: String) = Companion.getImageWithSize(path, SIZE_1024_1536)
    },
    /**
     * Returns exactly the same token as DENSITY_XXHIGH for all nine slots; only the density value
     * used for lookup is different.
     */
    DENSITY_MID_XXHIGH(560) {
        override  fun getListingSize(path: String) = Companion.getImageWithSize(path, SIZE_320)

        override  fun getTwoProductListSize(path: String) = Companion.getImageWithSize(path, SIZE_500)

        override  fun getProductDetail(path: String) = Companion.getImageWithSize(path, SIZE_1024)

        override fun getProductDetailRenewed(path: String) = Companion.getImageWithSize(path, SIZE_1125_1605)

        override fun getGallerySize(path: String) = Companion.getImageWithSize(path, SIZE_1024)

        override fun getGiybiModaListingSize(path: String) = Companion.getImageWithSize(path, SIZE_320_480)

        override fun getGiybiModaTwoProductListSize(path: String) = Companion.getImageWithSize(path, SIZE_500_750)

        override fun getGiybiModaProductDetail(path: String) = Companion.getImageWithSize(path, SIZE_1024_1536)

        override fun getGiybiModaGallerySize(path: String) = Companion.getImageWithSize(path, SIZE_1024_1536)
    },
    /**
     * Also identical to DENSITY_XXHIGH in every slot, so the 480, 560 and 640 lookups all produce
     * the same URLs.
     */
    DENSITY_XXXHIGH(640) {
        override  fun getListingSize(path: String) = Companion.getImageWithSize(path, SIZE_320)

        override  fun getTwoProductListSize(path: String) = Companion.getImageWithSize(path, SIZE_500)

        override  fun getProductDetail(path: String) = Companion.getImageWithSize(path, SIZE_1024)

        override fun getProductDetailRenewed(path: String) = Companion.getImageWithSize(path, SIZE_1125_1605)

        override fun getGallerySize(path: String) = Companion.getImageWithSize(path, SIZE_1024)

        override fun getGiybiModaListingSize(path: String) = Companion.getImageWithSize(path, SIZE_320_480)

        override fun getGiybiModaTwoProductListSize(path: String) = Companion.getImageWithSize(path, SIZE_500_750)

        override fun getGiybiModaProductDetail(path: String) = Companion.getImageWithSize(path, SIZE_1024_1536)

        override fun getGiybiModaGallerySize(path: String) = Companion.getImageWithSize(path, SIZE_1024_1536)
    };

    /**
     * Every constant must override all nine methods, so adding a slot means adding an override to
     * each of the seven constants. The path is used as a java.text.MessageFormat pattern:
     * apostrophes in it act as quote characters, and an unbalanced brace makes MessageFormat throw
     * IllegalArgumentException.
     */
    abstract fun getListingSize(path: String): String
    abstract fun getTwoProductListSize(path: String): String
    abstract fun getProductDetail(path: String): String
    abstract fun getProductDetailRenewed(path: String): String
    abstract fun getGallerySize(path: String): String
    abstract fun getGiybiModaListingSize(path: String): String
    abstract fun getGiybiModaTwoProductListSize(path: String): String
    abstract fun getGiybiModaProductDetail(path: String): String
    abstract fun getGiybiModaGallerySize(path: String): String

    /**
     * Holds the size tokens and the density-int entry points; the tokens are private, so callers
     * can only reach them through the enum methods.
     */
    companion object {
        /**
         * Used only by getOriginalSize, which ignores density.
         */
        private const val ORIGINAL_SIZE = "org"

        /**
         * Tokens are substituted verbatim as strings; a single number names one dimension, and a
         * pair such as "1024_1536" is joined with an underscore.
         */
        private const val SIZE_1024 = "1024"
        private const val SIZE_1024_1536 = "1024_1536"
        private const val SIZE_640_960 = "640_960"
        private const val SIZE_640 = "640"
        private const val SIZE_320_480 = "320_480"
        private const val SIZE_500_750 = "500_750"
        private const val SIZE_1125_1605 = "1125_1605"
        private const val SIZE_750_1070 = "750_1070"
        private const val SIZE_375_535 = "375_535"
        private const val SIZE_500 = "500"
        private const val SIZE_320 = "320"
        private const val SIZE_215 = "215"
        private const val SIZE_215_323 = "215_323"
        private const val SIZE_120 = "120"
        private const val SIZE_120_180 = "120_180"

        /**
         * Resolves the constant first and then passes the call on; for example,
         * getListingSize("img/{0}/a.jpg", 240) matches DENSITY_HIGH and returns "img/215/a.jpg".
         */
        fun getListingSize(path: String, density: Int) = getByDensity(density).getListingSize(path)

        /**
         * The companion exposes only the GiybiModa listing and two-product list by density int;
         * the GiybiModa detail and gallery slots must be called on a constant directly.
         */
        fun getGiybiModaListingSize(path: String, density: Int) = getByDensity(density).getGiybiModaListingSize(path)

        fun getTwoProductListSize(path: String, density: Int) = getByDensity(density).getTwoProductListSize(path)

        fun getGiybiModaTwoProductListSize(path: String, density: Int) = getByDensity(density).getGiybiModaTwoProductListSize(path)

        fun getProductDetail(path: String, density: Int) = getByDensity(density).getProductDetail(path)

        /**
         * With density 480 this resolves to DENSITY_XXHIGH and fills the template with
         * "1125_1605".
         */
        fun getProductDetailRenewed(path: String, density: Int) = getByDensity(density).getProductDetailRenewed(path)

        fun getGallerySize(path: String, density: Int) = getByDensity(density).getGallerySize(path)

        /**
         * A null path is replaced with an empty pattern instead of failing, and the token is
         * always "org" regardless of device density.
         */
        fun getOriginalSize(path: String?) = getImageWithSize(path.orEmpty(), ORIGINAL_SIZE)

        // Unknown densities fall back to DENSITY_MEDIUM
        private fun getByDensity(density: Int): MobileDeviceDensity = values().find { it.density == density } ?: DENSITY_MEDIUM

        // Fills the {0} placeholder in the image path with the size token
        fun getImageWithSize(path: String, size: String): String = MessageFormat(path).format(arrayOf(size))
    }
}
