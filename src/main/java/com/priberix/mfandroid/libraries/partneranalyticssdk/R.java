package com.priberix.mfandroid.libraries.partneranalyticssdk;

public final class R {
    private R() {
    }
}
