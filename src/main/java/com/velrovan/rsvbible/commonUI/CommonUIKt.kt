/*
 * Shared Compose UI pieces and helpers used across screens. Data flows in two ways here. The
 * navigation menu lives in CommonUIObjects.commonMenuList. commonMenuAdd fills it in a coroutine
 * only when it is empty, and clearCommonMenuList empties it so the next call rebuilds it.
 * restrictionApiHit keeps a millisecond timestamp per key in shared preferences and uses it to run
 * a callback at most once per elapsed day. The composables are stateless apart from the
 * caller-owned MutableState they write into.
 */
package com.velrovan.rsvbible.commonUI

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.TextUnit
import android.content.res.Configuration

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.ui.theme.fer
import com.velrovan.rsvbible.view.utils

import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Offline placeholder that fills its parent. Its only behaviour is to forward the Refresh click to
 * onClickRefreshButton, so any retry logic and any hiding of this view belong to the caller.
 */
@Composable
fun NoInternetOfflineComponent(onClickRefreshButton   : () -> Unit,
                               isDark                 : Boolean,
                               backgroundColor        : Color) {

    // The outer column fills the screen and centres the inner block vertically. The inner column
    // wraps its height so the icon, text and button stay grouped in the middle.
    Column(modifier              = Modifier
        .fillMaxSize()
        .background(backgroundColor)
        .padding(horizontal = 10.dp),
        horizontalAlignment  = Alignment.CenterHorizontally,
        verticalArrangement  = Arrangement.Center)
    {
        Column(modifier              = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .wrapContentHeight(),
            horizontalAlignment  = Alignment.CenterHorizontally,
            verticalArrangement  = Arrangement.spacedBy(7.dp))
        {
            Image(painter             = painterResource(id = R.drawable.nowifi),
                  modifier            = Modifier.size(40.dp),
                  contentDescription  = "")

            Spacer(modifier = Modifier.padding(5.dp))

            // Text colour is picked from isDark rather than the theme: white when true, black when
            // false. backgroundColor should contrast with it.
            Text(text        = stringResource(id = R.string.no_internet_desc),
                 modifier    = Modifier.fillMaxWidth(),
                 color       = when(isDark) {true -> Color.White false -> Color.Black},
                 textAlign   = TextAlign.Center,
                 fontFamily  = FontFamily(Font(R.font.regular)),
                 fontSize    = utils.default_fontSize.nonScaledSp)

            // The button label is a literal string, unlike the description above, which comes from
            // resources.
            OutlinedButton(onClick = onClickRefreshButton, shape = RoundedCornerShape(20.dp), border = BorderStroke(2.dp, fer)) {
                Text(text = "Refresh")
            }
        }

    }
}

/**
 * Builds the menu list only when it is empty, so repeated calls are no-ops until
 * clearCommonMenuList runs. The adding happens inside coroutineScope.launch, so the list may still
 * be empty when this function returns. Visibility values are read from shared preferences at build
 * time and are not refreshed afterwards.
 */
