/*
 * Names two product image and price kinds, with no attached values.
 */
package com.priberix.mfandroid.enums;

public enum ImagePriceProductType {
    BUNDLE,
    LAST_VIEWED
}
