package unnamed;

/** Lets the card form turn the confirm action on while its values are valid, and off otherwise. */
public interface ConfirmToggle {

    void enableConfirm();

    void disableConfirm();
}
