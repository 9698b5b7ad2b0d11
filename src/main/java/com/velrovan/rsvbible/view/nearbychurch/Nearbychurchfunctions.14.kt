package com.velrovan.rsvbible.view.nearbychurch

import android.content.Context
import android.location.Geocoder
import android.os.Build
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.city.getCity
import com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.long_lat_church.nearby_long_lat_church
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.nearbychutch.citySearchViewModel
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CountryResult(
    mainActivity: MainActivity,
    isAnyLocationProviderEnabled: Boolean,
    theme: Color
) {
    val keyboardController = LocalSoftwareKeyboardController.current

    val countrySearch = remember { mutableStateOf(false) }
    val countrtyApiCall = remember { mutableStateOf(false) }


    // Theme 8 uses 8dp side padding; every other theme uses 10dp.
    val adjustedPaddingFilter = if(utils.APPTHEME == 8) 8f else 10f

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = adjustedPaddingFilter.dp,
                end =adjustedPaddingFilter.dp
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {

        ExposedDropdownMenuBox(
            expanded = countrySearch.value,
            onExpandedChange = NearbychurchfunctionsCountryResultClosure1x1,
            modifier = Modifier.fillMaxWidth()
        ) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .shadow(
                        elevation = 10.dp,
                        shape = RoundedCornerShape(5.dp)
                    ),
                border = BorderStroke(1.dp, Color.LightGray),
                content = NearbychurchfunctionsCountryResultClosure1x2x1(
                    theme,
                    keyboardController,
                    mainActivity,
                    countrtyApiCall,
                    countrySearch,
                    isAnyLocationProviderEnabled
                )
            )
            ExposedDropdownMenu(
                expanded = countrySearch.value,
                onDismissRequest = remember { NearbychurchfunctionsCountryResultClosure1x2x2x1(countrySearch) },
                content = NearbychurchfunctionsCountryResultClosure1x2x3(
                    countrtyApiCall,
                    countrySearch,
                    keyboardController
                )
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
    }
}

fun SearchCityApi(
    designation: String,
    designation_api_loading: MutableState<Boolean>,
    mainActivity: MainActivity,
    country_id: String
) {
    val model = ViewModelProvider(mainActivity).get(citySearchViewModel::class.java)
    // Same guard pattern: while utils.countryApiCall stays true, later calls return without a
    // request, so typing more does not queue overlapping city searches.
    if (!utils.countryApiCall) {
        utils.countryApiCall = true
        val call = model.getCitySearchVM(designation, country_id)!!
        call.enqueue(object : Callback<getCity> {
            override fun onResponse(call: Call<getCity>, response: Response<getCity>) {
                try {
                    if (response.isSuccessful) {
                        val res: getCity? = response.body()
                        // The list is cleared before the result check, so an unsuccessful result
                        // code or empty data leaves the dropdown empty rather than showing the
                        // previous city matches.
                        utils.country_select_array.clear()
                        if (res != null && res.result == "1" && res.data.isNotEmpty()) {
                            utils.country_select_array.addAll(res.data)
                        }
                        // Set to true only on an HTTP success; on an error status or transport
                        // failure this flag stays unchanged.
                        designation_api_loading.value = true
                    }
                } catch (error: SocketTimeoutException) {
                    error.printStackTrace()
                } catch (error: SocketException) {
                    error.printStackTrace()
                } catch (error: Exception) {
                    error.printStackTrace()
                }
            }

            // A transport failure leaves country_select_array and the loading flag as they were.
            override fun onFailure(call: Call<getCity>, t: Throwable) {

            }

        })

    }

}
fun SearchNameViceAPI(chruchName: String, designation_api_loading: MutableState<Boolean>, mainActivity: MainActivity, country_id: String) {
    val searchCityViceViewModel = ViewModelProvider(mainActivity).get(citySearchViewModel::class.java)
    // The flag is set before enqueue and is not cleared in either callback here, so a second
    // search is skipped until something else resets it to false.
    if (utils.searchCityViceApiCall == false) {
        utils.searchCityViceApiCall = true
        val call = searchCityViceViewModel.getSearchChurch(chruchName, utils.search_fields_icons)!!
        call.enqueue(object : Callback<nearby_long_lat_church> {
            override fun onResponse(call: Call<nearby_long_lat_church>, response: Response<nearby_long_lat_church>) {
                try {
                    if (response.isSuccessful) {
                        val res: nearby_long_lat_church? = response.body()
                        // Cleared first so a result other than "1" or an empty data array shows no
                        // churches instead of stale ones; the else branch clears again with no
                        // further effect.
                        utils.homeScreenList.clear()
                        if (res != null && res.result == "1" && res.data.isNotEmpty()) {
                            utils.homeScreenList.addAll(res.data)
                        } else {
                            utils.homeScreenList.clear()

                        }
                        // Here the flag is set to false on success, the opposite of SearchCityApi,
                        // so callers read it with opposite meanings.
                        designation_api_loading.value = false

                    }
                } catch (error: SocketTimeoutException) {
                    error.printStackTrace()
                } catch (error: SocketException) {
                    error.printStackTrace()
                } catch (error: Exception) {
                    error.printStackTrace()
                }
            }

            // Unlike the city search, a failed request empties homeScreenList, but
            // designation_api_loading is left as it was.
            override fun onFailure(call: Call<nearby_long_lat_church>, t: Throwable) {
                try {
                    utils.homeScreenList.clear()

                } catch (error: SocketTimeoutException) {
                    error.printStackTrace()
                } catch (error: SocketException) {
                    error.printStackTrace()
                } catch (error: Exception) {
                    error.printStackTrace()
                }
            }
        })
    }

}

@Suppress("DEPRECATION")
fun getAddress(lat: Double, lng: Double, context: Context): String {
    // Stays empty when the geocoder finds nothing or throws, since every exception is caught and
    // only printed.
    var address = ""
    try {
        val geocoder = Geocoder(context, Locale.getDefault())
        // Above API 33 the lookup goes through above33; the list-returning getFromLocation below
        // is deprecated there, hence the suppression.
        address = if (Build.VERSION.SDK_INT > 33) {
            above33(geocoder, lat, lng)
        } else {
            // Asks for at most one match; the first result becomes
            // "featureName,locality,adminArea", and any null part prints as "null".
            val list = geocoder.getFromLocation(lat, lng, 1)
            if (list!!.isNotEmpty()) {
                val address1 = list[0]
                "${address1.featureName},${address1.locality},${address1.adminArea}"
            } else {
                address
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return address
}
