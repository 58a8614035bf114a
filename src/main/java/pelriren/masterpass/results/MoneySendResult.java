/*
 * Holds the transfer's reference number and token as plain strings set from outside; neither is
 * checked or derived here.
 */
package pelriren.masterpass.results;

/** A money transfer done. */
public class MoneySendResult {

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
