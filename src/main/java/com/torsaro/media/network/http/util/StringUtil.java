/*
 * Declares a public class with no fields or methods.
 */
package com.torsaro.media.network.http.util;

public class StringUtil {
}
