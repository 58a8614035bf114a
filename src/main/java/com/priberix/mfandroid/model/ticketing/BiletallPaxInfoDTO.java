/*
 * Holds one traveller's details: name, surname, gender, birth date, tckn, passport number and
 * expiry, country code, hesCode, miles number, a type and type name, an index, an id, and flags
 * for favourite, filled and TC citizen. Dates stay as strings, so nothing here parses or checks
 * them.
 */
package com.priberix.mfandroid.model.ticketing;

import java.io.Serializable;

public class BiletallPaxInfoDTO implements Serializable {

    private static final long serialVersionUID = 1599199571674524773L;

    private String countryCode;

    private String dateOfBirth;

    private boolean isFavourite;

    private boolean isFilled;

    /**
     * The only flag that defaults to true; both constructors leave it true, while isFavourite and
     * isFilled start false.
     */
    private boolean isTcCitizen = true;

    private String gender;

    private String hesCode;

    /**
     * index is a primitive int that defaults to 0 under the no-argument constructor, whereas id is
     * a boxed Long that stays null until setId.
     */
    private int index;

    private Long id;

    private String milesNo;

    private String name;

    private String passportExpireDate;

    private String passportNo;

    private String paxType;

    private String paxTypeName;

    private String surname;

    private String tckn;

    public BiletallPaxInfoDTO() {
    }

    /**
     * Sets only index, paxType and paxTypeName; the other string fields stay null and the flags
     * keep their defaults, so callers fill the rest through setters. For example, new
     * BiletallPaxInfoDTO(0, t, n) yields index 0, the given type values, a null id and isTcCitizen
     * true.
     */
    public BiletallPaxInfoDTO(int index, String paxType, String paxTypeName) {
        this.index = index;
        this.paxType = paxType;
        this.paxTypeName = paxTypeName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getGender() {
        return gender;
    }

    public String getHesCode() {
        return hesCode;
    }

    public Long getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public String getMilesNo() {
        return milesNo;
    }

    public String getName() {
        return name;
    }

    public String getPassportExpireDate() {
        return passportExpireDate;
    }

    public String getPassportNo() {
        return passportNo;
    }

    public String getPaxType() {
        return paxType;
    }

    public String getPaxTypeName() {
        return paxTypeName;
    }

    public String getSurname() {
        return surname;
    }

    public String getTckn() {
        return tckn;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public boolean isFilled() {
        return isFilled;
    }

    public boolean isTcCitizen() {
        return isTcCitizen;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setFavourite(boolean isFavourite) {
        this.isFavourite = isFavourite;
    }

    public void setFilled(boolean isFilled) {
        this.isFilled = isFilled;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHesCode(String hesCode) {
        this.hesCode = hesCode;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMilesNo(String milesNo) {
        this.milesNo = milesNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassportExpireDate(String passportExpireDate) {
        this.passportExpireDate = passportExpireDate;
    }

    public void setPassportNo(String passportNo) {
        this.passportNo = passportNo;
    }

    public void setPaxType(String paxType) {
        this.paxType = paxType;
    }

    public void setPaxTypeName(String paxTypeName) {
        this.paxTypeName = paxTypeName;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    /**
     * Assigns the field without this. because the parameter is named tcCitizen and does not shadow
     * isTcCitizen.
     */
    public void setTcCitizen(boolean tcCitizen) {
        isTcCitizen = tcCitizen;
    }

    public void setTckn(String tckn) {
        this.tckn = tckn;
    }

    /**
     * Static accessor for the serialization version constant, independent of any instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
