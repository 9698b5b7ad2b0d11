/*
 * Serves the alarm clock screens by forwarding each call, unchanged, to a repository built over
 * the alarm clock DAO of the shared bibleDatabase instance. Alarms are addressed in two ways: by
 * timestamp lists for deleting and enabling selected alarms, and by Int primary ids for removing
 * and disabling groups, with getPrimaryId turning a timestamp into that id. The day-specific
 * checks and lists come as one method per weekday, plus an id-less variant of each check, all
 * keyed on the active flag, hour and minute. Every call is synchronous and returns the
 * repository's result directly, so threading is left to the caller.
 */
package com.velrovan.rsvbible.viewModel.alarmScreenviewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmclockentity
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.repository.alarmScreen.alarmclock_rep

class alarmclock_viewModel(application: Application):AndroidViewModel(application) {
    /**
     * Created in init from the DAO; every method below reads through it, and the view model keeps
     * no alarm state of its own.
     */
    var alarmclockrep_Obj:alarmclock_rep
    init {
        val alarmclock_dao=bibleDatabase.getInstance(application).alarmclockDao()
        alarmclockrep_Obj=alarmclock_rep(alarmclock_dao)
    }

    fun showAllAlarmdatas():List<alarmclockentity>{
        return alarmclockrep_Obj.showAllAlarms()
    }
    fun addNewAlarm(alarmclockentity: alarmclockentity){
        alarmclockrep_Obj.addNewAlarm(alarmclockentity)
    }
    /**
     * Both flags pass straight through in the same order, so what they do to the stored active
     * states is decided by the repository, not here.
     */
    fun disableAllActivieAlarm(isActive_disable:Boolean,isActive_enable:Boolean){
        alarmclockrep_Obj.disableAllActivieAlarm(isActive_disable, isActive_enable)
    }
    fun updateAlarm(alarmclockentity: alarmclockentity){
        alarmclockrep_Obj.updateAlarm(alarmclockentity)
    }
    /**
     * Selection here is keyed by timestamps, while deleteAlreadyUsingIds takes Int primary ids;
     * the differing element types keep the two from being mixed up at compile time.
     */
    fun deleteSelectedAlarm(deleteListOfSelectedTimeStamp:List<Long>){
        alarmclockrep_Obj.deleteSelectedAlarm(deleteListOfSelectedTimeStamp)
    }
    fun getActiveAlarms(isactive:Boolean):List<alarmclockentity>{
        return alarmclockrep_Obj.getActiveAlarms(isactive)
    }
    fun deleteAlreadyUsingIds(idList:List<Int>){
        alarmclockrep_Obj.deleteAlreadyUsingIds(idList)
    }
    /**
     * Because enable has a default but comes before a required parameter, a caller wanting the
     * default must name the list, as in enableListOfSelectAlarm(listOfSelectedTimeStamp = stamps).
     */
    fun enableListOfSelectAlarm(enable:Boolean=true,listOfSelectedTimeStamp:List<Long>){
        alarmclockrep_Obj.enableListOfSelectAlarm(enable, listOfSelectedTimeStamp)
    }
    fun getAllReapeatTimeStamp(timeStamp:Long):List<alarmclockentity>{
       return alarmclockrep_Obj.getAllReapeatTimeStamp(timeStamp)
    }
    fun checkIsUpdateOrInsert(timeStamp:Long):Boolean{
        return alarmclockrep_Obj.checkIsUpdateOrInsert(timeStamp)
    }

