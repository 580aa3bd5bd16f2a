/*
 * Declares a class with no constructor parameters, members or behavior.
 */
package com.fenranex.mup004.adapter.home.notification

class NotificationHomeAdapter{
}
