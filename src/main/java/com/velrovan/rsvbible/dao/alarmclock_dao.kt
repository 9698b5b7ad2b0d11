/*
 * Room DAO for alarm rows, each with an id, a timestamp, hour and minite, an active flag, a repeat
 * flag and one flag per weekday. The queries take these Booleans as parameters, so one method
 * covers both states: the same call reads active or inactive rows depending on the flag passed.
 * Some methods address rows by timestamp lists and others by id lists, so a caller must use the
 * key it holds.
 */
package com.velrovan.rsvbible.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmclockentity

/**
 * Room generates the implementation, and every call blocks its caller.
 */
@Dao
interface alarmclock_dao {
    /**
     * A row that clashes on a key replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addNewAlarm(alarmclockentity: alarmclockentity)

    /**
     * Matches by primary key; a constraint conflict aborts the update.
     */
    @Update(onConflict = OnConflictStrategy.ABORT)
    fun updateAlarm(alarmclockentity: alarmclockentity)

    /**
     * Sets every row whose flag equals isActive_enable to isActive_disable, so (false, true) turns
     * all active alarms off.
     */
    @Query("UPDATE alarmclockentity SET isAlarmActive = :isActive_disable WHERE isAlarmActive = :isActive_enable")
    fun disableAllActivieAlarm(isActive_disable: Boolean, isActive_enable: Boolean)

    /**
     * Sets the active flag of one alarm, chosen by id.
     */
    @Query("UPDATE alarmclockentity SET isAlarmActive = :isenable WHERE id = :alarmid")
    fun whenNotificationTrigger(alarmid: Int, isenable: Boolean)

    /**
     * Changes other alarms at the same hour and minite whose repeat flag differs from isrepeat;
     * with isrepeat true, only one-shot alarms at that time change.
     */
    @Query("UPDATE alarmclockentity SET isAlarmActive =:isenable WHERE hour = :hours AND minite = :minites AND id != :notfication_id AND isRepeatEnable != :isrepeat")
    fun disableSameTimeAlarm(isenable: Boolean, hours: Int, minites: Int, notfication_id: Int, isrepeat: Boolean)

    /**
     * Returns all alarms, with no filter or order.
     */
    @Query("SELECT * FROM alarmclockentity")
    fun showAllAlarms(): List<alarmclockentity>

    @Query("SELECT * FROM alarmclockentity WHERE id = :id")
    fun getDetailsById(id: Int): alarmclockentity

    /**
     * getActiveAlarmList runs the same query.
     */
    @Query("SELECT * FROM alarmclockentity WHERE isAlarmActive = :isactive")
    fun getActiveAlarms(isactive: Boolean): List<alarmclockentity>

    /**
     * checkIsUpdateOrInsert uses this filter and reports the match as a Boolean.
     */
    @Query("SELECT * FROM alarmclockentity WHERE timestamp = :timestamp")
    fun getAllReapeatTimeStamp(timestamp: Long): List<alarmclockentity>

    @Query("SELECT * FROM alarmclockentity WHERE timestamp = :timestamp")
    fun checkIsUpdateOrInsert(timestamp: Long): Boolean

    /**
     * If several rows share one timestamp, the first row's id is returned.
     */
    @Query("SELECT id FROM alarmclockentity WHERE timestamp = :timestamp")
    fun getPrimaryId(timestamp: Long): Int

    /**
     * Returns the first row at that time, active or not.
     */
    @Query("SELECT * FROM alarmclockentity WHERE hour = :hour AND minite = :minite")
    fun getalarmdetails(hour: Int, minite: Int): alarmclockentity

    @Query("SELECT * FROM alarmclockentity WHERE isAlarmActive = :isActive")
    fun getActiveAlarmList(isActive: Boolean): List<alarmclockentity>

    /**
     * Every alarm at this hour and minite in the given state; for example, (true, 7, 30) lists the
     * active alarms at 7:30.
     */
    @Query("SELECT * FROM alarmclockentity WHERE isAlarmActive = :isActive AND hour = :hour AND minite = :minite")
    fun getSameTypeData(isActive: Boolean, hour: Int, minite: Int): List<alarmclockentity>

    /**
     * Same as getSameTypeData, but it leaves out one id, so an alarm is not matched against
     * itself.
     */
    @Query("SELECT * FROM alarmclockentity WHERE isAlarmActive = :isActive AND hour = :hour AND minite = :minite AND id != :notificationid")
    fun getSameTypeData1(isActive: Boolean, hour: Int, minite: Int, notificationid: Int): List<alarmclockentity>

