/*
 * Five plain constants, ADD, DELETE, WITHDRAW, COMPETITION and SHARE, with no values or behaviour
 * attached.
 */
package com.priberix.mfandroid.enums;

public enum WishDialogType {

    ADD, DELETE, WITHDRAW, COMPETITION, SHARE

}
