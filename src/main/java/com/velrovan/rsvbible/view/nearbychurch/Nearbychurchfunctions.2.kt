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
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.countryList.countryListmodel
import com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.long_lat_church.nearby_long_lat_church
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.nearbychutch.nearbychurchApi_viewmodel
import retrofit2.Call
import retrofit2.Response

fun countryApiCall(mainActivity: MainActivity) {

    val api_viewmodel = ViewModelProvider(mainActivity)[nearbychurchApi_viewmodel::class.java]

    // Both checks are needed: the flag stops a second request while the first is still in flight,
    // and the empty-list check stops one after a list has already been loaded.
    if (utils.countryApiOneTimeCall == 0 && utils.homeCountryList.isEmpty()) {
        // The flag is set before the request is queued, so a failed call is not retried
        // automatically.
        utils.countryApiOneTimeCall = 1
        getCountryListApi(api_viewmodel)
    }


}


fun getCountryListApi(nearbychurchapiViewmodel: nearbychurchApi_viewmodel) {


    val countryListApi = nearbychurchapiViewmodel.getCountryList()
    countryListApi.enqueue(object : retrofit2.Callback<countryListmodel> {
        override fun onResponse(
            call: Call<countryListmodel>,

            response: Response<countryListmodel>

        ) {

            if (response.isSuccessful) {
                if (response.body() == null) {
                } else {
                    // The list is filled only when the server reports result "1"; any other value,
                    // an empty body or an HTTP error leaves homeCountryList empty, and since
                    // countryApiOneTimeCall stays 1 the list is not requested again by
                    // countryApiCall.
                    if (response.body()!!.result == "1") {
                        utils.homeCountryList.addAll(response.body()!!.data)
                    }
                }
            }

        }


        override fun onFailure(call: Call<countryListmodel>, t: Throwable) {

        }

    })


}

fun getnearchrch_by_using_lat_Long(
    km:String ="5",
    nearbychurchapiViewmodel: nearbychurchApi_viewmodel,
    ApiLoader: MutableState<Boolean>
) {

    // Church ids are cleared before the new search starts, but homeScreenList is only appended to,
    // so results from earlier searches stay unless cleared elsewhere.
    currentChurchIds.clear()
    ApiLoader.value = true
    // getCurrentLocation is called once for each coordinate, so the latitude and longitude can
    // come from two different readings.
    val lati = getCurrentLocation().latitude.toString()
    val longi = getCurrentLocation().longitude.toString()

   // The longitude is passed before the latitude, matching the order of parameters that
   // getchurchbyLong_lat takes.
   val api=nearbychurchapiViewmodel.getchurchbyLong_lat(longi,lati,km)

    api?.enqueue(object : retrofit2.Callback<nearby_long_lat_church> {
        override fun onResponse(
            call: Call<nearby_long_lat_church>,

            response: Response<nearby_long_lat_church>

        ) {

            if (response.isSuccessful) {
                if (response.body() == null) {
                } else {
                    if (response.body()!!.result == "1") {
                        utils.homeScreenList.addAll(response.body()!!.data)
                    }
                }
            }

            // The loader is cleared for every HTTP response, whether or not it carried data, so
            // the spinner never stays on after a reply.
            ApiLoader.value = false

        }


        override fun onFailure(call: Call<nearby_long_lat_church>, t: Throwable) {
            // Network failures also clear the loader; the error itself is discarded.
            ApiLoader.value = false

        }

    })


}


@OptIn(ExperimentalMaterialApi::class)
@Composable
fun country_drop(
    mainActivity: MainActivity,
    state_loader: MutableState<Boolean>,
    city_loader: MutableState<Boolean>,
    state_text: MutableState<String>,
    city_text: MutableState<String>,
    theme: Color,
    isDark: Boolean
) {
    val country_exp = remember { mutableStateOf(false) }

    // onExpandedChange is empty, so the menu opens and closes only through the clickable row and
    // onDismissRequest.
    ExposedDropdownMenuBox(
        expanded = country_exp.value,
        onExpandedChange = { }
    ) {

        Row(modifier = Modifier
            .fillMaxWidth()
            .height(if (utils.isTabDevice(mainActivity)) 60.dp else 40.dp)
            .border(
                1.dp,
                if (isDark) Color(0xFFAEBAC8) else Color.LightGray,
                RoundedCornerShape(5.dp)
            )
            .background(
                if (utils.APPTHEME == 8) {
                    if (isDark) Color.Black else Color.White
                } else {
                    Color.White
                }, RoundedCornerShape(5.dp)
            )
            .padding(10.dp)

            .clickable { country_exp.value = !country_exp.value }, verticalAlignment = Alignment.CenterVertically){
            Text(modifier = Modifier.weight(1f),
                text = utils.country_texts,
                color = if (utils.APPTHEME == 8) {
                    if (isDark) Color.White else Color.Black
                } else {
                    Color.Black
                },
                 fontSize = (if (utils.isTabDevice(mainActivity)) {
                    18.nonScaledSp
                } else {
                    14.nonScaledSp
                }),
                fontFamily = FontFamily(Font(R.font.regular)))

            Spacer(modifier = Modifier.width(5.dp))

            // The arrow icon is drawn only for theme 8, so the else branch of its tint is never
            // reached.
            if (utils.APPTHEME == 8) {
                Icon(
                    Icons.Rounded.KeyboardArrowDown,
                    contentDescription = null,

                    modifier = Modifier.size((utils.iconfortopbar - 5).toFloat().dp),

                    tint = if (utils.APPTHEME == 8) {

                        if (isDark) Color.White else Color.Black

                    } else {
                        Color(0xFFFEFEFE)
                    }
                )
            }

        }
        // With no countries loaded, no menu is attached, so tapping the row toggles country_exp
        // without showing anything.
        if (!utils.homeCountryList.isNullOrEmpty()) {
            ExposedDropdownMenu(
                expanded = country_exp.value,
                onDismissRequest = { country_exp.value = false }
            ) {
                utils.homeCountryList.forEach { itemOfCountryList ->

                    DropdownMenuItem(
                        onClick = {
                            country_exp.value = false
                            utils.country_texts = itemOfCountryList.countryName
                            utils.country_id_for_url = itemOfCountryList.countryId.toInt()
                            state_loader.value = true
                            city_loader.value = true
                            state_text.value = ""
                            city_text.value = ""
                        }

                    ) {
                        Text(modifier = Modifier.weight(1f, fill = false),
                            text = itemOfCountryList.countryName,
                            color = if (utils.APPTHEME == 8) {
                                theme
                            } else {
                                Color.Black
                            },
                            fontSize = (if (utils.isTabDevice(mainActivity)) {
                                18.nonScaledSp
                            } else {
                                14.nonScaledSp
                            }),
                            fontFamily = FontFamily(Font(R.font.regular)))
                    }
                }
            }
        }

    }

}
