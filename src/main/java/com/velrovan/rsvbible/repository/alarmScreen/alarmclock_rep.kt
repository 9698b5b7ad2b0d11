/*
 * Forwards every alarm clock query and update to alarmclock_dao, one call per method with
 * arguments in the same order, and holds no state beyond the DAO. Alarms are addressed in three
 * ways: by lists of Long timestamps, by lists of Int ids, and by hour and minute together with
 * active and repeat flags. Each weekday has two Boolean checks, one taking an extra id and one
 * without it, plus a list query filtered by that day's flag. Two methods supply a Boolean default
 * so callers can leave out the active or enable flag.
 */
package com.velrovan.rsvbible.repository.alarmScreen

import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmclockentity
import com.velrovan.rsvbible.dao.alarmclock_dao

class alarmclock_rep (val alarmclockDao: alarmclock_dao,) {

    fun showAllAlarms() : List<alarmclockentity>{
         return alarmclockDao.showAllAlarms()
    }

    fun addNewAlarm( alarmclockentity: alarmclockentity){
    alarmclockDao.addNewAlarm(alarmclockentity)
    }

    /**
     * Both flags go to the DAO exactly as given; this method does not choose which alarms count as
     * active.
     */
    fun disableAllActivieAlarm(isActive_disable : Boolean,  isActive_enable : Boolean){
        alarmclockDao.disableAllActivieAlarm(isActive_disable , isActive_enable)
    }

    fun updateAlarm(alarmclockentity: alarmclockentity){
        alarmclockDao.updateAlarm(alarmclockentity)
    }

    /**
     * The keys are Long timestamps, not the Int ids taken by deleteAlreadyUsingIds below.
     */
    fun deleteSelectedAlarm(deleteListOfSelectedTimeStamp: List<Long>){
        alarmclockDao.deleteSelectedAlarm(deleteListOfSelectedTimeStamp)
    }

    fun getActiveAlarms(isactive: Boolean): List<alarmclockentity> {
        return alarmclockDao.getActiveAlarms(isactive)
    }

    fun deleteAlreadyUsingIds(idList: List<Int>) {
        alarmclockDao.deleteAlreadyUsingIds(idList)
    }

    /**
     * enable defaults to true and comes first, so a call that leaves it out must name the list, as
     * in enableListOfSelectAlarm(listOfSelectedTimeStamp = stamps); a lone positional list would
     * not compile.
     */
    fun enableListOfSelectAlarm(enable: Boolean = true, listOfSelectedTimeStamp: List<Long>) {
        alarmclockDao.enableListOfSelectAlarm(enable , listOfSelectedTimeStamp)
    }

    fun getAllReapeatTimeStamp(timeStamp: Long) : List<alarmclockentity>{
        return alarmclockDao.getAllReapeatTimeStamp(timeStamp )
    }

    /**
     * Looks up by a single timestamp. getPrimaryId below takes the same key and returns a non-null
     * Int.
     */
    fun checkIsUpdateOrInsert(timeStamp: Long) : Boolean{
        return alarmclockDao.checkIsUpdateOrInsert(timeStamp)
    }


    fun getPrimaryId(timeStamp: Long) : Int{
        return alarmclockDao.getPrimaryId(timeStamp)
    }

    /**
     * Unlike enableListOfSelectAlarm, this takes Int ids, and the Boolean comes last instead of
     * first.
     */
    fun disableListOfAlarms(idList: List<Int>, isenable: Boolean){
        alarmclockDao.disableListOfAlarms(idList ,isenable)
    }
    /**
     * Filters by the active flag plus exact hour and minite values, which are passed through
     * unchanged.
     */
    fun getSameTypeData( isActive: Boolean, hour :Int , minite : Int) : List<alarmclockentity>{
        return  alarmclockDao.getSameTypeData(isActive, hour, minite)
    }

    /**
     * Defaults isActive to true, so getActiveAlarmList() with no argument sends true to the DAO.
     */
    fun getActiveAlarmList(isActive: Boolean = true
    ): List<alarmclockentity>{
        return alarmclockDao.getActiveAlarmList(isActive)
    }

    /**
     * Adds a repeat flag and notifiyId to the hour and minute match. All five values reach the DAO
     * in the order received.
     */
    fun isAnyRepeatAlarmisAvilableOntime(isActive: Boolean , hour : Int , minite :  Int , isrepeat : Boolean , notifiyId :Int ) : Boolean{
        return alarmclockDao.isAnyRepeatAlarmisAvilableOntime(isActive,hour,minite,isrepeat,notifiyId)
    }

    /**
     * The Sunday check; the six methods after it have the same shape for the other days. Each
     * takes that day's flag as enable and an id as the last argument. Because arguments pass
     * through by position, swapping isrepeat and enable still compiles but sends different values
     * to the query.
     */
    fun isSundayEnableForthisTime(isActive: Boolean , hour : Int , minite :  Int , isrepeat : Boolean ,enable :Boolean ,   id :Int) : Boolean{
        return alarmclockDao.isSundayEnableForthisTime(isActive,hour,minite,isrepeat,enable,id)
    }
    fun isMondayEnableForthisTime(isActive: Boolean , hour : Int , minite :  Int , isrepeat : Boolean ,enable :Boolean   ,  id :Int) : Boolean{
        return alarmclockDao.isMondayEnableForthisTime(isActive,hour,minite,isrepeat,enable,id)
    }

