/*
 * Keeps process-wide settings and session values in static fields, so every caller shares one copy
 * and a setter's change is seen by all later reads. Fields start with built-in defaults, and
 * setters replace them without any check, so a null passed in comes back unchanged. Three consume
 * methods read a value and reset it in the same call, making each a one-shot slot.
 */
package com.beldevex.mastercard.db;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Utils {
    /**
     * Holds 0 until setState runs, because int fields default to zero; consumeState sets it to 1
     * after each read.
     */
    private static int state;
    /**
     * Both pending fields start as null, so the first consume call on each returns null, and later
     * calls return the empty string.
     */
    private static String pendingValue;
    private static String pendingMessage;
    private static String institutionCode = "34700605";
    private static String merchantId = "101252836185";
    private static String language = "eng";
    private static String optionFlag = "N";
    private static String subscriberNumber = "905000000000";
    private static String sessionToken = null;
    private static String defaultPin = "123456";
    private static String userInput = "";
    private static String lastInfo = "";
    private static String lastReference = "";
    private static String apiUrl = "http://203.0.113.10:8082/MMIOpenAPI/";
    /**
     * Public, unlike apiUrl, so other classes can read or reassign it directly without an
     * accessor.
     */
    public static String baseUrl = "http://203.0.113.10:8084/";
    private static String programCode = "TUR-0001";
    private static String programName = "TURKEY PROGRAM";
    private static String partnerCode = "PS700607";
    private static String sponsorName = "Test Deneme Sponsor";
    private static String productCode = "PC700604";
    private static String environmentName = "Test";
    private static String mnoCode = "MNO-700608";
    /**
     * Package-private, so classes in this package can use it directly as well as through its
     * getter and setter.
     */
    static String dialingCode = "90";

    public static String currentTimestamp() {
        // A new formatter is built on each call because a shared SimpleDateFormat holds mutable
        // state. The result is local time in the default zone, to the second, with no offset;
        // 9:05:07 p.m. appears as 21:05:07 after the T.
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(Calendar.getInstance().getTime());
    }

    public static void setState(int state) {
        Utils.state = state;
    }

    public static void setInstitutionCode(String institutionCode) {
        Utils.institutionCode = institutionCode;
    }

    public static String getMnoCode() {
        return mnoCode;
    }

    public static void setLanguage(String language) {
        Utils.language = language;
    }

    public static String getProgramCode() {
        return programCode;
    }

    public static void setUserInput(String userInput) {
        Utils.userInput = userInput;
    }

    public static String getProgramName() {
        return programName;
    }

    public static void setProgramCode(String programCode) {
        Utils.programCode = programCode;
    }

    public static String getPartnerCode() {
        return partnerCode;
    }

    public static void setProgramName(String programName) {
        Utils.programName = programName;
    }

    public static String getSponsorName() {
        return sponsorName;
    }

    public static void setPartnerCode(String partnerCode) {
        Utils.partnerCode = partnerCode;
    }

    public static String getProductCode() {
        return productCode;
    }

    public static void setSponsorName(String sponsorName) {
        Utils.sponsorName = sponsorName;
    }

    public static String getEnvironmentName() {
        return environmentName;
    }

    public static void setProductCode(String productCode) {
        Utils.productCode = productCode;
    }

    public static String getInstitutionCode() {
        return institutionCode;
    }

    public static void setEnvironmentName(String environmentName) {
        Utils.environmentName = environmentName;
    }

    public static String getOptionFlag() {
        return optionFlag;
    }

    public static void setMnoCode(String mnoCode) {
        Utils.mnoCode = mnoCode;
    }

    public static String getMerchantId() {
        return merchantId;
    }

    public static void setMerchantId(String merchantId) {
        Utils.merchantId = merchantId;
    }

    public static void setDialingCode(String dialingCode) {
        Utils.dialingCode = dialingCode;
    }

    public static String getLanguage() {
        return language;
    }

    public static String getUserInput() {
        return userInput;
    }

    public static String getDialingCode() {
        return dialingCode;
    }

    public static String getLastInfo() {
        return lastInfo;
    }

    // Returns the current state and resets it to 1.
    public static int consumeState() {
        // After setState(3), the first call returns 3 and each later call returns 1 until setState
        // runs again.
        int s = state;
        state = 1;
        return s;
    }

    // Returns the pending value and clears it.
    public static String consumePendingValue() {
        String v = pendingValue;
        // Two calls in a row give the stored value and then the empty string.
        pendingValue = "";
        return v;
    }

    // Returns the pending message and clears it.
    public static String consumePendingMessage() {
        String m = pendingMessage;
        // Resets the same way as consumePendingValue, so a repeat call returns the empty string.
        pendingMessage = "";
        return m;
    }
}
