package com.velrovan.rsvbible.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.Category.update_category
import com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.NewCategory.appid
import com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.NewQuestionV2.NewQuestionV2
import com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.Newquestion.questions
import com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.long_lat_church.Data
import com.velrovan.rsvbible.viewModel.chrchFav_viewmodel

class utils {


    companion object {

        var currentScreen = 0

        var currentScreenType = mutableStateOf(0)

        var bibelstoryCallApI: Boolean = true
        var searchcommentarystitle = mutableStateOf("")

        var userdevice_token: mutableState_model = mutableState_model("")

        var selectedImagePosition = 0


        /**
         * This and the other lateinit MutableState fields throw
         * UninitializedPropertyAccessException if read before some screen assigns them, so every
         * reader has to run after that assignment.
         */
        lateinit var singlevtesdownloaded: MutableState<Boolean>

        //1
        var dropdown_offset = 0


        //2
        var styleselect_font = 0


        //3
        var style3icon = 0

        //4
        var style4icon = 0


        //6
        var style6_cardhwidth = 0
        var style6_cardheight = 0
        var style6_icon = 0





        //8
        var style8_font = 0


        //9
        var style9_img = 0


        //10
        var style10_icon = 0


        //11
        var style11_height = 0
        var style11_with = 0
        var style11_icon = 0
        var style11_padding = 0



        /**
         * Delegated with "by", so reads inside a composable subscribe to it and writes trigger
         * recomposition. Plain Int fields such as style6_icon do not.
         */
        var style6_modeSelected by mutableStateOf(0)


        var homeScreenAPICall = false
        var userindex = 0
        lateinit var username: MutableState<String>
        lateinit var userPhoneNumber: MutableState<String>
        lateinit var userdeatilexits: MutableState<Boolean>
        lateinit var themcounter: MutableState<Boolean>
        lateinit var shoewmssg: MutableState<Boolean>
        lateinit var shoewmssgpage: MutableState<Boolean>
        lateinit var theamname: MutableState<String>
        var splashcheck_user = false
        /**
         * Shared MutableState: every screen holding this reference sees the same value, and
         * replacing the object breaks the link for holders of the old one.
         */
        var showScreencount: MutableState<Int> = mutableStateOf(0)
        /**
         * Observable state like style6_modeSelected. The neighbouring sizeXtoY fields are plain
         * Ints, so changing them later does not recompose anything already drawn.
         */
        var size40to50 by mutableStateOf(0)
        var size45to55 = 0
        var icon_size = 0

        var size65to90 = 0
        var size70to95 = 0
        var size70to80 = 0
        var size300to500 = 0
        var themecardcount = 0
        var size15to17 = 0
        var size200to250 = 0
        var size50to65 = 0
        var size15to25 = 0
        var size40to70 = 0
        var size215to315 = 0
        var size220to320 = 0
        var size110to280 = 0
        var size10to100 = 0
        var size240to340 = 0
        var size250to350 = 0
        var size30to50 = 0
        var size30 = 0
        var size150to250 = 0
        var size90to150 = 0
        var size150to180 = 0
        var size125to180 = 0
        var size300to400 = 0
        var size50to60 = 0
        var size160to330 = 0
        var size200to400 = 0
        var size90to110 = 0
        var size20to25 = 0
        var size13to23 = 0
        var size20to40 = 0
        var size10to30 = 0


        var homeScreenGetFunction = false
        var searchYourChurchBottomShhet = mutableStateOf(false)

        /**
         * Nullable and set from outside this class; callers must handle null until a view model is
         * assigned.
         */
        var chrchFav_viewmodel: chrchFav_viewmodel? = null


        var resonce: appid? = null

        var update_responce_cat: update_category? = null
        var responce_question: questions? = null
        var responce_answer: NewQuestionV2? = null

        var checkUserInput = mutableStateOf("")

        /**
         * Declared val and emptyList(), so this list is always empty and cannot be reassigned.
         */
        val churchtablist: List<String> = emptyList()
        var favmark: String = ""
        lateinit var serachcommentaryidfav: MutableState<String>
        val churcehLoaderbaranswerScreen = mutableStateOf(false)
        var churchNameHomeScreen: String = ""
        lateinit var countryHomeScreen: MutableState<String>
        lateinit var favChurchMarkDeatils: MutableState<String>
        var navigationicon: String = ""
        /**
         * Mutable lists shared across the whole process through the companion object. Contents
         * stay until cleared, so reloading without clearing would append duplicates.
         */
        var country_select_array: ArrayList<com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.city.Data> = ArrayList()
        var onpagerefaracy: MutableState<Boolean> = mutableStateOf(false)
        var showScreen2: MutableState<Boolean> = mutableStateOf(false)
        /**
         * Coordinates start at 0.0, which is a real location, so 0.0 cannot be used to tell
         * whether a location was ever set.
         */
        var chutchloction_long = 0.0
        var chutchloction_lat = 0.0

        var city_array: ArrayList<com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.cityList.Data> = ArrayList()
        var state_array: ArrayList<com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.stateList.Data> = ArrayList()
        var shhowHomeLocationDialog: MutableState<Boolean> = mutableStateOf(false)
        var homeScreenReferance: MutableState<Boolean> = mutableStateOf(false)
        var shhowHomeLocationEnablePermissionDialog: MutableState<Boolean> = mutableStateOf(false)
        var homeCountryList: ArrayList<com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.countryList.Data> = ArrayList()
        var churchName: MutableState<String> = mutableStateOf("")
        var search_fields_icons: String = ""
        val Country_search_value: MutableState<String> = mutableStateOf("")
        var enable_buttonCountry: MutableState<Boolean> = mutableStateOf(false)
        var homeCitySearchName: MutableState<String> = mutableStateOf("")
        lateinit var country_texts: MutableState<String>
        var city_texts: String = ""
        var state_texts: String = ""
        var churchimageDeatiled: MutableState<Boolean> = mutableStateOf(false)
        var chrchimageSize: MutableState<Int> = mutableStateOf(0)
        lateinit var homeCountrySearchid: MutableState<Int>
        lateinit var homeStateSearchid: MutableState<Int>
        var homeCitySearchid = 0
        var countryApiCall = false
        var countrySearchenable = false
        var searchCityViceApiCall = false

        var homeChurchUrl: String = ""
        /**
         * Initial placeholder text shown until a search result overwrites it.
         */
        var searchChurcName: String = "Loading..."
        var searchprogress: Boolean = false
        var homeScreenList: ArrayList<Data> = ArrayList()


        /**
         * Opens the dialer with the number filled in; ACTION_DIAL does not place the call, so no
         * call permission is needed. If the context is not an Activity, startActivity without
         * FLAG_ACTIVITY_NEW_TASK can throw.
         */
        fun openDialPad(context: Context, phoneNum: String) {
            val intent = Intent(Intent.ACTION_DIAL)
            // The number is put into a "tel:" URI as given, with no trimming or validation; an
            // empty string still opens the dialer, just with no number.
            intent.data = Uri.parse("tel:$phoneNum")
            context.startActivity(intent)
        }
    }
}
