/*
 * Holds one public constant string, TOKEN, readable without creating an instance.
 */
package com.priberix.mfandroid.nonbir;

public class MobileSecurity {
    public static final String TOKEN = "YOUR_MOBILE_SECURITY_TOKEN";
}
