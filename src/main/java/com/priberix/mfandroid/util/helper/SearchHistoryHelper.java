/*
 * Keeps a most-recent-first list of search entries as one JSON string under the "searchHistory"
 * shared-preference key. Each change reads the whole list through getSearchHistory, edits it in
 * memory and writes it back through writeSearchHistory, so the stored string is the only shared
 * state. openDeleteDialog only asks for confirmation and leaves the removal to its listener.
 */
package com.priberix.mfandroid.util.helper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.SearchActivity;
import com.priberix.mfandroid.model.SearchHistoryModel;
import com.priberix.mfandroid.util.json.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SearchHistoryHelper {
	
	public static void addSearchItemToHistory(final Context context, final String keyword, final boolean isFromBarcode, final boolean isFromCamera) {
		final SearchHistoryModel newHistory = new SearchHistoryModel(keyword, isFromBarcode, isFromCamera);
		final List<SearchHistoryModel> temp = getSearchHistory(context);
		// Drops an entry equal to the new one (by SearchHistoryModel.equals) so a repeated search
		// moves to the front instead of appearing twice.
		temp.remove(newHistory);
		// Trims from the oldest end down to MAX_HISTORY - 1 so the insert below leaves at most
		// MAX_HISTORY; e.g. with 5 stored and a new keyword, one is dropped to 4, then the add
		// makes 5.
		while (temp.size() >= MAX_HISTORY) {
			temp.remove(temp.size() - 1);
		}
		temp.add(0, newHistory);
		writeSearchHistory(context, temp);
	}
	
	public static List<SearchHistoryModel> getSearchHistory(final Context context) {
		List<SearchHistoryModel> result;
		// With no stored key a new empty list is returned, so callers can add to it and write it
		// back.
		if (SharedPrefHelper.containsKey(context, "searchHistory")) {
			final String strHistory = SharedPrefHelper.getStringFromShared(context, "searchHistory");
			final Type type = new TypeToken<List<SearchHistoryModel>>() {}.getType();
			result = GsonBuilder.getGsonInstance().fromJson(strHistory, type);
		} else {
			result = new ArrayList<>();
		}
		return result;
	}

	/**
	 * Description: Open delete dialog
	 *
	 * @param activity SearchActivity
	 * @param listener OnItemRemoveListener
	 */
	public static void openDeleteDialog(SearchActivity activity, final OnItemRemoveListener listener){
		// OK only calls the listener, which must do the removal itself; Cancel just dismisses.
		new AlertDialog.Builder(activity)
				.setMessage(R.string.removeSearchHistoryItem)
				.setNegativeButton(R.string.Cancel_Msg, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				})
				.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (listener != null){
							listener.onItemRemoved();
						}
					}
				})
				.show();
	}

	/**
	 * Description: Remove search history
	 *
	 * @param context context
	 */
	public static void removeAllHistory(Context context){
		// Once the key is gone, getSearchHistory returns an empty list.
		SharedPrefHelper.removeDataFromShared(context, "searchHistory");
	}

	/**
	 * Description: Remove item for historyObject
	 * 
	 * @param context
	 * @param historyObject
	 */
	public static void removeSearchHistoryItem(Context context, SearchHistoryModel historyObject){
		final List<SearchHistoryModel> temp = getSearchHistory(context);
		// Removes only the first equal entry; if none matches, the list is rewritten unchanged.
		temp.remove(historyObject);
		writeSearchHistory(context, temp);
	}

	private static void writeSearchHistory(final Context context, final List<SearchHistoryModel> temp) {
		SharedPrefHelper.putStringToShared(context, "searchHistory", GsonBuilder.getGsonInstance().toJson(temp));
	}

	public interface OnItemRemoveListener{
		void onItemRemoved();
	}
	
	private static final int MAX_HISTORY = 5;
}
