/*
 * Declares one connectivity check for network monitors.
 */
package com.branetro.common.engine.net.contract;

public interface NetworkMonitorContract {
    boolean isConnected();
}
