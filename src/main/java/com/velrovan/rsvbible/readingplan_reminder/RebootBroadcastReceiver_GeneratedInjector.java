/*
 * Declares the method a Dagger component implements to inject RebootBroadcastReceiver's
 * dependencies.
 */
package com.velrovan.rsvbible.readingplan_reminder;

public interface RebootBroadcastReceiver_GeneratedInjector {
    void injectRebootBroadcastReceiver(RebootBroadcastReceiver rebootBroadcastReceiver);
}
