package com.priberix.mfandroid.productreview.data

/**
 * Process type value the repository sends for review updates.
 */
private const val KEY_PROCESS_TYPE = "UPDATE"
