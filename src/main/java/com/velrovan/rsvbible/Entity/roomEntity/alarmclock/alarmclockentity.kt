/*
 * One alarm stored as a Room row: time, title, snooze and sound settings, plus a Boolean column
 * per weekday for repeats.
 */
package com.velrovan.rsvbible.Entity.roomEntity.alarmclock

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Room never generates id here, so callers must supply a unique one; Serializable allows Java
 * serialization of whole rows.
 */
@Entity(tableName = "alarmclockentity")
data class alarmclockentity(
    @PrimaryKey(autoGenerate = false)
    val id: Int,
    val timestamp: Long,
    val hour: Int,
    val minite: Int,
    val isAlarmActive: Boolean,
    val alarmTitle: String,
    val isSnoozeEnable: Boolean,
    val snoozeTime: Int,
    val isRepeatEnable: Boolean,
    val mon: Boolean,
    val tue: Boolean,
    val wed: Boolean,
    val thu: Boolean,
    val fri: Boolean,
    val sat: Boolean,
    val sun: Boolean,
    val empojiIndex: Int,
    val setBeforeNotification: Int,
    val alarmSound: String,
    val isVibrationEnable:Boolean,
): Serializable
