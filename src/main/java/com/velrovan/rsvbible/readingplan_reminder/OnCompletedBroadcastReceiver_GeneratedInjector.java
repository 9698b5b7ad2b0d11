/*
 * Declares the method a Dagger component implements to inject OnCompletedBroadcastReceiver's
 * fields.
 */
package com.velrovan.rsvbible.readingplan_reminder;

public interface OnCompletedBroadcastReceiver_GeneratedInjector {
    void injectOnCompletedBroadcastReceiver(OnCompletedBroadcastReceiver onCompletedBroadcastReceiver);
}
