package scanpay.it;

import scanpay.it.engine.Engine;

public final class ScanPay {
    
	public static final String SCANPAY_SDK_VERSION = "3.0.3";

	/**
     * Extra creditcard object.
     * Key for the credit card data in the <code>Intent</code> sent to ScanPay.
     */
    public static final String EXTRA_CREDIT_CARD = "creditcard";
    
    /**
     * Extra confirmation view visibility.
     * Key for the show confirmation view option in the <code>Intent</code> sent to ScanPay.
     */
    public static final String EXTRA_SHOULD_SHOW_CONFIRMATION_VIEW = "confirmation_view";
    
    /**
     * Extra manual entry button visibility.
     * Key for the show manual entry button option in the <code>Intent</code> sent to ScanPay.
     */
    public static final String EXTRA_SHOULD_SHOW_MANUAL_ENTRY_BUTTON = "manual_entry_button";
    
    /**
     * Extra sight color.
     * Key for the sight color option in the <code>Intent</code> sent to ScanPay.
     */
    public static final String EXTRA_SIGHT_COLOR = "sight_color";

    /**
     * Extra SDK token.
     * Key for the ScanPay SDK token in the <code>Intent</code> sent to ScanPay.
     */
    public static final String EXTRA_TOKEN = "sptoken";

    /**
     * Result code if the user performed a scan and confirmed the data.
     */
    public static final int RESULT_SCAN_SUCCESS = 1;
    
    /**
     * Result code if the user did not scan the card but decided to type in the data manually.
     */
    public static final int RESULT_MANUAL_ENTRY = 3;
    
    /**
     * Result code if the user cancelled the scan operation.
     */
    public static final int RESULT_SCAN_CANCEL = 2;
       
    /**
     * Returns true if the SDK is available for the current device.
     * @return boolean
     */
    public static boolean isSdkAvailable() {
        boolean loaded = false;
        try {
        	System.loadLibrary("ScanPay");
        	loaded = Engine.canLaunchSDK();

        } catch (UnsatisfiedLinkError error) {
        	loaded = false;
        }
        return loaded;
    }
}
