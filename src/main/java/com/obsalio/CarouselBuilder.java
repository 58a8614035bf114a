package com.obsalio;

import android.os.Bundle;

import androidx.core.app.NotificationCompat;

/**
 * Draws the notifications that page through items: carousel, slider and product discovery.
 */
public interface CarouselBuilder {

    /** Draws the item the bundle's index names, again, after a tap on an arrow or thumbnail. */
    void build(Bundle bundle);

    /** Draws the first item of a new push with the builder that made its notification. */
    void build(Bundle bundle, NotificationCompat.Builder notificationBuilder);
}
