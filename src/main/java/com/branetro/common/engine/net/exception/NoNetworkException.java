/*
 * Unchecked exception with no message, cause or extra state.
 */
package com.branetro.common.engine.net.exception;

public class NoNetworkException extends RuntimeException {
}
