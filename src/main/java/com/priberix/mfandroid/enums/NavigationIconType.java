/*
 * Names the navigation icon choices, with NONE meaning no icon.
 */
package com.priberix.mfandroid.enums;

public enum NavigationIconType {
    N11,
    MODA,
    MARKET,
    NONE
}
