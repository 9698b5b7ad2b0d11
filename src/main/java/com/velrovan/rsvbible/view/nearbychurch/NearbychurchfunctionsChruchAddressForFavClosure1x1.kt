/*
 * Composable list-item content that shows favSelectedItem as a column of TimelineNode2 rows:
 * address, distance, mobile number, landline number and website each appear only when their field
 * passes a check, and the opening-time row is always drawn last. Every row is built the same way,
 * with position FIRST, a transparent circle holding a row-specific drawable, a line gradient whose
 * start and end are the same grey 0xFF9FA4BA, and an icon tinted 0xFFEBEBEB in dark mode or
 * themeColor otherwise. The row text comes from the numbered companion closures, which receive
 * isDark and, where needed, the number string and mainActivity.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.CircleParametersDefaults
import com.velrovan.rsvbible.view.LineParametersDefaults
import com.velrovan.rsvbible.view.TimelineNode2
import com.velrovan.rsvbible.view.TimelineNodePosition

internal class NearbychurchfunctionsChruchAddressForFavClosure1x1(private val isDark: Boolean, private val themeColor: Color, private val mainActivity: MainActivity) :
    @Composable (LazyItemScope) -> Unit {
    /**
     * The LazyItemScope argument is not used; favSelectedItem is read directly each time this
     * composes, so the rows reflect whatever it holds then.
     */
    @Composable
    override fun invoke(p1: LazyItemScope) {
        Column(verticalArrangement = Arrangement.Top, modifier = Modifier) {
            // A null item, a null address and an empty address all fail this test and hide the
            // address row.
            if (favSelectedItem?.chruch_address?.isNotEmpty() == true) {
                TimelineNode2(
                    TimelineNodePosition.FIRST,
                    circleParameters = CircleParametersDefaults.circleParameters(
                        backgroundColor = Color.Transparent,
                        icon = R.drawable.locationicon_church
                    ),
                    lineParameters = LineParametersDefaults.linearGradient(
                        startColor = Color(0xFF9FA4BA),
                        endColor = Color(0xFF9FA4BA)
                    ),
                    content = NearbychurchfunctionsChruchAddressForFavClosure1x1x1x1(isDark),
                    iconColor = if (isDark) Color(0xFFEBEBEB) else themeColor
                )
            }
            // Only the exact string "0.0" hides the distance row: a null item or distance becomes
            // "0", which differs from "0.0", so the row is shown, as it is for "0" or "0.00".
            if ((favSelectedItem?.distance ?: "0") != "0.0") {
                TimelineNode2(
                    TimelineNodePosition.FIRST,
                    circleParameters = CircleParametersDefaults.circleParameters(
                        backgroundColor = Color.Transparent,
                        icon = R.drawable.distance_icon
                    ),
                    lineParameters = LineParametersDefaults.linearGradient(
                        startColor = Color(0xFF9FA4BA),
                        endColor = Color(0xFF9FA4BA)
                    ),
                    content = NearbychurchfunctionsChruchAddressForFavClosure1x1x1x2(isDark),
                    iconColor = if (isDark) Color(0xFFEBEBEB) else themeColor
                )
            }
            val cellPhone = favSelectedItem?.phone_number?.ifEmpty { "" }
            val landline = favSelectedItem?.landline_number?.ifEmpty { "" }
            // Both numbers are null when the item or its field is null; each row needs a non-null,
            // non-empty string, so a church with both numbers gets two rows, mobile above
            // landline.
            if (cellPhone != null && cellPhone.isNotEmpty()) {
                TimelineNode2(
                    TimelineNodePosition.FIRST,
                    circleParameters = CircleParametersDefaults.circleParameters(
                        backgroundColor = Color.Transparent,
                        icon = R.drawable.ic_baseline_smartphone_24
                    ),
                    lineParameters = LineParametersDefaults.linearGradient(
                        startColor = Color(0xFF9FA4BA),
                        endColor = Color(0xFF9FA4BA)
                    ),
                    content = NearbychurchfunctionsChruchAddressForFavClosure1x1x1x3(cellPhone, isDark, mainActivity),
                    iconColor = if (isDark) Color(0xFFEBEBEB) else themeColor
                )
            }
            // This row and the next two pass a lambda that builds the closure and calls it with
            // this and p1, rather than passing the closure object as the rows above do.
            if (landline != null && landline.isNotEmpty()) {
                TimelineNode2(
                    TimelineNodePosition.FIRST,
                    circleParameters = CircleParametersDefaults.circleParameters(
                        backgroundColor = Color.Transparent,
                        icon = R.drawable.landline_icon

                    ),
                    lineParameters = LineParametersDefaults.linearGradient(
                        startColor = Color(0xFF9FA4BA),
                        endColor = Color(0xFF9FA4BA)
                    ),
                    content = { p1 -> NearbychurchfunctionsChruchAddressForFavClosure1x1x1x4(landline, isDark, mainActivity)(this, p1) },
                    iconColor = if (isDark) Color(0xFFEBEBEB) else themeColor
                )

            }
            // As with the address, a null item or an empty church_url hides the website row.
            if (favSelectedItem?.church_url?.isNotEmpty() == true) {
                TimelineNode2(
                    TimelineNodePosition.FIRST,
                    circleParameters = CircleParametersDefaults.circleParameters(
                        backgroundColor = Color.Transparent,
                        icon = R.drawable.website_nearbychurch
                    ),
                    lineParameters = LineParametersDefaults.linearGradient(
                        startColor = Color(0xFF9FA4BA),
                        endColor = Color(0xFF9FA4BA)
                    ),
                    content = { p1 -> NearbychurchfunctionsChruchAddressForFavClosure1x1x1x5(isDark)(this, p1) },
                    iconColor = if (isDark) Color(0xFFEBEBEB) else themeColor
                )


            }


            // No condition guards the opening-time row, so it is drawn even when every row above
            // is hidden.
            TimelineNode2(
                TimelineNodePosition.FIRST,
                circleParameters = CircleParametersDefaults.circleParameters(
                    backgroundColor = Color.Transparent,
                    icon = R.drawable.churchopeningtimeclock
                ),
                lineParameters = LineParametersDefaults.linearGradient(
                    startColor = Color(0xFF9FA4BA),
                    endColor = Color(0xFF9FA4BA)
                ),
                content = { p1 -> NearbychurchfunctionsChruchAddressForFavClosure1x1x1x6(mainActivity, isDark)(this, p1) },
                iconColor = if (isDark) Color(0xFFEBEBEB) else themeColor
            )
        }
    }
}
