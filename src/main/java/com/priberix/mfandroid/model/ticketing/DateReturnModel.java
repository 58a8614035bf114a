/*
 * Holds a departure date, an arrival date and a single-selection flag, and turns either date into
 * a display string through TicketingUtils.
 */
package com.priberix.mfandroid.model.ticketing;

import com.priberix.mfandroid.util.ticketing.TicketingUtils;

import java.io.Serializable;

public class DateReturnModel implements Serializable {
    private static final long serialVersionUID = 2750452867255414425L;
    private SelectedDateTimeDTO arrivalDate;
    private SelectedDateTimeDTO departureDate;
    /**
     * Defaults to false for the no-argument constructor, while the three-argument constructor
     * takes it from its caller.
     */
    private boolean isSingleSelection = false;

    public DateReturnModel() {
    }

    public DateReturnModel(SelectedDateTimeDTO departureDate, SelectedDateTimeDTO arrivalDate, boolean isSingleSelection) {
        this.departureDate = departureDate;
        this.arrivalDate = arrivalDate;
        this.isSingleSelection = isSingleSelection;
    }

    public SelectedDateTimeDTO getArrivalDate() {
        return arrivalDate;
    }

    /**
     * Passing true formats departureDate and false formats arrivalDate; the chosen date must be
     * non-null, or the getter calls on it throw a NullPointerException.
     */
    public String getDateName(boolean departureOrArrival) {
        SelectedDateTimeDTO dateTime;

        if (departureOrArrival) {
            dateTime = departureDate;
        } else {
            dateTime = arrivalDate;
        }

        // The month is lowered by one before formatting, so a stored month of 3 reaches the
        // formatter as 2, while year and day pass through unchanged.
        String departureDate = TicketingUtils.getFormattedDateString(dateTime.getYear(), dateTime.getMonth() - 1, dateTime.getDay());
        return departureDate;
    }

    public SelectedDateTimeDTO getDepartureDate() {
        return departureDate;
    }

    public boolean isSingleSelection() {
        return isSingleSelection;
    }

    public void setArrivalDate(SelectedDateTimeDTO arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public void setDepartureDate(SelectedDateTimeDTO departureDate) {
        this.departureDate = departureDate;
    }

    public void setSingleSelection(boolean isSingleSelection) {
        this.isSingleSelection = isSingleSelection;
    }
}