    /**
     * Adds the repeat flag to getSameTypeData1's filter and returns the result as a Boolean.
     */
    @Query("SELECT * FROM alarmclockentity WHERE isAlarmActive = :isActive AND hour = :hour AND minite = :minite AND isRepeatEnable = :isrepeat AND id != :notifiyId")
    fun isAnyRepeatAlarmisAvilableOntime(isActive: Boolean, hour: Int, minite: Int, isrepeat: Boolean, notifiyId: Int): Boolean

    /**
     * The seven day methods from here differ only in the weekday column, and each excludes id so
     * that the alarm being edited is not counted.
     */
    @Query("SELECT * FROM alarmclockentity WHERE  hour = :hour AND minite = :minite AND isAlarmActive = :isActive AND isRepeatEnable = :isrepeat AND sun = :enable AND id != :id")
    fun isSundayEnableForthisTime(isActive: Boolean, hour: Int, minite: Int, isrepeat: Boolean, enable: Boolean, id: Int): Boolean

    /**
     * For Monday, (true, h, m, true, true, id) asks whether another active repeating alarm at h:m
     * has mon set.
     */
    @Query("SELECT * FROM alarmclockentity WHERE  hour = :hour AND minite = :minite AND isAlarmActive = :isActive AND isRepeatEnable = :isrepeat AND mon = :enable AND id != :id")
    fun isMondayEnableForthisTime(isActive: Boolean, hour: Int, minite: Int, isrepeat: Boolean, enable: Boolean, id: Int): Boolean

    @Query("SELECT * FROM alarmclockentity WHERE  hour = :hour AND minite = :minite AND isAlarmActive = :isActive AND isRepeatEnable = :isrepeat AND tue = :enable AND id != :id")
    fun isTuedayEnableForthisTime(isActive: Boolean, hour: Int, minite: Int, isrepeat: Boolean, enable: Boolean, id: Int): Boolean

    @Query("SELECT * FROM alarmclockentity WHERE  hour = :hour AND minite = :minite AND isAlarmActive = :isActive AND isRepeatEnable = :isrepeat AND wed = :enable  AND id != :id")
    fun isWeddayEnableForthisTime(isActive: Boolean, hour: Int, minite: Int, isrepeat: Boolean, enable: Boolean, id: Int): Boolean

    @Query("SELECT * FROM alarmclockentity WHERE  hour = :hour AND minite = :minite AND isAlarmActive = :isActive AND isRepeatEnable = :isrepeat AND thu = :enable AND id != :id")
    fun isThusdayEnableForthisTime(isActive: Boolean, hour: Int, minite: Int, isrepeat: Boolean, enable: Boolean, id: Int): Boolean

    @Query("SELECT * FROM alarmclockentity WHERE  hour = :hour AND minite = :minite AND isAlarmActive = :isActive AND isRepeatEnable = :isrepeat AND fri = :enable AND id != :id")
    fun isFridayEnableForthisTime(isActive: Boolean, hour: Int, minite: Int, isrepeat: Boolean, enable: Boolean, id: Int): Boolean

    @Query("SELECT * FROM alarmclockentity WHERE  hour = :hour AND minite = :minite AND isAlarmActive = :isActive AND isRepeatEnable = :isrepeat AND sat = :enable AND id != :id")
    fun issatdayEnableForthisTime(isActive: Boolean, hour: Int, minite: Int, isrepeat: Boolean, enable: Boolean, id: Int): Boolean

    /**
     * The seven variants from here repeat the ones above without the id exclusion, so every row is
     * considered, including the caller's own.
     */
    @Query("SELECT * FROM alarmclockentity WHERE  hour = :hour AND minite = :minite AND isAlarmActive = :isActive AND isRepeatEnable = :isrepeat AND sun = :enable ")
    fun isSundayEnableForthisTimewithoutId(isActive: Boolean, hour: Int, minite: Int, isrepeat: Boolean, enable: Boolean): Boolean

    /**
     * For example, (true, 6, 0, true, true) matches any active repeating alarm at 6:00 that has
     * mon set.
     */
    @Query("SELECT * FROM alarmclockentity WHERE  hour = :hour AND minite = :minite AND isAlarmActive = :isActive AND isRepeatEnable = :isrepeat AND mon = :enable")
    fun isMondayEnableForthisTimewithoutId(isActive: Boolean, hour: Int, minite: Int, isrepeat: Boolean, enable: Boolean): Boolean

    @Query("SELECT * FROM alarmclockentity WHERE  hour = :hour AND minite = :minite AND isAlarmActive = :isActive AND isRepeatEnable = :isrepeat AND tue = :enable")
    fun isTuedayEnableForthisTimewithoutId(isActive: Boolean, hour: Int, minite: Int, isrepeat: Boolean, enable: Boolean): Boolean

