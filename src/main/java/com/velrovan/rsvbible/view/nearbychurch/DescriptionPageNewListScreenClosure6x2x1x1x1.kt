/*
 * Toggles the favourite state of the church at homeScreenList[index]. If the favourites view model
 * reports that church isn't stored, its fields are copied into a churchFav record and inserted,
 * and a toast confirms the add. Otherwise the stored record is fetched and deleted by its own id,
 * with a removal toast. Either way utils.onpagerefaracy is flipped at the end. The view model is
 * asserted non-null in the first check, so a null view model throws there; the later calls use ?.
 * and are skipped silently.
 */
package com.velrovan.rsvbible.view.nearbychurch

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.Entity.roomEntity.churchFav
import com.velrovan.rsvbible.view.utils

internal class DescriptionPageNewListScreenClosure6x2x1x1x1(private val index: Int, private val mainActivity: MainActivity) :
    () -> Unit {
    override fun invoke() {
        // The check is keyed by the church's API id from homeScreenList, and an index outside that
        // list throws before anything is saved.
        if (!utils.chrchFav_viewmodel!!.getSingleChruchFavBoolean(utils.homeScreenList[index].id)) {
            val mhomeList = utils.homeScreenList[index]
            // Each nested list is flattened by joining one property per element with commas,
            // keeping element order. Two images with filenames a.jpg and b.jpg become
            // "a.jpg,b.jpg", and an empty list gives an empty string.
            val churchimge =
                mhomeList.bulk_images.joinToString(",") { it.filename }
            // This string is built over the same list in the same order as churchimge, so position
            // n in one matches position n in the other.
            val filename =
                mhomeList.bulk_images.joinToString(",") { it.image_file_url }
            val videoFileName =
                mhomeList.bulk_videos.joinToString(",") { it.file_name }
            val videothumbnil =
                mhomeList.bulk_videos.joinToString(",") { it.video_thumb_image }
            val videofileUrl =
                mhomeList.bulk_videos.joinToString(",") { it.video_file_url }
            val catAddress = mhomeList.chruch_address
            val catsteetName = mhomeList.street_name
            val catsalvationDesc = mhomeList.chruch_description
            val catlandMark = mhomeList.chruch_landmark
            val catname = mhomeList.chruch_name
            val catsalvationShrtDesc = mhomeList.chruch_short_description
            val categoryChurchtype = mhomeList.chruch_type
            val catimageUrl = mhomeList.church_image
            val catLink = mhomeList.church_url
            val catcity = mhomeList.city
            val catCityId = mhomeList.city_id
            val catlcloseTime = mhomeList.closing_time
            val catClosinTimeE = mhomeList.closing_time_e
            val catClosinTimeS = mhomeList.closing_time_s
            val catcount = mhomeList.country
            val catCountryId = mhomeList.country_id
            val catselectedday = mhomeList.daySelection
            val catdistance = mhomeList.distance
            val catEmail = mhomeList.email
            val catId = mhomeList.id
            val catLandNumber = mhomeList.landline_number
            val catLati = mhomeList.latitude
            val catlongi = mhomeList.longitude
            // The three member strings are parallel: the nth designation, name and number all come
            // from the same member.
            val catMemberDes =
                mhomeList.members_list.joinToString(",") { it.member_designation }
            val catMeberName =
                mhomeList.members_list.joinToString(",") { it.member_name }
            val catMeberNumber =
                mhomeList.members_list.joinToString(",") { it.member_number }
            val catlopentime = mhomeList.opening_time
            val catOpenTimeE = mhomeList.opening_time_e
            val catOpenTimeS = mhomeList.opening_time_s
            val catPhoneNum = mhomeList.phone_number
            val catPin = mhomeList.pincode
            val catstate = mhomeList.state
            val catStateId = mhomeList.state_id
            // The seven time strings are joined over the same list in the same order. Each day's
            // name, number, closed flag and start and end values share one position across them.
            val catDayName = mhomeList.time.joinToString(",") { it.day_name }
            val catDayNo = mhomeList.time.joinToString(",") { it.day_number }
            val catDayE = mhomeList.time.joinToString(",") { it.e_end }
            val catDayS = mhomeList.time.joinToString(",") { it.e_start }
            val catDayClose = mhomeList.time.joinToString(",") { it.is_closed }
            val catMeTime = mhomeList.time.joinToString(",") { it.m_end }
            val catMSTime = mhomeList.time.joinToString(",") { it.m_start }
            val verified = mhomeList.verified

            // The leading 0 fills the record's own id, separate from catId, which holds the
            // church's API id. The arguments are positional, so their order must match churchFav's
            // constructor.
            val churhc = churchFav(
                0,
                churchimge,
                filename,
                videoFileName,
                videothumbnil,
                videofileUrl,
                catAddress,
                catsteetName,
                catsalvationDesc,
                catlandMark,
                catname,
                catsalvationShrtDesc,
                categoryChurchtype,
                catimageUrl,
                catLink,
                catcity,
                catCityId,
                catlcloseTime,
                catClosinTimeE,
                catClosinTimeS,
                catcount,
                catCountryId,
                catselectedday,
                catdistance,
                catEmail,
                catId,
                catLandNumber,
                catLati,
                catlongi,
                catMemberDes,
                catMeberName,
                catMeberNumber,
                catlopentime,
                catOpenTimeE,
                catOpenTimeS,
                catPhoneNum,
                catPin,
                catstate,
                catStateId,
                catDayName,
                catDayNo,
                catDayE,
                catDayS,
                catDayClose,
                catMeTime,
                catMSTime,
                verified,
            )
            utils.chrchFav_viewmodel?.inserFavChurch(churhc)
            val mes = mainActivity.resources.getString(R.string.label_Added_To_Favourites)
            utils.ToastMessage(mainActivity, mes)
        } else {
            // The record is fetched again because deleteFavChurch takes the record's own id rather
            // than the church id. If nothing is found, only the toast is shown.
            val storedFavourite = utils.chrchFav_viewmodel?.getSingleChruchFav(utils.homeScreenList[index].id)
            if (storedFavourite != null) {
                utils.chrchFav_viewmodel?.deleteFavChurch(storedFavourite.id)
            }
            val mes = mainActivity.resources.getString(R.string.label_remove_from_favourites)
            utils.ToastMessage(mainActivity, mes)
        }
        // Inverting the boolean, rather than assigning a fixed value, gives a new value on every
        // tap, whether it added or removed.
        utils.onpagerefaracy.value = !utils.onpagerefaracy.value
    }
}
