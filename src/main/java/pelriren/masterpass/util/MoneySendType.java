package pelriren.masterpass.util;

/** Where a money transfer takes the money from and sends it to. */
public enum MoneySendType {
    CardToCard, CardToAccount, AccountToCard
}
