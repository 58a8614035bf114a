/*
 * Turns an image path pattern and a device density into an image URL by putting a size token into
 * the pattern, with a separate token for each screen context: gallery, listing, product detail,
 * two-product list and their GiybiModa variants. The static entry points take a path and an int
 * density and use getByDensity to pick the constant whose density matches exactly. They then call
 * that constant's override of the matching one-argument abstract method. Each override only picks
 * a size token and hands it to getImageWithSize, which formats the path with MessageFormat. Apart
 * from each constant's fixed density int, no state is kept, and getOriginalSize skips the density
 * lookup entirely.
 */
package com.priberix.mdomains.dto.common;

import java.text.MessageFormat;

public enum MobileDeviceDensity {
    /**
     * The lowest tier uses the smallest tokens, and its gallery gets 500 instead of the 640 used
     * from DENSITY_MEDIUM up to DENSITY_XHIGH.
     */
    DENSITY_LOW(120) {
        public String getGallerySize(String path) {
            return getImageWithSize(path, SIZE_500);
        }

        public String getGiybiModaGallerySize(String path) {
            return getImageWithSize(path, SIZE_500_750);
        }

        public String getGiybiModaListingSize(String path) {
            return getImageWithSize(path, SIZE_120_180);
        }

        public String getGiybiModaProductDetail(String path) {
            return getImageWithSize(path, SIZE_320_480);
        }

        public String getGiybiModaTwoProductListSize(String path) {
            return getImageWithSize(path, SIZE_120_180);
        }

        public String getListingSize(String path) {
            return getImageWithSize(path, SIZE_120);
        }

        public String getProductDetail(String path) {
            return getImageWithSize(path, SIZE_320);
        }

        public String getTwoProductListSize(String path) {
            return getImageWithSize(path, SIZE_120);
        }
    },
    /**
     * getByDensity returns this constant for any unmatched value, so these tokens are what callers
     * get for an unexpected density such as 200.
     */
    DENSITY_MEDIUM(160) {
        public String getGallerySize(String path) {
            return getImageWithSize(path, SIZE_640);
        }

        public String getGiybiModaGallerySize(String path) {
            return getImageWithSize(path, SIZE_640_960);
        }

        public String getGiybiModaListingSize(String path) {
            return getImageWithSize(path, SIZE_120_180);
        }

        public String getGiybiModaProductDetail(String path) {
            return getImageWithSize(path, SIZE_500_750);
        }

        public String getGiybiModaTwoProductListSize(String path) {
            return getImageWithSize(path, SIZE_320_480);
        }

        public String getListingSize(String path) {
            return getImageWithSize(path, SIZE_120);
        }

        public String getProductDetail(String path) {
            return getImageWithSize(path, SIZE_500);
        }

        public String getTwoProductListSize(String path) {
            return getImageWithSize(path, SIZE_320);
        }
    },
    /**
     * Differs from DENSITY_MEDIUM only in the two listing methods, which move from the 120 tokens
     * to the 215 tokens.
     */
    DENSITY_HIGH(240) {
        public String getGallerySize(String path) {
            return getImageWithSize(path, SIZE_640);
        }

        public String getGiybiModaGallerySize(String path) {
            return getImageWithSize(path, SIZE_640_960);
        }

        public String getGiybiModaListingSize(String path) {
            return getImageWithSize(path, SIZE_215_323);
        }

        public String getGiybiModaProductDetail(String path) {
            return getImageWithSize(path, SIZE_500_750);
        }

        public String getGiybiModaTwoProductListSize(String path) {
            return getImageWithSize(path, SIZE_320_480);
        }

        public String getListingSize(String path) {
            return getImageWithSize(path, SIZE_215);
        }

        public String getProductDetail(String path) {
            return getImageWithSize(path, SIZE_500);
        }

        public String getTwoProductListSize(String path) {
            return getImageWithSize(path, SIZE_320);
        }
    },
    /**
     * Same as DENSITY_HIGH except for both product-detail methods, which step up to the 640
     * tokens.
     */
    DENSITY_XHIGH(320) {
        public String getGallerySize(String path) {
            return getImageWithSize(path, SIZE_640);
        }

        public String getGiybiModaGallerySize(String path) {
            return getImageWithSize(path, SIZE_640_960);
        }

        public String getGiybiModaListingSize(String path) {
            return getImageWithSize(path, SIZE_215_323);
        }

        public String getGiybiModaProductDetail(String path) {
            return getImageWithSize(path, SIZE_640_960);
        }

        public String getGiybiModaTwoProductListSize(String path) {
            return getImageWithSize(path, SIZE_320_480);
        }

        public String getListingSize(String path) {
            return getImageWithSize(path, SIZE_215);
        }

        public String getProductDetail(String path) {
            return getImageWithSize(path, SIZE_640);
        }

        public String getTwoProductListSize(String path) {
            return getImageWithSize(path, SIZE_320);
        }
    },
    /**
     * This tier and the two above it map all eight methods to the same tokens, so editing one
     * constant leaves the others unchanged; edit all three to keep them identical.
     */
    DENSITY_XXHIGH(480) {
        public String getGallerySize(String path) {
            return getImageWithSize(path, SIZE_1024);
        }

        public String getGiybiModaGallerySize(String path) {
            return getImageWithSize(path, SIZE_1024_1536);
        }

        public String getGiybiModaListingSize(String path) {
            return getImageWithSize(path, SIZE_320_480);
        }

        public String getGiybiModaProductDetail(String path) {
            return getImageWithSize(path, SIZE_1024_1536);
        }

        public String getGiybiModaTwoProductListSize(String path) {
            return getImageWithSize(path, SIZE_500_750);
        }

        public String getListingSize(String path) {
            return getImageWithSize(path, SIZE_320);
        }

        public String getProductDetail(String path) {
            return getImageWithSize(path, SIZE_1024);
        }

        public String getTwoProductListSize(String path) {
            return getImageWithSize(path, SIZE_500);
        }
    },
    /**
     * Same mapping as DENSITY_XXHIGH; only the matched density value differs.
     */
    DENSITY_MID_XXHIGH(560) {
        public String getGallerySize(String path) {
            return getImageWithSize(path, SIZE_1024);
        }

        public String getGiybiModaGallerySize(String path) {
            return getImageWithSize(path, SIZE_1024_1536);
        }

        public String getGiybiModaListingSize(String path) {
            return getImageWithSize(path, SIZE_320_480);
        }

        public String getGiybiModaProductDetail(String path) {
            return getImageWithSize(path, SIZE_1024_1536);
        }

        public String getGiybiModaTwoProductListSize(String path) {
            return getImageWithSize(path, SIZE_500_750);
        }

        public String getListingSize(String path) {
            return getImageWithSize(path, SIZE_320);
        }

        public String getProductDetail(String path) {
            return getImageWithSize(path, SIZE_1024);
        }

        public String getTwoProductListSize(String path) {
            return getImageWithSize(path, SIZE_500);
        }
    },
    /**
     * Same mapping as DENSITY_XXHIGH; only the matched density value differs.
     */
    DENSITY_XXXHIGH(640) {
        public String getGallerySize(String path) {
            return getImageWithSize(path, SIZE_1024);
        }

        public String getGiybiModaGallerySize(String path) {
            return getImageWithSize(path, SIZE_1024_1536);
        }

        public String getGiybiModaListingSize(String path) {
            return getImageWithSize(path, SIZE_320_480);
        }

        public String getGiybiModaProductDetail(String path) {
            return getImageWithSize(path, SIZE_1024_1536);
        }

        public String getGiybiModaTwoProductListSize(String path) {
            return getImageWithSize(path, SIZE_500_750);
        }

        public String getListingSize(String path) {
            return getImageWithSize(path, SIZE_320);
        }

        public String getProductDetail(String path) {
            return getImageWithSize(path, SIZE_1024);
        }

        public String getTwoProductListSize(String path) {
            return getImageWithSize(path, SIZE_500);
        }
    };

