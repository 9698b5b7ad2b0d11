/*
 * Compose building blocks for a verse timeline and a video list. TimelineNode and TimelineNode2
 * each wrap caller content in a Box whose drawBehind paints a dashed vertical connector, a filled
 * circle, an optional ring and either the verse number or an icon at the left edge, then pad the
 * content past the circle so it never overlaps the drawing. Stacking nodes lines their connectors
 * up into one dashed timeline, since each line starts at the bottom of its circle and runs to the
 * bottom of its Box. MessageBubble and MessageBubble2 are Card wrappers around a composable slot.
 * newThemeListViewVideoComponent draws a clickable thumbnail card with a title, duration and play
 * badge.
 */
package com.velrovan.rsvbible.view

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import com.velrovan.rsvbible.Entity.roomEntity.verse
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.modell.video.videoData

/**
 * Card that fills the width and is at least 90dp tall, so short content still yields a uniform
 * block; the 15dp end padding leaves a gap on the trailing side of the card.
 */
@Composable
fun MessageBubble(
    modifier: Modifier,
    containerColor: Color,
    contentText: @Composable () -> Unit
){
    Card(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(90.dp)
            .padding(start = 0.dp, top = 0.dp, end = 15.dp, bottom = 0.dp),
        shape = RoundedCornerShape(6.dp),
        backgroundColor = containerColor,
        elevation = 4.dp
    ) {
        contentText()

    }
}

/**
 * Draws one timeline entry: the verse number is shown as verse_num + 1, so a verse whose verse_num
 * is 4 is labelled "5". When isNotesAdded is true a notes icon is also painted on the left strip,
 * a quarter of the way down the node.
 */
@Composable
fun TimelineNode(
    position: TimelineNodePosition,
    circleParameters: CircleParameters,
    lineParameters: LineParameters? = null,
    contentStartOffset: Dp = 16.dp,
    spacer: Dp = 24.dp,
    content: @Composable BoxScope.(contentModifier: Modifier) -> Unit,
    datas: verse,
    isNotesAdded: Boolean
) {

    val textColor = Color.White
    val textStyle = TextStyle(color = textColor, fontSize = 12.sp)
    // The number is measured once per distinct label so its pixel size can be used to centre it in
    // the circle during drawing.
    val textMeasurer = rememberTextMeasurer()
    val textLayoutResult = remember(datas.verse_num + 1) {
        textMeasurer.measure((datas.verse_num + 1).toString(), textStyle)
    }

    // painterResource can only be called during composition, so the painter is resolved here and
    // captured by the drawBehind lambda.
    val painter = painterResource(id = R.drawable.notes_icon_versereadscreen)



    // animateContentSize eases size changes of the content over 500ms; drawBehind reads the
    // animated size, so the connector length follows the animation.
    Box(modifier = Modifier
        .animateContentSize(animationSpec = tween(500))
        .wrapContentSize()
        .drawBehind {
            // All geometry is relative to a circle whose bounding square sits at the Box's
            // top-left; with radius 12dp at density 2 the centre is (24px, 24px).
            val radius = circleParameters.radius.toPx()

            if (lineParameters != null) {
                // The dashed line (10px on, 10px off) starts at the circle's bottom edge; the LAST
                // node stops at half the Box height, other nodes run to the full height so they
                // meet the next node's circle.
                drawLine(
                    brush = lineParameters.brush,
                    start = Offset(x = radius, y = 2 * radius),
                    end = Offset(
                        x = radius,
                        y = if (position == TimelineNodePosition.LAST) {
                            size.height / 2f
                        } else {
                            size.height
                        }
                    ),
                    strokeWidth = lineParameters.strokeWidth.toPx(),
                    pathEffect = PathEffect.dashPathEffect(
                        intervals = floatArrayOf(10f, 10f),
                        phase = 0f
                    )
                )
            }
            // Drawn after the line so the filled circle covers any part of the connector behind
            // it.
            drawCircle(
                color = circleParameters.backgroundColor,
                radius = radius,
                center = Offset(radius, radius)
            )
            circleParameters.stroke?.let {
                val strokeWidth = it.width.toPx()
                // Inset by half the stroke so the ring's outer edge lands on the circle edge:
                // radius 24px with a 4px stroke is drawn at 22px, covering 20px to 24px.
                drawCircle(
                    color = it.color,
                    radius = radius - strokeWidth / 2,
                    center = Offset(radius, radius),
                    style = Stroke(width = strokeWidth)
                )
            }


            // topLeft subtracts half the measured text size from the centre, so the label sits in
            // the middle of the circle.
            drawText(
                textMeasurer =textMeasurer ,
                text = (datas.verse_num + 1).toString(),
                topLeft = Offset(
                    circleParameters.radius.toPx() - textLayoutResult.size.width / 2,
                    circleParameters.radius.toPx() - textLayoutResult.size.height / 2
                ),
                style = textStyle

            )



            if (isNotesAdded) {

                // Icon size is given in dp and converted with the current density, so it scales
                // with the screen like the circle does.
                val notesIconWidth = Dp(25f).toPx()
                val notesIconHeight = Dp(23f).toPx()

                val notesIconX = circleParameters.radius.toPx() - notesIconHeight/2  // Keep the X coordinate centered over the button
                val notesIconY = size.height / 4  // A quarter of the way down the node

                translate(
                    left = notesIconX,
                    top = notesIconY.toFloat()
                ) {
                    with(painter) {
                        draw(size = Size(notesIconHeight, notesIconWidth))
                    }
                }
            }
        }) {
        // The content modifier reserves the circle's diameter plus contentStartOffset on the left,
        // e.g. 12dp radius and 16dp offset give 40dp, and a minimum height of one diameter so the
        // circle always fits.
        content(
            Modifier
                .defaultMinSize(minHeight = circleParameters.radius * 2f)
                .padding(
                    start = circleParameters.radius * 2f + contentStartOffset,
                    top = 0.dp,
                    end = 0.dp,
                    bottom = if (position == TimelineNodePosition.LAST) 10.dp else spacer
                )
        )
    }
}




