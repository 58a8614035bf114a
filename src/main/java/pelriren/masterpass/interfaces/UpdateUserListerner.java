package pelriren.masterpass.interfaces;

/** Told the user must confirm the account change; the confirmation's success comes from validateTransaction. */
public interface UpdateUserListerner extends VerifyUserListener {
}
