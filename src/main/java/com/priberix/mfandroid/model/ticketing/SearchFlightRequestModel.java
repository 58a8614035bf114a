/*
 * Flight search request serialized to JSON with Gson: departure and arrival airport codes and
 * dates, a class type, direct and return flags, and one passenger count per category. The short
 * keys in the @SerializedName annotations form the wire contract, so they must stay unchanged even
 * if the fields are renamed. Counts are primitive ints that start at 0, so any category never set
 * is sent as 0.
 */
package com.priberix.mfandroid.model.ticketing;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SearchFlightRequestModel implements Serializable {

    private static final long serialVersionUID = -5165275180488001091L;

    @SerializedName("ub_adt")
    private int adultCount;
    @SerializedName("ub_arr")
    private String arrAirportCode;
    /**
     * Both dates are plain strings with no format check here; whatever text the caller sets is
     * sent unchanged.
     */
    @SerializedName("ub_rdt")
    private String arrDate;
    @SerializedName("ub_b")
    private int babyCount;
    @SerializedName("ub_chd")
    private int childCount;
    /**
     * The class type is a free string rather than an enum, so any value passes through to the
     * request as set.
     */
    @SerializedName("ub_tt")
    private String classType;
    @SerializedName("ub_dp")
    private String depAirportCode;
    @SerializedName("ub_dt")
    private String depDate;
    @SerializedName("ub_eld")
    private int elderCount;
    /**
     * These keys keep the "is" prefix, while the accessors are isDirect/setDirect and
     * isReturn/setReturn. Gson reads the fields directly, so the accessor names do not affect the
     * keys.
     */
    @SerializedName("isDirect")
    private boolean isDirect;
    @SerializedName("isReturn")
    private boolean isReturn;
    @SerializedName("ub_sld")
    private int soldierCount;
    @SerializedName("ub_std")
    private int studentCount;
    @SerializedName("ub_yng")
    private int youngCount;

    public int getAdultCount() {
        return adultCount;
    }

    public String getArrAirportCode() {
        return arrAirportCode;
    }

    public String getArrDate() {
        return arrDate;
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

    public String getDepAirportCode() {
        return depAirportCode;
    }

    public String getDepDate() {
        return depDate;
    }

    public int getElderCount() {
        return elderCount;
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

    public boolean isReturn() {
        return isReturn;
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

    public void setBabyCount(int babyCount) {
        this.babyCount = babyCount;
    }

    public void setChildCount(int childCount) {
        this.childCount = childCount;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public void setDepAirportCode(String depAirportCode) {
        this.depAirportCode = depAirportCode;
    }

    public void setDepDate(String depDate) {
        this.depDate = depDate;
    }

    public void setDirect(boolean direct) {
        isDirect = direct;
    }

    public void setElderCount(int elderCount) {
        this.elderCount = elderCount;
    }

    /**
     * The parameter is named aReturn because return is a reserved word; it sets the isReturn flag,
     * which is serialized under "isReturn".
     */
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
