package com.velrovan.rsvbible.view

import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.FileProvider
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.Room.Entitys.songDetailList
import com.velrovan.rsvbible.Utils.Development
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

class utils {

    companion object {

        fun shareImageBitmap(bitmap: Bitmap?, text: String, mainActivity: MainActivity) {
            if (bitmap != null) {
                try {
                    // Every share writes to the same file name, so a new share overwrites the
                    // image of the previous one.
                    val file = File(mainActivity.externalCacheDir, "/Image.jpg")
                    // A recycled bitmap is skipped rather than compressed, so the intent may point
                    // at an older or missing file.
                    if (!bitmap.isRecycled) {
                        // The output stream is never closed here, and quality 100 means the
                        // largest JPEG output for the bitmap.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, FileOutputStream(file))
                    }

                    // The authority string must match a FileProvider declared in the manifest, or
                    // getUriForFile throws IllegalArgumentException, which lands in the general
                    // catch and shows the toast.
                    val provider = FileProvider.getUriForFile(
                        mainActivity,
                        "com.velrovan.rsvbible",
                        file
                    )

                    // Create a share intent
                    val share = Intent()
                    // The shared text is the caller's text, then the share message, a newline, and
                    // the share URL with the package name appended.
                    val share_notes =
                        text + mainActivity.resources.getString(R.string.Image_Share_Content) + "\n" + Development().shareUrl + "com.velrovan.rsvbible"
                    // Add image to the Share intent
                    share.action = Intent.ACTION_SEND
                    share.putExtra(Intent.EXTRA_STREAM, provider)
                    share.putExtra(Intent.EXTRA_TEXT, share_notes)
                    // Set the MIME type
                    share.type = "image/*"
                    val chooser = Intent.createChooser(share, "Chooser Title")
                    // Create the URI permission so that app with below package name can receive the image.
                    val resInfoList = mainActivity.packageManager.queryIntentActivities(
                        chooser,
                        PackageManager.MATCH_DEFAULT_ONLY
                    )
                    // Every activity that resolves the chooser intent is granted read and write
                    // access to the cached file's URI, so the receiving app can open it outside
                    // this app's process.
                    for (resolveInfo in resInfoList) {
                        val packageName = resolveInfo.activityInfo.packageName
                        mainActivity.grantUriPermission(
                            packageName,
                            provider,
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                    }
                    // The chooser is what launches, so any target missing from resInfoList gets no
                    // grant from the loop above, only what Android passes to chooser targets from
                    // the share intent's ClipData on newer versions.
                    mainActivity.startActivity(chooser)
                } catch (e: FileNotFoundException) {
                    // A missing file only prints the stack trace; unlike other failures, the user
                    // sees no toast.
                    e.printStackTrace()
                }catch (e:Exception){
                    ToastMessage(mainActivity,mainActivity.resources.getString(R.string.something_went_wrong))
                    e.printStackTrace()
                }
            } else {
                // A null bitmap produces the same message as a failed share.
                ToastMessage(mainActivity,mainActivity.resources.getString(R.string.something_went_wrong))
            }
        }

        fun CopyText(mainActivity: MainActivity,content: String) {
            val clipboard: ClipboardManager =
                mainActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The copied text gets the same promotional suffix as a shared image, but with a space
            // after the second newline.
            val clip = ClipData.newPlainText(
                "label",
                content + "\n" + mainActivity.resources.getString(R.string.text_share_and_copy) + "\n " + Development().shareUrl + "com.velrovan.rsvbible"
            )
            clipboard.setPrimaryClip(clip)

        }

        fun getDeviceRamSize(context:Context): Long {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
            val memoryInfo = ActivityManager.MemoryInfo()
            // Throws NullPointerException if the service lookup returns null.
            activityManager!!.getMemoryInfo(memoryInfo)
            // Total device memory in bytes, not the amount currently available.
            return memoryInfo.totalMem
        }

        var library_screen_height=60
        var library_screen_width_padding=0
        var force_update_background=20
        var background_library_paralller_height=200

        /**
         * These preferences are lateinit, so reading one before it is assigned throws
         * UninitializedPropertyAccessException.
         */
        lateinit var SaveRandomNumberPref: SharedPreferences
        lateinit var SaveRandomNumberPref_ReadusVersion: SharedPreferences
        lateinit var SaveRandomNumberPref_Mentorsection: SharedPreferences
        lateinit var SaveRandomNumberPref_DevotionalSection: SharedPreferences
        lateinit var SaveRandomNumberPref_Festivalsection: SharedPreferences
        lateinit var SaveRandomNumberPref_Libraryindex: SharedPreferences
        lateinit var SaveRandomNumberPref_SearchText: SharedPreferences

        var londitutelatitude_fade_tool=0.02f;
        var londitutelatitude_fade_color=0.01f;
        var image_catched_cardsize=100
        var fade_tool_cardheight_filterchoose=150
        var fade_tool_cardheight_filterapply=120

        lateinit var free_graphics_keywords:String;

        /**
         * Accessing any lateinit string before assignment throws
         * UninitializedPropertyAccessException.
         */
        lateinit var ScreenBackCondition: String
        lateinit var SelectedDashboardviewtype:String
        lateinit var readingplanScreenHandler: String
        lateinit var contentfont:String


        //Alert for Delete Bookmark,Highlight,Note.
        lateinit var BookmarkDeleteAlert: String
        lateinit var HighLighAlert: String
        lateinit var NoteAlertPopup: String
        lateinit var AudioDeletePopup: String
        lateinit var Theme_two_numberofchapterCount_popup: String
        lateinit var VerseEditor_Choose_Images_Tool:String
        lateinit var VerseEditor_Font_Customize_Tool:String
        lateinit var VerseEditor_Choose_FontFamily_Tool:String
        lateinit var VerseEditor_FontColor_Tool:String
        lateinit var VerseEditor_Image_Filter_Tool:String

        /**
         * A single list shared for the process lifetime; callers mutate it in place and it is
         * never reassigned.
         */
        val Queue_Songs: ArrayList<songDetailList> = ArrayList()
        lateinit var musicListget: ArrayList<songDetailList>
        lateinit var albumsmusicListget: ArrayList<songDetailList>
        lateinit var playListObject: SongsAddToPlayList
        lateinit var MUSIC_APPID: String
        lateinit var routevalue_compare: String
        lateinit var songList_Screen: String


        var iconsize_bottombar=15;
        var home_bottom_padding=5;
        var home_heading=19;
        var card_text_size=14;
        var setting_iconsize=15;
        var setting_fontsize=15;
        var setting_iconsize2=20;
        var setting_arrowicon=10;
        var rateus_cardsize=140;
        var rateus_content=12;
        var home_cardimagesize=60;
        var home_cardcount=2;
        var themetick_iconsize=25;
        var questionpage_markfavicon=30;
        var bottombar_icontext=15;
        var fontselect_cardsize=150;
        var reset_fontsize=10;
        var reset_fontsize2=15;
        var home_bottom_icon=19;
        var home_fontsize=14;
        /**
         * These start at zero and stay zero until assigned elsewhere, so layouts using them before
         * then get a size of zero.
         */
        var size5=0;
        var size2=0;
        var size25=0;
        var hometextverssize=0;
        var size90Helight=0;
        var size10=0;

        ///////////////////////////help Dashboar screenbary///////////////////
        var toppaddingforiconsindownloadpage=0;
        var bottompaddingforiconsindownloadpage=0;

        var heightforaboutus=480;
        var widthforaboutusbutton=20;
        var videoplayerheight=250;
        var heightfortextquotes=40;

        ///////////////////////library screenbary///////////////////
        var libearyChapterNo by mutableStateOf(0);
        var libearyVerseNo=0;

        var size10Padding=0;
        var size21=0;
        var size16=0;
        var size18=0;
        var size280to360=0;
        var size14=0;
        var size12=0;
        var size220to260=0;
        var size8=0;
        var size13=0;
        var size20=0;
        var size15=0;
        var size180=0;
        var imagesize320=0;
        var cardsize250=0


///////////////////number size to be based on screen ///////////////////////////////////////
        var size4=0;
        var size460to490=0;
        var size130to160=0;
        var size300to350=0;
        var size80=0;
        var size120=0;
        var size60=0;
        var size200to230=0;
        var size20to30=0;


    }

}
