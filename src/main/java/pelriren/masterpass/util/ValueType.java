package pelriren.masterpass.util;

/** What updateUser changes on the account. */
public enum ValueType {
    ADD_USER_ID
}
