package pelriren.masterpass.results;

/** A loan page that reached its return address. */
public class OpenLoanUrlResult {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