    /**
     * Token that getOriginalSize inserts in place of a numeric size.
     */
    private static final String ORIGINAL_SIZE = "org";
    /**
     * Size tokens are plain strings placed verbatim into the path. The two-number forms join their
     * parts with an underscore and are used only by the GiybiModa methods, while the other methods
     * use single-number tokens.
     */
    private static final String SIZE_1024 = "1024";
    private static final String SIZE_1024_1536 = "1024_1536";
    private static final String SIZE_120 = "120";
    private static final String SIZE_120_180 = "120_180";
    private static final String SIZE_215 = "215";
    private static final String SIZE_215_323 = "215_323";
    private static final String SIZE_320 = "320";
    private static final String SIZE_320_480 = "320_480";
    private static final String SIZE_500 = "500";
    private static final String SIZE_500_750 = "500_750";
    private static final String SIZE_640 = "640";
    private static final String SIZE_640_960 = "640_960";
    /**
     * The exact value getByDensity compares against; it is set once by the constructor and never
     * changes.
     */
    private final int density;

    // Unknown densities fall back to DENSITY_MEDIUM
    private static MobileDeviceDensity getByDensity(int density) {
        // values() returns a new array on each call, and the scan accepts only exact equality, so
        // 240 gives DENSITY_HIGH but 250 gives DENSITY_MEDIUM, not the nearest tier.
        for (MobileDeviceDensity candidate : values()) {
            if (candidate.getDensity() == density) {
                return candidate;
            }
        }
        return DENSITY_MEDIUM;
    }

