package com.velrovan.rsvbible.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.net.Uri
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.WindowManager
import android.webkit.ValueCallback
import androidx.compose.foundation.interaction.MutableInteractionSource
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.StyledPlayerView
import java.util.UUID
import kotlin.math.roundToInt

/**
 * This is process-wide state kept in the companion object. Every field lives until the process
 * dies, and no access is synchronized, so reads and writes are expected on one thread.
 */
class utils {
    companion object {

        fun getScreenWidth(): Int {
            // This reads the system Resources, not an activity's, so the value is the full display
            // in pixels and ignores the app's own configuration, such as a split-screen window.
            return Resources.getSystem().displayMetrics.widthPixels
        }

        fun getScreenHeight(): Int {
            return Resources.getSystem().displayMetrics.heightPixels
        }

        var isDebugmode = false

        /**
         * This holds a single pending file-chooser callback. Setting a new one replaces the old
         * reference without invoking it, and whoever takes it is responsible for calling it.
         */
        private var mFilePathCallback: ValueCallback<Array<Uri?>>? = null

        fun setMFilePathCallback(Callback: ValueCallback<Array<Uri?>>?) {
            mFilePathCallback = Callback
        }

        fun getMFilePathCallback(): ValueCallback<Array<Uri?>>? {
            return mFilePathCallback
        }

        // A device counts as a tablet when its smaller side exceeds 480dp and its larger side 640dp
        fun isTabDevice(context: Context): Boolean {
            val metrics = Point()
            val mWindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // getRealSize reports the full display, including system bars, so the result does not
            // depend on whether bars are shown or on the app window size. For example, a 1600x2560
            // panel at 320 dpi becomes 800x1280 dp, which counts as a tablet.
            mWindowManager.defaultDisplay.getRealSize(metrics)
            metrics.x = Companion.pxToDp(mWindowManager, metrics.x)
            metrics.y = Companion.pxToDp(mWindowManager, metrics.y)
            val larger: Int
            val smaller: Int
            // The sides are sorted by length rather than taken as width and height, so the answer
            // stays the same in portrait and landscape.
            if (metrics.x > metrics.y) {
                larger = metrics.x
                smaller = metrics.y
            } else {
                larger = metrics.y
                smaller = metrics.x
            }
            // Both limits are strict. A display of exactly 640x480 dp does not count as a tablet.
            if (larger > 640) {
                if (smaller > 480)
                    return true
                else {
                    return false
                }
            } else {
                return false
            }
        }

        fun pxToDp(windowManager: WindowManager, px: Int): Int {
            val displayMetrics = DisplayMetrics()
            windowManager.getDefaultDisplay().getRealMetrics(displayMetrics)
            // Converts physical pixels to dp by dividing by the screen's dpi and multiplying by
            // the 160 dpi baseline, then rounding to the nearest whole dp. For example, 1080 px at
            // 420 dpi gives 1080 / 420 * 160 = 411.4, which rounds to 411 dp. The float division
            // keeps the fraction until the final rounding, so it is not lost to integer
            // truncation.
            return (px / displayMetrics.densityDpi.toFloat() * DisplayMetrics.DENSITY_DEFAULT).roundToInt()
        }

        fun GetCountryCodeValue(context: Context?): String? {
            // If context is null, the safe call yields null and the cast to the non-null
            // TelephonyManager type throws. The method never returns null because of a missing
            // context.
            val tm = context?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // This is the ISO 3166-1 alpha-2 country code of the registered network, in lowercase.
            // It can be empty when no network is registered, for example on a device without a
            // SIM.
            return tm.networkCountryIso
        }

        fun printDebugmode(): String? {

            // The mapping is inverted compared with the flag: "0" means debug mode is on and "1"
            // means it is off.
            if (isDebugmode) {
                return "0"
            } else return "1"
        }

        fun GetDevice_UDID(context: Context?): String {
            // The !! throws if the system returns no ANDROID_ID. The value is the same across
            // calls for the same app signing key and user, so the derived string below is stable
            // too.
            val UDID = Settings.Secure.getString(
                context?.contentResolver,
                Settings.Secure.ANDROID_ID
            )!!
            val UTF8: String? = "utf8"
            val bytes = UDID.toByteArray(charset(UTF8!!))
            // nameUUIDFromBytes makes an MD5-based version 3 UUID. The same input always gives the
            // same UUID, and the raw ANDROID_ID does not appear in the output.
            return UUID.nameUUIDFromBytes(bytes).toString()
        }

        private var onboard: String? = null

        private var Banner: String? = null


        /**
         * One shared source is handed to every caller, so all components using it observe each
         * other's interactions.
         */
        private val interactionSource: MutableInteractionSource =
            MutableInteractionSource()

        private var imageText: String? = null


        private var verseBackground: ArrayList<Int>? = ArrayList()

        /**
         * This is evaluated once, the first time the companion is touched, so rsvbibleChapter must
         * already be usable at that moment. Later changes in rsvbibleChapter are not picked up.
         */
        private val themeEightVersePopupList =rsvbibleChapter.Companion.getthemeEightVersepopupiconList()

        private var bannerimagearrary: ArrayList<Int>? = ArrayList()

        private var lightThemeColor: List<String> = ArrayList()

        private var color_popup: ArrayList<String>? = ArrayList()

        private var color_popup_with_lightColor: Map<String,String>? = HashMap()

        private var color_popup_highlight: ArrayList<String>? = ArrayList()

        /**
         * Like the popup icon list, this title list is captured once when the companion
         * initializes and is never refreshed.
         */
        private val title =rsvbibleChapter.Companion.getTitle()

        private var solve_popup_intercation: Boolean = false

        private var SharedHelper: SharedHelper? = null
        /**
         * These string settings start as null and stay null until set, so readers must handle
         * null.
         */
        private var hour: String? = null
        private var minities: String? = null
        private var fontis: String? = null
        private var dark: String? = null
        private var theme: String? = null
        private var themee: String? = null
        private var percentage: String? = null
        private var booktitle: String? = null
        private var booknum_key: String? = null
        private var chapternum: String? = null
        private var sampler_trash: String? = null
        private var AD_KEY: String? = null
        private var MIRACLEPRAYER_INTERTIALAD: String? = null
        private var FAV_POS: String? = null
        private var DAILYVERSE_KE: String? = null
        private var DAILYVERSE_NEW_LOGIC: String? = null
        private var audio_bible_baseurl: String? = null
        private var audio_bible_basepath_type: String? = null
        private var audiobibleisenable: String? = null
        private var texttospeechisenable: String? = null
        private var texttospeechlanguagecode: String? = null

        private var PUSH_APP_ID: String? = null

        private var tts_currentverse: String? = null

        private var pitch: String? = null
        private var speed: String? = null
        private var voice: String? = null

        /**
         * The player and its view are only held here. Nothing in this object releases the player,
         * so whoever replaces it or sets null must release it first.
         */
        private var exoPlayer: ExoPlayer? = null

        private var playerView: StyledPlayerView? = null
        /**
         * This starts at 0 on each process start and is not persisted.
         */
        private var counter:Int = 0

        /**
         * The numeric dimensions and sizes below all default to 0 until a setter runs. A reader
         * before initialization gets 0, not an error.
         */
        private var textcontent: Int = 0
        private var font: Int = 0
        private var letterlinespacing: Int = 0
        private var lineHightspacing: Int = 0
        private var iconcircle: Int = 0
        private var icon: Int = 0
        private var iconfortopbar: Int = 0
        private var homeScreeniconfortopbar: Int = 0
        private var iconsformoduels: Int = 0
        private var SettingIcons: Int = 0
        private var heightforimage: Int = 0
        private var widthforimage: Int = 0
        private var heightforvideoimage: Int = 0
        private var widthforvideoimage: Int = 0
        private var heightforsplash: Int = 0
        private var widthforsplash: Int = 0
        private var heightfortopbar: Int = 0
        private var paddingfornext: Int = 0
        private var fontsizefortoppar: Int = 0
        private var fontsizeformylibrary: Int = 0
        private var fontsizeformyvideo: Int = 0
        private var bottombarheight: Int = 0
        private var circleshapeforcolor: Int = 0
        private var heightforcircleshapeforcolor: Int = 0
        private var heightforrelatedvideoimage: Int = 0
        private var widthforreleatedvideoimage: Int = 0
        private var heightforaboutus: Int = 0

        fun getOnboard():String?{
            return onboard
        }
        fun setOnboard(url:String){
            onboard=url
        }

        fun getBanner():String?{
            return Banner
        }
        fun setBanner(url:String){
            Banner=url
        }

        fun getInteractionSource():MutableInteractionSource{
            return interactionSource
        }
        fun getImageText():String?{
            return imageText
        }
        fun setImageText(text:String){
            imageText=text
        }

        /**
         * This returns the stored list itself, so a caller that changes it changes it for every
         * other reader.
         */
        fun getVerseBackground():ArrayList<Int>?{
            return verseBackground
        }

        /**
         * This replaces the reference rather than copying it, so later changes the caller makes to
         * the list show up here.
         */
        fun setVerseBackground(list:ArrayList<Int>){
            verseBackground=list
        }

        fun getThemeEightVersePopupList():List<Int>?{
            return themeEightVersePopupList
        }
        fun getBannerimagearrary():ArrayList<Int>?{
            return bannerimagearrary
        }
        fun setBannerimagearrary(list:ArrayList<Int>){
            bannerimagearrary=list
        }
        fun getLightThemeColor(): List<String>? {
            return lightThemeColor
        }
        fun setLightThemeColor(list: List<String>) {
            lightThemeColor = list
        }

        fun getColor_popup(): ArrayList<String>? {
            return color_popup
        }
        fun setColor_popup(list:ArrayList<String>) {
            color_popup = list
        }

        fun getColor_popup_with_lightColor(): Map<String, String>? {
            return color_popup_with_lightColor
        }
        fun setColor_popup_with_lightColor(list:Map<String,String>) {
            color_popup_with_lightColor = list
        }
        fun getColor_popup_highlight():ArrayList<String>? {
            return color_popup_highlight
        }
        fun setColor_popup_highlight(list:ArrayList<String>) {
            color_popup_highlight = list
        }
        fun getTitle(): List<String>? {
            return title
        }

        fun getSolve_popup_intercation(): Boolean {
            return solve_popup_intercation
        }
        fun setSolve_popup_intercation(test:Boolean) {
            solve_popup_intercation=test
        }

        fun getSharedHelper(): SharedHelper? {
            return SharedHelper
        }
        /**
         * Only one helper is kept. Setting another replaces it for every caller.
         */
        fun setSharedHelper(helper: SharedHelper) {
            SharedHelper = helper
        }

        fun getHour(): String? {
            return hour
        }
        fun setHour(test: String) {
            hour = test
        }

        fun getMinities():String? {
            return minities
        }
        fun setMinities(test: String) {
            minities = test
        }

        fun getFontis():String? {
            return fontis
        }
        fun setFontis(test: String) {
            fontis = test
        }

        fun getDark():String? {
            return dark
        }
        fun setDark(test: String) {
            dark = test
        }

        fun getTheme():String? {
            return theme
        }
        fun setTheme(test: String) {
            theme = test
        }

        fun getThemee():String? {
            return themee
        }
        fun setThemee(test: String) {
            themee = test
        }

        fun getPercentage():String? {
            return percentage
        }
        fun setPercentage(test: String) {
            percentage = test
        }

        fun getBooktitle():String? {
            return booktitle
        }
        fun setBooktitle(test: String) {
            booktitle = test
        }

        fun getBooknum_key():String? {
            return booknum_key
        }
        fun setBooknum_key(test: String) {
            booknum_key = test
        }

        fun getChapternum():String? {
            return chapternum
        }
        fun setChapternum(test: String) {
            chapternum = test
        }

        fun getSampler_trash():String? {
            return sampler_trash
        }
        fun setSampler_trash(test: String) {
            sampler_trash = test
        }

        fun getCounter():Int {
            return counter
        }
        fun setCounter(test: Int) {
            counter = test
        }

        fun getAD_KEY():String? {
            return AD_KEY
        }
        fun setAD_KEY(test: String) {
            AD_KEY = test
        }

        fun getMIRACLEPRAYER_INTERTIALAD():String? {
            return MIRACLEPRAYER_INTERTIALAD
        }
        fun setMIRACLEPRAYER_INTERTIALAD(test: String) {
            MIRACLEPRAYER_INTERTIALAD = test
        }

        fun getFAV_POS():String? {
            return FAV_POS
        }
        fun setFAV_POS(test: String) {
            FAV_POS = test
        }

        fun getDAILYVERSE_KE():String? {
            return DAILYVERSE_KE
        }
        fun setDAILYVERSE_KE(test: String) {
            DAILYVERSE_KE = test
        }

        fun getDAILYVERSE_NEW_LOGIC():String? {
            return DAILYVERSE_NEW_LOGIC
        }
        fun setDAILYVERSE_NEW_LOGIC(test: String) {
            DAILYVERSE_NEW_LOGIC = test
        }

        fun getAudio_bible_baseurl():String? {
            return audio_bible_baseurl
        }
        fun setAudio_bible_baseurl(test: String) {
            audio_bible_baseurl = test
        }

        fun getAudio_bible_basepath_type():String? {
            return audio_bible_basepath_type
        }
        fun setAudio_bible_basepath_type(test: String) {
            audio_bible_basepath_type = test
        }

        fun getAudiobibleisenable():String? {
            return audiobibleisenable
        }
        fun setAudiobibleisenable(test: String) {
            audiobibleisenable = test
        }

        fun getTexttospeechisenable():String? {
            return texttospeechisenable
        }
        fun setTexttospeechisenable(test: String) {
            texttospeechisenable = test
        }

        fun getTexttospeechlanguagecode():String? {
            return texttospeechlanguagecode
        }
        fun setTexttospeechlanguagecode(test: String) {
            texttospeechlanguagecode = test
        }

        fun getPUSH_APP_ID():String? {
            return PUSH_APP_ID
        }
        fun setPUSH_APP_ID(test: String) {
            PUSH_APP_ID = test
        }

        fun getTts_currentverse():String? {
            return tts_currentverse
        }
        fun setTts_currentverse(test: String) {
            tts_currentverse = test
        }

        fun getPitch():String? {
            return pitch
        }
        fun setPitch(test: String) {
            pitch = test
        }

        fun getSpeed():String? {
            return speed
        }
        fun setSpeed(test: String) {
            speed = test
        }

        fun getVoice():String? {
            return voice
        }
        fun setVoice(test: String) {
            voice = test
        }

        fun getExoPlayer():ExoPlayer? {
            return exoPlayer
        }
        fun setExoPlayer(test: ExoPlayer?) {
            exoPlayer = test
        }

        fun getPlayerView():StyledPlayerView? {
            return playerView
        }
        fun setPlayerView(test: StyledPlayerView?) {
            playerView = test
        }

        fun getTextcontent():Int {
            return textcontent
        }
        fun setTextcontent(test: Int) {
            textcontent = test
        }

        fun getFont():Int {
            return font
        }
        fun setFont(test: Int) {
            font = test
        }

        fun getLetterlinespacing():Int {
            return letterlinespacing
        }
        fun setLetterlinespacing(test: Int) {
            letterlinespacing = test
        }

        fun getLineHightspacing():Int {
            return lineHightspacing
        }
        fun setLineHightspacing(test: Int) {
            lineHightspacing = test
        }

        fun getIconcircle():Int {
            return iconcircle
        }
        fun setIconcircle(test: Int) {
            iconcircle = test
        }

        fun getIcon():Int {
            return icon
        }
        fun setIcon(test: Int) {
            icon = test
        }

        fun getIconfortopbar():Int {
            return iconfortopbar
        }
        fun setIconfortopbar(test: Int) {
            iconfortopbar = test
        }

        fun getHomeScreeniconfortopbar():Int {
            return homeScreeniconfortopbar
        }
        fun setHomeScreeniconfortopbar(test: Int) {
            homeScreeniconfortopbar = test
        }

        fun getIconsformoduels():Int {
            return iconsformoduels
        }
        fun setIconsformoduels(test: Int) {
            iconsformoduels = test
        }

        fun getSettingIcons():Int {
            return SettingIcons
        }
        fun setSettingIcons(test: Int) {
            SettingIcons = test
        }

        fun getHeightforimage():Int {
            return heightforimage
        }
        fun setHeightforimage(test: Int) {
            heightforimage = test
        }

        fun getWidthforimage():Int {
            return widthforimage
        }
        fun setWidthforimage(test: Int) {
            widthforimage = test
        }

        fun getHeightforvideoimage():Int {
            return heightforvideoimage
        }
        fun setHeightforvideoimage(test: Int) {
            heightforvideoimage = test
        }

        fun getWidthforvideoimage():Int {
            return widthforvideoimage
        }
        fun setWidthforvideoimage(test: Int) {
            widthforvideoimage = test
        }

        fun getHeightforsplash():Int {
            return heightforsplash
        }
        fun setHeightforsplash(test: Int) {
            heightforsplash = test
        }

        fun getWidthforsplash():Int {
            return widthforsplash
        }
        fun setWidthforsplash(test: Int) {
            widthforsplash = test
        }

        fun getHeightfortopbar():Int {
            return heightfortopbar
        }
        fun setHeightfortopbar(test: Int) {
            heightfortopbar = test
        }

        fun getPaddingfornext():Int {
            return paddingfornext
        }
        fun setPaddingfornext(test: Int) {
            paddingfornext = test
        }

        fun getFontsizefortoppar():Int {
            return fontsizefortoppar
        }
        fun setFontsizefortoppar(test: Int) {
            fontsizefortoppar = test
        }

        fun getFontsizeformylibrary():Int {
            return fontsizeformylibrary
        }
        fun setFontsizeformylibrary(test: Int) {
            fontsizeformylibrary = test
        }

        fun getFontsizeformyvideo():Int {
            return fontsizeformyvideo
        }
        fun setFontsizeformyvideo(test: Int) {
            fontsizeformyvideo = test
        }

        fun getBottombarheight():Int {
            return bottombarheight
        }
        fun setBottombarheight(test: Int) {
            bottombarheight = test
        }

        fun getCircleshapeforcolor():Int {
            return circleshapeforcolor
        }
        fun setCircleshapeforcolor(test: Int) {
            circleshapeforcolor = test
        }

        fun getHeightforcircleshapeforcolor():Int {
            return heightforcircleshapeforcolor
        }
        fun setHeightforcircleshapeforcolor(test: Int) {
            heightforcircleshapeforcolor = test
        }

        fun getHeightforrelatedvideoimage():Int {
            return heightforrelatedvideoimage
        }
        fun setHeightforrelatedvideoimage(test: Int) {
            heightforrelatedvideoimage = test
        }

        fun getWidthforreleatedvideoimage():Int {
            return widthforreleatedvideoimage
        }
        fun setWidthforreleatedvideoimage(test: Int) {
            widthforreleatedvideoimage = test
        }

        fun getHeightforaboutus():Int {
            return heightforaboutus
        }
    }
}
