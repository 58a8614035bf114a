/*
 * Maps each operation to the path segment ServiceClient appends to the base URL.
 */
package pelriren.masterpass.management;

/** The server's operations, each under its own path below MasterPassInfo's URL. */
public enum ServiceEndpoints {
    CHECK_MASTERPASS("checkMasterPass"),
    GET_CARDS("getCards"),
    DELETE_CARD("deleteCard"),
    REGISTER_CARD("registerCard"),
    PURCHASE("purchase"),
    REGISTER_AND_PURCHASE("registerAndPurchase"),
    LINK_CARD_TO_CLIENT("linkCardToClient"),
    UPDATE_USER("updateUser"),
    VALIDATE_TRANSACTION("validateTransaction"),
    DIGITAL_LOAN_URL("getDigitalLoanUrl"),
    MONEY_SEND("moneySend");

    /**
     * Read by ServiceClient when it builds the URL; it need not match the constant name, as
     * DIGITAL_LOAN_URL uses getDigitalLoanUrl.
     */
    final String path;

    ServiceEndpoints(String path) {
        this.path = path;
    }
}
