package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils

@Composable
fun AboutusScreenFor_Fav(mainActivity: MainActivity,isDark:Boolean)
{
    // Wider side padding on tablets
    LazyColumn(modifier = Modifier
        .fillMaxSize()
        .padding(
            start = if (utils.TabDevice(mainActivity)) 20.dp else 10.dp,
            end = if (utils.TabDevice(mainActivity)) 20.dp else 10.dp
        ))
    {

        // The whole screen is one lazy item, so the list gives no per-row recycling; the closure's
        // content is composed as a single block inside the padded column.
        item(content = NearbychurchfunctionsAboutusScreenForFavClosure1x1(mainActivity, isDark))



    }
}
@Composable
 fun overScreenFor_fav(mainActivity : MainActivity ,isDark:Boolean) {
    // No padding or size modifier here, unlike the about-us list, so width follows the content.
    LazyColumn()
    {

        item(content = NearbychurchfunctionsOverScreenForFavClosure1x1(mainActivity, isDark))


    }
}
