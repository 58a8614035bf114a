package core;

/**
 * Stand-in for the API-guard agent's string decoder (a native part with no known artifact). The
 * agent's own strings stay hidden: this decodes nothing and hands the text back as given.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String text, char... keys) {
        return text;
    }
}
