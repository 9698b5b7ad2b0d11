/*
 * Declares the carousel entry as an image resource id with a title, plus a church_property class
 * with no members, and builds preview data for the church card. fakeData_church fills one
 * churchFav with an empty string in every text field and 0.0 for both coordinates. It then wraps
 * that church, and a list holding it twice, in a ChurchSample.
 */
package com.velrovan.rsvbible.view.nearbychurch

import android.content.Context
import com.velrovan.rsvbible.Entity.roomEntity.churchFav

// A carousel entry as CarouselItem_General shows it: a picture and its title.
data class church_equals(val image: Int, val title: String)

// The carousel entry's colours (CarouselItem_General takes it and reads none of it yet).
class church_property

// The church card's preview data: one empty saved church, and a list of two that holds it.
class fakeData {
    /**
     * Holds one church and a list, so a caller can preview both a single card and a list of cards
     * from one value.
     */
    class ChurchSample(val churchFav: churchFav, val churchFav_List: List<churchFav>)

    /**
     * Builds a new sample on every call, so separate callers never share an instance.
     */
    fun fakeData_church(context: Context): ChurchSample {
        /**
         * P_id is 0, latitude and longitude are 0.0 and every other field is an empty string, so
         * any text drawn from this church is blank.
         */
        val church = churchFav(
            P_id = 0,
            image_filename = "",
            image_file_url = "",
            video_filename = "",
            video_thumb_image = "",
            video_file_url = "",
            chruch_address = "",
            street_name = "",
            chruch_description = "",
            chruch_landmark = "",
            chruch_name = "",
            chruch_short_description = "",
            chruch_type = "",
            church_image = "",
            church_url = "",
            city = "",
            city_id = "",
            closing_time = "",
            closing_time_e = "",
            closing_time_s = "",
            country = "",
            country_id = "",
            daySelection = "",
            distance = "",
            email = "",
            id = "",
            landline_number = "",
            latitude = 0.0,
            longitude = 0.0,
            member_designation = "",
            member_name = "",
            member_number = "",
            opening_time = "",
            opening_time_e = "",
            opening_time_s = "",
            phone_number = "",
            pincode = "",
            state = "",
            state_id = "",
            day_name = "",
            day_number = "",
            e_end = "",
            e_start = "",
            is_closed = "",
            m_end = "",
            m_start = "",
            verified = ""
        )
        /**
         * The list holds the same object twice: it has two entries but only one distinct church,
         * and both entries have the same empty id.
         */
        return ChurchSample(church, listOf(church, church))
    }
}
