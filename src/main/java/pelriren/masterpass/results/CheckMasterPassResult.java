package pelriren.masterpass.results;

/** What checking the account gives: one flag a position (1 set), see MasterpassHelper.getUserStatus. */
public class CheckMasterPassResult {

    private String refNo;

    private String accountStatus;

    public String getRefNo() {
        return refNo;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }
}
