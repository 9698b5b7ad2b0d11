package com.velrovan.rsvbible.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.view.subscription.SharedTextComponent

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

    // Dark mode uses a fixed grey background instead of the theme colour. contentPadding keeps the
    // first and last items clear of the scaffold bars.
    LazyColumn(modifier = Modifier
        .background(color = if (isDark) Color(0xFF454545)
        else Color.White), contentPadding = paddingValues)
    {

        // Items appear in this fixed order: header, switch row, version, feature list, logout,
        // trailing spacer.
        item {
            // Header Loggedin user card
            SettingHeader(isUserLoggedIn = isUserLoggedIn,
                isDark =isDark,
                themeColor=themeColor,
                userName =userName,
                userEmail =UserMailId,
                ProfileImageUrl =ProfileImageUrl,
                items =items,
                onClickMenuView= onClickMenuView

            )
        }
        item {
            //Dark mode
            SettingSwitchRow(subItem = subItem,
                themeColor=themeColor,
                isDark = isDark,
                switchObject= switchObject,
                onClickMenuView = onClickMenuView,
                moreAppsNavigation = moreAppsNavigation
            )
        }
        item {
            appversion()
        }
        // One row per feature, in list order. Each row gets the same highlight callback and
        // MenuHighLighterisEnable value, so highlighting is decided per row from that shared
        // value.
        items(SettingFeatureList) { item ->
            SettingMenuRow(item ,MenuHighLighterisEnable ,isDark =isDark ,themeColor=themeColor,  onClickMenuView =onClickMenuView ,MenuHighLighter= MenuHighLighter)
        }

        item{
            // Logout Feature
            SettingLogoutRow(loggedIn = isUserLoggedIn, onLogoutButtonClick = onLogoutButtonClick
                , isDark = isDark, themeColor =themeColor
            )
        }

        // Adds a 20dp gap below the logout row, on top of the bottom content padding.
        item{
            Spacer(modifier = Modifier.height(20.dp))
        }
    }
}

@Composable
fun  appversion(){

    Box(modifier = Modifier.fillMaxWidth().padding(10.dp),
        contentAlignment= Alignment.Center,
       ) {
        // The version label is a literal string, so it has to be changed here by hand.
        SharedTextComponent(text = "Version : 1.1.5",
            color = Color.LightGray)
    }
}

@Composable
fun  SubscriptionCard(items: SettingMenuHandler,
                      themeColor: Color,
                      isDark: Boolean,
                      switchObject: @Composable (Int) -> Unit,
                      onClickMenuView : () -> Unit,
                      moreAppsNavigation : () -> Unit,
){

    // The second row is shown only when the item has no toggle, so a card never has both a switch
    // and a second row.
    SettingCard(items = items,
        themeColor = themeColor,
        isDark=isDark ,
        onTapGesture = onClickMenuView,
        secondRowEnabled =  !items.isToggleAvilable()
    )

}
