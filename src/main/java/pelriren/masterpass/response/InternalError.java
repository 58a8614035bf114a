package pelriren.masterpass.response;

/** The request did not reach the server or was not valid to send; the codes are InternalErrorCodes. */
public class InternalError {

    private String errorCode;

    private String errorDesc;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }
}
