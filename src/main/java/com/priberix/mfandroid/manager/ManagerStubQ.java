/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.priberix.mfandroid.manager;

abstract public class ManagerStubQ {
}
