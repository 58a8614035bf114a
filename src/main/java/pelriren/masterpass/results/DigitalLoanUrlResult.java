/*
 * Holds the reference number and the page address as plain strings; neither is checked here, so
 * either may be null or empty.
 */
package pelriren.masterpass.results;

/** The bank's page for a loan. */
public class DigitalLoanUrlResult {

    private String refNo;

    private String url;

    public String getRefNo() {
        return refNo;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
