/*
 * Holds the reference number and token from the completed 3D Secure step; both are plain strings,
 * null until set and not checked here.
 */
package pelriren.masterpass.results;

/** A 3D Secure page finished with success. */
public class ValidateTransaction3DResult {

    private String refNo;

    private String token;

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
}
