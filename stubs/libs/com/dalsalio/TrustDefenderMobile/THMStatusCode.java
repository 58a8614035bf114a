package com.dalsalio.TrustDefenderMobile;

/** Stand-in for TrustDefender's status codes (the device-profiling SDK is not served). */
public enum THMStatusCode {
    THM_OK,
    THM_NotYet,
    THM_Internal_Error
}
