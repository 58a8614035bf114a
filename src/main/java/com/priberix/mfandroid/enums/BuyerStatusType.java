/*
 * Names five buyer status states that carry no attached data.
 */
package com.priberix.mfandroid.enums;

import java.io.Serializable;

public enum BuyerStatusType implements Serializable {
    DEFAULT, REGISTERED, NOT_REGISTERED, MUST_VERIFY, EMAIL_IS_MISSING
}
