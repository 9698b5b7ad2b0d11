/*
 * Declares the method a Dagger component implements to inject ReminderAlarmReceiver's
 * dependencies.
 */
package com.velrovan.rsvbible.readingplan_reminder;

public interface ReminderAlarmReceiver_GeneratedInjector {
    void injectReminderAlarmReceiver(ReminderAlarmReceiver reminderAlarmReceiver);
}
