/*
 * Holds a flight search as a Serializable bean: route, string dates, per-category passenger
 * counts, class, trip flags and two nested models. generateSearchFlightString copies part of this
 * state into a SearchFlightRequestModel and turns it into the request string through the shared
 * GsonBuilder instance, reading values at call time, so all setters must run before it.
 * isRoundTrip derives the trip type from arrDate alone.
 */
package com.priberix.mfandroid.model.ticketing;

import com.priberix.mfandroid.util.json.GsonBuilder;

import java.io.Serializable;

import org.apache.commons.lang.StringUtils;

public class TicketingFlightSearchDTO implements Serializable{

    private static final long serialVersionUID = 530195031446794033L;
    /**
     * Search Data
     */
    private int adultCount;
    private String arrAirportCode;
    private String arrDate;
    /**
     * depDayMilliseconds and arrDayMilliseconds sit beside the string dates; nothing here keeps
     * them in step with depDate or arrDate, and neither is sent in the request string.
     */
    private long arrDayMilliseconds;
    private int babyCount;
    private int childCount;
    private String classType;
    /**
     * dateReturnModel and passengerReturnModel are only stored and returned; no method in this
     * class reads them.
     */
    private DateReturnModel dateReturnModel;
    private String depAirportCode;
    private String depDate;
    private long depDayMilliseconds;
    private int elderCount;
    /**
     * The boolean fields carry an is prefix, so their setters are setDirect, setFlightAbroad and
     * setReturn; isFlightAbroad is not copied into the search request.
     */
    private boolean isDirect;
    private boolean isFlightAbroad;
    private boolean isReturn;
    private PassengerReturnModel passengerReturnModel;
    private int soldierCount;
    private int studentCount;
    private int youngCount;

    /**
     * Builds a new SearchFlightRequestModel on each call, copies the 14 route, date, count, flag
     * and class values into it, and returns what toJson on the shared instance produces. Unset
     * counts go out as 0 and unset strings as null. The millisecond values, the two nested models
     * and isFlightAbroad never reach the string, so a new search field needs its own copy line
     * here.
     */
    public String generateSearchFlightString() {
        SearchFlightRequestModel searchFlightRequestModel = new SearchFlightRequestModel();

        searchFlightRequestModel.setDepAirportCode(this.getDepAirportCode());
        searchFlightRequestModel.setArrAirportCode(this.getArrAirportCode());
        searchFlightRequestModel.setDepDate(this.getDepDate());
        searchFlightRequestModel.setArrDate(this.getArrDate());
        searchFlightRequestModel.setAdultCount(this.getAdultCount());
        searchFlightRequestModel.setChildCount(this.getChildCount());
        searchFlightRequestModel.setBabyCount(this.getBabyCount());
        searchFlightRequestModel.setStudentCount(this.getStudentCount());
        searchFlightRequestModel.setElderCount(this.getElderCount());
        searchFlightRequestModel.setSoldierCount(this.getSoldierCount());
        searchFlightRequestModel.setYoungCount(this.getYoungCount());
        // isReturn is copied as stored, not taken from isRoundTrip, so the sent flag can disagree
        // with whether arrDate is filled.
        searchFlightRequestModel.setReturn(this.isReturn());
        searchFlightRequestModel.setDirect(this.isDirect());
        searchFlightRequestModel.setClassType(this.getClassType());

        return GsonBuilder.getGsonInstance().toJson(searchFlightRequestModel);
    }

    public int getAdultCount() {
        return adultCount;
    }

    public String getArrAirportCode() {
        return arrAirportCode;
    }

    public String getArrDate() {
        return arrDate;
    }

    public long getArrDayMilliseconds() {
        return arrDayMilliseconds;
    }

    public int getBabyCount() {
        return babyCount;
    }

    public int getChildCount() {
        return childCount;
    }

    public String getClassType() {
        return classType;
    }

    public DateReturnModel getDateReturnModel() {
        return dateReturnModel;
    }

    public String getDepAirportCode() {
        return depAirportCode;
    }

    public String getDepDate() {
        return depDate;
    }

    public long getDepDayMilliseconds() {
        return depDayMilliseconds;
    }

    public int getElderCount() {
        return elderCount;
    }

    public PassengerReturnModel getPassengerReturnModel() {
        return passengerReturnModel;
    }

    public int getSoldierCount() {
        return soldierCount;
    }

    public int getStudentCount() {
        return studentCount;
    }

    public int getYoungCount() {
        return youngCount;
    }

    public boolean isDirect() {
        return isDirect;
    }

    public boolean isFlightAbroad() {
        return isFlightAbroad;
    }

    public boolean isReturn() {
        return isReturn;
    }

    /**
     * Uses StringUtils.isNotBlank on arrDate: null or whitespace-only gives false, any other text
     * gives true; isReturn is not consulted.
     */
    public boolean isRoundTrip() {
        return StringUtils.isNotBlank(arrDate);
    }

    public void setAdultCount(int adultCount) {
        this.adultCount = adultCount;
    }

    public void setArrAirportCode(String arrAirportCode) {
        this.arrAirportCode = arrAirportCode;
    }

    public void setArrDate(String arrDate) {
        this.arrDate = arrDate;
    }

    public void setArrDayMilliseconds(long arrDayMilliseconds) {
        this.arrDayMilliseconds = arrDayMilliseconds;
    }

    public void setBabyCount(int babyCount) {
        this.babyCount = babyCount;
    }

    public void setChildCount(int childCount) {
        this.childCount = childCount;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public void setDateReturnModel(DateReturnModel dateReturnModel) {
        this.dateReturnModel = dateReturnModel;
    }

    public void setDepAirportCode(String depAirportCode) {
        this.depAirportCode = depAirportCode;
    }

    public void setDepDate(String depDate) {
        this.depDate = depDate;
    }

    public void setDepDayMilliseconds(long depDayMilliseconds) {
        this.depDayMilliseconds = depDayMilliseconds;
    }

    public void setDirect(boolean direct) {
        isDirect = direct;
    }

    public void setElderCount(int elderCount) {
        this.elderCount = elderCount;
    }

    public void setFlightAbroad(boolean flightAbroad) {
        isFlightAbroad = flightAbroad;
    }

    public void setPassengerReturnModel(PassengerReturnModel passengerReturnModel) {
        this.passengerReturnModel = passengerReturnModel;
    }

    public void setReturn(boolean aReturn) {
        isReturn = aReturn;
    }

    public void setSoldierCount(int soldierCount) {
        this.soldierCount = soldierCount;
    }

    public void setStudentCount(int studentCount) {
        this.studentCount = studentCount;
    }

    public void setYoungCount(int youngCount) {
        this.youngCount = youngCount;
    }
}
