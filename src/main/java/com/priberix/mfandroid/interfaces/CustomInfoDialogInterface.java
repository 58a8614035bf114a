/*
 * Groups two callback interfaces, one for each custom dialog type; each reports a button press as
 * a response code together with the dialog that raised it.
 */
package com.priberix.mfandroid.interfaces;

import com.priberix.mfandroid.widget.CustomExpireDateDialog;
import com.priberix.mfandroid.widget.CustomInfoDialog;

public class CustomInfoDialogInterface {

    public interface CustomExpireDateDialogButtonActionListener {
        void onCustomExpireDateDialogButtonClicked(int responseCode, CustomExpireDateDialog customExpireDateDialog);
    }

    public interface CustomDialogButtonActionListener {
        void onCustomDialogButtonClicked(int responseCode, CustomInfoDialog customInfoDialog);
    }
}
