package cardscheme;

/** Stand-in for the Masterpass SDK's bundled card-scheme part (no known artifact): the schemes a read card can have. */
public enum CardIssuer {
    VISA, MASTER_CARD, AMERICAN_EXPRESS, UNKNOWN
}