    /**
     * Each static entry point resolves the constant first and then calls its override; for
     * example, getGallerySize("img/{0}/a.jpg", 480) finds DENSITY_XXHIGH and returns
     * "img/1024/a.jpg".
     */
    public static String getGallerySize(String path, int density) {
        return getByDensity(density).getGallerySize(path);
    }

    /**
     * Always uses a two-number token; at density 320 this puts 640_960 in place of {0}.
     */
    public static String getGiybiModaGallerySize(String path, int density) {
        return getByDensity(density).getGiybiModaGallerySize(path);
    }

    /**
     * Gives 120_180 for 120 and 160, 215_323 for 240 and 320, and 320_480 from 480 upward.
     */
    public static String getGiybiModaListingSize(String path, int density) {
        return getByDensity(density).getGiybiModaListingSize(path);
    }

    /**
     * The token grows by tier as 320_480, 500_750, 500_750, 640_960, then 1024_1536 for the three
     * top tiers.
     */
    public static String getGiybiModaProductDetail(String path, int density) {
        return getByDensity(density).getGiybiModaProductDetail(path);
    }

    /**
     * At density 120 this returns the same token as the GiybiModa listing size, 120_180.
     */
    public static String getGiybiModaTwoProductListSize(String path, int density) {
        return getByDensity(density).getGiybiModaTwoProductListSize(path);
    }

    // The path is a MessageFormat pattern whose {0} placeholder receives the size
    private static String getImageWithSize(String path, String size) {
        // A new MessageFormat is built on every call, so nothing is shared between callers. Single
        // quotes in the path act as MessageFormat quote characters and are not copied as they are,
        // and a malformed brace pattern throws IllegalArgumentException. Every {0} is replaced, so
        // "cdn/{0}/x.jpg" with "215" becomes "cdn/215/x.jpg", and a path with no {0} comes back
        // without the size.
        return new MessageFormat(path).format(new Object[]{size});
    }

    /**
     * Listing tokens by tier are 120, 120, 215, 215, then 320 for every tier from 480 upward.
     */
    public static String getListingSize(String path, int density) {
        return getByDensity(density).getListingSize(path);
    }

    /**
     * Needs no density and always inserts the org token, so "img/{0}/a.jpg" becomes
     * "img/org/a.jpg".
     */
    public static String getOriginalSize(String path) {
        return getImageWithSize(path, ORIGINAL_SIZE);
    }

    /**
     * An unknown density here yields 500, the DENSITY_MEDIUM product-detail token.
     */
    public static String getProductDetail(String path, int density) {
        return getByDensity(density).getProductDetail(path);
    }

    /**
     * From 160 through 320 the token is 320; only the lowest tier (120) and the three top tiers
     * (500) differ.
     */
    public static String getTwoProductListSize(String path, int density) {
        return getByDensity(density).getTwoProductListSize(path);
    }

    /**
     * Each constant passes the value that getByDensity matches on.
     */
    private MobileDeviceDensity(int density) {
        this.density = density;
    }

    /**
     * Every constant must override all eight abstract methods, so a new constant that leaves one
     * out fails to compile. These one-argument methods overload the static two-argument methods of
     * the same name.
     */
    public abstract String getGallerySize(String path);

    public abstract String getGiybiModaGallerySize(String path);

    public abstract String getGiybiModaListingSize(String path);

    public abstract String getGiybiModaProductDetail(String path);

    public abstract String getGiybiModaTwoProductListSize(String path);

    public abstract String getListingSize(String path);

    public abstract String getProductDetail(String path);

    public abstract String getTwoProductListSize(String path);

    /**
     * Returns the value compared in getByDensity.
     */
    public int getDensity() {
        return this.density;
    }
}
