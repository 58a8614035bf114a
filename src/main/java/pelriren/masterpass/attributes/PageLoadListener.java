package pelriren.masterpass.attributes;

/** Told when the secure web view starts and finishes a page. */
public interface PageLoadListener {

    void onPageStartLoad();

    void onPageFinishLoad();
}
