/*
 * Keeps up to five recent airport searches, newest first, as a Gson JSON list in shared
 * preferences. addSearchItemToHistory reads the stored list, moves or inserts the given item at
 * the front and writes the whole list back; removeAllTicketingHistory deletes the stored entry.
 */
package com.priberix.mfandroid.util.helper;

import android.content.Context;

import com.priberix.mfandroid.model.ticketing.AirportModel;
import com.priberix.mfandroid.util.json.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TicketingSearchHistoryHelper {

    private static final String TICKETING_SEARCH_HISTORY = "ticketingSearchHistory";
    private static final int TICKETING_MAX_HISTORY = 5;

    public static void addSearchItemToHistory(Context context, AirportModel airportModelForHistory) {
        List<AirportModel> airportModelHistoryList = getTicketingSearchHistory(context);

        boolean isBeforeSearch = true;
        // The item is flagged as the last search before it is compared and stored.
        airportModelForHistory.setLastSearch(isBeforeSearch);

        // Removal uses AirportModel equality, so a repeated search moves to the front instead of
        // appearing twice.
        airportModelHistoryList.remove(airportModelForHistory);

        // Trims to four entries before inserting. With five stored and a new distinct item, the
        // oldest is dropped and the new item makes five again.
        while (airportModelHistoryList.size() >= TICKETING_MAX_HISTORY) {
            airportModelHistoryList.remove(airportModelHistoryList.size() - 1);
        }

        airportModelHistoryList.add(0, airportModelForHistory);

        writeTicketingSearchHistory(context, airportModelHistoryList);
    }

    public static List<AirportModel> getTicketingSearchHistory(Context context) {
        List<AirportModel> airportModelList;

        if (SharedPrefHelper.containsKey(context, TICKETING_SEARCH_HISTORY)) {
            String responseHistory = SharedPrefHelper.getStringFromShared(context, TICKETING_SEARCH_HISTORY);
            // The TypeToken makes Gson build AirportModel elements rather than generic maps.
            Type type = new TypeToken<List<AirportModel>>() {}.getType();

            airportModelList = GsonBuilder.getGsonInstance().fromJson(responseHistory, type);
        } else {
            airportModelList = new ArrayList<>();
        }

        return airportModelList;
    }

    public static void removeAllTicketingHistory(Context context) {
        SharedPrefHelper.removeDataFromShared(context, TICKETING_SEARCH_HISTORY);
    }

    private static void writeTicketingSearchHistory(Context context, List<AirportModel> airportModelHistoryList) {
        SharedPrefHelper.putStringToShared(context, TICKETING_SEARCH_HISTORY, GsonBuilder.getGsonInstance().toJson(airportModelHistoryList));
    }
}
