package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.launch

@Composable
fun createpostpop(
    mainActivity: MainActivity,
    app_id: String,
    user_id: String,
    isDark: Boolean,
    themecolor: Color,
    createpost: MutableTransitionState<Boolean>,
    post_loader: MutableState<Boolean>
) {
    val coroutineScope = rememberCoroutineScope()

    var description by remember { mutableStateOf("") }
    // Holds positions in prayertaglist, not tag names. Each position appears at most once because
    // the toggle below adds only absent values.
    var taglist by remember { mutableStateOf<List<Int>>(emptyList()) }

    Box(
        Modifier
            .fillMaxSize()
            .noRippleClickable {
                // A tap on the dimmed area outside the sheet dismisses it without posting.
                createpost.targetState = false
            }
            .background(ModalBottomSheetDefaults.scrimColor),


        ) {
        Column(
            Modifier
                .align(Alignment.BottomCenter)
                // swallows taps so they don't reach the scrim behind the sheet
                .noRippleClickable {
                }
                .clip(
                    RoundedCornerShape(
                        topStart = 20.dp, topEnd = 20.dp
                    )

                )

                .background(
                    if (isDark) Color(0xFF343434) else Color.White
                )

        ) {
            Box(
                Modifier
                    .padding(top = 10.dp, end = 10.dp, bottom = 15.dp)
                    .fillMaxWidth(), Alignment.TopEnd
            ) {
                Text(
                    text = stringResource(id = R.string.Create_Post),
                    Modifier.fillMaxWidth(),
                    color = if (isDark) Color.White else Color.Black,
                    fontSize = utils.fontsizefortoppar.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Center,
                  )

                Icon(Icons.Filled.AddCircle,
                    "Subscription Icon",
                    Modifier

                        .rotate(45f)
                        .size(utils.size25.dp)
                        .clickable(onClick = {
                            coroutineScope.launch {
                                createpost.targetState = false
                            }
                        }),
                    tint = if (isDark) Color.White else Color(
                        0xFFB9BBBD
                    )
                )
            }
            Column(
                Modifier
                    .padding(start = 10.dp, end = 10.dp)
            ) {

                Text(
                    text = stringResource(id = R.string.Write_your_post),
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = 10.dp),
                    color = if (isDark) Color.White else Color.Black,
                    fontSize = utils.size18.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                  )
                TextField(
                    value = description,
                    onValueChange = { description = it },
                    Modifier
                        .fillMaxWidth()
                        .height(150.dp)
                        .padding(start = 10.dp, end = 10.dp, bottom = 15.dp),

                    textStyle = TextStyle(
                        color = Color.Black,
                        fontSize = utils.size14.nonScaledSp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(R.font.regular)),
                      ),


                    placeholder = {
                        Text(
                            text = stringResource(R.string.Write_your_post),
                              color = Color.Gray,
                            fontSize = 14f.nonScaledSp
                        )
                    },

                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done,
                      ),
                    shape = RoundedCornerShape(5.dp),
                    colors = TextFieldDefaults.textFieldColors(
                        backgroundColor = if (isDark) Color.White else Color(
                            0xFFEEEEEE
                        ),
                        focusedIndicatorColor = Color.Transparent,
                         unfocusedIndicatorColor = Color.Transparent,
                     ),

                     )



                LazyRow(
                    Modifier
                        .padding(top = 15.dp),
                ) {

                    // `it` is the index into prayertaglist. It serves as both the selection key
                    // and the label lookup.
                    items(prayertaglist.size) {

                        Card(
                            Modifier
                                .padding(start = 5.dp)
                                .noRippleClickable(false) {
                                    if (taglist
                                            .contains(it)
                                    ) {
                                        // Deselects by removing the index. filterNot removes every
                                        // match, but the add branch never creates a duplicate.
                                        taglist =
                                            taglist.filterNot { s -> s == it }
                                    } else {
                                        // A new list is assigned instead of changing the old one
                                        // in place, so the state sees a different value and the
                                        // chip borders recompose.
                                        val mutable = taglist.toMutableList()
                                        mutable.add(it)
                                        taglist = mutable
                                    }

                                },
                            shape = RoundedCornerShape(10.dp),

                            backgroundColor = if (isDark) Color(0xFF2E2F37) else Color(
                                0xFFE2E8F0
                            ),
                            contentColor = Color(0x000000),
                            border = if (taglist
                                    .contains(it)
                            ) BorderStroke(
                                width = 2.dp, color = if (isDark) Color.White
                                else Color(0xFF334155)
                            ) else null,
                            elevation = 0.dp
                        ) {
                            Text(
                                text = prayertaglist[it].name,
                                  Modifier
                                    .padding(6.dp),

                                if (isDark) Color.White else Color.Black,
                                 18f.nonScaledSp,
                                fontFamily = FontFamily(Font(R.font.regular))


                            )
                        }
                    }
                }


            }
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp, bottom = 20.dp),
                Alignment.Center
            ) {

                // The button colours use the same "more than 3 characters" rule as the click
                // handler, with four cases split by length and theme. The whitespace-only check in
                // the handler does not affect the colours.
                Card(
                    Modifier
                        .padding(end = 10.dp)
                        .noRippleClickable {


                            if (checkForInternet(mainActivity)) {

                                // Posting needs more than 3 characters. For example, "  hi"
                                // (length 4) passes this check, while "hi" (length 2) is rejected
                                // without any message.
                                if (description.length > 3) {
                                    // post only when the text holds at least one non-blank character
                                    for (i in 0..description.length - 1) {

                                        if (!description[i].isWhitespace()) {

                                            var tagid = taglist
                                                .joinToString(",")
                                            // The tags go out as the selected indices,
                                            // comma-joined in tap order. For example, [2, 0]
                                            // becomes "2,0", and no selection becomes "".
                                            createprayreqApiCall(
                                                mainActivity, post_loader,
                                                app_id,
                                                user_id,
                                                description, tagid, "",
                                                mutableStateOf(""),
                                                mutableStateOf(listOf<String>()),
                                            )


                                            // The sheet is closed and post_loader is reset right
                                            // after the call is issued, whatever the call's
                                            // outcome.
                                            coroutineScope.launch {
                                                createpost.targetState = false

                                                post_loader.value = false

                                            }


                                            // Only the tag selection is cleared. The description
                                            // keeps its text.
                                            taglist = emptyList()

                                            // The loop only looks for the first non-blank
                                            // character, so stopping here makes the API call once
                                            // per tap. Text made only of whitespace never reaches
                                            // the call.
                                            break
                                        }
                                    }
                                }
                            } else {
                                // When offline, only a toast is shown. The sheet stays open and
                                // the typed text and tags are kept.
                                val noInternetDesc_ =
                                    mainActivity.resources.getString(R.string.no_internet_desc)
                                utils.ToastMessage(
                                    mainActivity, noInternetDesc_
                                )
                            }


                        },
                    shape = RoundedCornerShape(50.dp),

                    backgroundColor =


                    if (description.length > 3 && isDark) Color.White
                    else if (description.length > 3 && !isDark) themecolor

                    else if (description.length <= 3 && !isDark) Color(
                        0xFFD9D9D9
                    )

                    else Color(0xFF464646),
                ) {
                    Text(
                        text = stringResource(R.string.Post),
                          Modifier.padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 8.dp),

                        if (description.length > 3 && isDark) Color.Black
                        else if (description.length > 3 && !isDark) Color.White
                        else if (description.length <= 3 && !isDark) Color(
                            0xFF808081
                        )

                        else Color.White,


                        utils.size16.nonScaledSp,
                        fontFamily = FontFamily(Font(R.font.regular))


                    )
                }
            }
        }
    }
}
