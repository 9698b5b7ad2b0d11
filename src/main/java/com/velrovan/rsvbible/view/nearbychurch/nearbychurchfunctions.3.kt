package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.long_lat_church.nearby_long_lat_church
import com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.stateList.stateList
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.nearbychutch.nearbychurchApi_viewmodel
import java.util.concurrent.atomic.AtomicReference
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

fun getStateListByCountryId(
    countryId: String,
    apiLoader: MutableState<Boolean>,
    mainActivity: MainActivity
) {
    // The view model is fetched from the activity's store, so every call shares one instance for
    // the activity's lifetime.
    val call = ViewModelProvider(mainActivity as ViewModelStoreOwner).get(
        nearbychurchApi_viewmodel::class.java
    ).getstateListByCountry(countryId)

    // A null call skips the request entirely and apiLoader is never changed.
    call?.enqueue(object : Callback<stateList> {
        override fun onResponse(
            call: Call<stateList>,
            response: Response<stateList>
        ) {
            // A non-2xx response leaves state_array and apiLoader untouched, so the previous list
            // and loader flag stay as they were.
            if (!response.isSuccessful) return

            // The list is cleared before the result check, so a body with result other than "1",
            // or no body, leaves it empty rather than stale.
            utils.state_array.clear()
            response.body()?.let { data ->
                if (data.result == "1") {
                    utils.state_array.addAll(data.data)
                }
            }
            // Here true marks the load as finished, the opposite of the church call below, where
            // true means a request is in flight.
            apiLoader.value = true
        }

        override fun onFailure(
            call: Call<stateList>,
            t: Throwable
        ) {
            // A network failure sets the flag to false and does not clear state_array.
            apiLoader.value = false
        }
    })
}

fun getChurchListBycountryid_stateId_cityId(
    countryId: String,
    stateId: String,
    cityid: String,
    ApiLoader: MutableState<Boolean>,
    activity: MainActivity
) {
    // Raised before the request and lowered in both callbacks, except on a non-2xx response, which
    // returns early and leaves it true.
    ApiLoader.value = true
    // Cleared before the request, so the ids are empty while the call runs and stay empty if it
    // fails.
    currentChurchIds.clear()
    val nearbychurchApi_viewmodel =
        ViewModelProvider(activity as ViewModelStoreOwner).get(
            nearbychurchApi_viewmodel::class.java
        )
    val call = nearbychurchApi_viewmodel.getchurch_country_state_city(
        countryId,
        stateId,
        cityid
    )

    call?.enqueue(object : Callback<nearby_long_lat_church> {
        override fun onResponse(
            call: Call<nearby_long_lat_church>,
            response: Response<nearby_long_lat_church>
        ) {
            // An unsuccessful response returns before ApiLoader is reset, so the loader stays
            // raised.
            if (!response.isSuccessful) return

            response.body()?.let { data ->
                if (data.result == "1") {
                    // homeScreenList is replaced only when result is "1"; any other result keeps
                    // the previous list on screen.
                    utils.homeScreenList.clear()
                    utils.homeScreenList.addAll(data.data)
                }
            }
            ApiLoader.value = false
        }

        override fun onFailure(
            call: Call<nearby_long_lat_church>,
            t: Throwable
        ) {
            ApiLoader.value = false
        }
    })
}

@Composable
fun countrySearchDrop(mainActivity: MainActivity, theme: Color) {

    // Shared with the drop-down content, which updates it when a country is picked
    val stateLoader = AtomicReference<MutableState<Boolean>?>(remember {
        mutableStateOf(false)
    })
    val countryExp = remember {
        mutableStateOf(false)
    }
    // Expansion is toggled by the row's click handler, which gets countryExp; the onExpandedChange
    // handler takes neither state.
    ExposedDropdownMenuBox(
        expanded = countryExp.value,
        onExpandedChange = NearbychurchfunctionsCountrySearchDropClosure,
        content = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .padding(
                        start = if (utils.APPTHEME == 8)
                            8.dp else 15.dp, end = if (utils.APPTHEME == 8)
                            8.dp else 15.dp
                    )
                    .shadow(10.dp, RoundedCornerShape(5.dp))
                    .border(1.dp, Color.LightGray, RoundedCornerShape(5.dp))
                    .background(Color.White)
                    .clickable(
                        onClick = NearbychurchfunctionsCountrySearchDropClosure2x1(mainActivity, countryExp)
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,

                ) {
                if (utils.APPTHEME == 8) {
                    Spacer(Modifier.padding(7.dp))
                    Icon(
                        painter = painterResource(R.drawable.nearbychurch_flag),
                        contentDescription = null,
                        tint = theme,
                        modifier = Modifier
                            .size(27.dp)
                            .padding(5.dp),

                        )
                }
                Text(
                    utils.country_texts,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 10.dp)
                        .then(if (utils.APPTHEME == 8) Modifier.weight(1f) else Modifier),
                    color = Color.Black,
                    fontSize = (if (utils.TabDevice(mainActivity)) 18 else 14).nonScaledSp,
                    fontFamily = FontFamily(Font(R.font.regular)),

                    )
                Icon(
                    imageVector = Icons.Rounded.KeyboardArrowDown,
                    contentDescription = null,
                    modifier = Modifier
                        .size(utils.icon_size.dp)
                )
                Spacer(Modifier.width(5.dp))
            }
            if (!utils.homeCountryList.isNullOrEmpty()) {
                // With no countries loaded the menu is not composed, so expanding shows nothing.
                ExposedDropdownMenu(
                    expanded = countryExp.value,
                    onDismissRequest = remember {
                        NearbychurchfunctionsCountrySearchDropClosure2x3x1(countryExp)
                    },
                    content = NearbychurchfunctionsCountrySearchDropClosure2x4(stateLoader, countryExp)
                )
            }
        }
    )
}
