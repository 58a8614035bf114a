package com.obsalio;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * The user's profile as the app hands it to {@link Obsalio#updateUser}. The app config may name
 * fields that stay on the device.
 */
public class ObsalioUser {

    @SerializedName("userId")
    private String userId;
    @SerializedName("email")
    private String email;
    @SerializedName("name")
    private String name;
    @SerializedName("surname")
    private String surname;
    @SerializedName("dateOfBirth")
    private Date dateOfBirth;
    /** 0 male, 1 female, 2 unknown. */
    @SerializedName("gender")
    private Integer gender;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setDateOfBirth(Date dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }
}
