/*
 * Runs one money transfer. It checks the inputs the transfer type needs, encrypts the CVV when one
 * is given, sends a MoneySendRequest to the money send endpoint, then sorts the JSON reply into a
 * success, a verification step or a service error for the listener. A failed input check reports
 * an internal error and returns before anything is sent, and any exception thrown on the way is
 * turned into an E001 or E000 internal error. A reply that needs verification is also stored in
 * MasterPassManager's static service response.
 */
package pelriren.masterpass.management;

import pelriren.masterpass.attributes.MasterPassEditText;
import pelriren.masterpass.interfaces.MoneySendListener;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.response.ServiceResult;
import pelriren.masterpass.results.MoneySendResult;
import pelriren.masterpass.util.InternalErrorCodes;
import pelriren.masterpass.util.MasterPassInfo;
import pelriren.masterpass.util.MoneySendType;
import errors.MasterPassException;
import requests.MoneySendRequest;

import java.net.URLEncoder;

import org.json.JSONObject;

final class MoneySendTask implements Runnable {
    /**
     * Source of the token, the encryptor and the service client, all read through
     * MasterPassManager's static accessors.
     */
    final MasterPassManager manager;
    final MoneySendType type;
    final String cardNumber;
    final MoneySendListener listener;
    final String accountNumber;
    /**
     * May be null; whether an absent or empty CVV is accepted depends on
     * MasterPassInfo.isCvvRequire().
     */
    final MasterPassEditText cvvField;

    final String merchantId;
    /**
     * Sent as its decimal text with no scaling here, so 1500 goes out as "1500".
     */
    final int amount;
    final String currencyCode;
    final String orderId;
    /**
     * Boxed, so it may be null, and it is handed to MoneySendRequest as is.
     */
    final Integer installments;
    final String referenceNumber;
    final String note;

    public MoneySendTask(MasterPassManager master_pass_manager, MoneySendType type, String cardNumber, MoneySendListener listener, String accountNumber, MasterPassEditText cvvField, String merchantId, int amount, String currencyCode, String orderId, Integer installments, String referenceNumber, String note) {
        manager = master_pass_manager;
        this.type = type;
        this.cardNumber = cardNumber;
        this.listener = listener;
        this.accountNumber = accountNumber;
        this.cvvField = cvvField;
        this.merchantId = merchantId;
        this.amount = amount;
        this.currencyCode = currencyCode;
        this.orderId = orderId;
        this.installments = installments;
        this.referenceNumber = referenceNumber;
        this.note = note;
    }

