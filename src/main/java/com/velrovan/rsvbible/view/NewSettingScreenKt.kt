/*
 * Builds a Compose settings screen from a profile header, tappable setting rows, a version label
 * and a logout entry. SettingMenuListView_ puts these into one LazyColumn, and its items come from
 * helper functions that receive the same theme colour, dark-mode flag, click callbacks and switch
 * factory. SettingCard is the shared row layout, and SubscriptionCard adapts an id-based switch
 * factory to it. The small read and write helpers get or set a MutableState's value directly, so
 * any composable that reads that state recomposes after a write.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import java.util.Locale
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowRight
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import com.velrovan.rsvbible.view.home.noRippleClickable
import java.util.Calendar
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import com.velrovan.rsvbible.view.subscription.SharedTextComponent

/**
 * Returns the current value; a read made during composition subscribes the caller to later
 * changes.
 */
fun readSetting2(state: MutableState<Boolean>): Boolean = state.value

/**
 * Assigning the value notifies Compose, so composables that read this state recompose.
 */
fun writeSetting3(state: MutableState<Boolean>, value: Boolean) { state.value = value }

private fun readSetting8(state: MutableState<Boolean>): Boolean = state.value

fun writeSetting9(state: MutableState<Boolean>, value: Boolean) { state.value = value }

private fun readSetting11(state: MutableState<Boolean>): Boolean = state.value

fun writeSetting12(state: MutableState<Boolean>, value: Boolean) { state.value = value }

/**
 * Returns the whole pair at once, so the Boolean and the String are always read together from one
 * snapshot.
 */
private fun readPairSetting14(state: MutableState<Pair<Boolean, String>>): Pair<Boolean, String> = state.value

/**
 * Shows a 100dp round avatar beside the user's name in bold. The avatar is the image at
 * ProfileImageUrl when that string is non-empty, otherwise the first letter of userName on a
 * tinted circle.
 */
@Composable
fun UserProfileView(
    isDark: Boolean,
    themeColor: Color,
    userName: String,
    userMailId:String,
    ProfileImageUrl: String

) {

    // Regular font from app resources, used only for the name text below.
    val fontFamily = FontFamily(Font(R.font.regular))
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp)
    ) {
        // The border colour is themeColor at 30% alpha blended over white, which gives an opaque
        // pale tint. For example, pure red (255,0,0) becomes about (255,178,178).
        Card(
            modifier = Modifier.size(100.dp),
            shape = CircleShape, // ✅ Make it a circular card
            border = BorderStroke(1.dp, themeColor.copy(alpha = 0.3f)
                .compositeOver(Color.White))
        ) {
            // Only an empty string picks the initial fallback; any non-empty value goes to the
            // image loader.
            if(ProfileImageUrl.isNotEmpty()) {
                SubcomposeAsyncImage(
                    model = ProfileImageUrl,
                    contentDescription = "",
                    contentScale = ContentScale.Crop
                ) {
                    // Draws the loaded image inside the subcomposition, cropped to fill the
                    // circular card.
                    SubcomposeAsyncImageContent()
                }
            }else
            {
                // No profile image: show the user's initial on a tinted circle
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier.fillMaxSize().padding(5.dp)
                        .clip(CircleShape)
                        .background(
                            themeColor.copy(alpha = 0.3f).compositeOver(Color.White)
                        )
                ) {
                    // The default locale is used so that the uppercase rule matches the device
                    // language. In a Turkish locale "i" becomes "İ" rather than "I".
                    val laungage = Locale.getDefault()
                    // take(1) on an empty userName gives "", so the tinted circle shows no letter
                    // and nothing fails.
                    val initial = userName.take(1).uppercase(laungage)

                    Text(
                        text = initial,
                        modifier = Modifier
                            .align(Alignment.Center),
                        color = themeColor,
                        fontSize = 30.nonScaledSp,
                    )
                }

            }

        }

        // weight(1f) gives this column all the width left after the 100dp avatar and the padding.
        Column(modifier = Modifier.padding(start = 10.dp, end = 10.dp).weight(1f), verticalArrangement = Arrangement.Center, horizontalAlignment =Alignment.Start) {
            Text(
                text = userName,
                color = if(isDark) Color.White else Color.Black,
                fontSize = 24.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = fontFamily
            )


       }

    }

}


