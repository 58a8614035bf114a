/*
 * Names the two HTTP methods, GET and POST.
 */
package scanpay.it.utils;

public enum HttpRequestType {
    GET, POST
}
