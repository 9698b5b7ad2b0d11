/*
 * Shows one image category as a grid, fetching the images over the network when the screen's view
 * model has none yet. A top bar colour is chosen from stored preferences, then the body shows one
 * of three states. With no connection it shows an offline panel with a retry button. While the
 * `alert` flag is true it shows a spinner, and otherwise it shows a grid built from
 * `mainViewModel.Imageshown`. The fetch is started once from a `LaunchedEffect`, and `alert` is
 * handed to the callback object together with the view model. System back is routed through
 * `navigateBack`.
 */
package com.velrovan.rsvbible.view.image

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.commonUI.ScreenOreientation
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.mainviewmodel
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.ui.theme.fer
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.splashscreens.gridcellimage
import com.velrovan.rsvbible.view.utils.Companion.APPTHEME
import com.velrovan.rsvbible.view.utils.Companion.APPTYPE
import com.velrovan.rsvbible.view.utils.Companion.dark
import com.velrovan.rsvbible.view.utils.Companion.default_fontSize
import com.velrovan.rsvbible.view.utils.Companion.fontsizefortoppar
import com.velrovan.rsvbible.view.utils.Companion.iconfortopbar
import com.velrovan.rsvbible.view.utils.Companion.interactionSource
import com.velrovan.rsvbible.view.utils.Companion.sharedHelper
import com.velrovan.rsvbible.view.utils.Companion.theme
import com.velrovan.rsvbible.viewModel.newviewmodel
import java.net.SocketException

/**
 * The category id is sent with the request and passed into every grid cell along with the name.
 * The name is also shown as the top bar title.
 */
