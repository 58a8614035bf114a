package pelriren.masterpass.management;

import pelriren.masterpass.attributes.MasterPassEditText;

/** Writes into secure fields; the app does not get their values back. */
final class EditTextManager {

    void setText(MasterPassEditText field, String value) {
        field.setText(value);
    }
}