fun commonMenuAdd(mainActivity: MainActivity,coroutineScope: CoroutineScope) {

    // getMenuName(id).first() suspends until the store emits its first value. That suspension is
    // why the list is built inside launch rather than directly.
    val commonMenuDataStore = MenuStatusController(mainActivity)

    println("CommenMenuCountCommenMenuCount ${CommonUIObjects.commonMenuList.size}. isEmpty --> ${CommonUIObjects.commonMenuList.isEmpty()}")

    if(CommonUIObjects.commonMenuList.isEmpty()) {

        coroutineScope.launch {

            // Ids do not follow list order: 26 sits after 3, and 34 and 35 come last. The fifth
            // argument is derived from preferences. String keys count only when non-empty, and the
            // quiz and story ids also must not equal "0", so "0", "" and null all give false. Int
            // keys either accept any non-zero value (e.g. THOUSANR_PARISES_APP_ID = 7 gives true)
            // or exactly 1 (readingplanisenable = 2 gives false). Entries 13 and 14 share that
            // key. Only the first four entries pass listOf(5), and the first two have an empty
            // route string.
            CommonUIObjects.commonMenuList.addAll(

                listOf(
                    CommonMenu(  0, mainActivity.resources.getString(R.string.oldtestament)            , R.drawable.n_oldtestament        , false , true            , ""                                                    ,listOf(5)),
                    CommonMenu(  1, mainActivity.resources.getString(R.string.newtestament)            , R.drawable.n_newtestament        , false , true            , ""                                                    ,listOf(5)),
                    CommonMenu(  2, mainActivity.resources.getString(R.string.wallpapers)              , R.drawable.n_wallpaper           , true  , utils.sharedHelper.getString(mainActivity,"wallcatid").isNullOrEmpty().not()           , Screen.wallpapercat.route                             ,listOf(5)),
                    CommonMenu(  3, mainActivity.resources.getString(R.string.quotes)                  , R.drawable.n_image_quote         , true  , utils.sharedHelper.getString(mainActivity,"imagecatid").isNullOrEmpty().not() || utils.sharedHelper.getString(mainActivity,"textcatid").isNullOrEmpty().not(), Screen.quotes.route  ,listOf(5)),
                    CommonMenu( 26, mainActivity.resources.getString(R.string.videos)                  , R.drawable.n_videos              , true  , utils.sharedHelper.getString(mainActivity,"videocatid").isNullOrEmpty().not() , Screen.videocategory.route),
                    CommonMenu(  4, mainActivity.resources.getString(R.string.search)                  , R.drawable.n_search              , true  , true            , Screen.search.route),
                    CommonMenu(  5, mainActivity.resources.getString(R.string.dailyverse)              , R.drawable.n_dailyverse          , true  , true            , Screen.daily_verse.route),
                    CommonMenu(  6, mainActivity.resources.getString(R.string.mylibrary)               , R.drawable.n_mylibrary           , true  , true            , Screen.mylib.route + "/0"),
                    CommonMenu(  7, mainActivity.resources.getString(R.string.label_calendar)          , R.drawable.n_calendar            , true  , true            , Screen.CalendarScreen.route),
                    CommonMenu(  8, mainActivity.resources.getString(R.string.alarmclock)              , R.drawable.n_biblealarm          , true  , true            , Screen.alarmHomeScreen.route),
                    CommonMenu(  9, mainActivity.resources.getString(R.string.Prayer_request)          , R.drawable.prayer_request        , true  , true            , Screen.Requestview.route),
                    CommonMenu( 10, mainActivity.resources.getString(R.string.praises)                 , R.drawable.thousand_parises      , true  , when(utils.sharedHelper.getInt(mainActivity,"THOUSANR_PARISES_APP_ID")){0->false else->true} , Screen.Praises_homeScreen.route),
                    CommonMenu( 11, mainActivity.resources.getString(R.string.FM_Radio)                , R.drawable.fm_icon               , true  , true            , Screen.FMselector.route),
                    CommonMenu( 12, mainActivity.resources.getString(R.string.label_miracle_prayers)   , R.drawable.ic_miracle_prayers   , true  , when(utils.sharedHelper.getInt(mainActivity,"MIRACLE_PRAYER_APPID")){0->false else->true} , Screen.miracelHome.route),
                    CommonMenu( 13, mainActivity.resources.getString(R.string.readingplans)            , R.drawable.n_readingplans        , true  , when(utils.sharedHelper.getInt(mainActivity,"readingplanisenable")){1 -> true else -> false} , Screen.readingplanshome.route),
                    CommonMenu( 14, mainActivity.resources.getString(R.string.module_title)            , R.drawable.n_nearbychurch          , true  , when(utils.sharedHelper.getInt(mainActivity,"readingplanisenable")){1 -> true else -> false} , Screen.description_page.route),
                    CommonMenu( 15, mainActivity.resources.getString(R.string.quiz_module_title)       , R.drawable.n_biblequiz           , true  , utils.sharedHelper.getString(mainActivity,utils.QUIZAPPID).isNullOrEmpty().not() && utils.sharedHelper.getString(mainActivity,utils.QUIZAPPID)!="0", Screen.homescreen.route),
                    CommonMenu( 16, mainActivity.resources.getString(R.string.bible_product)           , R.drawable.bible_product         , true  , when(utils.sharedHelper.getInt(mainActivity,"PRODUCT_IS_ENABLE")){1 -> true else -> false} , Screen.bibleproductCategoryScreen.route),
                    CommonMenu( 17, mainActivity.resources.getString(R.string.bible_storys)            , R.drawable.n_biblestory          , true  , utils.sharedHelper.getString(mainActivity,"BibleStoryAppId").isNullOrEmpty().not() && utils.sharedHelper.getString(mainActivity,"BibleStoryAppId")!="0", Screen.bibleStoryHomeScreen.route),
                    CommonMenu( 18, mainActivity.resources.getString(R.string.Popular_Verses)          , R.drawable.popular_verse         , true  , when(utils.sharedHelper.getInt(mainActivity,"POPULARVERSEAPPID")){0->false else->true} , Screen.popularverse_category.route           ,isModuleNew = commonMenuDataStore.getMenuName(18).first()),
                    CommonMenu( 34, mainActivity.resources.getString(R.string.bible_faq)               , R.drawable.church_ques_ans       , true  , true            , Screen.BibleFAQScreen.route                           ,isModuleNew = commonMenuDataStore.getMenuName(34).first()),
                    CommonMenu( 35, mainActivity.resources.getString(R.string.church_laws)             , R.drawable.church_laws           , true  , when(utils.sharedHelper.getInt(mainActivity, "ISBIBLELAWENABLE")){1->true else -> false}     , Screen.Laws_home.route ,isModuleNew = commonMenuDataStore.getMenuName(35).first())
                )
                        )}

    }

}

