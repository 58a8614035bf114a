/*
 * Empty class with no fields or methods, usable only as a type.
 */
package com.priberix.mfandroid.model;

public class BaseResponse {
}
