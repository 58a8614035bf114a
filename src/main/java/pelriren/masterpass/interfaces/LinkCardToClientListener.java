package pelriren.masterpass.interfaces;

/** Told the user must confirm linking the account to this merchant; the confirmation's success comes from validateTransaction. */
public interface LinkCardToClientListener extends VerifyUserListener {
}
