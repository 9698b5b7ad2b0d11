/*
 * Draws a 500dp-tall verse card. The background bitmap comes either from the image URI the user
 * picked (when imageindex is 0) or from the bitmap held in circlealert, which is looked up in a
 * cache or downloaded when it is empty. A translucent black card goes over the background, and the
 * verse text with its book, chapter and verse reference is centred on top, with an optional corner
 * icon. The class is a composable lambda object whose constructor captures the screen's
 * MutableState holders, so writes to them recompose it. The chosen background is copied between
 * utils.imageEditerbitmap and circlealert, so each branch can reuse what another branch loaded.
 */
package com.velrovan.rsvbible.view.verseeditor

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.roomEntity.verse
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.home.FontSizeRange
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.BibleViewModel

internal class ImageeditingpageImageeditUIImageComponentClosure1x5x1x1x1(
    private val alertback: MutableState<Boolean>,
    private val statuebarColor: Int,
    private val navController: NavHostController,
    private val imageindex: MutableState<Int>,
    private val refresh: MutableState<Boolean>,
    private val imageUri: MutableState<Uri?>,
    private val context: Activity,
    private val mainActivity: MainActivity,
    private val circlealert: MutableState<Bitmap?>,
    private val loadinDilaog: MutableState<Boolean>,
    private val colorfilter: MutableState<ColorFilter?>,
    private val hider: MutableState<Boolean>,
    private val booknum: String?,
    private val chapternum: String?,
    private val indextext: String?,
    private val versevalue: List<verse>,
    private val BibleViewModels: BibleViewModel,
    private val versenum: Int,
    private val themee: MutableState<String>,
    private val Slider: MutableState<Float>,
    private val share_pref_valueis1: MutableState<FontFamily?>,
    private val letterspace: MutableState<Int>,
    private val lineeheight: MutableState<Int>,
    private val sliderPosition: MutableState<Float>,
) : @Composable () -> Unit {
    /**
     * The layers are declared in this order: background image, dimming card, then the text box.
     * Inside a Box, a later child paints over an earlier one, so this order is what keeps the text
     * on top.
     */
    @Composable
    override fun invoke() {
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(500.dp)) {
            // Runs on every composition of this box, before any image branch. It is the only use
            // of alertback, statuebarColor and navController in this class.
            alertbackpress(alertback, statuebarColor, navController)
            // imageindex 0 selects the user-chosen image read from imageUri. Any other value uses
            // circlealert or entry imageindex - 1 of verseeditorvalue, so imageindex 3 looks up
            // verseeditorvalue[2].
            if (imageindex.value == 0) {
                // The refresh false and true arms draw the same way. They differ only in which
                // click handler they attach and in how the URI decode is guarded and published.
                if (refresh.value == false) {
                    // A bitmap already stored in utils.imageEditerbitmap is reused, so the URI is
                    // decoded only while that property is null.
                    if (utils.imageEditerbitmap != null) {
                        utils.imageEditerbitmap?.let {
                            // This handler is passed as is, without remember and without the
                            // refresh argument, unlike the handlers built in the decode paths.
                            Image(
                                it.asImageBitmap(),
                                contentDescription = null,
                                modifier = Modifier
                                    .clickable(
                                        onClick = ImageeditingpageImageeditUIImageComponentClosure1x5x1x1x1x1x1x1)
                                    .fillMaxWidth()
                                    .fillMaxHeight(),
                                contentScale = ContentScale.FillBounds
                            )
                        }
                    } else {
                        // Decoding runs inside composition and only when no shared bitmap exists
                        // yet. Once a decode succeeds, later compositions take the reuse arm
                        // above.
                        if (imageUri.value != null) {
                            // Any exception from either decoder is caught, which leaves
                            // utils.imageEditerbitmap null.
                            try {
                                // SDK levels below 32 use MediaStore getBitmap. Level 32 and above
                                // build an ImageDecoder source from the URI.
                                utils.imageEditerbitmap = if (Build.VERSION.SDK_INT < 32) {

                                    MediaStore.Images.Media.getBitmap(
                                        context.contentResolver,
                                        imageUri.value
                                    )
                                } else {
                                    // The !! assertion depends on the null check just above, and
                                    // this path reads through mainActivity's content resolver.
                                    val source = ImageDecoder.createSource(
                                        mainActivity.contentResolver, imageUri.value!!

                                    )
                                    ImageDecoder.decodeBitmap(source)


                                }
                            } catch (e: Exception) {
                                // The failure is only printed. The code below then finds no bitmap
                                // and draws no background.
                                e.printStackTrace()
                            }


                        }

                        // Runs whether or not decoding succeeded, so circlealert receives the
                        // result even when it is null.
                        circlealert.value = utils.imageEditerbitmap
                        if (utils.imageEditerbitmap != null) {
                            utils.imageEditerbitmap?.let {
                                Image(
                                    it.asImageBitmap(),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .clickable(
                                            onClick = remember {
                                                // remember keeps one handler instance, built with
                                                // the refresh state, across recompositions of this
                                                // call site.
                                                ImageeditingpageImageeditUIImageComponentClosure1x5x1x1x1x1x2x1x1(refresh)
                                            })
                                        .fillMaxWidth()
                                        .fillMaxHeight(),
                                    contentScale = ContentScale.FillBounds
                                )
                            }
                        }
                    }


                } else {

                    // The same reuse check as the refresh-false arm, paired with a different
                    // handler object.
                    if (utils.imageEditerbitmap != null) {
                        utils.imageEditerbitmap?.let {
                            Image(
                                it.asImageBitmap(),
                                contentDescription = null,
                                modifier = Modifier
                                    .clickable(
                                        onClick = ImageeditingpageImageeditUIImageComponentClosure1x5x1x1x1x1x3x1)
                                    .fillMaxWidth()
                                    .fillMaxHeight(),
                                contentScale = ContentScale.FillBounds
                            )
                        }
                    } else {
                        if (imageUri.value != null) {

                            try {
                                // The same SDK split as above. Here the 32+ path builds a source
                                // only from a non-null URI via let and yields null otherwise,
                                // without an !! assertion.
                                utils.imageEditerbitmap = if (Build.VERSION.SDK_INT < 32) {
                                    MediaStore.Images.Media.getBitmap(
                                        context.contentResolver,
                                        imageUri.value
                                    )
                                } else {
                                    val source =
                                        imageUri.value?.let {
                                            ImageDecoder.createSource(
                                                context.contentResolver,
                                                it
                                            )
                                        }
                                    if (source != null) {
                                        ImageDecoder.decodeBitmap(source)

                                    } else {
                                        null
                                    }

                                }
                                // In this arm circlealert is updated inside the try. If a decoder
                                // throws, circlealert keeps its previous value instead of being
                                // overwritten.
                                circlealert.value = utils.imageEditerbitmap


                            } catch (e: NullPointerException) {
                                // NullPointerException is caught before the general Exception
                                // clause. Both clauses only print the stack trace.
                                e.printStackTrace()
                            } catch (e: Exception) {
                                e.printStackTrace()

                            }
                            // Draws only if the decode just above produced a bitmap. Otherwise
                            // this pass shows no background.
                            if (utils.imageEditerbitmap != null) {
                                utils.imageEditerbitmap?.let {
                                    Image(
                                        bitmap = it.asImageBitmap(),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .clickable(
                                                onClick = remember {
                                                    ImageeditingpageImageeditUIImageComponentClosure1x5x1x1x1x1x4x2x1x1(refresh)
                                                })
                                            .fillMaxWidth()
                                            .fillMaxHeight(),
                                        contentScale = ContentScale.FillBounds
                                    )
                                }
                            }

                        }
                    }
                }
            } else {
                // When utils.position is 0, an empty circlealert triggers a cache lookup or a
                // download. Any other position only draws circlealert tinted by colorfilter and
                // never fetches.
                if (utils.position == 0) {


                    // Both refresh arms under this position contain the same lookup logic and
                    // differ only in their remembered click handler.
                    if (refresh.value == false) {
                        // A bitmap already in circlealert is drawn and mirrored into the shared
                        // property. Otherwise it is obtained for entry imageindex - 1.
                        if (circlealert.value != null) {
                            circlealert.value?.let {
                                Image(
                                    bitmap = it.asImageBitmap(),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .clickable(
                                            onClick = remember {
                                                ImageeditingpageImageeditUIImageComponentClosure1x5x1x1x1x1x5x1x1(refresh)
                                            })
                                        .fillMaxWidth()
                                        .fillMaxHeight(),
                                    contentScale = ContentScale.FillBounds
                                )
                            }
                            // Keeps utils.imageEditerbitmap equal to the bitmap just drawn, so a
                            // later switch to imageindex 0 takes the reuse arm with this image.
                            utils.imageEditerbitmap = circlealert.value
                        } else {

                            // imageindex holds a non-null Int, so only whether verseeditorvalue is
                            // null or empty decides this test.
                            if (!verseeditorvalue.isNullOrEmpty() && imageindex.value != null) {
                                // Only the upper bound is checked. With 4 entries, imageindex 4
                                // maps to element 3, while imageindex 5 gives 4, which is not
                                // below 4, so the toast is shown instead.
                                if (imageindex.value!!.toInt() - 1 < verseeditorvalue.size) {
                                    // imageLoadHandler is cleared before the lookup and set true
                                    // only when verseEditorBitmap already holds the bitmap. The
                                    // download path leaves it false here.
                                    imageLoadHandler = false
                                    // Use the cached bitmap when present, otherwise download it
                                    var bitmap =
                                        verseEditorBitmap.get(Uri.parse(verseeditorvalue.get(imageindex.value!!.toInt() - 1).image)) as Bitmap?
                                    if (bitmap == null) {
                                        // The image string is parsed into a Uri for the cache key
                                        // but passed unparsed as the url for the download. The
                                        // fetched image reaches this card only through
                                        // circlealert, which the call receives along with
                                        // loadinDilaog.
                                        UrlToBitmapConvert(
                                            mainActivity,
                                            url = verseeditorvalue.get(imageindex.value!!.toInt() - 1).image,
                                            circlealert = circlealert,
                                            loadinDilaog = loadinDilaog
                                        )
                                    } else {
                                        imageLoadHandler = true
                                        // Writing circlealert recomposes this block, and the next
                                        // pass takes the drawing arm above.
                                        circlealert.value = bitmap
                                    }
                                } else {
                                    // Because this runs during composition, this toast is shown
                                    // again on every recomposition while the index stays out of
                                    // range.
                                    utils.ToastMessage(
                                        mainActivity,
                                        mainActivity.resources.getString(R.string.something_went_wrong)
                                    )
                                }
                            } else {
                                // A null or empty verseeditorvalue gets the same generic toast,
                                // with no background drawn.
                                utils.ToastMessage(
                                    mainActivity,
                                    mainActivity.resources.getString(R.string.something_went_wrong)
                                )
                            }
                        }

                    } else {
                        // Mirrors the refresh-false arm above, with its own remembered handler
                        // instance.
                        if (circlealert.value != null) {
                            circlealert.value?.let {
                                Image(
                                    bitmap = it.asImageBitmap(),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .clickable(
                                            onClick = remember {
                                                ImageeditingpageImageeditUIImageComponentClosure1x5x1x1x1x1x6x1x1(refresh)
                                            })
                                        .fillMaxWidth()
                                        .fillMaxHeight(),
                                    contentScale = ContentScale.FillBounds
                                )
                            }
                            // Mirrors the drawn bitmap into the shared property, as in the
                            // refresh-false arm.
                            utils.imageEditerbitmap = circlealert.value
                        } else {

                            if (!verseeditorvalue.isNullOrEmpty() && imageindex.value != null) {
                                if (imageindex.value!!.toInt() - 1 < verseeditorvalue.size) {
                                    // Same cache-then-download sequence and imageLoadHandler
                                    // handling as the refresh-false arm.
                                    imageLoadHandler = false
                                    var bitmap =
                                        verseEditorBitmap.get(Uri.parse(verseeditorvalue.get(imageindex.value!!.toInt() - 1).image)) as Bitmap?
                                    if (bitmap == null) {
                                        UrlToBitmapConvert(
                                            mainActivity,
                                            url = verseeditorvalue.get(imageindex.value!!.toInt() - 1).image,
                                            circlealert = circlealert,
                                            loadinDilaog = loadinDilaog
                                        )
                                    } else {
                                        imageLoadHandler = true
                                        circlealert.value = bitmap
                                    }
                                } else {
                                    utils.ToastMessage(
                                        mainActivity,
                                        mainActivity.resources.getString(R.string.something_went_wrong)
                                    )
                                }
                            } else {
                                utils.ToastMessage(
                                    mainActivity,
                                    mainActivity.resources.getString(R.string.something_went_wrong)
                                )
                            }
                        }
                    }

                } else {
                    // Both arms pass colorfilter.value, so a null filter draws the bitmap
                    // unchanged.
                    if (refresh.value == false) {

                        // Nothing is drawn while circlealert is null, and this path starts no
                        // fetch.
                        circlealert.value?.let {
                            Image(
                                bitmap = it.asImageBitmap(),
                                contentDescription = null,
                                modifier = Modifier
                                    .clickable(
                                        onClick = remember {
                                            ImageeditingpageImageeditUIImageComponentClosure1x5x1x1x1x1x7x1x1(refresh)
                                        })
                                    .fillMaxWidth()
                                    .fillMaxHeight(),
                                contentScale = ContentScale.FillBounds,
                                colorFilter = colorfilter.value
                            )

                        }

                        // Runs even when circlealert is null, and in that case it also clears
                        // utils.imageEditerbitmap.
                        utils.imageEditerbitmap = circlealert.value
                    } else {
                        circlealert.value?.let {
                            Image(
                                bitmap = it.asImageBitmap(),
                                contentDescription = null,
                                modifier = Modifier
                                    .clickable(
                                        onClick = remember {
                                            ImageeditingpageImageeditUIImageComponentClosure1x5x1x1x1x1x8x1x1(refresh)
                                        })
                                    .fillMaxWidth()
                                    .fillMaxHeight(),
                                contentScale = ContentScale.FillBounds,
                                colorFilter = colorfilter.value
                            )

                        }

                        // Same mirroring as the refresh-false arm, including copying a null.
                        utils.imageEditerbitmap = circlealert.value

                    }

                }
            }
            // Declared after the background, so this 0.6-alpha black card covers the image and
            // dims it under the text.
            Card(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth()
                    .alpha(0.6f),
                backgroundColor = Color.Black
            ) {

            }

            // A 300dp box centred in the 500dp card holds both the text column and the corner
            // icon.
            Box(
                modifier = Modifier
                    .height(300.dp)
                    .align(Alignment.Center)
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // Text appears only when both book and chapter numbers are present and
                    // indextext selects an existing verse.
                    if (booknum != null && chapternum != null) {
                        // indextext must parse as an Int, since toInt throws NumberFormatException
                        // otherwise. Only the upper bound is checked: with 10 verses, indextext 9
                        // passes and 10 shows no text.
                        if (!indextext.isNullOrEmpty() && versevalue.size > indextext!!.toInt()) {
                            // The text is the verse content, a newline, a dash and the book name,
                            // then the chapter as chapternum + 1 and the verse number. For
                            // example, chapternum 2 and versenum 5 end in 3: 5. When utils.APPTYPE
                            // is 2, the chapter part is empty and only the space, colon and verse
                            // number follow the name.
                            val title =
                                "${versevalue[indextext.toInt()].content}\n -${
                                    BibleViewModels.getBookname(
                                        booknum.toInt()
                                    )
                                } ${
                                    if (utils.APPTYPE == 2) "" else
                                        chapternum.toInt() + 1
                                }: $versenum"

                            // Font size is bounded between 5 and 20 non-scaled sp, and Slider sets
                            // the text alpha. themee must hold a colour string that parseColor
                            // accepts, such as #FFFFFF, or it throws IllegalArgumentException.
                            // Letter spacing and line height convert their integer states to
                            // non-scaled sp.
                            AutoResizeTextforVerseEditot(
                                text = title,

                                fontSizeRange = FontSizeRange(
                                    min = 5.nonScaledSp,
                                    max = 20.nonScaledSp,
                                ),
                                modifier = Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .padding(
                                        start = 20.dp,
                                        end = 20.dp
                                    )
                                    .alpha(Slider.value),
                                color = Color(android.graphics.Color.parseColor(themee.value)),
                                fontFamily = share_pref_valueis1.value,
                                letterSpacing = letterspace.value.nonScaledSp,
                                lineHeight = lineeheight.value.nonScaledSp,
                                textAlign = fontAlignmentTool.value,
                                sliderPosition = sliderPosition

                            )
                        }

                    }
                }

                // When hider is true, a 60dp icon at 0.7 alpha sits in the bottom-right of the
                // text box. Padding applied after size insets its content by 6dp, and being
                // declared last it paints above the text.
                if (hider.value) {
                    Image(
                        painter = painterResource(
                            R.drawable.playstoreicon
                        ),
                        contentDescription = "",
                        modifier = Modifier
                            .size(60.dp)
                            .align(Alignment.BottomEnd)
                            .padding(bottom = 6.dp, end = 6.dp), alpha = 0.7f
                    )

                }
            }
        }

    }
}
