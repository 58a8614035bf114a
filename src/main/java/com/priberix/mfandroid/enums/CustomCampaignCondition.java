/*
 * Maps one-letter codes to campaign audience conditions, each constant testing its own condition
 * against the current user. getConditionType turns a code into a constant, and getCondition on
 * that constant then gives a true or false answer for the given activity.
 */
package com.priberix.mfandroid.enums;

import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.manager.LoginManager;

import org.apache.commons.lang.StringUtils;

public enum CustomCampaignCondition {
    MALE("M") {
        @Override
        public boolean getCondition(BaseActivity currentActivity) {
            // StringUtils.equals tolerates null, so a missing gender gives false here instead of
            // throwing.
            return StringUtils.equals(MALE.value, ClientManager.getInstance().getClientData().getUserGender());
        }
    },
    FEMALE("F") {
        @Override
        public boolean getCondition(BaseActivity currentActivity) {
            return StringUtils.equals(FEMALE.value, ClientManager.getInstance().getClientData().getUserGender());
        }
    },
    LOGGED_IN("L") {
        @Override
        public boolean getCondition(BaseActivity currentActivity) {
            // Only the login-based constants use the passed activity.
            return LoginManager.userIsLogin(currentActivity);
        }
    },
    GUEST("G") {
        @Override
        public boolean getCondition(BaseActivity currentActivity) {
            return LoginManager.userIsGuest(currentActivity);
        }
    };

    private final String value;

    public static CustomCampaignCondition getConditionType(String value) {
        for (CustomCampaignCondition type : values()) {
            // Matching is exact and case-sensitive, so "m" finds nothing, and the first constant
            // in declaration order wins.
            if (type.value.equals(value)) {
                return type;
            }
        }
        // An unknown or null value yields null, so an unrecognised code maps to no condition.
        return null;
    }

    CustomCampaignCondition(String value) {
        this.value = value;
    }

    public abstract boolean getCondition(BaseActivity currentActivity);
}
