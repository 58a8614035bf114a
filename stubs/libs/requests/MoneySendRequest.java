package requests;

/**
 * Stand-in for the Masterpass SDK's bundled request part (no known artifact): a money transfer
 * request as sent to the server.
 */
public class MoneySendRequest {

    final String merchantId;
    final String token;
    final String type;
    final String cardNumber;
    final String accountNumber;
    final String amount;
    final String currencyCode;
    final String orderId;
    final String macroMerchantId;
    final String cvv;
    final String additionalParameters;
    final Integer installments;
    final String referenceNumber;
    final String note;

    public MoneySendRequest(String merchantId, String token, String type, String cardNumber, String accountNumber,
            String amount, String currencyCode, String orderId, String macroMerchantId, String cvv,
            String additionalParameters, Integer installments, String referenceNumber, String note) {
        this.merchantId = merchantId;
        this.token = token;
        this.type = type;
        this.cardNumber = cardNumber;
        this.accountNumber = accountNumber;
        this.amount = amount;
        this.currencyCode = currencyCode;
        this.orderId = orderId;
        this.macroMerchantId = macroMerchantId;
        this.cvv = cvv;
        this.additionalParameters = additionalParameters;
        this.installments = installments;
        this.referenceNumber = referenceNumber;
        this.note = note;
    }
}