// Draws one tappable settings row with an icon, a title and an arrow, or for a toggle item the
// switch given in switchObject.
@Composable
fun SettingCard(
    item: SettingMenuHandler,
    themeColor: Color,
    isDark: Boolean,
    onClickMenuView: () -> Unit,
    enable: Boolean = true,
    CardModifier: Modifier = Modifier,
    switchObject: (@Composable () -> Unit)? = null,
) {
    // The click lambda is remembered with onClickMenuView as its key, so it is rebuilt only when
    // the caller passes a different callback. The Box carries the tap area and the background, so
    // CardModifier cannot change either one.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .noRippleClickable(
                onClick = remember(onClickMenuView) {
                    {
                        // Start a new survey id before running the menu action
                        TEMPSURVAYID = Calendar.getInstance().getTimeInMillis().toString()
                        // This runs after TEMPSURVAYID is set to the current epoch milliseconds as
                        // a string, so the action already sees the new id.
                        onClickMenuView()
                    }
                },
                enabled = enable
            )
            .background(if (isDark) Color.Black else themeColor.copy(alpha = 0.1f)),
        contentAlignment = Alignment.TopStart
    ) {
        // CardModifier goes first in the inner Row's chain. Caller size or padding settings
        // therefore apply before the fixed 5dp padding.
        Row(modifier = CardModifier
            .fillMaxWidth()
            .padding(5.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start) {
            // A resource icon takes priority over imageVector. When both are null, no icon is
            // drawn, but the spacer below still leaves its gap.
            item.ImageId?.let {
                Icon(painter = painterResource(id = it), contentDescription = "",
                    modifier = Modifier.size(25.dp),
                    tint = if (isDark) Color.White else themeColor)
            } ?:run {
                item.imageVector?.let {
                    Icon(imageVector = it, contentDescription = "",
                        modifier = Modifier.size(25.dp),
                        tint = if (isDark) Color.White else themeColor)
                }
            }
            // A Spacer with 6dp padding on each side takes 12dp in both directions.
            Spacer(modifier = Modifier.padding(6.dp))
            // weight(1f) makes the title take the free width, which pushes the switch or arrow to
            // the row's end.
            Text(
                text = item.titleName,
                modifier = Modifier.weight(1f),
                color = if (isDark) Color.White else Color.Black,
                fontSize = 18.sp, fontWeight = FontWeight.Medium,
                fontFamily = FontFamily(Font(R.font.regular))
            )
            // A toggle item's switch takes the place of the trailing arrow
            if (item.isToggleAvilable && switchObject != null) {
                switchObject()
            } else {
                // The arrow is shown for non-toggle items, and also for toggle items when no
                // switchObject was supplied.
                Icon(
                    imageVector = Icons.Rounded.KeyboardArrowRight,
                    contentDescription = null,
                    modifier = Modifier.padding(7.dp),
                    tint = Color(0xFFAEBAC8)
                )
            }
        }
    }
}


/**
 * Lists, from top to bottom, the user header, the entry built from subItem, the version label, one
 * row per SettingFeatureList entry, the logout entry and a bottom gap. Later items scroll below
 * earlier ones.
 */
