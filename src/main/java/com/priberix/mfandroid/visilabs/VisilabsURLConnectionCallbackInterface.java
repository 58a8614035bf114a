package com.priberix.mfandroid.visilabs;

/**
 * Callback that receives one integer status code through onResult.
 */
public interface VisilabsURLConnectionCallbackInterface {
    public void onResult(int statusCode);		
}
