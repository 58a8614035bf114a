/*
 * Looks up the promotion RecyclerView of MostPopularTabFragment in the given view and stores it in
 * the fragment; unbind releases that reference and can run only once per binding.
 */
package com.priberix.mfandroid.fragment.campaign;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priberix.mfandroid.R;

public class MostPopularTabFragment_ViewBinding implements Unbinder {
    private MostPopularTabFragment target;

    @UiThread
    public MostPopularTabFragment_ViewBinding(MostPopularTabFragment target, View source) {
        this.target = target;

        // Throws IllegalStateException naming the field if rv_most_popular_list is missing or is
        // not a RecyclerView.
        target.mRvMostPopularPromotion = Utils.findRequiredViewAsType(source, R.id.rv_most_popular_list, "field 'mRvMostPopularPromotion'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MostPopularTabFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvMostPopularPromotion = null;
    }
}
