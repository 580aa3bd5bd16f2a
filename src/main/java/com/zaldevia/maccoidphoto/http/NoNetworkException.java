/*
 * Unchecked exception thrown by NetworkMonitor when no connection is active.
 */
package com.zaldevia.maccoidphoto.http;

public class NoNetworkException extends RuntimeException {
}
