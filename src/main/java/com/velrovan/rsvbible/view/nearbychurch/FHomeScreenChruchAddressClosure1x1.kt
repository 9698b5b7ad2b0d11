/*
 * Builds one lazy-list item that stacks timeline rows of contact details for the church at
 * utils.selectedImagePosition in utils.homeScreenList: address, distance, mobile number, landline,
 * website and opening hours. Each row is a TimelineNode2 with position FIRST, a transparent
 * circle, a flat grey line and an icon tinted light grey in dark mode or the theme colour
 * otherwise. Its content comes from a matching builder that is called with the LazyItemScope and
 * the node's parameter. Every row except opening hours is left out when its data is missing. The
 * selected index must be valid for the list whenever this composes.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.CircleParametersDefaults
import com.velrovan.rsvbible.view.LineParametersDefaults
import com.velrovan.rsvbible.view.TimelineNode2
import com.velrovan.rsvbible.view.TimelineNodePosition
import com.velrovan.rsvbible.view.utils

/**
 * The returned lambda has LazyItemScope as its receiver, so it has to run inside a lazy list item.
 * isDark, themeColor and mainActivity are captured once and shared by every row.
 */
fun FHomeScreenChruchAddressClosure1x1(
    isDark: Boolean,
    themeColor: Color,
    mainActivity: MainActivity,
): @Composable LazyItemScope.() -> Unit = {
    Column {

        //Address Entry in Timeline Creating
        if (utils.homeScreenList.get(utils.selectedImagePosition).chruch_address.isNotEmpty()) {
            // The address row's content builder receives only isDark, not the address text that
            // was checked.
            TimelineNode2(position = TimelineNodePosition.FIRST,
                circleParameters = CircleParametersDefaults.circleParameters(
                    backgroundColor = Color.Transparent,
                    icon = R.drawable.locationicon_church
                ),

                lineParameters = LineParametersDefaults.linearGradient(
                    startColor = Color(0xFF9FA4BA), endColor = Color(0xFF9FA4BA)
                ),
                content = { p1 -> FHomeScreenChruchAddressClosure1x1x1x1(isDark)(this, p1) },
                iconColor = if (isDark) Color(0xFFEBEBEB) else themeColor
            )
        }

        //Distance in Timeline Creating
        if (utils.homeScreenList.get(utils.selectedImagePosition).distance != "0.0") {
            // Distance is held as text and the row is hidden only when it equals exactly "0.0".
            // Any other text, such as "0" or an empty string, still produces a row.
            TimelineNode2(position = TimelineNodePosition.FIRST,
                circleParameters = CircleParametersDefaults.circleParameters(
                    backgroundColor = Color.Transparent,
                    icon = R.drawable.distance_icon
                ),
                lineParameters = LineParametersDefaults.linearGradient(
                    startColor = Color(0xFF9FA4BA), endColor = Color(0xFF9FA4BA)
                ),
                content = { p1 -> FHomeScreenChruchAddressClosure1x1x1x2(isDark)(this, p1) },
                iconColor = if (isDark) Color(0xFFEBEBEB) else themeColor
            )
        }


        //Phone number in Timeline Creating
        val phoneNumber = utils.homeScreenList[utils.selectedImagePosition].phone_number
        // Both branches give the same text, so phoneNumText always equals phoneNumber.
        val phoneNumText = if (phoneNumber.isEmpty()) "" else phoneNumber

        // The landline is read from the same selected entry, so it is treated the same way as the
        // mobile number.
        val landlineNumber = utils.homeScreenList[utils.selectedImagePosition].landline_number
        val landlineNumText = if (landlineNumber.isEmpty()) "" else landlineNumber

        // Unlike the address and website rows, the number itself and mainActivity are passed to
        // the content builder.
        if (phoneNumText.isNotEmpty()) {
            // The mobile row uses the same landline icon as the landline row below.
            TimelineNode2(position = TimelineNodePosition.FIRST,
                circleParameters = CircleParametersDefaults.circleParameters(
                    backgroundColor = Color.Transparent,
                    icon = R.drawable.landline_icon
                ),

                lineParameters = LineParametersDefaults.linearGradient(
                    startColor = Color(0xFF9FA4BA), endColor = Color(0xFF9FA4BA)
                ),
                content = { p1 -> FHomeScreenChruchAddressClosure1x1x1x3(phoneNumText, isDark, mainActivity)(this, p1) },
                iconColor = if (isDark) Color(0xFFEBEBEB) else themeColor
            )
        }

        // This check does not depend on the mobile check, so both number rows can appear together.
        if (landlineNumText.isNotEmpty()) {

            TimelineNode2(position = TimelineNodePosition.FIRST,
                circleParameters = CircleParametersDefaults.circleParameters(
                    backgroundColor = Color.Transparent,
                    icon = R.drawable.landline_icon
                ),

                lineParameters = LineParametersDefaults.linearGradient(
                    startColor = Color(0xFF9FA4BA), endColor = Color(0xFF9FA4BA)
                ),
                content = { p1 -> FHomeScreenChruchAddressClosure1x1x1x4(landlineNumText, isDark, mainActivity)(this, p1) },
                iconColor = if (isDark) Color(0xFFEBEBEB) else themeColor
            )
        }

        //Website in Timeline Creating
        if (utils.homeScreenList.get(utils.selectedImagePosition).church_url.isNotEmpty()) {
            // The website row is shown only when church_url is non-empty, and its builder gets
            // only isDark.
            TimelineNode2(position = TimelineNodePosition.FIRST,
                circleParameters = CircleParametersDefaults.circleParameters(
                    backgroundColor = Color.Transparent,
                    icon = R.drawable.website_nearbychurch
                ),

                lineParameters = LineParametersDefaults.linearGradient(
                    startColor = Color(0xFF9FA4BA), endColor = Color(0xFF9FA4BA)
                ),
                content = { p1 -> FHomeScreenChruchAddressClosure1x1x1x5(isDark)(this, p1) },
                iconColor = if (isDark) Color(0xFFEBEBEB) else themeColor
            )
        }

        // The opening-hours row has no condition and always appears last. Its builder takes
        // mainActivity before isDark.
        TimelineNode2(position = TimelineNodePosition.FIRST,
            circleParameters = CircleParametersDefaults.circleParameters(
                backgroundColor = Color.Transparent,
                icon = R.drawable.churchopeningtimeclock
            ),
            lineParameters = LineParametersDefaults.linearGradient(
                startColor = Color(0xFF9FA4BA), endColor = Color(0xFF9FA4BA)
            ),
            content = { p1 -> FHomeScreenChruchAddressClosure1x1x1x6(mainActivity, isDark)(this, p1) },
            iconColor = if (isDark) Color(0xFFEBEBEB) else themeColor
        )

    }
}
