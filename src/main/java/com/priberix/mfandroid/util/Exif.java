package com.priberix.mfandroid.util;

import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * Reads the orientation that a camera wrote into a JPEG's EXIF data.
 */
public final class Exif {

    private Exif() {
    }

    /**
     * The clockwise rotation in degrees (0, 90, 180 or 270) that shows the picture upright; 0 when
     * the data holds no orientation or can't be read.
     */
    public static int getOrientation(byte[] jpeg) {
        try {
            return new ExifInterface(new ByteArrayInputStream(jpeg)).getRotationDegrees();
        } catch (IOException e) {
            L.e(e.getMessage());
            return 0;
        }
    }
}
