package com.priberix.mfandroid.widget.recycler;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView that always builds its own vertical LinearLayoutManagerWrapper. Only the
 * constructors that take attributes exist, so it is built from XML layouts.
 */
public class NRecyclerView extends RecyclerView {

    private LinearLayoutManagerWrapper layoutManager;

    public NRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayoutManager(context);
    }

    public NRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLayoutManager(context);
    }

    public void initLayoutManager(Context context) {
        layoutManager = new LinearLayoutManagerWrapper(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        setLayoutManager(layoutManager);
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }
}
