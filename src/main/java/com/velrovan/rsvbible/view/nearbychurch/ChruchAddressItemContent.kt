/*
 * Renders the address card for the church chosen on the nearby-church screen: a bold heading, then
 * the church name, and then optional address, landmark, website, mobile and landline rows. The
 * church data comes from the shared utils state, the item in utils.homeScreenList at
 * utils.selectedImagePosition, so the card always shows whichever entry that position selects.
 * Each optional row is emitted only when its string is non-empty, so missing fields leave no blank
 * gap. Sizes and spacing switch between tablet and phone values via utils.TabDevice, and isDark
 * picks white or black for all text and icon tints. The card ends by handing the same position to
 * the opening-timings section.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

/**
 * mainActivity is only used for the tablet check and forwarded to the child composables, while
 * isDark is fixed for the lifetime of an instance, so a theme change needs a new instance.
 */
class ChruchAddressItemContent(
    private val mainActivity: MainActivity,
    private  val isDark: Boolean
) {

    /**
     * Being an extension on LazyItemScope, this can only be called inside a lazy list item block,
     * which is what makes Modifier.weight-free rows and fillMaxWidth resolve against the list
     * item's width.
     */
    @Composable
    fun LazyItemScope.Content() {

        Text(
            stringResource(id = R.string.label_address),
            fontWeight = FontWeight.Bold,
            style = TextStyle(
                color = if (isDark) Color.White else Color.Black,
                fontSize = (if(utils.TabDevice(mainActivity)) 21 else 17).nonScaledSp,
                fontWeight = FontWeight(700),
                fontFamily = FontFamily(Font(R.font.regular)),
            )
        )
        // Padding on a Spacer applies to all four sides, so 12.dp yields a 24dp gap on tablets and
        // 7.dp yields 14dp on phones.
        Spacer(modifier = Modifier.padding(if(utils.TabDevice(mainActivity)) 12.dp else 7.dp))
        // The name row has no emptiness check, unlike the rows below, so an empty name still
        // renders as an empty text line.
        Text(
            utils.homeScreenList[utils.selectedImagePosition].chruch_name,

            style = TextStyle(
                color = if (isDark) Color.White else Color.Black,
                fontSize = (if(utils.TabDevice(mainActivity)) 19 else 15).nonScaledSp,
                fontWeight = FontWeight(700),
                fontFamily = FontFamily(Font(R.font.regular)),
            )
        )
        Spacer(modifier = Modifier.padding(if(utils.TabDevice(mainActivity)) 8.dp else 4.dp))
        // Each field check reads the item at utils.selectedImagePosition in utils.homeScreenList;
        // a position out of range throws, so the list and position must be set before this composes.
        if (utils.homeScreenList[utils.selectedImagePosition].chruch_address.length > 0) {
            Text(
                utils.homeScreenList[utils.selectedImagePosition].chruch_address,
                style = TextStyle(
                    color = if (isDark) Color.White else Color.Black,
                    fontSize =if(utils.TabDevice(mainActivity)) 18.nonScaledSp else 14.nonScaledSp,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(R.font.regular)),
                    lineHeight = 20.nonScaledSp
                )
            )
            // This tablet/phone pair is 6.dp vs 14.dp, giving 12dp or 28dp of space after the
            // address.
            Spacer(modifier = Modifier.padding(if(TabDevice(mainActivity)) 6.dp else 14.dp))
        }
        if (utils.homeScreenList[utils.selectedImagePosition].chruch_landmark.length > 0) {
            Row(
                verticalAlignment = Alignment.CenterVertically, // Align items vertically in the center
                modifier = Modifier.fillMaxWidth() // Fill the maximum width
            ) {
                // Tinting with ColorFilter lets one drawable serve both light and dark themes; the
                // same pattern repeats for every icon below.
                Image(
                    painter = painterResource(R.drawable.locationicon_church),
                    contentDescription = "image description",
                    modifier = Modifier.size(if(utils.TabDevice(mainActivity)) 18.dp else 13.dp) ,
                    colorFilter = ColorFilter.tint(if (isDark) Color.White else Color.Black)
                )

                Spacer(modifier = Modifier.padding(if(TabDevice(mainActivity)) 3.dp else 6.dp))

                // weight(1f) gives the text all width left after the icon and spacer, so with
                // maxLines 1 a long landmark is cut with an ellipsis instead of pushing the row
                // wider.
                Text(
                    utils.homeScreenList[utils.selectedImagePosition].chruch_landmark,
                    modifier = Modifier.weight(1f),  // Apply weight here
                    overflow = TextOverflow.Ellipsis, // Apply ellipsis
                    maxLines = 1, // Limit to a single line
                    style = TextStyle(
                        color = if (isDark) Color.White else Color.Black,
                        fontSize = if(TabDevice(mainActivity)) 20.sp else 14.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(R.font.regular)),

                        )
                )
            }
            Spacer(modifier = Modifier.padding(if(TabDevice(mainActivity)) 6.dp else 11.dp))
        }
        if (utils.homeScreenList[utils.selectedImagePosition].church_url.length > 0) {
            Row (
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
            )
            {
                Image(
                    painter = painterResource(R.drawable.website_nearbychurch),
                    contentDescription = "image description",
                    modifier = Modifier.size(if(utils.TabDevice(mainActivity)) 18.dp else 13.dp) ,
                    colorFilter = ColorFilter.tint(if (isDark) Color.White else Color.Black)
                )
                Spacer(modifier = Modifier.padding(if(TabDevice(mainActivity)) 3.dp else 6.dp))
                // The website string is passed as is, together with the activity and theme flag,
                // to AnnotatedClickableText, which draws it next to the icon.
                AnnotatedClickableText(utils.homeScreenList[utils.selectedImagePosition].church_url,mainActivity, isDark )

            }

            Spacer(modifier = Modifier.padding(if(TabDevice(mainActivity)) 6.dp else 11.dp))
        }
        // Both numbers end up equal to the stored strings; an empty string here later suppresses
        // that phone row.
        val mobile_number =
            if (utils.homeScreenList[utils.selectedImagePosition].phone_number.isEmpty()) "" else utils.homeScreenList[utils.selectedImagePosition].phone_number
        val landline_number =
            if (utils.homeScreenList[utils.selectedImagePosition].landline_number.isEmpty()) "" else utils.homeScreenList[utils.selectedImagePosition].landline_number
        if (mobile_number.length > 0) {
            Row (
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
            )
            {
                Image(
                    painter = painterResource(R.drawable.mobilephone),
                    contentDescription = "image description",
                    modifier = Modifier.size(if(utils.TabDevice(mainActivity)) 18.dp else 13.dp) ,
                    colorFilter = ColorFilter.tint(if (isDark) Color.White else Color.Black)
                )
                Spacer(modifier = Modifier.padding(if(TabDevice(mainActivity)) 3.dp else 6.dp))
                // The same composable, mobilenoclicked, handles both the mobile and landline
                // numbers; only the icon differs between the two rows.
                mobilenoclicked(mobile_number,mainActivity, isDark )
            }

            Spacer(modifier = Modifier.padding(if(TabDevice(mainActivity)) 6.dp else 11.dp))
        }
        if (landline_number.length > 0) {
            Row (
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
            )
            {
                Image(
                    painter = painterResource(R.drawable.landline_icon),
                    contentDescription = "image description",
                    modifier = Modifier.size(if(utils.TabDevice(mainActivity)) 18.dp else 13.dp) ,
                    colorFilter = ColorFilter.tint(if (isDark) Color.White else Color.Black)
                )
                Spacer(modifier = Modifier.padding(if(TabDevice(mainActivity)) 3.dp else 6.dp))
                mobilenoclicked(landline_number,  mainActivity, isDark)
            }
           
            Spacer(modifier = Modifier.padding(if(TabDevice(mainActivity)) 6.dp else 11.dp))
        }
        // The timings section receives the index rather than the item, so it reads
        // utils.homeScreenList itself and relies on the same position staying in range.
        openingTimingDealiedScreen(utils.selectedImagePosition,mainActivity, isDark)
    }
}
