/*
 * Toggles whether the church at selectedImagePosition in the shared homeScreenList is stored as a
 * favourite. It asks chrchFav_viewmodel whether a favourite with that church id exists. If not, it
 * builds a churchFav row from the church and inserts it; if so, it looks up the stored row and
 * deletes it. A toast reports the result either way, and onpagerefaracy is flipped at the end.
 * selectedImagePosition must be a valid index into homeScreenList before invoke runs.
 */
package com.velrovan.rsvbible.view.nearbychurch

import com.velrovan.rsvbible.Entity.roomEntity.churchFav
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils.Companion.ToastMessage
import com.velrovan.rsvbible.view.utils.Companion.chrchFav_viewmodel
import com.velrovan.rsvbible.view.utils.Companion.homeScreenList
import com.velrovan.rsvbible.view.utils.Companion.onpagerefaracy
import com.velrovan.rsvbible.view.utils.Companion.selectedImagePosition

class FHomeScreenFHomeScreenClosure2x1x1x1x3x2(private val mainActivity: MainActivity) : () -> Unit {
    override fun invoke() {
        // The !! throws if chrchFav_viewmodel is unset, before anything is written.
        val singleFav =
            chrchFav_viewmodel!!.getSingleChruchFavBoolean(homeScreenList[selectedImagePosition].id)

        // No stored favourite exists, so the church is copied field by field into a new row.
        if (!singleFav) {
            val longLatChurch = homeScreenList[selectedImagePosition]

            // Each nested list is flattened into one comma-joined string per property, so entries
            // at the same position belong together across those strings. For example, two members
            // give member_name "A,B" and member_number "1,2". An empty list gives an empty string.
            val churchFavourites = churchFav(
                P_id = 0,
                image_filename = longLatChurch.bulk_images.map { it.filename }.joinToString(","),
                image_file_url = longLatChurch.bulk_images.map { it.image_file_url }.joinToString(","),
                video_filename = longLatChurch.bulk_videos.map { it.file_name }.joinToString(","),
                video_thumb_image = longLatChurch.bulk_videos.map { it.video_thumb_image }.joinToString(","),
                video_file_url = longLatChurch.bulk_videos.map { it.video_file_url }.joinToString(","),
                chruch_address = longLatChurch.chruch_address,
                street_name = longLatChurch.street_name,
                chruch_description = longLatChurch.chruch_description,
                chruch_landmark = longLatChurch.chruch_landmark,
                chruch_name = longLatChurch.chruch_name,
                chruch_short_description = longLatChurch.chruch_short_description,
                chruch_type = longLatChurch.chruch_type,
                church_image = longLatChurch.church_image,
                church_url = longLatChurch.church_url,
                city = longLatChurch.city,
                city_id = longLatChurch.city_id,
                closing_time = longLatChurch.closing_time,
                closing_time_e = longLatChurch.closing_time_e,
                closing_time_s = longLatChurch.closing_time_s,
                country = longLatChurch.country,
                country_id = longLatChurch.country_id,
                daySelection = longLatChurch.daySelection,
                distance = longLatChurch.distance,
                email = longLatChurch.email,
                id = longLatChurch.id,
                landline_number = longLatChurch.landline_number,
                latitude = longLatChurch.latitude,
                longitude = longLatChurch.longitude,
                member_designation = longLatChurch.members_list.map { it.member_designation }.joinToString(","),
                member_name = longLatChurch.members_list.map { it.member_name }.joinToString(","),
                member_number = longLatChurch.members_list.map { it.member_number }.joinToString(","),
                opening_time = longLatChurch.opening_time,
                opening_time_e = longLatChurch.opening_time_e,
                opening_time_s = longLatChurch.opening_time_s,
                phone_number = longLatChurch.phone_number,
                pincode = longLatChurch.pincode,
                state = longLatChurch.state,
                state_id = longLatChurch.state_id,
                day_name = longLatChurch.time.map { it.day_name }.joinToString(","),
                day_number = longLatChurch.time.map { it.day_number }.joinToString(","),
                e_end = longLatChurch.time.map { it.e_end }.joinToString(","),
                e_start = longLatChurch.time.map { it.e_start }.joinToString(","),
                is_closed = longLatChurch.time.map { it.is_closed }.joinToString(","),
                m_end = longLatChurch.time.map { it.m_end }.joinToString(","),
                m_start = longLatChurch.time.map { it.m_start }.joinToString(","),
                verified = longLatChurch.verified
            )
            // The toast below is shown right after this call, without checking any outcome of the
            // insert.
            chrchFav_viewmodel?.inserFavChurch(churchFavourites)

            ToastMessage(
                mainActivity,
                mainActivity.resources.getString(R.string.label_Added_To_Favourites)
            )

        } else {
            // The stored row is fetched by church id, but the delete uses the row's own id field.
            // If the lookup returns null, nothing is deleted, yet the removal toast is still
            // shown.
            val churchFavourites = chrchFav_viewmodel?.getSingleChruchFav(
                homeScreenList[selectedImagePosition].id
            )
            if (churchFavourites != null) {
                chrchFav_viewmodel?.deleteFavChurch(churchFavourites.id)
            }


            ToastMessage(
                mainActivity,
                mainActivity.resources.getString(R.string.label_remove_from_favourites)
            )

        }

        // Flipping the flag rather than setting it changes the value on every toggle, so observers
        // of onpagerefaracy see a change each time.
        onpagerefaracy.value = !onpagerefaracy.value
    }
}