/**
 * Emptying the shared list lets the next commonMenuAdd rebuild it with current resource strings,
 * preference flags and isModuleNew values.
 */
fun clearCommonMenuList() {
    CommonUIObjects.commonMenuList.clear()
}

// Runs doAPI at most once a day per key; otherwise calls todayNotavilable.
fun restrictionApiHit(mainActivity         : MainActivity,
                      doAPI                : ( ) -> Unit ,
                      key                  : String,
                      todayNotavilable     : () -> Unit = {}) {

    // A stored value of 0 means no run has been recorded for this key, so doAPI runs immediately.
    // The timestamp is written only after doAPI returns. If doAPI throws, nothing is stored and
    // the next call tries again.
    if (utils.sharedHelper.getLong(mainActivity, key) == 0L) {
        println("API_HIT_RESTRICTION IF --> $key || ${utils.sharedHelper.getLong(mainActivity, key)} ")
        doAPI()
        utils.sharedHelper.putLong(mainActivity,key,Calendar.getInstance().timeInMillis)
    } else {
        // diff is the time in milliseconds since the last recorded run. days uses integer division
        // by 86,400,000. For example, 30 hours gives 108,000,000 / 86,400,000 = 1 day, while 23 h
        // 59 min gives 0. So the window is 24 elapsed hours, not a calendar day. If the device
        // clock is moved earlier than the stored time, diff is negative and days stays at or below
        // 0, so doAPI is skipped.
        val diff           = Calendar.getInstance().timeInMillis - utils.sharedHelper.getLong(mainActivity, key)
        val days           = (diff/ (1000 * 60 * 60 * 24)).toInt()
        val hours          = ((diff- (1000 * 60 * 60 * 24 * days)) / (1000 * 60 * 60)).toInt()
        val diffMinutes    = ((diff- (1000 * 60 * 60 * 24 * days)- (1000 * 60 * 60 * hours)) / (1000 * 60)).toInt()
        // Only days decides the branch. On a run the timestamp is reset to now, so the next
        // 24-hour window starts from this call.
        when {
            days >= 1   -> { println("API_HIT_RESTRICTION ELSE IF --> $key || ${utils.sharedHelper.getLong(mainActivity, key)} ")
                doAPI()
                utils.sharedHelper.putLong(mainActivity,key,Calendar.getInstance().timeInMillis)
            }
            else        -> todayNotavilable()
        }
    }
}


/**
 * URLEncoder applies form encoding. Spaces become "+" and reserved characters become percent
 * escapes, e.g. "a b/c" becomes "a+b%2Fc".
 */
fun String  .stringEncoder() : String = URLEncoder.encode(this, StandardCharsets.UTF_8.toString())

/**
 * Reverses stringEncoder: "+" turns back into a space and percent escapes are decoded as UTF-8. A
 * literal "+" in text that was never encoded also becomes a space.
 */
fun String  .stringDecode()  : String =URLDecoder.decode(this, StandardCharsets.UTF_8.toString())


/**
 * Returns the receiver when it is non-null, and only otherwise evaluates block. For example,
 * null.orElse { 3 } gives 3, and 5.orElse { 3 } gives 5 without running the block. Because the
 * function is inline, the block may return from the calling function.
 */
inline fun <R> R?.orElse(block: () -> R) = this ?: block()


/**
 * Single-line text field whose content lives in the caller's MutableState. Each edit writes
 * text.value directly, so the caller both reads and can reset it. The modifier argument goes to
 * the inner BasicTextField, not the Card. The Card gets only start and end padding, converted from
 * Int to dp. cardShare is used as the corner radius.
 */
