/*
 * Wraps a single MobileConnectUserInfoModel as a result object, with a plain getter and setter and
 * no checks; it is null until set.
 */
package com.priberix.mfandroid.model.result.login;

public class MobileConnectUserInfoResponse
{
    private MobileConnectUserInfoModel mobileConnectUserInfo;

    public MobileConnectUserInfoModel getMobileConnectUserInfo() {
        return mobileConnectUserInfo;
    }

    public void setMobileConnectUserInfo(MobileConnectUserInfoModel mobileConnectUserInfo) {
        this.mobileConnectUserInfo = mobileConnectUserInfo;
    }
}