@Composable
fun SettingMenuListView_(
    themeColor: Color,
    isDark: Boolean,
    switchObject:@Composable (Int) -> Unit,
    SettingFeatureList :List<SettingMenuHandler>,
    paddingValues: PaddingValues,
    onClickMenuView : () -> Unit,
    moreAppsNavigation : () -> Unit,
    isUserLoggedIn : Boolean,
    onLogoutButtonClick : () -> Unit,
    userName : String,
    UserMailId : String,
    ProfileImageUrl : String,
    items: SettingMenuHandler,
    subItem : SettingMenuHandler,
    MenuHighLighter : () -> Unit,
    MenuHighLighterisEnable : String,
  ) {

    // paddingValues is applied as contentPadding, so it pads the scrolled content rather than the
    // list's frame. The background is grey in dark mode and white otherwise.
    LazyColumn(modifier = Modifier
        .background(color = if (isDark) Color(0xFF454545)
        else Color.White), contentPadding = paddingValues)
    {

        // The header gets the login flag and the profile fields, together with items and
        // onClickMenuView.
        item(content =
            // Header Loggedin user card
            NewSettingScreenSettingMenuListViewClosure1x1(isUserLoggedIn = isUserLoggedIn,
                isDark =isDark,
                themeColor=themeColor,
                userName =userName,
                userMailId =UserMailId,
                profileImageUrl =ProfileImageUrl,
                items =items,
                onClickMenuView= onClickMenuView

            )
        )
        item(content =
            //Dark mode
            NewSettingScreenSettingMenuListViewClosure1x2(subItem = subItem,
                themeColor=themeColor,
                isDark = isDark,
                switchObject= switchObject,
                onClickMenuView = onClickMenuView,
                moreAppsNavigation = moreAppsNavigation
            )
        )
        item {
            appversion()
        }
        // Adds SettingFeatureList.size entries and passes each index to the row builder, which
        // receives the whole list. An empty list adds no rows. The contentType is built from the
        // same list.
        items(SettingFeatureList.size, contentType = NewSettingScreenSettingMenuListViewInvokeInlinedItemsDefaultClosure1x3(
            NewSettingScreenSettingMenuListViewInvokeInlinedItemsDefaultClosure1x1, SettingFeatureList)) { index ->
            NewSettingScreenSettingMenuListViewInvokeInlinedItemsDefaultClosure1x4(SettingFeatureList ,MenuHighLighterisEnable ,isDark =isDark ,themeColor=themeColor,  onClickMenuView =onClickMenuView ,menuHighLighter= MenuHighLighter, switchObject = switchObject)(this, index)
        }

        // The logout entry gets isUserLoggedIn together with the callback to run on tap.
        item(content =
            // Logout Feature
            NewSettingScreenSettingMenuListViewClosure1x4(isUserLoggedIn = isUserLoggedIn, onLogoutButtonClick = onLogoutButtonClick
                , isDark = isDark, themeColor =themeColor
            )
        )

        // Leaves 20dp of space after the last entry so that it is not flush with the list's bottom
        // edge.
        item{
            Spacer(modifier = Modifier.height(20.dp))
        }
    }
}

/**
 * Shows a centred, light-grey version line. The text is a fixed literal, so it changes only when
 * this string is edited.
 */
@Composable
fun  appversion(){

    Box(modifier = Modifier.fillMaxWidth().padding(10.dp),
        contentAlignment= Alignment.Center,
       ) {
        SharedTextComponent(text = "Version : 1.1.5",
            color = Color.LightGray)
    }
}

/**
 * Draws one settings row through SettingCard. It binds items.id into the id-based switch factory,
 * so the caller's switch composable knows which item it belongs to.
 */
@Composable
fun  SubscriptionCard(items: SettingMenuHandler,
                      themeColor: Color,
                      isDark: Boolean,
                      switchObject: @Composable (Int) -> Unit,
                      onClickMenuView : () -> Unit,
                      moreAppsNavigation : () -> Unit,
){

    // A toggle item draws its switch at the end of the row and takes its taps there, so the row
    // itself is tappable only when the item has no toggle.
    SettingCard(item = items,
        themeColor = themeColor,
        isDark=isDark ,
        onClickMenuView = onClickMenuView,
        enable =  !items.isToggleAvilable,
        switchObject = { switchObject(items.id) }
    )

}