@Composable  
fun  CustomTextField(modifier: Modifier = Modifier,
                    leadingIcon           : @Composable (() -> Unit)? = null,
                    trailingIcon          : @Composable (() -> Unit)? = null,
                    placeholderText       : String                 = "Placeholder",
                    fontSize              : TextUnit               = MaterialTheme.typography.body2.fontSize,
                    text                  : MutableState<String>,
                    cursorcolor           : Color                  = MaterialTheme.colors.primary,
                    placeholderTextcolor  : Color                  = MaterialTheme.colors.onSurface.copy(alpha = 0.3f),
                    fontcolor             : Color                  = MaterialTheme.colors.onSurface,
                     textfieldstartPadding : Int                    = 10,
                     textfieldEndPadding   : Int                    = 10,
                     keyboardOptions       : KeyboardOptions        = KeyboardOptions.Default,
                     keyboardActions       : KeyboardActions        = KeyboardActions.Default,
                     cardShare             : Dp                     = 0.dp,
                    cardBorder            : BorderStroke?          = null
)
 {
    Card(modifier         = Modifier.padding(start = textfieldstartPadding.dp, top = 0.dp, end = textfieldEndPadding.dp, bottom = 0.dp),
         shape            = RoundedCornerShape(cardShare),
         backgroundColor  = Color.Transparent,
         border           = cardBorder ,
         elevation        = 0.dp)
    {
        // readOnly is fixed to false and singleLine to true, so callers cannot change either. The
        // font family is forced to SansSerif over the ambient text style.
        BasicTextField   (modifier           = modifier,
                          value              = text.value,
                          readOnly           = false,
                          keyboardOptions    = keyboardOptions,
                          keyboardActions    = keyboardActions,
                          onValueChange      = { text.value = it },
                          singleLine         = true,
                          textStyle          = LocalTextStyle.current.copy(color      = fontcolor,
                                                                           fontSize   = fontSize,
                                                                            fontFamily = FontFamily.SansSerif,
                                                                                              ),
                          cursorBrush        = SolidColor(cursorcolor),
                          decorationBox      = { innerTextField ->
                              Row(verticalAlignment = Alignment.CenterVertically) {
                                  // The icons sit outside the weighted Box, so they keep their
                                  // natural width and the text area takes the rest.
                                  if (leadingIcon != null) leadingIcon()
                                  // The placeholder and innerTextField share this Box, so the
                                  // placeholder is drawn underneath the cursor and input at the
                                  // same position.
                                  Box(modifier = Modifier.weight(1f)) {
                                      // The placeholder disappears as soon as text.value holds any
                                      // character, including a space.
                                      if (text.value.isEmpty()) {
                                          Text(text = placeholderText, color = placeholderTextcolor, fontSize = fontSize)
                                      }
                                      innerTextField()
                                  }
                                  if (trailingIcon != null) trailingIcon()
                              }
                          }
                         )
    }
}


/**
 * Returns true only when utils.isTabDevice is true and the current configuration is landscape.
 * Because it reads LocalConfiguration, callers recompose and get a new value on rotation.
 */
@Composable
fun ScreenOreientation(mainActivity: Context) : Boolean {
    val configuration = LocalConfiguration.current
    return (utils.isTabDevice(mainActivity) && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
}


/**
 * Draws moduleUI and, when isNewModule is true, overlays a "New" badge at its top-end corner. The
 * badge is a shimmer: a linear gradient whose x range runs from translateAnimation.value −
 * widthOfShadowBrush to translateAnimation.value, with the end point lifted by angleOfAxisY. For
 * example, a value of 300 and a width of 100 span x 200 to 300. The caller drives the motion by
 * animating translateAnimation.
 */
@Composable
fun NewModuleIndicator(isNewModule         : Boolean,
                       angleOfAxisY        : Float,
                       widthOfShadowBrush  : Int,
                       translateAnimation  : State<Float>,
                       shimmerColors       : List<Color>,
                       moduleUI            : @Composable () -> Unit) {

    // Box stacks its children in order, so the badge added after moduleUI is drawn on top of it.
    Box(contentAlignment = Alignment.TopStart) {

        moduleUI()

        if (isNewModule) {
            // The gradient is painted over a red base, so red shows through wherever shimmerColors
            // are transparent. The end padding of 10 dp keeps the badge inside the module's right
            // edge.
            Box(modifier = Modifier
                .padding(start = 0.dp, top = 0.dp, end = 10.dp, bottom = 0.dp)
                .align(Alignment.TopEnd)
                .clip(CircleShape)
                .background(Color.Red)
                .background(brush = Brush.linearGradient(colors = shimmerColors, start = Offset(translateAnimation.value - widthOfShadowBrush, 0f), end = Offset(translateAnimation.value, angleOfAxisY))))
            {
                Text(text       = "New",
                    color      = Color.White,
                    fontWeight = FontWeight.Bold,
                    fontSize   = 14.sp,
                    modifier   = Modifier.padding(start = 10.dp, top = 0.dp, end = 10.dp, bottom = 0.dp))
            }
        }

    }
}
