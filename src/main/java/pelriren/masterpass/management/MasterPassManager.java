package pelriren.masterpass.management;

import android.content.Context;

import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import pelriren.masterpass.attributes.MasterPassEditText;
import pelriren.masterpass.interfaces.ErrorListener;
import pelriren.masterpass.nfc.NfcReader;

/**
 * The SDK's session: the app's context, the merchant token of the running request, and the parts
 * that send requests and handle secure fields. Requests run one after another on a background
 * thread, and listeners are called there.
 */
public final class MasterPassManager {

    /** Reads an operation's result from the server's transaction body. */
    public interface ResultParser<T> {
        T parse(JSONObject transactionBody) throws JSONException;
    }

    /** Hands a read result to the operation's listener. */
    public interface ResultSink<T> {
        void deliver(T result);
    }

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "masterpass");
        thread.setDaemon(true);
        return thread;
    });

    /** The last confirmation the server asked for; validateTransaction answers it. */
    private static volatile ServiceResponse serviceResponse;

    private final Context context;
    private final ServiceClient serviceClient = new ServiceClient();
    private final EditTextManager editTextManager = new EditTextManager();
    private final Encryptor encryptor = new Encryptor();
    private volatile String token;
    private NfcReader nfcReader;

    public MasterPassManager(Context context) {
        this.context = context;
    }

    static Context getContext(MasterPassManager manager) {
        return manager.context;
    }

    static String getToken(MasterPassManager manager) {
        return manager.token;
    }

    static ServiceClient getServiceClient(MasterPassManager manager) {
        return manager.serviceClient;
    }

    static EditTextManager getEditTextManager(MasterPassManager manager) {
        return manager.editTextManager;
    }

    static Encryptor getEncryptor(MasterPassManager manager) {
        return manager.encryptor;
    }

    static void setNfcReader(MasterPassManager manager, NfcReader reader) {
        manager.nfcReader = reader;
    }

    static NfcReader getNfcReader(MasterPassManager manager) {
        return manager.nfcReader;
    }

    static void setServiceResponse(ServiceResponse response) {
        serviceResponse = response;
    }

    public static ServiceResponse getServiceResponse() {
        return serviceResponse;
    }

    public String encrypt(MasterPassEditText field) throws GeneralSecurityException {
        return encryptor.getEncData(field);
    }

    /**
     * Sends {@code request} to {@code endpoint} under the merchant {@code token} and tells the
     * listener the outcome: the parsed result, a confirmation to make, or an error.
     */
    public <T> void call(String token, ServiceEndpoints endpoint, Map<String, Object> request, ErrorListener listener,
            ResultParser<T> parser, ResultSink<T> sink) {
        Runnable task = new ServiceCallTask<>(this, endpoint, request, listener, parser, sink);
        EXECUTOR.execute(() -> {
            this.token = token;
            task.run();
        });
    }
}
