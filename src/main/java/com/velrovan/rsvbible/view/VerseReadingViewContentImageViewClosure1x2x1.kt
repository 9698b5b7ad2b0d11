/*
 * Draws a full-size background picked by the shared imageCount index. In landscape it is a
 * two-colour linear gradient parsed from a string pair, otherwise a cropped drawable from
 * utils.themeEightVersePopupList. Because intValue is read during composition, changing imageCount
 * elsewhere recomposes this content with the new entry.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

/**
 * imageCount must be a valid index into pariseListGradientColor in landscape and into
 * themeEightVersePopupList otherwise, or get throws. Each colour string must also be accepted by
 * parseColor, or it throws.
 */
internal class VerseReadingViewContentImageViewClosure1x2x1(private val isLanscape: Boolean, private val pariseListGradientColor: List<Pair<String, String>>, private val imageCount: MutableIntState) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if(isLanscape){
            // Landscape shows a plain gradient built from the current colour pair instead of an image
            Box(
                modifier = Modifier.background(
                    brush = Brush.linearGradient(
                        colors = listOf(
                            Color(
                                android.graphics.Color.parseColor(
                                    pariseListGradientColor.get(
                                        imageCount.intValue
                                    ).first
                                )
                            ), Color(
                            android.graphics.Color.parseColor(
                                pariseListGradientColor.get(imageCount.intValue).second
                            )
                            )
                        )
                    )
                ).fillMaxSize()
            ) {
            }
        }else {
            // A null content description marks the image as decorative. Crop scales it to cover
            // the whole box, trimming the edges when its aspect ratio differs.
            Image(painterResource(utils.themeEightVersePopupList.get(imageCount.intValue)), null,
                modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop
            )
        }
    }

}
