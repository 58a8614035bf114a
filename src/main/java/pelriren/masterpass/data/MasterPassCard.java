package pelriren.masterpass.data;

import java.io.Serializable;

/**
 * A card saved on the account. The name identifies it in requests; cardStatus holds one flag a
 * position (1 set).
 */
public class MasterPassCard implements Serializable {

    private String name;
    private String uniqueId;
    private String maskedPan;
    private String cardStatus;

    public MasterPassCard(String name, String uniqueId, String maskedPan, String cardStatus) {
        this.name = name;
        this.uniqueId = uniqueId;
        this.maskedPan = maskedPan;
        this.cardStatus = cardStatus;
    }

    public String getName() {
        return name;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getMaskedPan() {
        return maskedPan;
    }

    public String getCardStatus() {
        return cardStatus;
    }
}
