package com.obsalio;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Sends requests to the Obsalio server through the network adapter. A persistent request is
 * stored first and removed once the server has answered it, so one that could not reach the
 * server is sent again by {@link #sendStoredRequests()}.
 */
@Singleton
public class NetworkManager implements NetworkRequester {

    private final PersistenceAdapter persistenceAdapter;
    private final NetworkAdapter networkAdapter;
    private final StateManager stateManager;
    private final OnNetworkResponseListener listener;

    @Inject
    public NetworkManager(PersistenceAdapter persistenceAdapter, NetworkAdapter networkAdapter,
                          StateManager stateManager, @Named("gson") Gson gson,
                          OnNetworkResponseListener listener) {
        this.persistenceAdapter = persistenceAdapter;
        this.networkAdapter = networkAdapter;
        this.stateManager = stateManager;
        this.listener = listener;
    }

    @Override
    public void sendRequest(RequestBase request) {
        sendRequest(request, null);
    }

    @Override
    public void sendRequest(RequestBase request, @Nullable ResponseCallback callback) {
        if (request.isPersistent()) {
            persistenceAdapter.saveObject(request);
        }
        send(request, callback);
    }

    /** Sends what earlier runs stored and the server never answered. Call before new requests. */
    public void sendStoredRequests() {
        persistenceAdapter.fetchObjects(new PersistenceAdapter.OnFetchCompletedListener() {
            @Override
            public void onFetchCompleted(List<StorageObject> storageObjectList) {
                if (storageObjectList == null) {
                    return;
                }
                for (StorageObject object : storageObjectList) {
                    if (object instanceof RequestBase) {
                        send((RequestBase) object, null);
                    }
                }
            }
        });
    }

    private void send(final RequestBase request, @Nullable final ResponseCallback callback) {
        networkAdapter.sendRequest(request.toRequestSpec(stateManager.getApiUrl()), new NetworkCallback() {
            @Override
            public void onResponse(@Nullable String response, @Nullable ObsalioError error) {
                // Kept for the next run only when the server was not reached or failed; a request
                // it refused would be refused again.
                boolean retry = error != null && (error.getCode() != ObsalioError.CODE_SERVER_ERROR
                        || error.getStatusCode() >= 500);
                if (request.isPersistent() && !retry) {
                    persistenceAdapter.removeObject(request);
                }
                if (error != null) {
                    Obsalio.logger().d("Request failed: " + error);
                }
                listener.onNetworkResponse(request, response, error);
                if (callback != null) {
                    callback.onResponse(response, error);
                }
            }
        });
    }

    public interface OnNetworkResponseListener {
        void onNetworkResponse(RequestBase request, @Nullable String response, @Nullable ObsalioError error);
    }
}
