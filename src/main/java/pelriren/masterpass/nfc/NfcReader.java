/*
 * Implements the NFC reader-mode callback: for each tag it reports to whichever NfcReaderCallback
 * is set at that moment, through onCardRead, onError or onReaderInternalError, and ignores the tag
 * when none is set. Reading runs select directory, select application, then a fixed scan of record
 * reads, with find and hex decoding the BER-TLV replies. A static weak reference tracks the
 * activity attached for reader mode and is cleared when that same activity disables it.
 */
package pelriren.masterpass.nfc;

import android.app.Activity;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;

import cardreader.NfcCardData;
import cardscheme.CardIssuer;

/**
 * Reads a tapped payment card over ISO-DEP: selects the payment directory, then the card's
 * application, and reads its records until the card number and expiry date are found.
 */
public class NfcReader implements NfcAdapter.ReaderCallback {

    /**
     * Covers NFC-A and NFC-B cards and skips the NDEF probe, since the card is read here by APDU
     * commands.
     */
    public static final int READER_FLAGS = NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_NFC_B
            | NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK;

    /**
     * Weak, so an attached activity can still be garbage collected.
     */
    private static WeakReference<Activity> attached = new WeakReference<>(null);

    /**
     * Read once per tag into a local, so replacing it during a read does not switch targets.
     */
    public volatile NfcReaderCallback callback;

    public static void attachActivity(Activity activity) {
        attached = new WeakReference<>(activity);
    }

    public static void disableReaderMode(Activity activity) {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
        // The adapter is null on devices without NFC; a destroyed activity skips the disable call,
        // but the reference check below still runs.
        if (adapter != null && !activity.isDestroyed()) {
            adapter.disableReaderMode(activity);
        }
        if (attached.get() == activity) {
            attached = new WeakReference<>(null);
        }
    }

