/*
 * Marker interface with no members, so only whether a type implements it carries meaning.
 */
package com.priberix.mfandroid.fragment.base

interface NoInsets
