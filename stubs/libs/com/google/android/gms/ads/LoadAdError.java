package com.google.android.gms.ads;

/** Stand-in for a Mobile Ads load error (play-services-ads is not served). */
public class LoadAdError {

    /** The request was fine but there was no ad to show. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No ad to show");
    }
}
