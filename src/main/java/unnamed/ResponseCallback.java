package unnamed;

import scanpay.it.utils.SPError;

/** Gets the body of a request that reached the server, or what went wrong when it did not. */
public interface ResponseCallback {
    void onResponse(String response);

    void onError(SPError error);
}
