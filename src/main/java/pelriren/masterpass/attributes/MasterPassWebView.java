package pelriren.masterpass.attributes;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The web view the SDK opens bank pages in (3D Secure, loans). It tells the page-load listener of
 * each page, and the SDK of each address it goes to, so the SDK can see the bank's return address.
 */
public class MasterPassWebView extends WebView {

    /** Told of each address the view goes to. */
    public interface UrlHandler {
        void onUrl(String url);
    }

    private PageLoadListener pageLoadListener;
    private UrlHandler urlHandler;

    public MasterPassWebView(Context context) {
        this(context, null);
    }

    public MasterPassWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (pageLoadListener != null) {
                    pageLoadListener.onPageStartLoad();
                }
                if (urlHandler != null) {
                    urlHandler.onUrl(url);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (pageLoadListener != null) {
                    pageLoadListener.onPageFinishLoad();
                }
            }
        });
    }

    public void setPageLoadCallback(PageLoadListener listener) {
        pageLoadListener = listener;
    }

    public void setUrlHandler(UrlHandler handler) {
        urlHandler = handler;
    }
}
