package pelriren.masterpass.results;

/** A purchase with a new card, saved or not. */
public class RegisterAndPurchaseResult {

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