    @Override
    public final void run() {
        try {
            Object response;
            String encData;
            InternalError internalError;
            // Card-sourced types need a non-empty card number; for example CardToAccount with
            // cardNumber "" reports E018 and nothing is sent.
            if (type == MoneySendType.CardToCard || type == MoneySendType.CardToAccount) {
                String sourceCard = cardNumber;
                if (sourceCard == null || sourceCard.isEmpty()) {
                    internalError = new InternalError();
                    internalError.setErrorCode(InternalErrorCodes.E018.getName());
                    internalError.setErrorDesc(InternalErrorCodes.E018.getValue());
                    this.listener.onInternalError(internalError);
                    return;
                }
            }
            // CardToCard and AccountToCard need a non-empty accountNumber; CardToAccount skips
            // this check.
            if (type == MoneySendType.CardToCard || type == MoneySendType.AccountToCard) {
                if (accountNumber == null || accountNumber.isEmpty()) {
                    internalError = new InternalError();
                    internalError.setErrorCode(InternalErrorCodes.E019.getName());
                    internalError.setErrorDesc(InternalErrorCodes.E019.getValue());
                    this.listener.onInternalError(internalError);
                    return;
                }
            }
            // An absent or empty CVV field passes only when the settings don't require a CVV, and
            // then encData stays empty. A filled field must pass validate() before it is
            // encrypted.
            MasterPassEditText masterPassEditText = cvvField;
            if (masterPassEditText == null || masterPassEditText.isEmpty()) {
                if (MasterPassInfo.isCvvRequire()) {
                    internalError = new InternalError();
                    internalError.setErrorCode(InternalErrorCodes.E004.getName());
                    internalError.setErrorDesc(InternalErrorCodes.E004.getValue());
                    this.listener.onInternalError(internalError);
                    return;
                }
                encData = "";
            } else if (!cvvField.validate()) {
                internalError = new InternalError();
                internalError.setErrorCode(InternalErrorCodes.E005.getName());
                internalError.setErrorDesc(InternalErrorCodes.E005.getValue());
                listener.onInternalError(internalError);
                return;
            } else {
                // The whole field object goes to the encryptor, not its text.
                encData = MasterPassManager.getEncryptor(manager).getEncData(cvvField);
            }
            // Card and account numbers are URL-encoded as UTF-8, so a space becomes "+". A null
            // card number, which AccountToCard allows, is sent as "".
            MoneySendRequest request = new MoneySendRequest(
                    merchantId,
                    MasterPassManager.getToken(manager),
                    type.name(),
                    cardNumber != null ? URLEncoder.encode(cardNumber, "utf-8") : "",
                    URLEncoder.encode(accountNumber, "utf-8"),
                    String.valueOf(amount),
                    currencyCode,
                    orderId,
                    MasterPassInfo.getMacroMerchantId(),
                    encData,
                    MasterPassInfo.getAdditionalParameters(),
                    installments,
                    referenceNumber,
                    note);

            // Any exception from sending or parsing drops to the catch below.
            String result = MasterPassManager.getServiceClient(manager).sendRequest(request, ServiceEndpoints.MONEY_SEND);
            JSONObject json = new JSONObject(result);

            // Both objects are read before either is checked. The reply must therefore hold
            // Data.Body.Response.Result.TransactionBody and
            // Data.Body.Fault.Detail.ServiceFaultDetail, or getJSONObject throws and the listener
            // gets E000.
            JSONObject transactionBody = json.getJSONObject("Data").getJSONObject("Body").getJSONObject("Response")
                    .getJSONObject("Result").getJSONObject("TransactionBody");

            JSONObject faultDetail = json.getJSONObject("Data").getJSONObject("Body").getJSONObject("Fault")
                    .getJSONObject("Detail").getJSONObject("ServiceFaultDetail");

            // A RefNo that is neither empty nor the text "null" marks success. org.json's
            // getString turns a JSON null into "null", which is why that text is tested.
            if (transactionBody.has("RefNo") && !transactionBody.getString("RefNo").equals("null") && !transactionBody.getString("RefNo").equals("")) {
                MoneySendResult moneySendResult = new MoneySendResult();
                moneySendResult.setRefNo(transactionBody.getString("RefNo"));
                moneySendResult.setToken(transactionBody.getString("Token"));
                response = moneySendResult;
            } else if (faultDetail.has("Token") && !faultDetail.getString("Token").equals("null") && !faultDetail.getString("Token").equals("")) {
                ServiceResponse serviceResponse = new ServiceResponse();
                serviceResponse.setRefNo(faultDetail.getString("RefNo"));
                serviceResponse.setToken(faultDetail.getString("Token"));
                serviceResponse.setResponseCode(faultDetail.getString("ResponseCode"));
                serviceResponse.setResponseDesc(faultDetail.getString("ResponseDesc"));
                if (faultDetail.has("Url3D")) {
                    serviceResponse.setUrl3D(faultDetail.getString("Url3D"));
                }
                if (faultDetail.has("Url3DSuccess")) {
                    serviceResponse.setUrl3DSuccess(faultDetail.getString("Url3DSuccess"));
                }
                if (faultDetail.has("Url3DError")) {
                    serviceResponse.setUrl3DError(faultDetail.getString("Url3DError"));
                }
                response = serviceResponse;
            } else {
                ServiceError serviceError = new ServiceError();
                serviceError.setRefNo(faultDetail.getString("RefNo"));
                serviceError.setResponseCode(faultDetail.getString("ResponseCode"));
                serviceError.setResponseDesc(faultDetail.getString("ResponseDesc"));
                if (faultDetail.has("InternalResponseCode")) {
                    serviceError.setInternalRespCode(faultDetail.getString("InternalResponseCode"));
                }
                if (faultDetail.has("InternalResponseMessage")) {
                    serviceError.setInternalRespDesc(faultDetail.getString("InternalResponseMessage"));
                }
                response = serviceError;
            }
            // The full verification response, with token and 3D URLs, goes into
            // MasterPassManager's static slot. The listener only gets RefNo, ResponseCode and
            // ResponseDesc in a ServiceResult.
            if (response instanceof ServiceResponse) {
                MasterPassManager.setServiceResponse((ServiceResponse) response);
                ServiceResult serviceResult = new ServiceResult();
                ServiceResponse stored = MasterPassManager.getServiceResponse();
                serviceResult.setRefNo(stored.getRefNo());
                stored = MasterPassManager.getServiceResponse();
                serviceResult.setResponseCode(stored.getResponseCode());
                stored = MasterPassManager.getServiceResponse();
                serviceResult.setResponseDesc(stored.getResponseDesc());
                listener.onVerifyUser(serviceResult);
            } else if (response instanceof MoneySendResult) {
                listener.onSuccess((MoneySendResult) response);
            } else if (response instanceof ServiceError) {
                listener.onServiceError((ServiceError) response);
            } else {
                if (!(response instanceof InternalError)) {
                    return;
                }
                this.listener.onInternalError((InternalError) response);
            }
        } catch (final Exception e) {
            InternalError internalError2 = new InternalError();
            // MasterPassException maps to E001, keeping its own message when that message is not
            // empty. Every other exception maps to E000 with the stock text.
            if (e instanceof MasterPassException) {
                internalError2.setErrorCode(InternalErrorCodes.E001.getName());
                internalError2.setErrorDesc(e.getMessage().isEmpty() ? InternalErrorCodes.E001.getValue() : e.getMessage());
            } else {
                internalError2.setErrorCode(InternalErrorCodes.E000.getName());
                internalError2.setErrorDesc(InternalErrorCodes.E000.getValue());
            }
            this.listener.onInternalError(internalError2);
            // The trace is printed only after the listener has been told.
            e.printStackTrace();
        }
    }

}
