package com.velrovan.rsvbible.view

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.WindowManager
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.BuildConfig
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Shared app-wide settings, account, ad identifier and font values, with helpers
// for toasts, package checks, device size, dates and help text.
class utils {
    companion object {
        var isDebugmode: Boolean = false
        var typeid: Int = 0

        var firstName: String = ""
        var appurl: String = ""
        var email: String = ""
        var account_oauth_id: String = ""
        var apiauthId: String = ""
        var ACCOUNT_TOKEN: String = ""

        var screenHandling_variableForReadingPlans: String = ""
        var readingplan_search_screen_backHandler: String = ""
        var versereadscreenvalue: String = ""
        var subscriptionEnable: String = ""
        /**
         * Backed by Compose state, so composables reading it recompose when it is assigned.
         */
        var PRODUCTNEXTPAGEKEY_TEST: String
            get() = productNextPageKeyTestState.value
            set(value) {
                productNextPageKeyTestState.value = value
            }
        var default_fontSize: Int = 0

        var navControllerrs: NavHostController? = null
         var icons: Int = R.drawable.sitaram_nfg_img
        fun ToastMessage(context: Context, message: String) {
            try {
                // The delayed cancel uses the calling thread's Looper, so this must run on a
                // thread that has one, such as the main thread; otherwise the assertion throws and
                // the error is only logged.
                val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
                toast.show()
                // Dismiss the toast early, after 600 ms
                Handler(Looper.myLooper()!!).postDelayed(
                    Runnable { toast.cancel() },
                    600
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun appInstalledOrNot(uri: String, context: Context): Boolean {
            val pm: PackageManager = context.packageManager
            var app_installed: Boolean
            app_installed = try {
                // getPackageInfo throws when the package is absent, so reaching the next line
                // means it is installed.
                pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
                true
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                // Any exception, not only a missing package, is reported as not installed.
                false
            }
            return app_installed
        }
        fun openPlayStore(activityContext: Context) {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            val stringBuilder = StringBuilder(appurl)
            // appurl must be set beforehand; an empty or unparseable value still reaches
            // startActivity, and any failure to launch is ignored.
            intent.data = Uri.parse(stringBuilder.toString())
            try {
                activityContext.startActivity(intent)
            } catch (e: java.lang.Exception) {
            }
        }
        // A device counts as a tablet when its smaller side exceeds 480dp and its larger side 640dp
        fun TabDevice(context: Context): Boolean {
            val point = Point()
            val windowManager: WindowManager =
                context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // getRealSize includes system bars, so the whole physical screen is measured.
            windowManager.getDefaultDisplay().getRealSize(point)
            // The 480 and 640 thresholds are in dp, so the raw pixel size is converted first.
            point.x = pxToDp(windowManager, point.x)
            point.y = pxToDp(windowManager, point.y)
            val smallestWidth: Int
            val largestWidth: Int
            // Sorting the sides makes the result the same in portrait and landscape.
            if (point.x > point.y) {
                largestWidth = point.x
                smallestWidth = point.y
            } else {
                largestWidth = point.y
                smallestWidth = point.x
            }
            return if (smallestWidth > 480 && largestWidth > 640) {
                true
            } else {
                false
            }


        }
        /**
         * Held in Compose state so screens showing the edited bitmap recompose when it changes.
         */
        var imageEditerbitmap: Bitmap?
            get() = imageEditerbitmapState.value
            set(value) {
                imageEditerbitmapState.value = value
            }

        var activity: MainActivity? = null

        fun CurrentDate(): String {
            // Uses the default locale and gives day-month-year joined by dashes.
            val sdf = SimpleDateFormat("dd-MM-yyyy")
            val currentDate = sdf.format(Date())
            return currentDate
        }

        fun getCountOfDays(createdDateString: String?, expireDateString: String?, dateFormat: String?): Long {

            // Locale.ENGLISH keeps month and day names parsing the same whatever the device
            // language.
            val sdf = SimpleDateFormat(dateFormat, Locale.ENGLISH)

            var createdConvertedDate: Date? = null
            var expireCovertedDate: Date? = null

            try {
                createdConvertedDate = sdf.parse(createdDateString!!)
                expireCovertedDate = sdf.parse(expireDateString!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val startDate = createdConvertedDate
            // A date that fails to parse is only logged and stays null, so the non-null assertion
            // here or on the start date then throws.
            val endDate = expireCovertedDate!!

            val diff = endDate.time - startDate!!.time
            // Divides the millisecond gap by 86400000 ms per day; integer division truncates, so a
            // 36-hour gap gives 1 and a negative gap gives negative days.
            val diffDays = diff / (24 * 60 * 60 * 1000)

            return diffDays
        }

        /**
         * context must be non-null; the text includes the device's ANDROID_ID along with OS,
         * country and language.
         */
        fun getHelpContent(context: Context?): String {
            return ("Please do not delete the account details below\n"
                    + "\n Device : " + Settings.Secure.getString(
                context!!.contentResolver,
                Settings.Secure.ANDROID_ID
            ) + "\n"
                    + "\n OS Version : " + Build.VERSION.RELEASE + ""
                    + "\n\n APP Version : " + "1.1.5"
                    + "\n\n Country : " + Locale.getDefault().country + ""
                    + "\n\n Language : " + Locale.getDefault().displayLanguage + ""
                    + "\n\n Device Type : Android")
        }
        var screenShortbitmap: Bitmap? = null

        /**
         * This and the following string values are storage keys rather than data, so changing one
         * loses values saved under the old key.
         */
        var recentsearchListKey :String = "recentsearchListKey"
        var recentsearchListKey_is_avilable :String = "recentsearchListKey_is_avilable"
        var exoPlayerHandlerObject = exoplayer_handler()
        /**
         * Kept private so callers go through the imageEditerbitmap property.
         */
        private val imageEditerbitmapState: MutableState<Bitmap?> = mutableStateOf(null)
        private val productNextPageKeyTestState: MutableState<String> = mutableStateOf("")
        /**
         * A MutableState so that changing the book number triggers recomposition where it is read.
         */
        var booknum : MutableState<Int> = mutableStateOf(0)
        var position: Int = 0
        var isTamilBible: Int = 0

        var APPTHEME = 3
        var APPTYPE = 3
        var BANNERAPPLANG: String =BuildConfig.bANNERAPPLANG
        var CALENDERCATID: String =BuildConfig.cALENDERCATID
        var FEEDBACK_GROUP_ID = 2
        val APPID_ALARMTONE: String = BuildConfig.aPPID_ALARMTONE
        val IMAGE_POPUP_CATEGORYID: String = BuildConfig.iMAGE_POPUP_CATEGORYID
        /**
         * The build value is in minutes and is stored here in milliseconds, so a value of 5
         * becomes 5 × 1000 × 60 = 300000.
         */
        var AUTO_INTERTIAL_ADS_DURATION: Long = BuildConfig.aUTO_INTERTIAL_ADS_DURATION * 1000L*60 // in Minutes

        var ThemeSixPageHalder = "ThemeSixPageHalder"
        var ScreenBackHandler ="ScreenBackHandler"
        var backpress = "backpress"
        var aleramTime:String=""
        var ALERTCONTENT :String=""

        var KEY_ACCOUNT_LOGIN: String = "KEY_ACCOUNT_LOGIN"

        var festivalname: String = ""
        var festivalimage: String = ""
        var festivalcontent: String = ""

        var OpenAdid: String = ""
        var BannerAdid: String = ""
        var InterstitialAdid: String = ""
        var nativeadid: String = ""
        var nativeadrow: String = ""
        var RewardedAdid: String = ""
        var AdsType: String = ""
        var mutipleBannerId: String = ""
        var mutipleInterstitialAdid: String = ""
        var mutiplenativeadid: String = ""
        var adsSize: String = ""
        var adsnavtiveSize: String = ""
        var IntertialAdIndexCounter: String = "IntertialAdIndexCounter"
        var OPENAD: String = ""

        var FontListKey: String = "FontListKey"
        var FontListValueCheckBooleanKey: String = "FontListValueCheckBooleanKey"

        var videocategorycardheight: Int = 0



    }

}
