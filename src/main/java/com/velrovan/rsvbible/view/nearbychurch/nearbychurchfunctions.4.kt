package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.nearbychutch.nearbychurchApi_viewmodel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun state_drop(
    mainActivity: MainActivity,
    city_loader: MutableState<Boolean>,
    state_text: MutableState<String>,
    city_text: MutableState<String>,
    theme: Color,
    isDark: Boolean
) {
    val state_expanded = remember { mutableStateOf(false) }

    // The box's own expand callback does nothing, so the menu opens only through the row click
    // below and closes through dismissal or a selection.
    ExposedDropdownMenuBox(
        expanded = state_expanded.value,
        onExpandedChange = { }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(
                    if (utils.isTabDevice(mainActivity)) {
                        60.dp
                    } else {
                        40.dp
                    }
                )
                .border(
                    1.dp,
                    if (isDark) {
                        Color(0xFFAEBAC8)
                    } else {
                        Color.LightGray
                    },
                    RoundedCornerShape(5.dp)
                )
                .background(
                    if (utils.APPTHEME == 8) {
                        if (isDark) {
                            Color.Black
                        } else {
                            Color.White
                        }
                    } else {
                        Color.White
                    },
                    RoundedCornerShape(5.dp)
                )
                .padding(10.dp)
                .clickable {
                    // Opening is delegated to the activity, which receives this composable's
                    // expanded flag to change.
                    mainActivity.stateExpanded(state_expanded)
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight makes the label take the free width and pushes the arrow icon to the
            // row's end.
            Text(
                modifier = Modifier.weight(2f),
                text = utils.state_texts,
                color = if (utils.APPTHEME == 8) {
                    if (isDark) {
                        Color.White
                    } else {
                        Color.Black
                    }
                } else {
                    Color.Black
                },
                fontSize = if (utils.isTabDevice(mainActivity)) {
                    18.nonScaledSp
                } else {
                    14.nonScaledSp
                },
                fontFamily = FontFamily(Font(R.font.regular)),
            )

            // The arrow icon appears only under theme 8, so its tint always takes the theme-8
            // branch.
            if (utils.APPTHEME == 8) {
                Icon(
                    Icons.Rounded.KeyboardArrowDown,
                    null,
                    modifier = Modifier.size((utils.iconfortopbar - 5).dp),
                    tint = if (utils.APPTHEME == 8) {
                        if (isDark) {
                            Color.White
                        } else {
                            Color.Black
                        }
                    } else {
                        Color(0xFFFEFEFE)
                    }
                )
            }

            Spacer(modifier = Modifier.width(5.dp))


        }
        // A null or empty state list builds no menu, so setting the flag to expanded then shows
        // nothing.
        if (!utils.state_array.isNullOrEmpty()) {
            ExposedDropdownMenu(expanded = state_expanded.value,
                onDismissRequest = { state_expanded.value = false }) {
                // Choosing a state resets the city label, stores the state id in utils and sets
                // city_loader so the caller can fetch that state's cities.
                utils.state_array.forEachIndexed { index, item ->
                    DropdownMenuItem(onClick = {
                        state_text.value = item.stateName
                        city_text.value = "Select City"
                        state_expanded.value = false
                        utils.state_id = item.stateId
                        city_loader.value = true
                    }) {
                        Text(
                            text = item.stateName, style = TextStyle(
                                color = Color.Black, fontSize = 14.sp
                            )
                        )
                    }
                }
            }
        }
    }

}

/**
 * Fills utils.city_array asynchronously and reports the outcome through apiLoader.
 */
fun getCityListByStateId(stateId: String, apiLoader: MutableState<Boolean>, mainActivity: MainActivity) {
    // Scoping the provider to the activity returns the same view model instance on each call. If
    // no call is produced, nothing is enqueued and apiLoader keeps its value.
    val countryListCall = ViewModelProvider(mainActivity).get(nearbychurchApi_viewmodel::class.java).getCityListByCountry(stateId)
    countryListCall?.enqueue(object : Callback<com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.cityList.cityList?> {
        override fun onResponse(
            call: Call<com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.cityList.cityList?>,
            response: Response<com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.cityList.cityList?>
        ) {
            // A non-2xx response returns here, leaving the previous city list and apiLoader
            // unchanged.
            if (!response.isSuccessful) return
            // The list is cleared before the body is checked. A successful response with a null
            // body, or a result other than "1", therefore leaves an empty list.
            utils.city_array.clear()
            if (response.body()!=null) {
                if (response.body()!!.result=="1"){
                    utils.city_array.addAll(response.body()!!.data)
                }
            }
            // This runs for every successful response, including ones that added no cities, so
            // true means the request completed rather than that cities exist.
            apiLoader.value=true
        }
        override fun onFailure(
            call: Call<com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.cityList.cityList?>,
            t: Throwable
        ) {
            // Transport failures only lower the flag. The city list keeps whatever it held before.
            apiLoader.value=false
        }
    })
}
