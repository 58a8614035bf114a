/*
 * Connects SortView's handlers to its layout through the AppDynamics instrumentation wrapper. The
 * close button calls onCloseClicked through a debouncing click listener, and item clicks on the
 * sort list call onSortViewItemClick with all four arguments. unbind removes both listeners and
 * the view references, and it throws if it is called a second time.
 */
package com.priberix.mfandroid.view;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;

/**
 * View binding for sort view.
 */
public class SortView_ViewBinding implements Unbinder {

    /**
     * Kept only so a repeated unbind can be detected.
     */
    private SortView target;

    private View onCloseView;
    private View sortListView;

    @UiThread
    public SortView_ViewBinding(final SortView sortView, View source) {
        target = sortView;

        // findRequiredView throws when the id is absent from source, and the description string
        // names the handler in that error.
        onCloseView = Utils.findRequiredView(source, R.id.sortingCloseButton, "method 'onCloseClicked'");
        InstrumentationCallbacks.setOnClickListenerCalled(onCloseView, new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                sortView.onCloseClicked();
            }
        });
        sortListView = Utils.findRequiredView(source, R.id.sortListView, "method 'onSortViewItemClick'");
        // The cast requires the sortListView id to be an AdapterView. Item clicks go through a
        // plain listener, so unlike the close button they are not debounced.
        InstrumentationCallbacks.setOnItemClickListenerCalled((AdapterView<?>) sortListView, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                sortView.onSortViewItemClick(adapterView, view, position, l);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind is rejected with an exception.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        InstrumentationCallbacks.setOnClickListenerCalled(onCloseView, null);
        onCloseView = null;
        // The same cast is needed to clear the item listener through the instrumentation wrapper.
        InstrumentationCallbacks.setOnItemClickListenerCalled((AdapterView<?>) sortListView, null);
        sortListView = null;
    }
}
