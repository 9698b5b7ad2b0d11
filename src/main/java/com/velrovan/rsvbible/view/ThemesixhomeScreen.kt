package com.velrovan.rsvbible.view

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateOf
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import java.util.ArrayList

lateinit var themesixmenuscreen: LazyListState
var listofmenus: ArrayList<menus> = ArrayList()
/**
 * Fills the shared listofmenus once per setup; appends only, so entries kept from an earlier call
 * stay, and contains() checks stop duplicates when called again.
 */
fun menulistArrangement (mainActivity: MainActivity){
    var iconValue:Int;
    var iconDesc:String;
    if (utils.isTabDevice(mainActivity)){
        iconValue=R.drawable.themesixvideo_tab;
    }
    else{
        iconValue=R.drawable.themesixvideos
    }
    iconDesc = mainActivity.resources.getString(R.string.biblevideoshortdesc);
    // The first number is the menu id and is not the list position; list order comes from the add
    // calls below.
    var videomenu= menus(1,"Bible videos",iconValue,iconDesc,"#9BCCCA","#88B6B4");
    if (utils.isTabDevice(mainActivity)){
        iconValue=R.drawable.themesiximage_tab;
    }
    else{
        iconValue=R.drawable.themesiximagemobile
    }
    iconDesc = mainActivity.resources.getString(R.string.bibleimageshortdesc);
    var imagemenu= menus(2,"Bible Images",iconValue,iconDesc,"#F0EBD4","#EEE6C5");

    if (utils.isTabDevice(mainActivity)){
        iconValue=R.drawable.themesixquotestab;
    }
    else{
        iconValue=R.drawable.themesixquotes_mobile
    }
    iconDesc = mainActivity.resources.getString(R.string.biblequotesshortdesc);
    var quotesmenu= menus(3,"Bible Quotes",iconValue,iconDesc,"#7AA0DB","#7AA0DB");


    if (utils.isTabDevice(mainActivity)){
        iconValue=R.drawable.themesixreadingplantab;
    }
    else{
        iconValue=R.drawable.themesixreadingplan_mobile
    }
    iconDesc = mainActivity.resources.getString(R.string.readingplanehortdesc);
    var readingplanmenu= menus(6,"Reading Plan",iconValue,iconDesc,"#CB97E7","#C196D8");

    if (utils.isTabDevice(mainActivity)){
        iconValue=R.drawable.themesixdailyverse_tab;
    }
    else{
        iconValue=R.drawable.themesixdailyverse_mobile
    }
    iconDesc = mainActivity.resources.getString(R.string.dailyversehortdesc);
    var dailyversemenu= menus(4,"Daily verse",iconValue,iconDesc,"#FFCBDF","#D3B2BD");

    if (utils.isTabDevice(mainActivity)){
        iconValue=R.drawable.themesixmylibrary_tab;
    }
    else{
        iconValue=R.drawable.themesixmylibrary
    }
    iconDesc = mainActivity.resources.getString(R.string.mulibraryhortdesc);
    var mylibrarymenu= menus(5,"My Library",iconValue,iconDesc,"#FF8C96","#FF8C96");

    val videocategoryid:String? = utils.sharedHelper.getString(mainActivity,"videocatid");
    if (videocategoryid!=null) {
        if (videocategoryid.length != 0) {
            // contains() relies on menus equality; if menus is not a data class, each call builds
            // new objects and this check never matches them.
            if (!listofmenus.contains(videomenu)) {
                listofmenus.add(videomenu);
            }
        }
    }
    val wallcategoryid:String? = utils.sharedHelper.getString(mainActivity,"wallcatid");
    if (wallcategoryid!=null){
        if (wallcategoryid.length!=0){
            if (!listofmenus.contains(imagemenu)){
                listofmenus.add(imagemenu);
            }
        }
    }
    // The quotes entry appears when either "imagecatid" or "textcatid" is a non-empty string; a
    // null or empty image id falls back to the text id.
    val imagecategoryid:String? = utils.sharedHelper.getString(mainActivity,"imagecatid");
    if (imagecategoryid!=null){
        if (imagecategoryid.length!=0){
            if (!listofmenus.contains(quotesmenu)){
                listofmenus.add(quotesmenu);
            }
        }
        else{
            val textcatid:String? = utils.sharedHelper.getString(mainActivity,"textcatid");
            if (textcatid!=null){
                if (textcatid.length!=0){
                    if (!listofmenus.contains(quotesmenu)){
                        listofmenus.add(quotesmenu);
                    }
                }
            }
        }
    }
    else{
        val textcatid:String? = utils.sharedHelper.getString(mainActivity,"textcatid");
        if (textcatid!=null){
            if (textcatid.length!=0){
                if (!listofmenus.contains(quotesmenu)){
                    listofmenus.add(quotesmenu);
                }
            }
        }
    }
    // Daily verse and My Library are always added, whatever the stored settings say.
    if (!listofmenus.contains(dailyversemenu)){
        listofmenus.add(dailyversemenu);
    }
    if (!listofmenus.contains(mylibrarymenu)){
        listofmenus.add(mylibrarymenu);
    }
    // Reading plan shows only when the stored int is exactly 1, and is appended last, so it
    // follows My Library in the list even though its id is 6.
    val readingplanisenable = utils.sharedHelper.getInt(mainActivity, "readingplanisenable");
    if(readingplanisenable==1){
        if (!listofmenus.contains(readingplanmenu)){
            listofmenus.add(readingplanmenu);
        }
    }
    // Records that the list has been filled; callers can check this to skip repeating the setup.
    onetimelistinsert=1;
}
var themesixversenumer=0
var bookshowingSheet= mutableStateOf(false)
var verseofthedaybottomsheet= androidx.compose.runtime.mutableStateOf(false)
var onetimelistinsert=0
var opendailyversepopup= mutableStateOf(false)
