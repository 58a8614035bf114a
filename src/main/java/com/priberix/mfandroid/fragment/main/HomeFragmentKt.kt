/*
 * Sets HomeFragmentKt as the JVM class name; the key stays file-private.
 */
@file:JvmName("HomeFragmentKt")

package com.priberix.mfandroid.fragment.main

private const val CONCEPT_CAMPAIGN_KEY = "concept_campaign"
