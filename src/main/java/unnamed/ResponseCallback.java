package unnamed;

/** Gets the body of a request that reached the server. */
public interface ResponseCallback {
    void onResponse(String response);
}
