/*
 * Holds the save's reference number, token and cardUniqueId as three plain strings; each stays
 * null until its setter runs, and none is checked or derived here.
 */
package pelriren.masterpass.results;

/** A card saved to the account. */
public class RegisterCardResult {

    private String refNo;

    private String token;

    private String cardUniqueId;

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

    public String getCardUniqueId() {
        return cardUniqueId;
    }

    public void setCardUniqueId(String cardUniqueId) {
        this.cardUniqueId = cardUniqueId;
    }
}
