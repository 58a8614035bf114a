/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.priberix.mfandroid.enums;

abstract public class EnumStub {
}
