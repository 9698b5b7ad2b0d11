/*
 * Reads the church at utils.selectedImagePosition in utils.homeScreenList and asks the favourites
 * view model whether that church id is already stored. If it is not stored, the church is
 * flattened into a churchFav row and inserted. If it is stored, the saved row is looked up and
 * deleted by its own id. Either branch shows a toast, and then utils.onpagerefaracy is flipped.
 */
package com.velrovan.rsvbible.view.nearbychurch

import com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.long_lat_church.Data
import com.velrovan.rsvbible.Entity.roomEntity.churchFav
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils

// Toggles the selected church in the favourites list.
internal class FHomeScreenDescrptionScreenClosure2x1x1x2x1(
    private val mainActivity: MainActivity
) : () -> Unit {
    override fun invoke() {
        // chrchFav_viewmodel must be set before this runs, because the non-null assertion throws
        // if it is null.
        if (!utils.chrchFav_viewmodel!!.getSingleChruchFavBoolean(utils.homeScreenList[utils.selectedImagePosition].id)) {

            val modal: Data = utils.homeScreenList[utils.selectedImagePosition]

            // Each nested list is split into one comma-joined string per property, so position i
            // in every string belongs to the same item. For example, two images give filenames
            // "a.jpg,b.jpg" and, in the same order, their two URLs.
            val converteModalData = churchFav(
                0,
                modal.bulk_images.map { it.filename }.joinToString(","),
                modal.bulk_images.map { it.image_file_url }.joinToString(","),
                modal.bulk_videos.map { it.file_name }.joinToString(","),
                modal.bulk_videos.map { it.video_thumb_image }.joinToString(","),
                modal.bulk_videos.map { it.video_file_url }.joinToString(","),
                modal.chruch_address,
                modal.street_name,
                modal.chruch_description,
                modal.chruch_landmark,
                modal.chruch_name,
                modal.chruch_short_description,
                modal.chruch_type,
                modal.church_image,
                modal.church_url,
                modal.city,
                modal.city_id,
                modal.closing_time,
                modal.closing_time_e,
                modal.closing_time_s,
                modal.country,
                modal.country_id,
                modal.daySelection,
                modal.distance,
                modal.email,
                modal.id,
                modal.landline_number,
                modal.latitude,
                modal.longitude,
                modal.members_list.map { it.member_designation }.joinToString(separator = ","),
                modal.members_list.map { it.member_name }.joinToString(separator = ","),
                modal.members_list.map { it.member_number }.joinToString(separator = ","),
                modal.opening_time,
                modal.opening_time_e,
                modal.opening_time_s,
                modal.phone_number,
                modal.pincode,
                modal.state,
                modal.state_id,
                modal.time.map { it.day_name }.joinToString(separator = ","),
                modal.time.map { it.day_number }.joinToString(separator = ","),
                modal.time.map { it.e_end }.joinToString(separator = ","),
                modal.time.map { it.e_start }.joinToString(separator = ","),
                modal.time.map { it.is_closed }.joinToString(separator = ","),
                modal.time.map { it.m_end }.joinToString(separator = ","),
                modal.time.map { it.m_start }.joinToString(separator = ","),
                modal.verified
            )

            utils.chrchFav_viewmodel?.inserFavChurch(converteModalData)

            utils.ToastMessage(mainActivity, mainActivity.resources.getString(R.string.label_Added_To_Favourites))
        } else {
            // The lookup uses the church id from the list, but the delete on the next lines uses
            // the id of the stored favourite row.
            val singleChruchFav = utils.chrchFav_viewmodel?.getSingleChruchFav(utils.homeScreenList[utils.selectedImagePosition].id)
            // If no stored row comes back, nothing is deleted, but the removal toast below is
            // still shown.
            if (singleChruchFav != null) {
                utils.chrchFav_viewmodel?.deleteFavChurch(singleChruchFav.id)
            }
            utils.ToastMessage(
                mainActivity,
                mainActivity.resources.getString(R.string.label_remove_from_favourites)
            )
        }
        // Negating the value means it changes on every call, whichever branch ran, so anything
        // reading it sees a new value after each toggle.
        utils.onpagerefaracy.value = !utils.onpagerefaracy.value
    }
}
