package pelriren.masterpass.results;

/** A card removed from the account. */
public class DeleteCardResult {

    private String refNo;

    public String getRefNo() {
        return refNo;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }
}
