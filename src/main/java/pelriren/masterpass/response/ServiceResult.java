/*
 * Holds a reference number with the response code and text, all plain strings that stay null until
 * set and are not checked here. The code is a String, so a value such as 5001 arrives as text.
 */
package pelriren.masterpass.response;

/** The server wants the user to confirm, by one-time code (5001, 5002, 5007, 5008) or 3D Secure (5010). */
public class ServiceResult {

    private String refNo;

    private String responseCode;

    private String responseDesc;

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
}
