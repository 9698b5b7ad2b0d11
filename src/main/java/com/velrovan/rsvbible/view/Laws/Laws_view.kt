/*
 * Shows one church law at a time from the shared church_laws_list, picked by a remembered index
 * that starts at Laws_clcicked_index. On each recomposition it reads theme and dark-mode settings
 * from utils.sharedHelper and builds two views of the current description: an HTML page for the
 * web view and a plain-text preview for sharing. Both are passed to CustomShare, which wraps a
 * scrolling body and a bottom bar with previous, favourite, share and next controls. A BackHandler
 * checks the customShare state before leaving the screen. Laws_content draws an optional image
 * above a CustomeWebView.
 */
package com.velrovan.rsvbible.view.Laws

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.view.ChruchLaws.church_laws_list
import com.velrovan.rsvbible.view.ChruchLaws.Laws_clcicked_index
import com.velrovan.rsvbible.view.CustomShare
import com.velrovan.rsvbible.view.customShare
import com.velrovan.rsvbible.view.bible_story.CustomeWebView
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.church_laws_DB_viewmodel
import org.jsoup.Jsoup

@SuppressLint("UseOfNonLambdaOffsetOverload")
@Composable
fun Laws_view(mainActivity: MainActivity, navController: NavHostController) {
    // The provider is scoped to the activity, so each recomposition and every screen using
    // mainActivity as owner gets the same view model instance.
    var db_viewmodel: church_laws_DB_viewmodel = ViewModelProvider(mainActivity,).get(church_laws_DB_viewmodel::class.java)

    val isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    val newtheme = if (isDark) "#000000" else utils.sharedHelper.getString(mainActivity, utils.theme)
    // This is a side effect on every recomposition. parseColor throws IllegalArgumentException if
    // the stored theme string is not a valid colour, so the theme preference must always hold one.
    mainActivity.window.statusBarColor = android.graphics.Color.parseColor(newtheme)
    val isTab = utils.isTabDevice(mainActivity)


    // Only the dark/light flag decides this colour, not the theme colour.
    var bg_color:Color = if(isDark) Color(android.graphics.Color.parseColor("#454545")) else Color(android.graphics.Color.parseColor("#FFFFFF"))

    // The starting index is read once from Laws_clcicked_index and then kept across
    // recompositions. The previous and next buttons move it and the shared index together.
    var lawspos = remember {
        // remember has no key, so a later change to Laws_clcicked_index does not reach this screen
        // while it stays composed. The value must be a valid index into church_laws_list, since
        // several lines below index the list with it directly.
        mutableStateOf(Laws_clcicked_index)
    }

    // The description is placed into the body unescaped, so any markup in it renders as HTML. The
    // page is rebuilt whenever lawspos changes, which gives the web view the next law's text.
    var webdata = "<meta name=viewport content=width=device-width, user-scalable=no></head><style>body {background-color:${if (!isDark) "White" else "#454545"};color:${if (!isDark) "Black" else "White"};"+"line-height: 1.6;</style><body> <p> ${church_laws_list[lawspos.value].law_description} </p></body>"



    // Share preview: plain text of the description, cut to 200 characters when long
    var law_desc = if(church_laws_list[lawspos.value].law_description.length>200) Jsoup.parse(church_laws_list[lawspos.value].law_description).body().text().take(200) else Jsoup.parse(church_laws_list[lawspos.value].law_description).body().text()
    // The length test uses the raw HTML, but take(200) cuts the extracted text. For example, a
    // 250-character description whose text is 150 characters keeps all 150. Either way the preview
    // becomes two newlines, a space, the text and seven dots.
    law_desc = "\n\n " + law_desc + "......."

    // The false start value is never shown, because the stored flag overwrites it on the same
    // composition.
    var isFavChecked = remember {
        mutableStateOf(false)
    }
    // This runs on every recomposition and reads the stored value, which the favourite button
    // writes.
    isFavChecked.value =  db_viewmodel.get_favourite_ChurchLaws(church_laws_list[lawspos.value].p_id)

    // Children stack top to bottom: the app bar, then the CustomShare area, which fills the rest.
    Column(
        modifier = Modifier
            .fillMaxSize().background(bg_color), 
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        // This is the same colour expression as the Box background inside the bar, so both come
        // from the saved theme, or black in dark mode.
        var topbarcolor = Color(android.graphics.Color.parseColor( if (!isDark) utils.sharedHelper.getString(mainActivity, utils.theme) else "#000000"))

        // Only the two bottom corners are rounded, by 10dp.
        TopAppBar(modifier = Modifier.clip(RoundedCornerShape(0.dp, 0.dp, 10.dp, 10.dp),),
            backgroundColor = topbarcolor, content = {
                Box(modifier = Modifier
                    .fillMaxSize()
                    .background(Color(android.graphics.Color.parseColor( if (!isDark) utils.sharedHelper.getString(mainActivity, utils.theme) else "#000000")))
                    , contentAlignment = Alignment.TopStart){
                    // Tapping the top-bar arrow closes the share sheet first, as the BackHandler
                    // below does.
                    Icon(Icons.Default.KeyboardArrowLeft, contentDescription = "",
                        Modifier
                            .size(utils.iconfortopbar.dp)
                            .align(Alignment.CenterStart)
                            .noRippleClickable(onClick = LawsViewLawsViewClosure1x1x1x1(navController)), tint = Color.White
                    )
                    // The title is kept to one line with an ellipsis. The size30 horizontal
                    // padding keeps it clear of the arrow aligned at CenterStart.
                    Text(text=church_laws_list[lawspos.value].law_name,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(utils.size30.dp, 0.dp),
                        color = Color.White,
                        fontSize = utils.fontsizefortoppar.nonScaledSp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)), overflow = TextOverflow.Ellipsis, maxLines = 1)
                }
            }
        )


        // No bitmap is passed, so sharing gets only the law_desc text built above.
        CustomShare(
            bitmap = null, description = law_desc,
            content =  {
                Box(modifier = Modifier.fillMaxSize()) {
                    // The list receives the current webdata and lawspos through the closure.
                    // Inside the Box, later children draw on top, so the bottom bar below overlays
                    // the end of this list.
                    LazyColumn(modifier = Modifier
                        .fillMaxSize()
                        .background(Color(android.graphics.Color.parseColor(if (isDark) "#454545" else "#FFFFFF")))
                        .padding(10.dp, 0.dp), horizontalAlignment= Alignment.CenterHorizontally,
                        content = LawsViewLawsViewClosure1x2x1x1x1(isDark, isTab, webdata, lawspos))
                    // Aligned to BottomCenter inside the Box, this column floats over the list
                    // instead of taking space above or below it.
                    Column(modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter))
                    {
                        // This is a transparent 10dp strip with a 4dp shadow, drawn just above the
                        // control row.
                        Box(modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.Transparent)
                            .height(10.dp)
                            .shadow(4.dp)) {

                        }
                        // SpaceEvenly spreads the four controls evenly across the width.
                        Row(modifier = Modifier
                            .fillMaxWidth()
                            .background(if (isDark) Color(0xFF454545) else Color.White),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.SpaceEvenly
                        )
                        {
                            // Previous law
                            Box(modifier = Modifier
                                .padding(utils.size8.dp)
                                .noRippleClickable(onClick = LawsViewLawsViewClosure1x2x1x2x2x1x1(lawspos))
                                .clip(RoundedCornerShape(5.dp))
                                .background(
                                    if (lawspos.value != 0) Color(
                                        android.graphics.Color.parseColor(
                                            utils.sharedHelper.getString(mainActivity, utils.theme)
                                        )
                                    ) else Color(0xFFF5F5F5)
                                ), contentAlignment = Alignment.Center) {
                                // At index 0 the arrow is greyed to D6D6D6 on an F5F5F5 box;
                                // otherwise it is white on the theme colour. Only the colours
                                // change here; whether a tap still moves the index depends on the
                                // closure.
                                Icon(
                                    imageVector = Icons.Default.KeyboardArrowLeft,
                                    contentDescription = "",
                                    modifier = Modifier
                                        .size(utils.size50to60.dp)
                                        .padding(10.dp),
                                    tint = if (lawspos.value != 0) Color.White else Color(
                                        0xFFD6D6D6
                                    )
                                )
                            }
                            // The heart stores the flag through db_viewmodel, which the line reading
                            // isFavChecked above reads back.
                            IconButton(onClick = LawsViewLawsViewClosure1x2x1x2x2x3(db_viewmodel, lawspos, isFavChecked),
                                content = { LawsViewLawsViewClosure1x2x1x2x2x4(isDark, isFavChecked)() })
                            // The onClick is passed as a value, not called, and receives no screen
                            // state.
                            IconButton(onClick = LawsViewLawsViewClosure1x2x1x2x2x5,
                                content = { LawsViewLawsViewClosure1x2x1x2x2x6(isDark)() })
                            // Next law
                            Box(modifier = Modifier
                                .padding(5.dp)
                                .noRippleClickable(onClick = LawsViewLawsViewClosure1x2x1x2x2x7x1(lawspos))
                                .clip(RoundedCornerShape(5.dp))
                                .background(
                                    if (church_laws_list.size - 1 > lawspos.value) Color(
                                        android.graphics.Color.parseColor(
                                            utils.sharedHelper.getString(mainActivity, utils.theme)
                                        )
                                    ) else Color(0xFFF5F5F5)
                                ), contentAlignment = Alignment.Center) {
                                // Next shows as enabled while size - 1 is greater than lawspos.
                                // For example, with 10 laws at index 9, 9 > 9 is false, so it
                                // greys out.
                                Icon(
                                    imageVector = Icons.Default.KeyboardArrowRight,
                                    contentDescription = "",
                                    modifier = Modifier
                                        .size(utils.size50to60.dp)
                                        .padding(10.dp),
                                    tint = if (church_laws_list.size - 1 > lawspos.value) Color.White else Color(
                                        0xFFD6D6D6
                                    )
                                )
                            }


                        }
                    }
                }
            },
            mainActivity = mainActivity
        )

        // Back closes the share sheet first, otherwise leaves the screen
        BackHandler {
            // currentState is checked rather than targetState. Only when it is true does back
            // close the sheet instead of leaving.
            if (customShare.currentState){
                // Assigning targetState requests the hidden state; the screen stays put on this
                // press.
                customShare.targetState = false

            }else{
                // This runs only when the share sheet is not open.
                navController.navigateBack()

            }

        }
    }



}



/**
 * Draws an optional header image, then the HTML content, in the caller's layout. The image is
 * skipped when img is empty, and the web view always follows.
 */
@SuppressLint("SuspiciousIndentation")
@Composable
fun Laws_content(isDark:Boolean, isTab: Boolean, img: String, webdata: String) {

    // An empty string means no image, and no space is reserved for one.
    if(img.length>0){
        // Height is fixed at 400dp on tablets and 250dp otherwise. The same drawable stands in
        // while loading and when loading fails.
        AsyncImage(
            model = img, contentDescription = "The delasign logo",
            modifier = Modifier
                .fillMaxWidth()
                .height(if (isTab) 400.dp else 250.dp)
                .padding(0.dp, utils.size30.dp), placeholder = painterResource(R.drawable.popup_backupimage),
            error = painterResource(R.drawable.popup_backupimage)
        )
    }
    // utils.activity must be set before this composes; the !! throws NullPointerException if it is
    // null.
    CustomeWebView(isDark,utils.activity!!,webdata,modifier = Modifier.padding(utils.size10.dp))

}