/**
 * Icon variant of TimelineNode: the circle holds an optional drawable tinted with iconColor
 * instead of a number, and content always gets 10dp of bottom padding.
 */
@Composable
fun TimelineNode2(
    position: TimelineNodePosition,
    circleParameters: CircleParameters,
    lineParameters: LineParameters? = null,
    contentStartOffset: Dp = 16.dp,
    spacer: Dp = 32.dp,
    content: @Composable BoxScope.(contentModifier: Modifier) -> Unit,
    iconColor: Color,


) {


    // Resolved in composition for the same reason as in TimelineNode; a null icon id gives a null
    // painter and no icon is drawn.
    val iconPainter = circleParameters.icon?.let { painterResource(id = it) }


      Box(modifier = Modifier
          .animateContentSize(animationSpec = tween(500))
          .wrapContentSize()
          .drawBehind {
              val radius = circleParameters.radius.toPx()

                if (lineParameters != null) {
                    drawLine(
                        brush = lineParameters.brush,
                        start = Offset(x = radius, y = 2 * radius),
                        end = Offset(
                            x = radius,
                            y = if (position == TimelineNodePosition.LAST) {
                                // For the LAST node the end equals the start at the circle's
                                // bottom, so no connector segment is drawn below it.
                                radius * 2
                            } else {
                                size.height
                            }
                        ),
                        strokeWidth = lineParameters.strokeWidth.toPx(),
                        pathEffect = PathEffect.dashPathEffect(
                            intervals = floatArrayOf(10f, 10f),
                            phase = 0f
                        )
                    )
                }

                drawCircle(
                    color = circleParameters.backgroundColor,
                    radius = radius,
                    center = Offset(radius, radius)
                )
                circleParameters.stroke?.let {
                    val strokeWidth = it.width.toPx()
                    drawCircle(
                        color = Color.Transparent,
                        radius = radius - strokeWidth / 2,
                        center = Offset(radius, radius),
                        style = Stroke(width = strokeWidth)
                    )
                }


                // The icon is drawn at its intrinsic size, translated so its centre meets the
                // circle centre; an icon larger than the circle spills past its edge.
                iconPainter?.let { painter ->
                    withTransform({
                        translate(
                            left = radius - painter.intrinsicSize.width / 2,
                            top = radius - painter.intrinsicSize.height / 2
                        )
                    }) {
                        with(painter) {
                            draw(painter.intrinsicSize,colorFilter = ColorFilter.tint(iconColor))
                        }
                    }
                }

            }) {
            content(
                Modifier.padding(
                    start = circleParameters.radius * 2f + contentStartOffset,
                    top = 0.dp,
                    end = 0.dp,
                    bottom = 10.dp
                )
            )
        }
}

