/*
 * Turns a ListView row click into a product index for lists that show several products per row.
 * The constructor puts a touch listener on the list that records the x coordinate of the last
 * finger lift. onItemClick then combines the row position with the column that x falls in. An
 * optional single header at position 0 is reported separately and shifts every other row down by
 * one. Subclasses supply both callbacks.
 */
package com.priberix.mfandroid.listener;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.priberix.mfandroid.commons.ListViewType;
import com.priberix.mfandroid.manager.ClientManager;

public abstract class ProductItemClickListener implements AdapterView.OnItemClickListener {

	public int lastTouchX;
	/**
	 * getValue() is used as the number of columns per row, so it must be positive.
	 */
	public ListViewType listViewType;
	public boolean hasHeader;

	public ListViewType getListViewType() {
		return listViewType;
	}

	public void setListViewType(ListViewType listViewType) {
		this.listViewType = listViewType;
	}

	public ProductItemClickListener(ListViewType listViewType, ListView listView) {
		this(listViewType, listView, false);
	}

	public ProductItemClickListener(ListViewType listViewType, ListView listView, boolean hasHeader) {
		this.listViewType = listViewType;
		this.hasHeader = hasHeader;
		// This replaces any touch listener the list already had.
		listView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					// ACTION_UP is delivered before the list performs its item click, so
					// lastTouchX holds the x coordinate of the tap being handled.
					lastTouchX = (int) event.getX();
				}
				// Returning false leaves the event unconsumed, so the list still performs its
				// normal item click.
				return false;
			}
		});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (hasHeader) {
			if (position == 0) {
				onHeaderItemClicked();
				return;
			} else {
				position -= 1;
			}
		}

		// Columns are sized from the full screen width, not the list width, using integer
		// division. For example, with 2 columns, a width of 1080 and a tap at x=700 on row 3, the
		// index is 3*2 + 700/540 = 7.
		int wishListIndex = position * listViewType.getValue();
		onProductItemClicked(wishListIndex
				+ (lastTouchX / (ClientManager.getInstance().getClientData().getMetrics().widthPixels / listViewType
						.getValue())));
	}

	public abstract void onHeaderItemClicked();

	public abstract void onProductItemClicked(int position);

}