    @Override
    public void onTagDiscovered(Tag tag) {
        NfcReaderCallback target = callback;
        if (target == null) {
            return;
        }
        IsoDep isoDep = IsoDep.get(tag);
        if (isoDep == null) {
            target.onError();
            return;
        }
        try {
            isoDep.connect();
            // Selects the payment directory by name and takes the first 4F application identifier
            // in its reply; a directory without one ends in onError.
            byte[] aid = find(isoDep.transceive(select("2PAY.SYS.DDF01".getBytes(StandardCharsets.US_ASCII))), 0x4F);
            if (aid == null) {
                target.onError();
                return;
            }
            // The reply to the application select is not checked; the record scan shows whether
            // reading works.
            isoDep.transceive(select(aid));
            // Tries files 1 to 10 with records 1 to 10 each, at most 100 READ RECORD commands. The
            // fourth byte puts the file number in the top five bits and 4 in the low bits to mark
            // P1 as a record number, so file 2 gives 0x14.
            for (int sfi = 1; sfi <= 10; sfi++) {
                for (int record = 1; record <= 10; record++) {
                    byte[] data = isoDep.transceive(new byte[]{0x00, (byte) 0xB2, (byte) record, (byte) ((sfi << 3) | 4), 0x00});
                    NfcCardData card = card(data, aid);
                    if (card != null) {
                        target.onCardRead(card);
                        return;
                    }
                }
            }
            target.onError();
        } catch (IOException e) {
            // An I/O failure in any exchange, such as a lost tag, reports onReaderInternalError
            // rather than onError.
            target.onReaderInternalError();
        } finally {
            try {
                // Runs after every outcome; a close failure is dropped because the result was
                // already reported.
                isoDep.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * SELECT by name: class 00, instruction A4, P1 04 for by-name, P2 00, a one-byte length, the
     * name, then Le 00 to ask for the full reply.
     */
    private static byte[] select(byte[] name) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{0x00, (byte) 0xA4, 0x04, 0x00, (byte) name.length}, 0, 5);
        out.write(name, 0, name.length);
        out.write(0x00);
        return out.toByteArray();
    }

    /** The card in a record: from tags 5A and 5F24, or else from the track 2 data of tag 57. */
    private static NfcCardData card(byte[] record, byte[] aid) {
        String pan = hex(find(record, 0x5A));
        String expiry = hex(find(record, 0x5F24));
        String track2 = hex(find(record, 0x57));
        // Falls back to track 2 when either tag is missing, and only if the D separator comes
        // after index 0; hex 1234567890123456D2512... gives number 1234567890123456 and expiry
        // 2512.
        if ((pan == null || expiry == null) && track2 != null && track2.indexOf('D') > 0) {
            int separator = track2.indexOf('D');
            pan = track2.substring(0, separator);
            expiry = track2.substring(separator + 1, Math.min(track2.length(), separator + 5));
        }
        // A record without both parts or with fewer than four expiry digits yields null, and the
        // scan moves on.
        if (pan == null || expiry == null || expiry.length() < 4) {
            return null;
        }
        // Drops F padding nibbles, so 5A hex 123456789012345F becomes 123456789012345.
        pan = pan.replace("F", "");
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // The expiry is YYMM with the year in 2000 to 2099 and a zero-based month on day 1, so
        // 2512 gives year 2025, month index 11.
        calendar.set(2000 + Integer.parseInt(expiry.substring(0, 2)), Integer.parseInt(expiry.substring(2, 4)) - 1, 1);
        return new NfcCardData(pan, calendar.getTime(), issuer(hex(aid)));
    }

    /**
     * Matches the leading registered-provider prefix of the application identifier; any other
     * prefix yields UNKNOWN.
     */
    private static CardIssuer issuer(String aid) {
        if (aid.startsWith("A000000003")) {
            return CardIssuer.VISA;
        } else if (aid.startsWith("A000000004")) {
            return CardIssuer.MASTER_CARD;
        } else if (aid.startsWith("A000000025")) {
            return CardIssuer.AMERICAN_EXPRESS;
        }
        return CardIssuer.UNKNOWN;
    }

    /** The value of the first TLV with {@code wanted} as its tag, searching inside constructed ones. */
    static byte[] find(byte[] data, int wanted) {
        // A 10-byte reply searches bytes 0 to 7; a reply of one byte is searched whole.
        int end = data.length >= 2 ? data.length - 2 : data.length;  // the last two bytes are the status word
        return find(data, 0, end, wanted);
    }

    private static byte[] find(byte[] data, int from, int to, int wanted) {
        int i = from;
        while (i < to) {
            int first = data[i++] & 0xFF;
            int tag = first;
            // Low five bits all set mean a two-byte tag, so 5F followed by 24 gives 0x5F24; only
            // one following byte is taken.
            if ((first & 0x1F) == 0x1F && i < to) {
                tag = (tag << 8) | (data[i++] & 0xFF);
            }
            if (i >= to) {
                return null;
            }
            // A one-byte length, unless it is 0x81 or 0x82, which bring one or two length bytes;
            // 82 01 04 gives 260.
            int length = data[i++] & 0xFF;
            if (length == 0x81 && i < to) {
                length = data[i++] & 0xFF;
            } else if (length == 0x82 && i + 1 < to) {
                length = ((data[i] & 0xFF) << 8) | (data[i + 1] & 0xFF);
                i += 2;
            }
            // A value running past its range ends the whole search with null instead of being
            // skipped.
            if (i + length > to) {
                return null;
            }
            if (tag == wanted) {
                byte[] value = new byte[length];
                System.arraycopy(data, i, value, 0, length);
                return value;
            }
            // Bit 0x20 marks a constructed tag whose value is itself TLV, searched recursively
            // within its own bounds; a miss there continues after it.
            if ((first & 0x20) != 0) {
                byte[] inner = find(data, i, i + length, wanted);
                if (inner != null) {
                    return inner;
                }
            }
            i += length;
        }
        return null;
    }

    private static String hex(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            // Upper case matters: the D separator, the F padding and the identifier prefixes are
            // all matched in upper case.
            out.append(String.format("%02X", b));
        }
        return out.toString();
    }
}
