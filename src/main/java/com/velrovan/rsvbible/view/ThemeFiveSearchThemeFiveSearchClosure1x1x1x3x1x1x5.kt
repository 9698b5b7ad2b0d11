/*
 * Draws the face of the button that opens the book drawer: one icon centred in the whole button
 * area, sized for tablet or phone and tinted with a fixed colour.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R

/** Face of the button that opens the book drawer: the read icon in the button's border blue. */
class ThemeFiveSearchThemeFiveSearchClosure1x1x1x3x1x1x5(private val mainActivity: MainActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // The icon is 25 dp on tablets and 20 dp otherwise; with a null contentDescription,
            // accessibility services treat it as decoration.
            Icon(
                painterResource(R.drawable.read), contentDescription = null,
                modifier = Modifier.size(if (utils.isTabDevice(mainActivity)) 25.dp else 20.dp),
                tint = Color(android.graphics.Color.parseColor("#2362A9"))
            )
        }
    }
}
