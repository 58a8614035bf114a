package guard;

/**
 * Stand-in for the API-guard state part's string decoder (no known artifact). Its strings stay
 * hidden: this decodes nothing and hands the text back as given.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String text, char... keys) {
        return text;
    }
}
