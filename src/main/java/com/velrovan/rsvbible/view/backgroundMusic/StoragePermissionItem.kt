/*
 * Fills a lazy list item with a notice that storage permission is needed, plus a button that opens
 * the system's details page for this app. The message joins the app name and the
 * storage_permission string. The button only starts the settings screen: nothing here checks the
 * permission or reacts when the user comes back.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils

// Shown when storage permission is missing; the button opens the app's system settings page.
@Composable
internal fun LazyItemScope.StoragePermissionItem(mainActivity: MainActivity, isDark:Boolean
) {

            // fillMaxWidth gives the column the full item width, so horizontal centring places the
            // text and button in the middle of the list.
            Column(verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,modifier= Modifier
                .fillMaxWidth()) {
                // Padding of 50dp on every side of an empty spacer leaves a gap about 100dp tall
                // above the message.
                Spacer(modifier = Modifier.padding(50.dp))
                // The two resource strings are joined with a single space.
                Text(
                    text = mainActivity.resources.getString(R.string.app_name) +" "+ mainActivity.resources.getString(
                        R.string.storage_permission
                    ),
                    fontFamily = FontFamily(Font(R.font.regular)),

                    fontSize = utils.size18.nonScaledSp,
                    color = if (isDark) Color.White else Color.Black,
                    textAlign = TextAlign.Center,
                )

                // The activity is started with startActivity and no result callback, so returning
                // from settings triggers nothing in this item.
                Button(onClick = {
                    val intent = Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        // Uri.fromParts builds a "package:" URI with this app's package name,
                        // which tells the details screen which app to show.
                        data = Uri.fromParts("package", mainActivity.packageName, null)
                    }
                    mainActivity.startActivity(intent)
                },
                    shape = RoundedCornerShape(5.dp),
                    contentPadding = PaddingValues(start = 17.dp, top = 8.dp, end = 17.dp, bottom =8.dp ),
                    colors = ButtonDefaults.buttonColors(Color(0xFF196BFD)),
                    modifier =  Modifier.padding(horizontal = 0.dp, vertical = utils.size15 .dp)
                ) {

                    // Unlike the message above, the button label is a fixed literal and is not
                    // looked up in resources.
                    Text("Grant", color = Color.White)
                }


            }
}
