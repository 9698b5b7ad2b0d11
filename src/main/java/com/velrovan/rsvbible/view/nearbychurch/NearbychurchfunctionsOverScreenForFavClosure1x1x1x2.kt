/*
 * Renders a padded column listing church members: a localized heading, then each member's name in
 * bold with their designation beneath it. The class is itself a composable function value, so a
 * caller builds it with the activity, a dark-theme flag and the list, then passes or invokes it
 * like a composable lambda. The activity is used only to pick tablet or phone sizing for padding
 * and fonts, and the dark flag picks white or black text. Members are drawn in list order, and an
 * empty list leaves only the heading.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.long_lat_church.Members
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils
import java.util.ArrayList

/**
 * The constructor values are fixed for the object's lifetime, and a plain ArrayList is not Compose
 * state, so changing memberList does not by itself cause recomposition.
 */
class NearbychurchfunctionsOverScreenForFavClosure1x1x1x2(
    private val mainActivity: MainActivity,
    private val isDark: Boolean,
    private val memberList: ArrayList<Members>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val isTabDevice = utils.TabDevice(mainActivity)
        val paddingStart = if (isTabDevice) 18.dp else 8.dp
        val paddingTop = if (isTabDevice) 20.dp else 10.dp
        val paddingEnd = if (isTabDevice) 18.dp else 8.dp
        val paddingBottom = if (isTabDevice) 18.dp else 8.dp

        // The arguments are start, top, end and bottom, so a tablet gets 18/20/18/18 dp and a
        // phone gets 8/10/8/8 dp.
        val contentPadding = Modifier.padding(paddingStart, paddingTop, paddingEnd, paddingBottom)

        Column(
            modifier = contentPadding,
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // A Spacer with no size and 3.dp padding on every side is 6dp tall, so this puts 6dp
            // above the heading.
            Spacer(modifier = Modifier.padding(3.dp))

            val titleFontSize = if (isTabDevice) 15.nonScaledSp else 10.nonScaledSp
            val headerColor = if (isDark) Color.White else Color.Black

            Text(
                text = stringResource(id = R.string.label_Church_Members),
                style = TextStyle(
                    color = headerColor,
                    fontSize = titleFontSize,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.regular))
                )
            )

            // This 8dp gap plus the first member's leading 8dp spacer puts the first name 16dp
            // below the heading.
            Spacer(modifier = Modifier.padding(4.dp))

            // Each member adds an 8dp spacer before and after it, so adjacent members end up 16dp
            // apart.
            for (members in memberList) {
                Spacer(modifier = Modifier.padding(4.dp))

                // The tablet check runs again for each member instead of reusing isTabDevice, and
                // the tablet branch uses sp rather than nonScaledSp.
                val nameFontSize = if (TabDevice(mainActivity)) 20.sp else 16.nonScaledSp
                val nameColor = if (isDark) Color.White else Color.Black

                Text(
                    text = members.member_name,
                    style = TextStyle(
                        color = nameColor,
                        fontSize = nameFontSize,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                )

                Spacer(modifier = Modifier.padding(2.dp))

                // The designation is 4 units smaller than the name on both tablet and phone.
                val designationSize = if (TabDevice(mainActivity)) 16.sp else 12.nonScaledSp
                val designationColor = if (isDark) Color.White else Color.Black

                Text(
                    text = members.member_designation,
                    style = TextStyle(
                        color = designationColor,
                        fontSize = designationSize,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                )

                Spacer(modifier = Modifier.padding(4.dp))
            }
        }
    }

}
