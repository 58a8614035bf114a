/*
 * Carries the server's refusal as five strings filled through setters: a reference number, the
 * response code and text, and a second internal code and text. No field is checked or defaulted,
 * so any of them may be null.
 */
package pelriren.masterpass.response;

/** The server refused the request. */
public class ServiceError {

    private String refNo;

    private String responseCode;

    private String responseDesc;

    /**
     * Kept apart from responseCode, so one refusal can report both the public code and the
     * internal code.
     */
    private String internalRespCode;

    private String internalRespDesc;

    public String getRefNo() {
        return refNo;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseDesc() {
        return responseDesc;
    }

    public void setResponseDesc(String responseDesc) {
        this.responseDesc = responseDesc;
    }

    public String getInternalRespCode() {
        return internalRespCode;
    }

    public void setInternalRespCode(String internalRespCode) {
        this.internalRespCode = internalRespCode;
    }

    public String getInternalRespDesc() {
        return internalRespDesc;
    }

    public void setInternalRespDesc(String internalRespDesc) {
        this.internalRespDesc = internalRespDesc;
    }
}