    /**
     * Converts a timestamp into the Int primary id that deleteAlreadyUsingIds and
     * disableListOfAlarms take; the return type is a non-null Int, so this layer offers no null
     * for a timestamp without a stored alarm.
     */
    fun getPrimaryId(timeStamp: Long):Int{
       return alarmclockrep_Obj.getPrimaryId(timeStamp)
    }
    fun disableListOfAlarms(idList:List<Int>,isenable:Boolean){
        alarmclockrep_Obj.disableListOfAlarms(idList, isenable)
    }
    fun getSameTypeData(isActive:Boolean,hour:Int,minite:Int):List<alarmclockentity>{
      return  alarmclockrep_Obj.getSameTypeData(isActive, hour, minite)
    }
    /**
     * Defaults to true, so a bare call asks for active alarms, unlike getActiveAlarms, which
     * requires the same flag explicitly.
     */
    fun getActiveAlarmList(isActive:Boolean=true):List<alarmclockentity>{
        return  alarmclockrep_Obj.getActiveAlarmList(isActive)
    }
    /**
     * Matches on active flag, hour, minute and repeat flag, with notifiyId forwarded as well; the
     * Boolean is whatever the repository computes from all five.
     */
    fun isAnyRepeatAlarmisAvilableOntime(isActive:Boolean,hour:Int, minite:Int,isrepeat:Boolean,notifiyId:Int):Boolean{
        return alarmclockrep_Obj.isAnyRepeatAlarmisAvilableOntime(isActive, hour, minite,isrepeat,notifiyId)
    }
    /**
     * The seven per-day checks below share one signature, so calling the wrong weekday compiles
     * silently; the trailing id is their only difference from the withoutId group further down.
     */
    fun isSundayEnableForthisTime(isActive:Boolean,hour:Int,minite:Int,isrepeat:Boolean,enable:Boolean,id:Int):Boolean{
        return alarmclockrep_Obj.isSundayEnableForthisTime(isActive, hour, minite, isrepeat, enable, id)
    }
    fun isMondayEnableForthisTime(isActive:Boolean,hour:Int,minite:Int,isrepeat:Boolean,enable:Boolean,id:Int):Boolean{
        return alarmclockrep_Obj.isMondayEnableForthisTime(isActive, hour, minite, isrepeat, enable, id)
    }
    fun isTuedayEnableForthisTime(isActive:Boolean,hour:Int,minite:Int,isrepeat:Boolean,enable:Boolean,id:Int):Boolean{
        return alarmclockrep_Obj.isTuedayEnableForthisTime(isActive, hour, minite, isrepeat, enable, id)
    }
    fun isWeddayEnableForthisTime(isActive:Boolean,hour:Int,minite:Int,isrepeat:Boolean,enable:Boolean,id:Int):Boolean{
        return alarmclockrep_Obj.isWeddayEnableForthisTime(isActive, hour, minite, isrepeat, enable, id)
    }
    fun isThusdayEnableForthisTime(isActive:Boolean,hour:Int,minite:Int,isrepeat:Boolean,enable:Boolean,id:Int):Boolean{
        return alarmclockrep_Obj.isThusdayEnableForthisTime(isActive, hour, minite, isrepeat, enable, id)
    }
    fun isFridayEnableForthisTime(isActive:Boolean,hour:Int,minite:Int,isrepeat:Boolean,enable:Boolean,id:Int):Boolean{
        return alarmclockrep_Obj.isFridayEnableForthisTime(isActive, hour, minite, isrepeat, enable, id)
    }
    fun issatdayEnableForthisTime(isActive:Boolean,hour:Int,minite:Int,isrepeat:Boolean,enable:Boolean,id:Int):Boolean{
        return alarmclockrep_Obj.issatdayEnableForthisTime(isActive, hour, minite, isrepeat, enable, id)
    }
    /**
     * Same checks as the weekday set above but without an id argument, so the query cannot be
     * narrowed to or away from one alarm.
     */
    fun isSundayEnableForthisTimewithoutId(isActive:Boolean,hour:Int,minite:Int,isrepeat:Boolean,enable:Boolean):Boolean{
        return alarmclockrep_Obj.isSundayEnableForthisTimewithoutId(isActive, hour, minite, isrepeat, enable)
    }
    fun isMondayEnableForthisTimewithoutId(isActive:Boolean,hour:Int,minite:Int,isrepeat:Boolean,enable:Boolean):Boolean{
        return alarmclockrep_Obj.isMondayEnableForthisTimewithoutId(isActive, hour, minite, isrepeat, enable)
    }
    fun isTuedayEnableForthisTimewithoutId(isActive:Boolean,hour:Int,minite:Int,isrepeat:Boolean,enable:Boolean):Boolean{
        return alarmclockrep_Obj.isTuedayEnableForthisTimewithoutId(isActive, hour, minite, isrepeat, enable)
    }
    fun isWeddayEnableForthisTimewithoutId(isActive:Boolean,hour:Int,minite:Int,isrepeat:Boolean,enable:Boolean):Boolean{
        return alarmclockrep_Obj.isWeddayEnableForthisTimewithoutId(isActive, hour, minite, isrepeat, enable)
    }
    fun isThusdayEnableForthisTimewithoutId(isActive:Boolean,hour:Int,minite:Int,isrepeat:Boolean,enable:Boolean):Boolean{
        return alarmclockrep_Obj.isThusdayEnableForthisTimewithoutId(isActive, hour, minite, isrepeat, enable)
    }
    fun isFridayEnableForthisTimewithoutId(isActive:Boolean,hour:Int,minite:Int,isrepeat:Boolean,enable:Boolean):Boolean{
        return alarmclockrep_Obj.isFridayEnableForthisTimewithoutId(isActive, hour, minite, isrepeat, enable)
    }
    fun issatdayEnableForthisTimewithoutId(isActive:Boolean,hour:Int,minite:Int,isrepeat:Boolean,enable:Boolean):Boolean{
        return alarmclockrep_Obj.issatdayEnableForthisTimewithoutId(isActive, hour, minite, isrepeat, enable)
    }
    /**
     * Per-weekday lists filtered by the active flag and that day's enable flag; both Booleans are
     * required here, with no default as getActiveAlarmList has.
     */
    fun getSundayActiveAlarmList(isActive:Boolean,enableday:Boolean):List<alarmclockentity>{
        return alarmclockrep_Obj.getSundayActiveAlarmList(isActive, enableday)
    }
    fun getMondayActiveAlarmList(isActive:Boolean,enableday:Boolean):List<alarmclockentity>{
        return alarmclockrep_Obj.getMondayActiveAlarmList(isActive, enableday)
    }
    fun getTuedayActiveAlarmList(isActive:Boolean,enableday:Boolean):List<alarmclockentity>{
        return alarmclockrep_Obj.getTuedayActiveAlarmList(isActive, enableday)
    }
    fun getWeddayActiveAlarmList(isActive:Boolean,enableday:Boolean):List<alarmclockentity>{
        return alarmclockrep_Obj.getWeddayActiveAlarmList(isActive, enableday)
    }
    fun getthusdayActiveAlarmList(isActive:Boolean,enableday:Boolean):List<alarmclockentity>{
        return alarmclockrep_Obj.getthusdayActiveAlarmList(isActive, enableday)
    }
    fun getfridayActiveAlarmList(isActive:Boolean,enableday:Boolean):List<alarmclockentity>{
        return alarmclockrep_Obj.getfridayActiveAlarmList(isActive, enableday)
    }
    fun getsatdayActiveAlarmList(isActive:Boolean,enableday:Boolean):List<alarmclockentity>{
        return alarmclockrep_Obj.getsatdayActiveAlarmList(isActive, enableday)
    }
    /**
     * now is forwarded as given, so its unit and clock are whatever the caller and repository
     * agree on for comparing against stored alarms.
     */
    fun getNonRepeatingObjects(isRepeatEnable_N:Boolean,now:Long,isActive:Boolean):List<alarmclockentity>{
       return alarmclockrep_Obj.getNonRepeatingObjects(isRepeatEnable_N, now, isActive)
    }
}
