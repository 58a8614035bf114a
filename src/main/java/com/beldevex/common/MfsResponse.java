package com.beldevex.common;

/**
 * The wallet server's answer to one request, as the runner and its screens read it: the result
 * code ("0000" for done, 5001/5002/5007/5008/5015 for a code to enter, 5010 for 3D Secure), the
 * token that confirmation must carry, and the account's status flags when asked for them.
 */
public class MfsResponse {

    public static final String CODE_SUCCESS = "0000";

    private String code = "";
    private String token;
    private String errorCode;
    private String errorMessage;
    private String msisdn;
    private String accountStatus;
    private String url3D;
    private String returnUrl3D;
    private boolean success;
    private boolean backStackCleared;
    private int type;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code == null ? "" : code;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    /** One flag a position (1 set), as MasterPassManager.getUserStatus reads them. */
    public String getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public String getUrl3D() {
        return url3D;
    }

    public void setUrl3D(String url3D) {
        this.url3D = url3D;
    }

    public String getReturnUrl3D() {
        return returnUrl3D;
    }

    public void setReturnUrl3D(String returnUrl3D) {
        this.returnUrl3D = returnUrl3D;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /** Whether the request's work is over: done, or refused. */
    public boolean isCompleted() {
        return success || errorCode != null;
    }

    public boolean isBackStackCleared() {
        return backStackCleared;
    }

    public void setBackStackCleared(boolean backStackCleared) {
        this.backStackCleared = backStackCleared;
    }

    /** Which screen a "failure" carrying success opened: 1 register, 2 to 4 and 6 a code, see MfsRunner. */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
