/*
 * Wraps one nested listener that reports a pressed button's id together with the dialog that
 * contains it.
 */
package com.priberix.mfandroid.interfaces;

import com.priberix.mfandroid.widget.CustomBasketWatchOptionDialog;

public class CustomBasketWatchOptionDialogInterface {

    public interface CustomBasketWatchOptionDialogButtonActionListener{
        void onButtonClicked(int buttonId, CustomBasketWatchOptionDialog dialog);
    }
}
