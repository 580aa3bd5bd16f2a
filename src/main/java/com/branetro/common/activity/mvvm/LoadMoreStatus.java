/*
 * States that the load of the next page of a list can be in.
 */
package com.branetro.common.activity.mvvm;

public enum  LoadMoreStatus {
    LOADING,
    COMPLETED,
    ERROR,
    END
}
