/*
 * Draws an image preview: a background picture, a 60% black scrim over it, and the verse text with
 * its book and chapter line centred on top, plus an optional close icon and corner badge. The
 * picture lives in circleAlert, and imageIndex and utils.position choose where it comes from: a
 * user-picked content Uri, a cached or URL-loaded image for an entry in verseeditorvalue, or only
 * what circleAlert already holds. Most branches also copy the shown bitmap into
 * utils.imageEditerbitmap. The refresh flag selects between near-duplicate branches; in the
 * position-0 case the refreshed branch skips the list lookup and only redraws. All styling comes
 * from the caller's MutableState values, so a change there recomposes this view.
 */
package com.velrovan.rsvbible.view.verseeditor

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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

class EditorViewImageEditorPopupViewClosure2x1x1x1(
    private val imageIndex: MutableState<Int>,
    private val refresh: MutableState<Boolean>,
    private val circleAlert: MutableState<Bitmap?>,
    private val imageUri: MutableState<Uri?>,
    private val mainActivity: MainActivity,
    private val loadingDialog: MutableState<Boolean>,
    private val hide: MutableState<Boolean>,
    private val alertPopup: MutableState<Boolean>,
    private val hider: MutableState<Boolean>,
    private val theme: MutableState<String>,
    private val slider: MutableState<Float>,
    private val fontFamilyState: MutableState<FontFamily?>,
    private val sliderPosition: MutableState<Float>,
    private val letterSpace: MutableState<Int>,
    private val lineHeight: MutableState<Int>,
    private val verse:String,
    private val bookNameAndChapterDetails:String
) : @Composable () -> Unit {
    /**
     * Every call re-reads all states. Because the decoding branches assign circleAlert, the first
     * pass after a new Uri decodes and stores the bitmap, and later passes find circleAlert
     * non-null and only redraw it.
     */
    @Composable
    override fun invoke() {
        // Children of this Box are stacked in declaration order: the picture is drawn first, the
        // dimming Card over it, then the text, then the optional icon and badge on top.
        Box(modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()) {
            // Index 0 means the picture comes from imageUri rather than from the verseeditorvalue
            // list.
            if (imageIndex.value == 0) {
                if (!refresh.value) {
                    // A bitmap already in circleAlert is reused as is and imageUri is ignored, so
                    // a newly chosen Uri is only decoded once circleAlert has been set back to
                    // null.
                    if (circleAlert.value != null) {
                        // Mirrors the shown bitmap into utils.imageEditerbitmap, so code that
                        // reads that shared field sees the same picture as this preview.
                        utils.imageEditerbitmap = circleAlert.value
                        circleAlert.value?.asImageBitmap()?.let {
                            // FillBounds stretches the bitmap to the full width and to
                            // utils.heightfortextquotes dp, ignoring its aspect ratio. The Card
                            // below uses the same height, so the scrim covers the picture exactly.
                            Image(bitmap = it,
                                contentDescription = null, modifier = Modifier
                                    .clickable(onClick = EditorViewImageEditorPopupViewClosure2x1x1x1x1x1x1)
                                    .fillMaxWidth()
                                    .height(utils.heightfortextquotes.dp),
                                contentScale = ContentScale.FillBounds)
                        }

                    } else {
                        if (imageUri.value != null) {
                            // Below API 32 the bitmap is read with
                            // MediaStore.Images.Media.getBitmap. From 32 on it goes through
                            // ImageDecoder, whose source is built only for a non-null Uri, so
                            // bitmap can end up null.
                            val bitmap = if (Build.VERSION.SDK_INT < 32) {
                                MediaStore.Images
                                    .Media
                                    .getBitmap(mainActivity.contentResolver, imageUri.value)

                            } else {
                                val source = imageUri.value?.let {
                                    ImageDecoder
                                        .createSource(mainActivity.contentResolver, it)
                                }
                               source?. let {  ImageDecoder.decodeBitmap(source) }

                            }
                            // Storing the result in circleAlert is what sends later recompositions
                            // to the reuse branch above instead of decoding the Uri again. A null
                            // result leaves nothing to draw.
                            circleAlert.value = bitmap
                            utils.imageEditerbitmap = circleAlert.value
                            circleAlert.value?.asImageBitmap()?.let {
                                Image(bitmap = it,
                                    contentDescription = null, modifier = Modifier
                                        .clickable(
                                            onClick = remember(refresh) {
                                                // remember is keyed on the refresh state object, not
                                                // its value, so one handler instance is kept across
                                                // recompositions instead of a new one being
                                                // allocated on each pass.
                                                EditorViewImageEditorPopupViewClosure2x1x1x1x1x2x2x1x1(refresh)
                                            })

                                        .fillMaxWidth()
                                        .height(utils.heightfortextquotes.dp),
                                    contentScale = ContentScale.FillBounds)
                            }
                        }
                    }
                } else {
                    // Same display-or-decode logic as the unrefreshed branch; the two differ in
                    // the click handler attached to the image and in the Uri null check.
                    if (circleAlert.value != null) {
                        utils.imageEditerbitmap = circleAlert.value
                        circleAlert.value?.asImageBitmap()?.let {
                            Image(bitmap = it,
                                contentDescription = null, modifier = Modifier
                                    .clickable(onClick = EditorViewImageEditorPopupViewClosure2x1x1x1x1x3x1)
                                    .fillMaxWidth()
                                    .height(utils.heightfortextquotes.dp),
                                contentScale = ContentScale.FillBounds)
                        }
                    } else {
                        // Unlike the unrefreshed branch, this path does not check imageUri for
                        // null first. On either API path a null Uri leaves bitmap null and nothing
                        // is drawn.
                        val bitmap = if (Build.VERSION.SDK_INT < 32) {
                            imageUri.value?.let {
                                MediaStore.Images
                                    .Media
                                    .getBitmap(mainActivity.contentResolver, it)
                            }

                        } else {
                            val source = imageUri.value?.let {
                                ImageDecoder
                                    .createSource(mainActivity.contentResolver, it)
                            }
                            source?. let {  ImageDecoder.decodeBitmap(source) }

                        }
                        circleAlert.value = bitmap
                        utils.imageEditerbitmap = circleAlert.value
                        circleAlert.value?.asImageBitmap()?.let {
                            Image(bitmap = it,
                                contentDescription = null, modifier = Modifier
                                    .clickable(onClick = remember(refresh) {
                                        EditorViewImageEditorPopupViewClosure2x1x1x1x1x4x2x1x1(refresh)
                                    })
                                    .fillMaxWidth()
                                    .height(utils.heightfortextquotes.dp),
                                contentScale = ContentScale.FillBounds)
                        }

                    }
                }
            }
            else if (utils.position == 0) {
                    // With utils.position at 0 and a nonzero imageIndex, the picture is the list
                    // entry at imageIndex - 1. For example, imageIndex 3 reads element 2 and needs
                    // the list to hold at least three entries.
                    if (refresh.value.not()) {
                        val list = verseeditorvalue
                        if (list != null && list.isNotEmpty() && !(imageIndex.value == null) && list.size >
                            (imageIndex.value - 1) as Int
                         )
                         {
                             // imageLoadHandler is cleared before the lookup and set back to true
                             // only on a cache hit. After a miss it stays false while the entry's
                             // URL, circleAlert and loadingDialog are handed to
                             // UrlToBitmapConvert.
                             imageLoadHandler = false


                            // verseEditorBitmap is keyed by the Uri parsed from the entry's image
                            // string, so the same string always maps to the same cache slot.
                            val imageBit = verseEditorBitmap[Uri.parse(list[(imageIndex.value - 1)].image)]


                            if (imageBit == null) {
                                UrlToBitmapConvert(
                                    context = mainActivity,
                                    url =  list[(imageIndex.value - 1)].image,
                                    circleAlert, loadingDialog
                                )

                            } else {
                                imageLoadHandler = true
                                circleAlert.value = imageBit
                            }
                        } else {
                            // A null, empty or too-short list shows a toast instead, and whatever
                            // circleAlert already holds is still drawn below.
                            utils.ToastMessage(
                                mainActivity,
                                mainActivity.resources.getString(R.string.something_went_wrong)
                            )
                        }
                        // This draw does not depend on the lookup result. After a cache miss,
                        // circleAlert keeps its earlier value, which may be null, until something
                        // writes it.
                        if (circleAlert.value != null) {
                            circleAlert.value?.asImageBitmap()?.let {
                                Image(bitmap = it,
                                    contentDescription = null, modifier = Modifier
                                        .clickable(onClick =  remember(refresh) {
                                            EditorViewImageEditorPopupViewClosure2x1x1x1x1x5x1x1(refresh)
                                        })
                                        .fillMaxWidth()
                                        .height(utils.heightfortextquotes.dp),
                                    contentScale = ContentScale.FillBounds)
                            }
                        }
                    } else {
                        // When refresh is set, the list lookup is skipped and the current
                        // circleAlert is only redrawn and copied to utils.imageEditerbitmap.
                        if (circleAlert.value != null) {
                            circleAlert.value?.asImageBitmap()?.let {
                                Image(bitmap = it,
                                    contentDescription = null, modifier = Modifier
                                        .clickable(onClick =  remember(refresh) {
                                            EditorViewImageEditorPopupViewClosure2x1x1x1x1x6x1x1(refresh)
                                        })
                                        .fillMaxWidth()
                                        .height(utils.heightfortextquotes.dp),
                                    contentScale = ContentScale.FillBounds)
                            }
                        }
                        utils.imageEditerbitmap = circleAlert.value
                    }
            } else {
                // Any other combination does no loading at all. It only shows circleAlert, if set,
                // and mirrors it, null included, into utils.imageEditerbitmap; the two
                // sub-branches differ only in the click handler.
                if (!refresh.value) {
                    circleAlert.value?.asImageBitmap()?.let {
                        Image(bitmap = it,
                            contentDescription = null, modifier = Modifier
                                .clickable(onClick =  remember(refresh) {
                                    EditorViewImageEditorPopupViewClosure2x1x1x1x1x7x1x1(refresh)
                                })
                                .fillMaxWidth()
                                .height(utils.heightfortextquotes.dp),
                            contentScale = ContentScale.FillBounds)
                    }
                    utils.imageEditerbitmap = circleAlert.value
                } else {
                    circleAlert.value?.asImageBitmap()?.let {
                        Image(bitmap = it,
                            contentDescription = null, modifier = Modifier
                                .clickable(onClick =  remember(refresh) {
                                    EditorViewImageEditorPopupViewClosure2x1x1x1x1x8x1x1(refresh)
                                })
                                .fillMaxWidth()
                                .height(utils.heightfortextquotes.dp),
                            contentScale = ContentScale.FillBounds)
                    }
                    utils.imageEditerbitmap = circleAlert.value
                }
            }
            // An empty black Card at 0.6 alpha, the same height as the picture, dims the picture
            // so the text stays readable over any image.
            Card(
                modifier = Modifier
                    .height(utils.heightfortextquotes.dp)
                    .fillMaxWidth()
                    .alpha(.6f),
                backgroundColor = Color.Black,
            ) {

            }
            // Centred in the outer Box, this holds the verse and its reference, drawn over the
            // scrim.
            Box(
                modifier = Modifier
                    .wrapContentHeight()
                    .align(Alignment.Center)
            ) {
                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {


                    // theme.value must be a colour string that android.graphics.Color.parseColor
                    // accepts, such as #FFFFFF, or parsing throws. The slider position is
                    // truncated to an Int, so 18.7 gives size 18, and slider.value sets the text
                    // alpha. Alignment comes from fontAlignmentTool.
                    Text(
                        text = verse,
                        color = Color(android.graphics.Color.parseColor(theme.value)),
                        fontSize = (sliderPosition.value.toInt()).nonScaledSp ,
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.CenterHorizontally)
                            .padding(start = 20.dp, end = 20.dp)
                            .alpha(slider.value),
                        fontFamily = fontFamilyState.value,
                        letterSpacing =letterSpace.value.nonScaledSp,
                        textAlign = fontAlignmentTool.value,
                        lineHeight = lineHeight.value.nonScaledSp
                    )


                    // The reference line shares font, size, spacing, line height and alpha with
                    // the verse, but it is always right-aligned. Its end padding is 7 dp against
                    // the verse's 20 dp, placing it nearer the right edge.
                    Text(
                        text = bookNameAndChapterDetails,
                        color = Color(android.graphics.Color.parseColor(theme.value)),
                        fontSize =  (sliderPosition.value.toInt()).nonScaledSp,
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.CenterHorizontally)
                            .padding(start = 20.dp, end = 7.dp)
                            .alpha(slider.value),
                        fontFamily = fontFamilyState.value,
                        letterSpacing =letterSpace.value.nonScaledSp,
                        textAlign = TextAlign.Right,
                        lineHeight = lineHeight.value.nonScaledSp
                    )
                }
            }
            // The close icon appears only while hide is true. It is anchored top-end and turned 45
            // degrees, and its padding is applied inside the fixed size, so the drawn glyph is
            // smaller than utils.iconfortopbar dp.
            if (hide.value) {
                Icon(
                    painter = painterResource(R.drawable.close),
                    contentDescription = "",
                    modifier = Modifier
                        .size(utils.iconfortopbar.dp)
                        .rotate(45f)
                        .padding(
                            top = 10.dp,
                            end = 5.dp,
                        )
                        .align(Alignment.TopEnd)
                        .clickable(
                            onClick = remember(alertPopup) {
                                // The handler is remembered against the alertPopup state object,
                                // so it is built once and receives that state.
                                EditorViewImageEditorPopupViewClosure2x1x1x1x1x10x1(alertPopup)
                            }
                        ),
                    tint = Color.White
                )
            }

            // When hider is true, a fixed 60 dp image is overlaid in the bottom-end corner at 0.7
            // alpha, above everything else, with no click handler.
            if (hider.value) {
                Image(
                    painter = painterResource(id = R.drawable.playstoreicon),
                    contentDescription = "",
                    modifier = Modifier
                        .size(60.dp)
                        .align(Alignment.BottomEnd)
                        .padding(end = 6.dp, bottom = 6.dp),
                    alpha = .7f
                )
            }
        }
    }
}
