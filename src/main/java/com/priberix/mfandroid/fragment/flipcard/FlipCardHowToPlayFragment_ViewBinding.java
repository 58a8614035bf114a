/*
 * Binds the single WebView of FlipCardHowToPlayFragment into its howToPlayWv field and clears it
 * on unbind.
 */
package com.priberix.mfandroid.fragment.flipcard;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priberix.mfandroid.R;

public class FlipCardHowToPlayFragment_ViewBinding implements Unbinder {
    private FlipCardHowToPlayFragment target;

    @UiThread
    public FlipCardHowToPlayFragment_ViewBinding(FlipCardHowToPlayFragment target, View source) {
        this.target = target;

        // Throws IllegalStateException if source lacks this id or the view there is not a WebView.
        target.howToPlayWv = Utils.findRequiredViewAsType(source, R.id.howToPlayWV, "field 'howToPlayWv'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FlipCardHowToPlayFragment target = this.target;
        // A second unbind call throws, because target is nulled before the field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.howToPlayWv = null;
    }
}
