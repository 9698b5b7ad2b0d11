/*
 * Renders a row with the country search text and a close icon, but only while
 * `utils.country_search_value` holds text; when it is empty, nothing is emitted. Tapping the icon
 * resets shared search state in `utils` and starts a reload through one of two top-level calls.
 * `SearchNameViceAPI` runs when a church name is stored, and `getnearchrch_by_using_lat_Long`
 * runs, with the view model, when a location is known. Both paths clear `utils.homeScreenList` and
 * set `utils.apiLoader` to true before calling, and that same loader object is passed into the
 * call.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.nearbychutch.nearbychurchApi_viewmodel

// Row showing the searched country text with a close icon that clears the search.
internal class DescriptionPageDescriptionUIClosure2x3x4x2x1x1x2(
    private val mainActivity: MainActivity,
    private val theme: Color,
    private val nearbychurchApiViewmodel: nearbychurchApi_viewmodel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A zero-length country value skips the whole row; the click handler below sets this value
        // to an empty string.
        if (utils.country_search_value.value.length > 0) {
            Row(
                modifier = Modifier.padding(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.padding(5.dp))
                Text(
                    text = utils.country_search_value.value,
                    color = Color.Black,
                    fontSize = if (
                        utils.TabDevice(mainActivity)
                    )
                        14.nonScaledSp
                    else
                        11.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular))
                )
                Spacer(modifier = Modifier.padding(5.dp))
                // Uses the same sizing and tint rules as the church-name row: 20 or 15 dp, and the
                // theme tint only when `APPTHEME` is 8.
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = "locationClose",
                    modifier = Modifier
                        .clickable {
                            // Clearing the search reloads the list: by church name if one is set,
                            // otherwise near the current location.
                            if (utils.churchNameHomeScreen.length > 0) {
                                // On the name path, the icon marker and country text are cleared,
                                // the list is emptied, the loader is raised and
                                // `searchCityViceApiCall` is set true, all before the search
                                // starts with the stored church name and `utils.country_id`.
                                utils.search_fields_icons = ""

                                utils.country_search_value.value = ""

                                utils.homeScreenList.clear()
                                utils.apiLoader.value = true
                                utils.searchCityViceApiCall = true

                                SearchNameViceAPI(
                                    utils.churchNameHomeScreen, utils.apiLoader,
                                    mainActivity,
                                    utils.country_id,
                                )

                            } else {
                                // A value of exactly 0.0 in either latitude or longitude counts as
                                // no location, and a failed `checkForInternet` is treated the same
                                // way. In those cases only a toast appears and no state changes,
                                // so the country text and this row remain. For example, a latitude
                                // of "0" parses to 0.0 and takes this branch.
                                if (utils.latitude.value.toDouble() == 0.0 ||
                                    utils.longitude.value.toDouble() == 0.0 ||
                                    !checkForInternet(mainActivity)) {
                                    utils.ToastMessage(mainActivity,
                                        "Kindly enable location permission.")
                                } else {

                                    utils.search_fields_icons = ""

                                    utils.country_search_value.value = ""
                                    utils.homeScreenList.clear()
                                    utils.apiLoader.value = true
                                    // Unlike the name path, this path turns `countrySearchenable`
                                    // off and leaves `searchCityViceApiCall` unchanged.
                                    utils.countrySearchenable = false
                                    // The list was just emptied and the loader raised, so this
                                    // call receives the same `apiLoader` state that was set to
                                    // true one step earlier.
                                    getnearchrch_by_using_lat_Long(
                                        "2", nearbychurchApiViewmodel,
                                        utils.apiLoader,
                                    )

                                }
                            }
                        }
                        .size(
                            (if (
                                utils.TabDevice(mainActivity)
                            )
                                20
                            else
                                15).dp
                        ),
                    tint = if (
                        utils.APPTHEME == 8
                    )
                        theme
                    else
                        Color.Black
                )
                // The trailing spacer mirrors the leading one, so the row keeps equal padding on
                // both ends.
                Spacer(modifier = Modifier.padding(5.dp))
            }
        }
    }
}
