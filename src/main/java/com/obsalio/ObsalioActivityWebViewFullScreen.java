package com.obsalio;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

/**
 * The web content activity over the whole screen, for actions whose "tprms" say "mode":
 * "fullscreen".
 */
public class ObsalioActivityWebViewFullScreen extends ObsalioActivityWebView {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }
}
