package pelriren.masterpass.interfaces;

import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;

/** What every request's listener is told when it fails. */
public interface ErrorListener {

    void onServiceError(ServiceError serviceError);

    void onInternalError(InternalError internalError);
}