@Composable
public fun images(
    mainActivity: MainActivity,
    navController: NavHostController,
    imagecategory_id: String,
    imagecategory_name: String
) {
    // This is a Boolean. When it is true the grid uses 4 columns instead of `gridcellimage`.
    val screenOreientation = ScreenOreientation(mainActivity)
    // `hiltViewModel` is scoped to the current `ViewModelStoreOwner`, normally the navigation back
    // stack entry. Images loaded earlier for the same entry stay here and suppress a new fetch.
    val mainViewModel = hiltViewModel<mainviewmodel>()
    // This flag is true while the request is outstanding and selects the spinner over the grid.
    // The catch blocks below clear it, and the enqueue callback also receives it.
    val alert = remember {
        mutableStateOf(false)
    }

    // The colour is chosen in this order: dark mode gives black. Otherwise a non-empty stored
    // theme string is used. Failing that, APPTYPE 1 gives #043153 when APPTHEME is 5 and #3e54af
    // otherwise, and any other APPTYPE gives #009000. `parseColor` throws IllegalArgumentException
    // if the stored string is not a valid colour. The colour is recomputed on every recomposition.
    val parsedColorForTopBar: Int = if (sharedHelper.getBoolean(mainActivity, dark)) {
        android.graphics.Color.parseColor("#000000")
    } else {
        when {
            !(sharedHelper.getString(mainActivity, theme).isNullOrEmpty()) -> {
                android.graphics.Color.parseColor(
                    sharedHelper.getString(
                        mainActivity,
                        theme
                    )
                )
            }

            else -> {
                when (APPTYPE) {
                    1 -> if (APPTHEME == 5) android.graphics.Color.parseColor("#043153") else android.graphics.Color.parseColor(
                        "#3e54af"
                    )

                    else -> android.graphics.Color.parseColor("#009000")
                }
            }
        }

    }
    // Both a null list and an empty list trigger the fetch. Because the key is the constant
    // `true`, the effect runs once for as long as this branch stays in composition. An empty
    // result therefore does not fetch again in a loop.
    if (mainViewModel.Imageshown?.data.isNullOrEmpty()) {
        // Load the category's images when none are loaded yet
        LaunchedEffect(true) {
            // Setting the flag before the call shows the spinner on the very next frame.
            alert.value = true
            // This second view model is scoped to the activity, not to the navigation entry. The
            // cast works because the activity is the store owner.
            val api = ViewModelProvider(mainActivity as ViewModelStoreOwner).get(
                newviewmodel::class.java
            )

            // Only exceptions thrown while the call is created or enqueued reach these handlers.
            // Both handlers clear `alert` so the spinner cannot stay up after such a failure.
            try {

                api.Imageshow(imagecategory_id)
                    .enqueue(ImageshowImagesClosure1x1(mainViewModel, alert))
            } catch (e: SocketException) {
                alert.value = false
                e.printStackTrace()

            } catch (e: Exception) {
                alert.value = false
                e.printStackTrace()

            }
        }
    }

    // The connectivity check runs once, on first composition, and `remember` keeps the result.
    // Only the retry button updates it afterwards. The fetch above is launched whatever this value
    // is.
    var networkdata = remember {
        mutableStateOf(checkForInternet(mainActivity))
    }


    // The page background is #454545 in dark mode and white otherwise.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                if (sharedHelper.getBoolean(mainActivity, dark)) Color(
                    android.graphics.Color.parseColor(
                        "#454545"
                    )
                ) else Color.White
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopAppBar(
            modifier = Modifier
                .height(70.dp),
            backgroundColor = Color(parsedColorForTopBar)
        ) {
            // The Box lays the back arrow, the title and the favourite icon on top of each other
            // at start, centre and end.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(parsedColorForTopBar)),
                contentAlignment = Alignment.TopStart
            ) {

                val backButton = Icons.Default.KeyboardArrowLeft
                // `indication = null` removes the ripple. The click handlers share the
                // `interactionSource` object from utils.
                Icon(
                    imageVector = backButton,
                    contentDescription = "",
                    modifier = Modifier
                        .size(iconfortopbar.dp)
                        .align(Alignment.CenterStart)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = ImageshowImagesClosure2x1x1x1(navController)),
                    tint = Color.White
                )


                Text(
                    text = imagecategory_name,
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = fontsizefortoppar.nonScaledSp,
                    fontWeight = FontWeight.Bold
                )

                val favicon = painterResource(R.drawable.faved)
                Icon(
                    painter = favicon,
                    contentDescription = "",
                    modifier = Modifier
                        .size(iconfortopbar.dp)
                        .padding(end = 5.dp)
                        .align(Alignment.CenterEnd)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = ImageshowImagesClosure2x1x1x2(navController)),
                    tint = Color(android.graphics.Color.parseColor("#fb3958"))
                )

            }
        }

        // The checks run in this order: offline panel first, then spinner, then grid. So a missing
        // connection hides even a request that is in progress.
        if (networkdata.value) {
            if (alert.value) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    CircularProgressIndicator()

                }
            } else {
                // One state holder is shared by every cell. It is remembered inside this branch,
                // so it resets to "" whenever the spinner replaces the grid and the grid comes
                // back.
                val favaction = remember {
                    mutableStateOf<String?>("")
                }

                when {
                    // When `gridcellimage` is 0 nothing is drawn, even in landscape. This keeps
                    // `GridCells.Fixed` from receiving a count of 0, which it rejects.
                    mainViewModel.Imageshown != null -> {
                        if (gridcellimage != 0) {


                            // For example, portrait with `gridcellimage` 3 gives 3 columns, and
                            // landscape always gives 4.
                            LazyVerticalGrid(
                                columns = GridCells.Fixed(
                                    if (screenOreientation) 4 else gridcellimage
                                )
                            ) {
                                // The item count falls back to 0 when `data` is null. For each
                                // index a new closure object is built and invoked with the item
                                // scope and that index.
                                items(
                                    mainViewModel.Imageshown?.data?.size ?: 0,
                                    itemContent = { index -> ImageshowImagesClosure2x4x1(
                                        favaction,
                                        mainViewModel,
                                        navController,
                                        imagecategory_name,
                                        imagecategory_id
                                    )(this, index) }
                                )
                            }

                        }
                    }
                    else -> {}
                }
            }

        } else {
            // The offline panel places the image at the top, the text in the middle and the retry
            // button at the bottom of a 150dp box.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(150.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    val nointernetimage = painterResource(id = R.drawable.nowifi)

                    Image(
                        painter = nointernetimage,
                        contentDescription = "",
                        modifier = Modifier
                            .size(40.dp)
                            .align(Alignment.TopCenter)
                    )


                    Spacer(modifier = Modifier.padding(10.dp))
                    Text(
                        text = stringResource(id = R.string.no_internet_desc),
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.Center),
                        fontSize = default_fontSize.nonScaledSp,
                        textAlign = TextAlign.Center
                    )


                    // Retry only re-reads connectivity. The fetch effect launched on entry is not
                    // started again by this button.
                    OutlinedButton(
                        onClick = {
                                  networkdata.value = checkForInternet(mainActivity)
                        },
                        modifier = Modifier
                            .align(Alignment.BottomCenter),
                        shape = RoundedCornerShape(20.dp),
                        border = BorderStroke(2.dp, fer)
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            val googleImage = painterResource(id = R.drawable.refresh)
                            Icon(
                                painter = googleImage,
                                contentDescription = "",
                                modifier = Modifier.padding(end = 4.dp),
                                tint = fer
                            )
                            Text(
                                text = mainActivity.resources.getString(R.string.feedbace_Retry),
                                color = fer,
                                fontSize = default_fontSize.nonScaledSp
                            )


                        }
                    }
                }
            }

        }


    }
    // This intercepts the system back gesture and sends it through the nav controller's
    // `navigateBack` helper.
    BackHandler {

        navController.navigateBack()


    }
}
