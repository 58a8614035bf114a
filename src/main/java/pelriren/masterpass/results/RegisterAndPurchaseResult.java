package pelriren.masterpass.results;

/** A purchase with a new card, saved or not. */
public class RegisterAndPurchaseResult {

    private String refNo;

    private String token;

    private Card card;

    public String getRefNo() {
        return refNo;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Card getCard() {
        return card;
    }

    public void setCard(Card card) {
        this.card = card;
    }

    /** The card number and cvv as the secure fields hand them on, encrypted. */
    public static class Card {

        private String cardNumber;

        private String cvv;

        public String getCardNumber() {
            return cardNumber;
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        public String getCvv() {
            return cvv;
        }

        public void setCvv(String cvv) {
            this.cvv = cvv;
        }
    }
}