/**
 * Borderless variant of MessageBubble: it wraps its content's width, has no elevation and a
 * transparent background, keeping the 15dp end padding and using 13dp corners.
 */
@Composable
fun MessageBubble2(
    modifier: Modifier,
    containerColor: Color,
    contentText: @Composable () -> Unit
){
    Card(
        modifier = modifier
            .wrapContentWidth()

            .padding(start = 0.dp, top = 0.dp, end = 15.dp, bottom = 0.dp),
        shape = RoundedCornerShape(13.dp),
        backgroundColor = Color.Transparent,

        elevation = 0.dp
    ) {
        contentText()

    }
}

/**
 * The card height is half of screenWidth plus 8, in dp, so a screenWidth of 360 gives 188dp; istab
 * switches both text sizes from 18 to 22.
 */
@Composable
fun newThemeListViewVideoComponent(data: videoData, onClickCard: () -> Unit, screenWidth: Int, istab: Boolean) {
    // clickable comes before padding, so the 8dp margin around the card is also tappable; clip
    // after height rounds the corners of the image and overlays.
    Box(modifier = Modifier
        .clickable(onClick = onClickCard)
        .fillMaxWidth()
        .padding(8.dp)
        .height((screenWidth / 2 + 8).dp)
        .clip(RoundedCornerShape(7.dp))

    ) {
        // FillBounds stretches the thumbnail to the card's exact size, ignoring its aspect ratio.
        SubcomposeAsyncImage(
            model = data.thumb_image,
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds,
        ) {
            SubcomposeAsyncImageContent()
        }

        // Bottom strip with a transparent-to-black gradient so the white text stays readable over
        // light thumbnails.
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .wrapContentHeight()
                .shadow(0.dp)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color.Transparent,
                            Color.Black
                        )
                    )
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives the title all width the duration does not need, keeping the
            // duration pinned to the trailing edge.
            androidx.compose.material.Text(
                text = data.video_name,
                modifier = Modifier.weight(1f).padding(                                start = 5.dp,
                    top = 0.dp,
                    end = 0.dp,

                    bottom = 5.dp),
                    color = Color.White,
                    fontSize = (if(istab) 22 else 18).nonScaledSp,
                fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular))

                )

            androidx.compose.material.Text(
                text = data.video_duration,

                modifier = Modifier.padding(


                    end = 5.dp,
                    bottom = 5.dp

                ),
                color = Color.White,
                fontSize = (if(istab) 22 else 18).nonScaledSp,


                fontFamily = FontFamily(Font(R.font.regular))

            )

        }
        // Play badge: a 50dp circle with a 1dp white border, centred on the thumbnail and holding
        // the play icon.
        Box(modifier = Modifier.align(Alignment.Center).size(50.dp)
            .border(
                width = 1.dp,
                color = Color.White,
                shape = CircleShape
            ),
            contentAlignment = Alignment.Center

        ) {
            Icon(
                painter = painterResource(id = R.drawable.play),
                contentDescription = "",
                tint = Color.White
            )
        }
    }
}
