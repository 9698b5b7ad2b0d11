/*
 * Draws one station tile in a lazy list. The item at index is cast to Fm_fav_table and shown as a
 * card holding its image, and the tile is clickable without a ripple. A tap with internet opens
 * the FM screen and stores the tapped station in selectedFM_details. Without internet, it shows a
 * toast. The tile size comes from an AtomicReference shared with the caller, which must hold a
 * non-null value before composition.
 */
package com.velrovan.rsvbible.view.FM

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.velrovan.rsvbible.Entity.roomEntity.Fm_fav_table
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils
import java.util.concurrent.atomic.AtomicReference

class FMhomeFMselectorInvokeInlinedItemsIndexedDefaultClosure2x3x3x3(
    private val items: List<*>,
    private val size60to80: AtomicReference<Int?>,
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The cast throws ClassCastException if items holds anything other than Fm_fav_table.
        val item = items[index] as Fm_fav_table
        // Modifiers apply from outside in. The click area wraps the 10 dp end padding, and the
        // card fills the inner square. With a size of 70, the card is 70×70 dp inside an 80 dp
        // wide slot.
        val horizontalModifier1 = Modifier
            .noRippleClickable {
                if (checkForInternet(context = mainActivity)) {
                    navController.navigate(Screen.FM.route) {
                        // launchSingleTop stops a second FM screen from being pushed when one is
                        // already on top of the back stack.
                        launchSingleTop = true
                    }
                    // The station goes through a shared variable, since the route carries no
                    // arguments.
                    selectedFM_details = item
                } else {
                    // When utils.activity is null, no toast is shown.
                    utils.activity?.let {
                        utils.ToastMessage(
                            it,
                            utils.activity!!.resources.getString(R.string.no_internet_desc)
                        )
                    }

                }

            }
            .padding(end = 10.dp)
            .width(size60to80.get()!!.dp)
            .height(size60to80.get()!!.dp)
        // The background is the stored theme color at 20% alpha.
        Card(
            modifier = horizontalModifier1,
            shape = RoundedCornerShape(8.dp),
            backgroundColor = Color(
                android.graphics.Color.parseColor(
                    utils.sharedHelper.getString(
                        mainActivity,
                        utils.theme
                    )
                )
            ).copy(0.2f),
            elevation = 0.dp
        ) {

            // The image sits 5 dp inside the card with 3 dp rounded corners. The backup drawable
            // shows while fm_image loads and again if loading fails.
            AsyncImage(
                model = item.fm_image,
                contentDescription = "The delasign logo",
                modifier = Modifier
                    .padding(5.dp)
                    .clip(RoundedCornerShape(3.dp)),
                placeholder = painterResource(id = R.drawable.popup_backupimage),
                error = painterResource(id = R.drawable.popup_backupimage),
                contentScale = ContentScale.FillBounds,
            )
        }
    }
}