    fun isTuedayEnableForthisTime(isActive: Boolean , hour : Int , minite :  Int , isrepeat : Boolean ,enable :Boolean   ,  id :Int) : Boolean{
        return alarmclockDao.isTuedayEnableForthisTime(isActive,hour,minite,isrepeat,enable , id)
    }
    fun isWeddayEnableForthisTime(isActive: Boolean , hour : Int , minite :  Int , isrepeat : Boolean ,enable :Boolean  ,id :Int) : Boolean{
        return alarmclockDao.isWeddayEnableForthisTime(isActive,hour,minite,isrepeat,enable , id)
    }
    fun isThusdayEnableForthisTime(isActive: Boolean , hour : Int , minite :  Int , isrepeat : Boolean ,enable :Boolean , id :Int) : Boolean{
        return alarmclockDao.isThusdayEnableForthisTime(isActive,hour,minite,isrepeat,enable , id)
    }
    fun isFridayEnableForthisTime(isActive: Boolean , hour : Int , minite :  Int , isrepeat : Boolean ,enable :Boolean ,  id :Int) : Boolean{
        return alarmclockDao.isFridayEnableForthisTime(isActive,hour,minite,isrepeat,enable , id)
    }
    fun issatdayEnableForthisTime(isActive: Boolean , hour : Int , minite :  Int , isrepeat : Boolean ,enable :Boolean , id :Int) : Boolean{
        return alarmclockDao.issatdayEnableForthisTime(isActive,hour,minite,isrepeat,enable , id)
    }



    /**
     * Same as isSundayEnableForthisTime but without the id argument. The six withoutId methods
     * below mirror their id versions in the same way.
     */
    fun isSundayEnableForthisTimewithoutId(isActive: Boolean , hour : Int , minite :  Int , isrepeat : Boolean ,enable :Boolean ) : Boolean{
        return alarmclockDao.isSundayEnableForthisTimewithoutId(isActive,hour,minite,isrepeat,enable)
    }

    fun isMondayEnableForthisTimewithoutId(isActive: Boolean , hour : Int , minite :  Int , isrepeat : Boolean ,enable :Boolean   ) : Boolean{
        return alarmclockDao.isMondayEnableForthisTimewithoutId(isActive,hour,minite,isrepeat,enable)
    }
    fun isTuedayEnableForthisTimewithoutId(isActive: Boolean , hour : Int , minite :  Int , isrepeat : Boolean ,enable :Boolean   ) : Boolean{
        return alarmclockDao.isTuedayEnableForthisTimewithoutId(isActive,hour,minite,isrepeat,enable )
    }
    fun isWeddayEnableForthisTimewithoutId(isActive: Boolean , hour : Int , minite :  Int , isrepeat : Boolean ,enable :Boolean  ) : Boolean{
        return alarmclockDao.isWeddayEnableForthisTimewithoutId(isActive,hour,minite,isrepeat,enable )
    }
    fun isThusdayEnableForthisTimewithoutId(isActive: Boolean , hour : Int , minite :  Int , isrepeat : Boolean ,enable :Boolean  ) : Boolean{
        return alarmclockDao.isThusdayEnableForthisTimewithoutId(isActive,hour,minite,isrepeat,enable )
    }
    fun isFridayEnableForthisTimewithoutId(isActive: Boolean , hour : Int , minite :  Int , isrepeat : Boolean ,enable :Boolean ) : Boolean{
        return alarmclockDao.isFridayEnableForthisTimewithoutId(isActive,hour,minite,isrepeat,enable )
    }
    fun issatdayEnableForthisTimewithoutId(isActive: Boolean , hour : Int , minite :  Int , isrepeat : Boolean ,enable :Boolean ) : Boolean{
        return alarmclockDao.issatdayEnableForthisTimewithoutId(isActive,hour,minite,isrepeat,enable )
    }



    // Get only objects that repeat for sunday is enabled or disabled
    fun getSundayActiveAlarmList(isActive: Boolean , enableday : Boolean) : List<alarmclockentity> {
        return alarmclockDao.getSundayActiveAlarmList(isActive , enableday)
    }

    /**
     * Monday form of the Sunday list query above. The remaining day methods, through Saturday,
     * take the same two flags in the same order.
     */
    fun getMondayActiveAlarmList(isActive: Boolean , enableday : Boolean) : List<alarmclockentity> {
        return alarmclockDao.getMondayActiveAlarmList(isActive , enableday)
    }

    fun getTuedayActiveAlarmList(isActive: Boolean , enableday : Boolean) : List<alarmclockentity> {
        return alarmclockDao.getTuedayActiveAlarmList(isActive , enableday)
    }

    fun getWeddayActiveAlarmList(isActive: Boolean , enableday : Boolean) : List<alarmclockentity> {
        return alarmclockDao.getWeddayActiveAlarmList(isActive , enableday)
    }

    fun getthusdayActiveAlarmList(isActive: Boolean , enableday : Boolean) : List<alarmclockentity> {
        return alarmclockDao.getthusdayActiveAlarmList(isActive , enableday)
    }

    fun getfridayActiveAlarmList(isActive: Boolean , enableday : Boolean) : List<alarmclockentity> {
        return alarmclockDao.getfridayActiveAlarmList(isActive , enableday)
    }

    fun getsatdayActiveAlarmList(isActive: Boolean , enableday : Boolean) : List<alarmclockentity> {
        return alarmclockDao.getsatdayActiveAlarmList(isActive , enableday)
    }

    /**
     * Here the repeat flag comes first and isActive last, the reverse of the other queries. now is
     * forwarded as a Long with no conversion.
     */
    fun getNonRepeatingObjects(isRepeatEnable_N : Boolean , now: Long , isActive : Boolean) : List<alarmclockentity> {
        return alarmclockDao.getNonRepeatingObjects(isRepeatEnable_N , now, isActive)
    }


}
