package core;

/**
 * Stand-in for the API-guard agent's method-name decoder (a native part with no known artifact). The
 * agent's own names stay hidden: this decodes nothing and hands the text back as given.
 */
public final class MethodNameDecoder {

    private MethodNameDecoder() {
    }

    public static String decodeWithTwoKeys(String text, char first, char second) {
        return text;
    }

    public static String decodeWithThreeKeys(String text, char first, char second, char third) {
        return text;
    }
}