    @Query("SELECT * FROM alarmclockentity WHERE  hour = :hour AND minite = :minite AND isAlarmActive = :isActive AND isRepeatEnable = :isrepeat AND wed = :enable")
    fun isWeddayEnableForthisTimewithoutId(isActive: Boolean, hour: Int, minite: Int, isrepeat: Boolean, enable: Boolean): Boolean

    @Query("SELECT * FROM alarmclockentity WHERE  hour = :hour AND minite = :minite AND isAlarmActive = :isActive AND isRepeatEnable = :isrepeat AND thu = :enable")
    fun isThusdayEnableForthisTimewithoutId(isActive: Boolean, hour: Int, minite: Int, isrepeat: Boolean, enable: Boolean): Boolean

    @Query("SELECT * FROM alarmclockentity WHERE  hour = :hour AND minite = :minite AND isAlarmActive = :isActive AND isRepeatEnable = :isrepeat AND fri = :enable")
    fun isFridayEnableForthisTimewithoutId(isActive: Boolean, hour: Int, minite: Int, isrepeat: Boolean, enable: Boolean): Boolean

    @Query("SELECT * FROM alarmclockentity WHERE  hour = :hour AND minite = :minite AND isAlarmActive = :isActive AND isRepeatEnable = :isrepeat AND sat = :enable")
    fun issatdayEnableForthisTimewithoutId(isActive: Boolean, hour: Int, minite: Int, isrepeat: Boolean, enable: Boolean): Boolean

    /**
     * Active alarms on one weekday at any time; these seven differ only in the day column.
     */
    @Query("SELECT * FROM alarmclockentity WHERE isAlarmActive = :isActive AND sun = :enableday")
    fun getSundayActiveAlarmList(isActive: Boolean, enableday: Boolean): List<alarmclockentity>

    @Query("SELECT * FROM alarmclockentity WHERE isAlarmActive = :isActive AND mon = :enableday")
    fun getMondayActiveAlarmList(isActive: Boolean, enableday: Boolean): List<alarmclockentity>

    @Query("SELECT * FROM alarmclockentity WHERE isAlarmActive = :isActive AND tue = :enableday")
    fun getTuedayActiveAlarmList(isActive: Boolean, enableday: Boolean): List<alarmclockentity>

    @Query("SELECT * FROM alarmclockentity WHERE isAlarmActive = :isActive AND wed = :enableday")
    fun getWeddayActiveAlarmList(isActive: Boolean, enableday: Boolean): List<alarmclockentity>

    @Query("SELECT * FROM alarmclockentity WHERE isAlarmActive = :isActive AND thu = :enableday")
    fun getthusdayActiveAlarmList(isActive: Boolean, enableday: Boolean): List<alarmclockentity>

    @Query("SELECT * FROM alarmclockentity WHERE isAlarmActive = :isActive AND fri = :enableday")
    fun getfridayActiveAlarmList(isActive: Boolean, enableday: Boolean): List<alarmclockentity>

    @Query("SELECT * FROM alarmclockentity WHERE isAlarmActive = :isActive AND sat = :enableday")
    fun getsatdayActiveAlarmList(isActive: Boolean, enableday: Boolean): List<alarmclockentity>

    /**
     * The parameter order differs from the SQL: (false, now, true) returns active one-shot alarms
     * whose timestamp is still after now.
     */
    @Query("SELECT * FROM alarmclockentity WHERE isAlarmActive = :isActive AND isRepeatEnable = :isRepeatEnable_N AND timestamp > :now")
    fun getNonRepeatingObjects(isRepeatEnable_N: Boolean, now: Long, isActive: Boolean): List<alarmclockentity>

    /**
     * Deletes by timestamp, while deleteAlreadyUsingIds deletes by id; an empty list deletes
     * nothing.
     */
    @Query("DELETE FROM alarmclockentity WHERE timestamp IN (:listOfSelectedTimeStamp)")
    fun deleteSelectedAlarm(listOfSelectedTimeStamp: List<Long>)

    @Query("DELETE FROM alarmclockentity WHERE id IN (:idList)")
    fun deleteAlreadyUsingIds(idList: List<Int>)

    /**
     * Sets one flag on every row at the listed timestamps.
     */
    @Query("UPDATE alarmclockentity SET isAlarmActive = :enable WHERE timestamp IN (:listOfSelectedTimeStamp)")
    fun enableListOfSelectAlarm(enable: Boolean, listOfSelectedTimeStamp: List<Long>)

    /**
     * The id-list counterpart, taking the list before the flag.
     */
    @Query("UPDATE alarmclockentity SET isAlarmActive =:isenable WHERE id IN (:idList)")
    fun disableListOfAlarms(idList: List<Int>, isenable: Boolean)
}
