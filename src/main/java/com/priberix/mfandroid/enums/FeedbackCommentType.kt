/*
 * Distinguishes camera from gallery as the two feedback comment options.
 */
package com.priberix.mfandroid.enums

enum class FeedbackCommentType {
    CAMERA,
    GALLERY,
}
