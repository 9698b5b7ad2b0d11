package com.velrovan.rsvbible.view

import android.graphics.Color.parseColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.R

/**
 * Top-level Compose state shared by every caller in the process; any composable that reads it
 * recomposes when it changes. It starts at 0 and nothing in this file writes it.
 */
var sizeEnd by mutableStateOf(0)

/*Seven Start*/
@Composable
fun BottomBarForThemeSeven(
    homeScreenonClick: () -> Unit,
    ReadScreenonClick: () -> Unit,
    SearchScreenonClick: () -> Unit,
    PlayScreenonClick: () -> Unit,
    ProfileScreenonClick: () -> Unit,
) {
    // Bottom navigation bar
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .padding(10.dp),
        shape = RoundedCornerShape(10.dp),

        backgroundColor = Color(parseColor("#233E86")),

        content = {
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                // Home navigation item
                IconButton(onClick = homeScreenonClick) {
                    // Every icon in this bar uses an unselected drawable, so the bar never marks
                    // which screen is current. Each tap only calls the matching callback.
                    Icon(
                        painter = painterResource(id = R.drawable.home_unselected),
                        contentDescription = "localized description",
                        tint = Color.White
                    )
                }

                // Read navigation item
                Card(
                    modifier = Modifier.padding(4.dp),
                    shape = RoundedCornerShape(50),
                    content = {
                        IconButton(onClick = ReadScreenonClick) {
                            // No tint is passed, so this icon uses the default content color
                            // inside a Card whose background is also left to the theme default.
                            // The other four icons are forced white to stand out on the blue bar.
                            Icon(
                                painter = painterResource(id = R.drawable.read_unselected),
                                contentDescription = "localized description"
                            )
                        }
                    }
                )

                // Search navigation item
                IconButton(onClick = SearchScreenonClick) {
                    // All five icons share the same generic contentDescription, so screen readers
                    // announce them identically; changing one label does not change the others.
                    Icon(
                        painter = painterResource(id = R.drawable.search_unselected),
                        contentDescription = "localized description",
                        tint = Color.White
                    )
                }

                // Play navigation item
                IconButton(onClick = PlayScreenonClick) {
                    Icon(
                        painter = painterResource(id = R.drawable.play_unselected),
                        contentDescription = "localized description",
                        tint = Color.White
                    )
                }

                // Profile navigation item
                IconButton(onClick = ProfileScreenonClick) {
                    // Order of items here sets left-to-right order, since SpaceEvenly spreads them
                    // across the full width of the 60dp bar less its 10dp padding.
                    Icon(
                        painter = painterResource(id = R.drawable.profile_unselected),
                        contentDescription = "localized description",
                        tint = Color.White
                    )
                }
            }
        }
    )
}
