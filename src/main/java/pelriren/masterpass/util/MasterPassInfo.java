/*
 * Holds the settings every request needs in static fields, so one set of values serves the whole
 * process and each change is seen by all later readers. Each field is volatile, so a value set on
 * one thread is visible to reads on others. A group of setters is still not applied as one step,
 * so a reader running meanwhile can see some new values beside old ones.
 */
package pelriren.masterpass.util;

/** The merchant's settings for every request, shared by the process. */
public final class MasterPassInfo {

    /**
     * Language starts as eng; macroMerchantId, clientID, url, systemID and systemKey start null,
     * so reading them before setup gives null.
     */
    private static volatile String language = "eng";
    private static volatile String macroMerchantId;
    private static volatile String clientID;
    private static volatile String url;
    private static volatile String systemID;
    private static volatile String systemKey;
    private static volatile boolean cvvRequire = false;
    private static volatile String additionalParameters = "";

    private MasterPassInfo() {
    }

    public static String getLanguage() {
        return language;
    }

    public static void setLanguage(String language) {
        MasterPassInfo.language = language;
    }

    public static String getMacroMerchantId() {
        return macroMerchantId;
    }

    public static void setMacroMerchantId(String macroMerchantId) {
        MasterPassInfo.macroMerchantId = macroMerchantId;
    }

    public static String getClientID() {
        return clientID;
    }

    public static void setClientID(String clientID) {
        MasterPassInfo.clientID = clientID;
    }

    public static String getUrl() {
        return url;
    }

    public static void setUrl(String url) {
        MasterPassInfo.url = url;
    }

    public static String getSystemID() {
        return systemID;
    }

    public static void setSystemID(String systemID) {
        MasterPassInfo.systemID = systemID;
    }

    public static String getSystemKey() {
        return systemKey;
    }

    public static void setSystemKey(String systemKey) {
        MasterPassInfo.systemKey = systemKey;
    }

    public static boolean isCvvRequire() {
        return cvvRequire;
    }

    public static String getAdditionalParameters() {
        return additionalParameters;
    }
}
