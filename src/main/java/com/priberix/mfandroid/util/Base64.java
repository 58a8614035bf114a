package com.priberix.mfandroid.util;

/**
 * Base64 of the standard alphabet, as the order PDFs and the encrypted preferences store it. The
 * options arguments take NO_OPTIONS only; decoding skips line breaks and other non-alphabet
 * characters.
 */
public final class Base64 {

    public static final int NO_OPTIONS = 0;

    private Base64() {
    }

    public static String encodeBytes(byte[] source, int options) {
        return java.util.Base64.getEncoder().encodeToString(source);
    }

    public static byte[] decode(String source) {
        return java.util.Base64.getMimeDecoder().decode(source);
    }

    public static byte[] decode(String source, int options) {
        return decode(source);
    }

    public static byte[] decode(byte[] source) {
        return java.util.Base64.getMimeDecoder().decode(source);
    }

}
