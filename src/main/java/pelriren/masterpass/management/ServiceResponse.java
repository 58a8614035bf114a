/*
 * Holds what ServiceCallTask copies from a fault detail that carries a Token, kept as the
 * manager's shared pending confirmation. Filled that way, the three 3D addresses are null when the
 * fault omitted them, while the other text fields hold empty strings for missing keys. Accessors
 * do no checks.
 */
package pelriren.masterpass.management;

/**
 * The server's request to confirm a transaction: the token the confirmation must carry, and for
 * 3D Secure the bank page and the addresses it returns to.
 */
public class ServiceResponse {

    private String refNo;
    /**
     * Filled from the fault's Token; the listener's ServiceResult never carries it.
     */
    private String token;
    private String responseCode;
    private String responseDesc;
    private String url3D;
    private String url3DSuccess;
    private String url3DError;

    public String getRefNo() {
        return refNo;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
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

    public String getUrl3D() {
        return url3D;
    }

    public void setUrl3D(String url3D) {
        this.url3D = url3D;
    }

    public String getUrl3DSuccess() {
        return url3DSuccess;
    }

    public void setUrl3DSuccess(String url3DSuccess) {
        this.url3DSuccess = url3DSuccess;
    }

    public String getUrl3DError() {
        return url3DError;
    }

    public void setUrl3DError(String url3DError) {
        this.url3DError = url3DError;
    }
}
