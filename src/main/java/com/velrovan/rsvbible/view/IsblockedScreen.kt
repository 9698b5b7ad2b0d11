/*
 * Draws a full-screen Compose page that points the user to another app, filled from values read
 * through utils.sharedHelper.getString under IS_BLOCKAPP_* keys. isblockedScreen sets the status
 * bar colour once, lays an image card over the top 70% of a white box, then stacks a headline, an
 * optional round logo loaded with Coil, the styled app name, an optional short description and a
 * download button on top of it. The button hands the stored IS_BLOCKAPP_APPLINK to isBlockApp,
 * which opens it with an ACTION_VIEW intent. The IS_BLOCKAPP_CANCEL_BUTTON value decides whether
 * the close icon shows ("1") and whether the back key clears isBlockedpopup ("0"). Stored values
 * are read again on every recomposition, so layout follows whatever is stored at that moment.
 */
package com.velrovan.rsvbible.view

import android.content.Intent
import android.graphics.Color as AndroidColor
import android.net.Uri

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.toColorInt

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.navigation.isBlockedpopup

import kotlinx.coroutines.launch

/**
 * The activity serves as window owner, resource source and context for storage reads and the link
 * intent.
 */
@Composable
fun isblockedScreen(mainActivity: MainActivity) {


    // The scope belongs to this composition, so a coroutine started by the close icon is cancelled
    // once this screen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // The remembered flag survives recomposition but not leaving composition, so the status bar
    // colour is written again each time the screen is shown anew.
    val flag = remember {
        mutableStateOf(false)
    }

    // The status bar colour is applied only once for this screen
    if (!flag.value) {
        mainActivity.window.statusBarColor = "#2E496C".toColorInt()
        flag.value = true
    }


    // The white background is what shows below the image card, which covers only the top 70% of
    // the height.
    val sheetAppbackground =
        Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(0.dp)
            .clip(RoundedCornerShape(0.dp))


    Box(
        modifier = sheetAppbackground,
        contentAlignment =Alignment.TopStart
    ) {


        // Box children overlap, so the Column declared later is drawn over this image; that is why
        // the headline text is white.
        Card(
            modifier = Modifier
                .padding(0.dp)
                .fillMaxWidth(1f)
                .fillMaxHeight(0.7f),
            shape = RoundedCornerShape(0.dp),
            elevation = 0.dp,
            content = {

                Image(
                    painter = painterResource(
                        id = if (utils.isTabDevice(mainActivity)) R.drawable.isbloacked_tab else R.drawable.isblockedimage
                    ),
                    contentDescription = null,
                    modifier = Modifier,
                    contentScale = ContentScale.FillBounds,
                )
            }
        )



        // Only the exact value "1" shows the close icon; any other value, null included, leaves
        // the corner empty.
        when (utils.sharedHelper.getString(mainActivity, "IS_BLOCKAPP_CANCEL_BUTTON")) {

            "1" -> {
                // Pinned to the top-right corner of the Box, independent of the Column layout.
                IconButton(
                    onClick = {
                        coroutineScope.launch(block = IsblockedScreenIsblockedScreenClosure1x2x1())
                    },
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(6.dp),
                    content = {

                        Icon(
                            painter = painterResource(
                                id = R.drawable.symbol_multiply_white
                            ),
                            contentDescription = null,
                            modifier = Modifier.size(30.dp),
                            tint = Color.White
                        )
                    })
            }
        }



        // Fills the whole Box so its items sit over the image and below it. The first Spacer has
        // no size of its own, so 20dp padding on every side makes it 40dp tall.
        Column (modifier = Modifier
            .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally){
            Spacer(modifier = Modifier.padding(20.dp))

            Text(
                mainActivity.resources.getString(R.string.stillusingoldverseion),
                color =  Color.White,
                fontSize = 26.sp,
                fontWeight = FontWeight.W800
            )

            // Takes half of the height still free in the Column after the gap and headline,
            // pushing the logo card down toward the lower part of the image.
            Spacer(modifier = Modifier.fillMaxHeight(0.5f))


            // When no logo is stored the circular card is laid out with no content.
            Card(
                modifier = Modifier,
                shape = CircleShape,
                backgroundColor =  Color.White,
                elevation = 6.dp,
                border = null,
                content = {


                    val appLogo =  utils.sharedHelper.getString(mainActivity, "IS_BLOCKAPP_APP_LOGO")?:""

                    if (appLogo!=null&& !appLogo.isEmpty()){
                        // Placeholder shows while loading and the same drawable on failure.
                        // Padding sits inside the size, so the picture gets 280 − 2×45 = 190dp on
                        // a tablet and 155 − 2×30 = 95dp on a phone.
                        Image(
                            painter = rememberAsyncImagePainter(
                                ImageRequest.Builder(LocalContext.current).data(
                                    utils.sharedHelper.getString(
                                        mainActivity,
                                        "IS_BLOCKAPP_APP_LOGO"

                                    )
                                ).apply(block = fun ImageRequest.Builder.() {
                                    placeholder(R.drawable.placeholder_reading_plan)
                                    error(R.drawable.placeholder_reading_plan)
                                }).build()
                            ),
                            contentDescription = null,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier
                                .size( if (utils.isTabDevice(mainActivity)) 280.dp else 155.dp,)
                                .padding( if (utils.isTabDevice(mainActivity)) 45.dp else 30.dp)
                        )

                    }




                }
            )



            // Two spans: the translated prefix plus a space in black, then the stored app name in
            // the accent colour. Tablets use 26sp for both; phones use 20sp and 23sp.
            val string = buildAnnotatedString {

                withStyle(style = SpanStyle(color = Color.Black, fontSize =  if (utils.isTabDevice(mainActivity)) 26.sp else 20.sp, fontWeight = FontWeight(700))) {
                    append(mainActivity.resources.getString(R.string.diveinto)+" ")
                }

                withStyle(style = SpanStyle(color = Color(AndroidColor.parseColor("#2E496C")),fontSize = if (utils.isTabDevice(mainActivity)) 26.sp else 23.sp, fontWeight = FontWeight(800))) {
                    append(utils.sharedHelper.getString(mainActivity, "IS_BLOCKAPP_APPNAME"))
                }
            }



            // SpaceEvenly splits the remaining height into equal gaps around the title, the
            // optional description and the button.
            Column(
                modifier = Modifier
                    .padding(top = 6.dp)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Text(
                    text =   string,
                    modifier = Modifier.padding(start = 10.dp, end = 10.dp),
                    textAlign = TextAlign.Center
                )

                // The description is shown only when non-empty, capped at two lines with an
                // ellipsis.
                if (!utils.sharedHelper.getString(mainActivity, "IS_BLOCKAPP_SHORT_DESCRIPTION").isNullOrEmpty()) {
                    utils.sharedHelper.getString(
                        mainActivity,
                        "IS_BLOCKAPP_SHORT_DESCRIPTION"
                    )?.let { shortDescription ->
                        Text(
                            text = shortDescription,
                            modifier = Modifier.padding(start = if (utils.isTabDevice(mainActivity)) 20.dp else 7.dp, end = if (utils.isTabDevice(mainActivity)) 20.dp else 7.dp),
                            fontSize = if (utils.isTabDevice(mainActivity)) 18.sp else 14.sp,
                            textAlign = TextAlign.Center,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }





                // With a null or empty stored link the click does nothing.
                Button(
                    onClick = {
                        if (!utils.sharedHelper.getString(mainActivity, "IS_BLOCKAPP_APPLINK").isNullOrEmpty()) {
                            utils.sharedHelper.getString(mainActivity, "IS_BLOCKAPP_APPLINK")?.let {
                                isBlockApp(mainActivity, it)
                            }
                        }
                    },

                    shape = RoundedCornerShape(6.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color(AndroidColor.parseColor("#2E496C"))),
                    content = {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(
                                painter = painterResource(id = R.drawable.download),
                                contentDescription = null,
                                tint = Color.White
                            )
                            Text(
                                text = mainActivity.resources.getString(R.string.download_now),
                                modifier = Modifier.padding(start = 4.dp),
                                color = Color.White,
                                fontSize = 18.sp
                            )
                        }
                    }
                )

            }


        }

    }


    // While this screen is in composition the back key is intercepted. Only the value "0" clears
    // isBlockedpopup; with any other value the press is consumed with no effect.
    BackHandler(
        onBack = {
            when (utils.sharedHelper.getString(mainActivity, "IS_BLOCKAPP_CANCEL_BUTTON")) {

                "0" -> {
                    isBlockedpopup = false
                }
            }

        }
    )



}

/**
 * Builds an implicit view intent from the given string; Uri.parse does no validation, so the
 * target depends on which installed app accepts the URI.
 */
fun isBlockApp(mainActivity: MainActivity, appurl: String) {


    val intent = Intent()
    intent.action = Intent.ACTION_VIEW
    intent.data = Uri.parse(appurl)

    try {
        // If no activity can handle the URI, startActivity throws; the exception is caught and
        // printed, so the user stays on this screen with no message.
        mainActivity.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }


}
