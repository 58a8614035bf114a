/*
 * Extends the column-based click mapping to lists with several headers. The first mNumberOfHeader
 * positions are headers: a header view with a tag is reported with that tag, and one without a tag
 * goes to onHeaderItemClicked. Product rows are shifted by the header count and then mapped to a
 * column as in the parent.
 */
package com.priberix.mfandroid.listener;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.priberix.mfandroid.commons.ListViewType;
import com.priberix.mfandroid.manager.ClientManager;

public abstract class ProductItemWithMutipleHeaderClickListener extends ProductItemClickListener {

	private int mNumberOfHeader;

	public ProductItemWithMutipleHeaderClickListener(ListViewType listViewType, ListView listView, boolean isHeader,
			int numberOfHeader) {
		super(listViewType, listView, isHeader);
		this.mNumberOfHeader = numberOfHeader;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (hasHeader) {
			// When hasHeader is false the header count is ignored and position 0 is a product row.
			if (position < mNumberOfHeader) {
				if(view.getTag() != null){
					onMultipleHeaderItemClicked(view.getTag());
				}
				else{
					onHeaderItemClicked();
				}
				return;

			} else {
				// For example, with 2 headers a click at position 5 maps to product row 3.
				position -= mNumberOfHeader;
			}
		}

		int wishListIndex = position * listViewType.getValue();
		onProductItemClicked(wishListIndex
				+ (lastTouchX / (ClientManager.getInstance().getClientData().getMetrics().widthPixels / listViewType
						.getValue())));
	}

	public abstract void onMultipleHeaderItemClicked(Object object);

}
