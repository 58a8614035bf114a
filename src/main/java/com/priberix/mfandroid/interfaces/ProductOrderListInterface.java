/*
 * A namespace holding one listener interface for evaluate and item button taps, each reported with
 * the tapped View.
 */
package com.priberix.mfandroid.interfaces;

import android.view.View;

public class ProductOrderListInterface {

    public interface ProductOrderListActionListener {

        void onProductOrderEvaluateButtonClicked(Long orderItem, boolean isEvaluated, View view);

        void onProductOrderItemBtnClicked(String id, boolean isOrdered, View view);
    }
}
