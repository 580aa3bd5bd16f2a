/*
 * Unchecked exception with only the implicit no-argument constructor, so no message.
 */
package com.fenranex.armakeup.http;

public class NoNetworkException extends RuntimeException {
}
