/*
 * Draws the header at the top of the station list inside one lazy-list item. It shows an optional
 * line naming the selected country, then a line with the station count from the last station-list
 * response. Both lines share one style: bold, centered, a single line with ellipsis, a size that
 * ignores font scaling, and a color parsed from the theme string in shared preferences. Reading
 * the countryId and countryName states here makes the item recompose when either one changes.
 */
package com.velrovan.rsvbible.view.FM

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

internal class FMhomeFMselectorClosure2x3x6x1(
    private val countryId: MutableState<String>,
    private val countryName: MutableState<String>,
    private val mainActivity: MainActivity
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {

        // The country line is shown only when a country id is set. With an empty id, only the
        // count line appears.
        if (!countryId.value.isNullOrEmpty()) {
            // parseColor throws IllegalArgumentException if the stored theme string is not a valid
            // color such as "#RRGGBB".
            Text(
                text = "Radio Stations from ${countryName.value}",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = utils.size5.dp),
                color = Color(
                    android.graphics.Color.parseColor(
                        utils.sharedHelper.getString(
                            mainActivity,
                            utils.theme
                        )
                    )
                ),
                fontSize = utils.size12.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,

                )
        }

        // The count is read from the shared response object on each composition, so 25 entries in
        // data show "25 Radio Stations". Its bottom padding of size10, against size5 above,
        // separates the header from the list.
        Text(
            text = "${FMStationlistresponse?.data?.size} Radio Stations",
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = utils.size10.dp),
            color = Color(
                android.graphics.Color.parseColor(
                    utils.sharedHelper.getString(
                        mainActivity,
                        utils.theme
                    )
                )
            ),
            fontSize = utils.size12.nonScaledSp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.regular)),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,

            )
    }

}
