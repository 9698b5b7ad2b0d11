/*
 * Picks and draws a popup picture for several screens, and falls back to the bundled drawable
 * popup_backupimage when there is nothing to show. Each function takes the same path. It calls
 * workWithImageDownload, then reads the POPUP_IMAGE_APPID string through utils.sharedHelper and
 * asks popupimageEntity_viewmodel through checkIfTheImageIsHere whether records exist. It then
 * builds candidate lists with getNonLoadedANDLoadedImage, picks one record at random and hands its
 * image field to Coil's SubcomposeAsyncImage. Once Coil is past Loading and Error, the picked
 * record's id goes to updateLoadedImage with true. The functions differ in modifiers, sizes,
 * content scales, parameter order and where the view model comes from.
 */
package com.velrovan.rsvbible

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import com.velrovan.rsvbible.Entity.roomEntity.popupimageentity
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.home.adchanger
import com.velrovan.rsvbible.view.home.workWithImageDownload
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.popupimageEntity_viewmodel

/**
 * Draws the popup picture inside the caller's modifier. With a non-empty app id and stored records
 * it shows a random record through Coil; otherwise it shows the backup drawable. When
 * adchanger.value is true, some branches draw nothing at all and leave the slot empty.
 */
@Composable
fun imagechangeforAlert(modifier: Modifier, mainActivity: MainActivity, popupImageViewmodelObj: popupimageEntity_viewmodel){


    // Runs on every composition before any branch is chosen, so it is called even when only the
    // backup drawable ends up on screen.
    workWithImageDownload(mainActivity)


    val backupimage = R.drawable.popup_backupimage

    // A null or empty value sends control to the outer else branch, which never asks the view
    // model for records and can only draw the backup drawable.
    val textId = utils.sharedHelper.getString(mainActivity,"POPUP_IMAGE_APPID")


    if(textId.isNullOrEmpty()==false){

        // When checkIfTheImageIsHere returns false there is nothing to pick from. The backup
        // drawable is drawn, but only while adchanger.value is false.
        if(popupImageViewmodelObj.checkIfTheImageIsHere()==false){
            if(adchanger.value==false) {
                Image(
                    painter = painterResource(backupimage),
                    contentDescription = "",
                    modifier = modifier
                )
            }
        }else{
            // Candidate list for the branch where checkForInternet returns false, taken from
            // getNonLoadedANDLoadedImage(true). When that is null or empty, it is replaced by one
            // placeholder record with id -1. This keeps the list non-empty, so random() below
            // never throws NoSuchElementException.
            var attemptsimage = popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
            attemptsimage = if(attemptsimage.isNullOrEmpty()==false){
                popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
            }else{
                kotlin.collections.listOf(
                    popupimageentity(-1,"","","","",false)
                )
            }
            // Candidate list for the other branch. It prefers the records returned for false,
            // falls back to those returned for true, and then to the id -1 placeholder. Example: 3
            // records for false gives a pick among those 3; 0 for false and 2 for true gives a
            // pick among the 2; 0 and 0 gives the placeholder.
            val nonLoadedAttempts = popupImageViewmodelObj.getNonLoadedANDLoadedImage(false)

            val listofanyloadedimagesdflt = if(nonLoadedAttempts.isNullOrEmpty()==false){
                popupImageViewmodelObj.getNonLoadedANDLoadedImage(false)
            }else{
                val loadedattempimage = popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
                val listofanyloadedimages = if(loadedattempimage.isNullOrEmpty()==false){
                    popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
                }else{
                    kotlin.collections.listOf(
                        popupimageentity(-1,"","","","",false)
                    )
                }
                listofanyloadedimages
            }

            // When checkForInternet returns false, the pick comes only from the list for true,
            // even if the list for false has entries. Otherwise it comes from the fallback chain
            // built above.
            val popupImage = if(checkForInternet(mainActivity)==false){
                // shuffled() returns a reordered copy and random() picks one element uniformly
                // from it, so the result is a uniform pick among attemptsimage.
                attemptsimage.shuffled().random()
            }else {
                listofanyloadedimagesdflt.random()
            }

            // With adchanger.value true, this branch draws nothing, not even the backup drawable.
            if(adchanger.value==false) {


                // Coil uses popupImage.image as its model. The 5dp start and end padding is
                // chained after the caller's modifier, so it sits inside whatever size the caller
                // set.
                SubcomposeAsyncImage(
                    model = popupImage.image,
                    contentDescription = "",
                    modifier = modifier.padding(start = 5.dp, end = 5.dp),
                    contentScale = ContentScale.Fit
                ) {
                    // Loading and Error both show the backup drawable in the same slot, so a
                    // picture is visible while the request runs and after it fails. The else arm
                    // covers both the Success and the Empty states of AsyncImagePainter.
                    when (painter.state) {
                        is AsyncImagePainter.State.Loading, is AsyncImagePainter.State.Error -> Image(
                            painter = painterResource(id = backupimage),
                            contentDescription = "",
                            modifier = modifier
                        )

                        else -> {
                            // The placeholder's id of -1 keeps it away from updateLoadedImage.
                            // This call runs during composition, so it is made again each time
                            // this lambda recomposes in the Success or Empty state.
                            if (popupImage.id != -1) {
                                popupImageViewmodelObj.updateLoadedImage(true, popupImage.id)
                            }
                            // Draws the image Coil resolved, using the padding and
                            // ContentScale.Fit passed to SubcomposeAsyncImage above.
                            SubcomposeAsyncImageContent()
                        }
                    }
                }
            }

        }
    }else{
        // Without an app id, the backup drawable is always drawn when checkForInternet returns
        // false. When it returns true, the drawable appears only while adchanger.value is false,
        // so the slot stays empty in that one case.
        if (checkForInternet(mainActivity)==false){
            Image(painter = painterResource(backupimage), contentDescription = "", modifier = modifier)
        }else {

            if (adchanger.value==false) {
                Image(
                    painter = painterResource(backupimage),
                    contentDescription = "",
                    modifier = modifier
                )
            }

        }
    }

}

/**
 * Same selection path as imagechangeforAlert. The Loading and Error fallback is fixed at 300dp by
 * 300dp on top of the caller's modifier.
 */
@Composable
fun imagechangeforAlertJesus(modifier: Modifier,mainActivity: MainActivity, popupImageViewmodelObj: popupimageEntity_viewmodel) {

    // As in every function here, this runs before the app id check on each composition.
    workWithImageDownload(mainActivity)


    val backupimage = R.drawable.popup_backupimage

    val textId = utils.sharedHelper.getString(mainActivity,"POPUP_IMAGE_APPID")


    if(textId.isNullOrEmpty()==false){
        // The records check comes before any list is built, so getNonLoadedANDLoadedImage is only
        // called once checkIfTheImageIsHere has returned true.
        if(popupImageViewmodelObj.checkIfTheImageIsHere()==false){
            if(adchanger.value==false) {
                Image(
                    painter = painterResource(backupimage),
                    contentDescription = "",
                    modifier = modifier
                )
            }
        }else{
            // The list is fetched once for the emptiness test and again for the value kept, so the
            // value used is whatever the second call returns.
            var attemptsimage = popupImageViewmodelObj.getNonLoadedANDLoadedImage(
                true
            )
            attemptsimage = if(attemptsimage.isNullOrEmpty()==false){
                popupImageViewmodelObj.getNonLoadedANDLoadedImage(
                    true
                )
            }else{
                kotlin.collections.listOf(
                    popupimageentity(-1,"","","","",false)
                )
            }
            // nonLoadedAttempts only feeds the emptiness test; the list actually kept comes from a
            // fresh call with the same argument.
            val nonLoadedAttempts = popupImageViewmodelObj.getNonLoadedANDLoadedImage(
                false
            )

            val listofanyloadedimagesdflt = if(nonLoadedAttempts.isNullOrEmpty()==false){
                popupImageViewmodelObj.getNonLoadedANDLoadedImage(false)
            }else{
                val loadedattempimage = popupImageViewmodelObj.getNonLoadedANDLoadedImage(
                    true
                )
                val listofanyloadedimages = if(loadedattempimage.isNullOrEmpty()==false){
                    popupImageViewmodelObj.getNonLoadedANDLoadedImage(
                        true
                    )
                }else{
                    kotlin.collections.listOf(
                        popupimageentity(-1,"","","","",false)
                    )
                }
                listofanyloadedimages
            }

            // Worked case: with 4 records for true and 1 for false, a false result from
            // checkForInternet gives a pick among the 4. With the same data and a true result, the
            // single record for false is always chosen.
            val popupImage = if(checkForInternet(mainActivity)==false){
                attemptsimage.shuffled().random()
            }else {
                listofanyloadedimagesdflt.random()
            }

            if(adchanger.value==false) {
                SubcomposeAsyncImage(
                    model = popupImage.image,
                    contentDescription = "",
                    modifier = modifier.padding(start = 5.dp, end = 5.dp),
                    contentScale = ContentScale.Fit
                ) {
                    // The 300dp height and width come after the caller's modifier, so any size the
                    // caller already fixed bounds this square.
                    when (painter.state) {
                        is AsyncImagePainter.State.Loading, is AsyncImagePainter.State.Error -> Image(
                            painter = painterResource(id = backupimage),
                            contentDescription = "",
                            modifier = modifier.height(300.dp)
                                .width(300.dp)
                        )

                        else -> {
                            // Only a record taken from the view model has an id other than -1, so
                            // only such a record reaches updateLoadedImage.
                            if (popupImage.id != -1) {
                                popupImageViewmodelObj.updateLoadedImage(true, popupImage.id)
                            }
                            SubcomposeAsyncImageContent()
                        }
                    }
                }
            }

        }
    }else{
        // This branch draws the same backup drawable as imagechangeforAlert under the same
        // checkForInternet and adchanger conditions.
        if (checkForInternet(mainActivity)==false){
            Image(painter = painterResource(backupimage), contentDescription = "", modifier = modifier)
        }else {

            if (adchanger.value==false) {
                Image(
                    painter = painterResource(backupimage),
                    contentDescription = "",
                    modifier = modifier
                )
            }

        }
    }

}

/**
 * Same path, but the parameters come in a different order: modifier, view model, then activity.
 * Positional callers must follow that order. The Loading and Error fallback is a 300dp square
 * drawn with ContentScale.Fit.
 */
@Composable
fun imagechangeforAlertBookmark(
    modifier: Modifier, popupImageViewmodelObj: popupimageEntity_viewmodel,mainActivity: MainActivity ){

    workWithImageDownload(mainActivity)
    val backupimage = R.drawable.popup_backupimage


    // The same key is read in every function here, so one stored value switches all of them
    // between the records path and the backup-only path.
    val textId = utils.sharedHelper.getString(mainActivity,"POPUP_IMAGE_APPID")

    if(textId.isNullOrEmpty()==false){
        // A false result here draws the backup drawable at the caller's modifier with no extra
        // size, unlike the 300dp fallback used while Coil loads.
        if(popupImageViewmodelObj.checkIfTheImageIsHere()==false){
            if(adchanger.value==false) {
                Image(
                    painter = painterResource(backupimage),
                    contentDescription = "",
                    modifier = modifier
                )
            }
        }else{



            // If the list for true is empty, attemptsimage becomes a one-element list holding only
            // the id -1 placeholder.
            var attemptsimage = popupImageViewmodelObj.getNonLoadedANDLoadedImage(
                true
            )
            attemptsimage = if(attemptsimage.isNullOrEmpty()==false){
                popupImageViewmodelObj.getNonLoadedANDLoadedImage(
                    true
                )
            }else{
                kotlin.collections.listOf(
                    popupimageentity(-1,"","","","",false)
                )
            }
            val nonLoadedAttempts = popupImageViewmodelObj.getNonLoadedANDLoadedImage(
                false
            )

            // Fallback order: the false list first, then the true list, then the placeholder, so
            // the result is never empty.
            val listofanyloadedimagesdflt = if(nonLoadedAttempts.isNullOrEmpty()==false){
                popupImageViewmodelObj.getNonLoadedANDLoadedImage(false)
            }else{
                val loadedattempimage = popupImageViewmodelObj.getNonLoadedANDLoadedImage(
                    true
                )
                val listofanyloadedimages = if(loadedattempimage.isNullOrEmpty()==false){
                    popupImageViewmodelObj.getNonLoadedANDLoadedImage(
                        true
                    )
                }else{
                    kotlin.collections.listOf(
                        popupimageentity(-1,"","","","",false)
                    )
                }
                listofanyloadedimages
            }

            // The random pick is recomputed on each pass through this function, as no value here
            // is held across compositions.
            val popupImage = if(checkForInternet(mainActivity)==false){
                attemptsimage.shuffled().random()
            }else {
                listofanyloadedimagesdflt.random()
            }


            // Coil is only composed while adchanger.value is false, so no request for
            // popupImage.image is started otherwise.
            if(adchanger.value==false) {

                SubcomposeAsyncImage(
                    model = popupImage.image,
                    contentDescription = "",
                    modifier = modifier.padding(start = 5.dp, end = 5.dp),
                    contentScale = ContentScale.Fit
                ) {
                    // The fallback image is given ContentScale.Fit, so the drawable keeps its
                    // aspect ratio inside the 300dp square.
                    when (painter.state) {
                        is AsyncImagePainter.State.Loading, is AsyncImagePainter.State.Error -> Image(
                            painter = painterResource(backupimage),
                            contentDescription = "",
                            contentScale = ContentScale.Fit,
                            modifier = modifier.height(300.dp)
                                .width(300.dp)
                        )

                        else -> {
                            // A real record is passed with true only after Coil has left Loading
                            // and Error, never when the request failed.
                            if (popupImage.id != -1) {
                                popupImageViewmodelObj.updateLoadedImage(true, popupImage.id)
                            }
                            SubcomposeAsyncImageContent()
                        }
                    }
                }
            }
        }
    }else{
        // When the app id is null or empty, the view model is never touched in this function apart
        // from being passed in.
        if (checkForInternet(mainActivity)==false){
            Image(painter = painterResource(backupimage), contentDescription = "", modifier = modifier)
        }else {

            if (adchanger.value==false) {
                Image(
                    painter = painterResource(backupimage),
                    contentDescription = "",
                    modifier = modifier
                )
            }

        }
    }



}

/**
 * Same path as imagechangeforAlertJesus. The fallback is a 300dp square with the default content
 * scale.
 */
@Composable

fun imagechangeforAlertDailyverse(modifier: Modifier, mainActivity: MainActivity, popupImageViewmodelObj: popupimageEntity_viewmodel) {

    workWithImageDownload(mainActivity)

    val backupimage = R.drawable.popup_backupimage


    val textId =  utils.sharedHelper.getString(mainActivity,"POPUP_IMAGE_APPID")
    // A non-empty app id is required before any record is read; otherwise only the backup drawable
    // can appear.
    if (textId.isNullOrEmpty() == false) {
        if (popupImageViewmodelObj.checkIfTheImageIsHere() == false) {
            if (adchanger.value == false) {
                Image(
                    painter = painterResource(backupimage),
                    contentDescription = "",
                    modifier = modifier
                )
            }
        } else {



            // getNonLoadedANDLoadedImage(true) supplies the pool used when checkForInternet
            // returns false.
            var attemptsimage = popupImageViewmodelObj.getNonLoadedANDLoadedImage(
                true
            )
            attemptsimage = if(attemptsimage.isNullOrEmpty()==false){
                popupImageViewmodelObj.getNonLoadedANDLoadedImage(
                    true
                )
            }else{
                kotlin.collections.listOf(
                    popupimageentity(-1,"","","","",false)
                )
            }
            val nonLoadedAttempts = popupImageViewmodelObj.getNonLoadedANDLoadedImage(
                false
            )

            // getNonLoadedANDLoadedImage(false) is preferred when checkForInternet returns true,
            // and the true list is the second choice.
            val listofanyloadedimagesdflt = if(nonLoadedAttempts.isNullOrEmpty()==false){
                popupImageViewmodelObj.getNonLoadedANDLoadedImage(false)
            }else{
                val loadedattempimage = popupImageViewmodelObj.getNonLoadedANDLoadedImage(
                    true
                )
                val listofanyloadedimages = if(loadedattempimage.isNullOrEmpty()==false){
                    popupImageViewmodelObj.getNonLoadedANDLoadedImage(
                        true
                    )
                }else{
                    kotlin.collections.listOf(
                        popupimageentity(-1,"","","","",false)
                    )
                }
                listofanyloadedimages
            }

            // If both lists are empty, this picks the placeholder whichever way checkForInternet
            // answers.
            val popupImage = if(checkForInternet(mainActivity)==false){
                attemptsimage.shuffled().random()
            }else {
                listofanyloadedimagesdflt.random()
            }


            // With adchanger.value true, this branch composes nothing, so the caller's modifier
            // takes no space from this function.
            if (adchanger.value == false){

                SubcomposeAsyncImage(
                    model = popupImage.image,
                    contentDescription = "",
                    modifier = modifier.padding(start = 5.dp, end = 5.dp),
                    contentScale = ContentScale.Fit
                ) {
                    // The Loading and Error arms share one Image call, so a failed request looks
                    // the same as one still in progress.
                    when (painter.state) {
                        is AsyncImagePainter.State.Loading, is AsyncImagePainter.State.Error -> Image(
                            painter = painterResource(backupimage),
                            contentDescription = "",
                            modifier = modifier.height(300.dp)
                                .width(300.dp)
                        )

                        else -> {
                            // Marking happens inside the content lambda, so it depends on Coil
                            // reaching a state other than Loading or Error.
                            if (popupImage.id != -1) {
                                popupImageViewmodelObj.updateLoadedImage(true, popupImage.id)
                            }
                            SubcomposeAsyncImageContent()
                        }
                    }
                }
            }
        }
    } else {
        // Without an app id, the backup drawable is guaranteed only when checkForInternet returns
        // false.
        if (checkForInternet(mainActivity) == false) {
            Image(
                painter = painterResource(backupimage),
                contentDescription = "",
                modifier = modifier
            )
        } else {

            if (adchanger.value == false) {
                Image(
                    painter = painterResource(backupimage),
                    contentDescription = "",
                    modifier = modifier
                )
            }

        }
    }
}

/**
 * Takes no modifier and no view model. It gets the view model itself and lays out with a bare
 * Modifier, so the caller cannot size the result.
 */
@Composable
fun menuScreenHomePopupVerse(mainActivity: MainActivity){

    // ViewModelProvider keyed on mainActivity returns the instance held in that activity's store,
    // so other code that asks the same activity for this class gets the same object.
    val popupImageViewmodelObj = ViewModelProvider(mainActivity).get(popupimageEntity_viewmodel::class.java)
    workWithImageDownload(mainActivity)

    val backupimage = R.drawable.popup_backupimage


    val textId = utils.sharedHelper.getString(mainActivity,"POPUP_IMAGE_APPID")


    if(textId.isNullOrEmpty()==false){
        // There is no adchanger check here. With no records, the backup drawable is always drawn,
        // stretched to its bounds by FillBounds.
        if(popupImageViewmodelObj.checkIfTheImageIsHere()==false){


            Image(painter = painterResource(backupimage), contentDescription = "", modifier = Modifier, contentScale = ContentScale.FillBounds)
        }else {


            var attemptsimage = popupImageViewmodelObj.getNonLoadedANDLoadedImage(
                true
            )
            attemptsimage = if(attemptsimage.isNullOrEmpty()==false){
                popupImageViewmodelObj.getNonLoadedANDLoadedImage(
                    true
                )
            }else{
                kotlin.collections.listOf(
                    popupimageentity(-1,"","","","",false)
                )
            }
            val nonLoadedAttempts = popupImageViewmodelObj.getNonLoadedANDLoadedImage(
                false
            )

            val listofanyloadedimagesdflt = if(nonLoadedAttempts.isNullOrEmpty()==false){
                popupImageViewmodelObj.getNonLoadedANDLoadedImage(false)
            }else{
                val loadedattempimage = popupImageViewmodelObj.getNonLoadedANDLoadedImage(
                    true
                )
                val listofanyloadedimages = if(loadedattempimage.isNullOrEmpty()==false){
                    popupImageViewmodelObj.getNonLoadedANDLoadedImage(
                        true
                    )
                }else{
                    kotlin.collections.listOf(
                        popupimageentity(-1,"","","","",false)
                    )
                }
                listofanyloadedimages
            }

            // The same two-pool choice applies. The offline pool falls back to the placeholder,
            // whose id of -1 skips the update below.
            val popupImage = if(checkForInternet(mainActivity)==false){
                attemptsimage.shuffled().random()
            }else {
                listofanyloadedimagesdflt.random()
            }


            if(adchanger.value==false) {
                // The padding is applied to a fresh Modifier, so the image takes its own measured
                // size plus 5dp on each side.
                SubcomposeAsyncImage(
                    model = popupImage.image,
                    contentDescription = "",
                    modifier = Modifier.padding(start = 5.dp, end = 5.dp),
                    contentScale = ContentScale.Fit
                ) {
                    // The fallback is a 300dp square with ContentScale.Fit, chained on a bare
                    // Modifier rather than a caller's.
                    when (painter.state) {
                        is AsyncImagePainter.State.Loading, is AsyncImagePainter.State.Error -> Image(
                            painter = painterResource(backupimage),
                            contentDescription = "",
                            contentScale = ContentScale.Fit,
                            modifier = Modifier.height(300.dp)
                                .width(300.dp)
                        )

                        else -> {
                            // A real record is passed to updateLoadedImage in the same way as in
                            // the functions that take the view model as a parameter.
                            if (popupImage.id != -1) {
                                popupImageViewmodelObj.updateLoadedImage(true, popupImage.id)
                            }
                            SubcomposeAsyncImageContent()
                        }
                    }
                }
            }
        }
    }else{
        // The no-app-id branch mirrors the others but uses a bare Modifier, so the backup drawable
        // takes its intrinsic size.
        if (checkForInternet(mainActivity)==false){
            Image(painter = painterResource(backupimage), contentDescription = "", modifier = Modifier)
        }else {

            if (adchanger.value==false) {
                Image(
                    painter = painterResource(backupimage),
                    contentDescription = "",
                    modifier = Modifier
                )
            }

        }
    }



}


/**
 * Shows the popup picture in a fixed 360dp square with FillBounds, so a loaded image is stretched
 * to that square whatever its aspect ratio. The fallback while loading or on error is a 300dp
 * square with Fit.
 */
@Composable
fun  readingplanOneDayCompleted(mainActivity: MainActivity, popupImageViewmodelObj: popupimageEntity_viewmodel){
    // As elsewhere, this runs first on every composition, whichever branch follows.
    workWithImageDownload(mainActivity)

    val backupimage = R.drawable.popup_backupimage

    val textId = utils.sharedHelper.getString(mainActivity,"POPUP_IMAGE_APPID")

    if(textId.isNullOrEmpty()==false){
        // There is no adchanger check here either. With no records, the backup drawable is always
        // drawn with Fit at its own size.
        if(popupImageViewmodelObj.checkIfTheImageIsHere()==false){
            Image(painter = painterResource(backupimage), contentDescription = "", modifier = Modifier, contentScale = ContentScale.Fit)
        }else {

            // The offline pool is prepared even when checkForInternet will return true; only one
            // of the two pools is used for the pick.
            var attemptsimage = popupImageViewmodelObj.getNonLoadedANDLoadedImage(
                true
            )
            attemptsimage = if(attemptsimage.isNullOrEmpty()==false){
                popupImageViewmodelObj.getNonLoadedANDLoadedImage(
                    true
                )
            }else{
                kotlin.collections.listOf(
                    popupimageentity(-1,"","","","",false)
                )
            }
            val nonLoadedAttempts = popupImageViewmodelObj.getNonLoadedANDLoadedImage(
                false
            )

            // Example: 0 records for false and 5 for true makes the online pool those same 5, so
            // both branches draw from one set.
            val listofanyloadedimagesdflt = if(nonLoadedAttempts.isNullOrEmpty()==false){
                popupImageViewmodelObj.getNonLoadedANDLoadedImage(false)
            }else{
                val loadedattempimage = popupImageViewmodelObj.getNonLoadedANDLoadedImage(
                    true
                )
                val listofanyloadedimages = if(loadedattempimage.isNullOrEmpty()==false){
                    popupImageViewmodelObj.getNonLoadedANDLoadedImage(
                        true
                    )
                }else{
                    kotlin.collections.listOf(
                        popupimageentity(-1,"","","","",false)
                    )
                }
                listofanyloadedimages
            }

            // The picked record's image field becomes Coil's model, so with the placeholder the
            // model is an empty string.
            val popupImage = if(checkForInternet(mainActivity)==false){
                attemptsimage.shuffled().random()
            }else {
                listofanyloadedimagesdflt.random()
            }


            if(adchanger.value==false) {
                // Size comes before padding in the chain, so the 5dp start and end padding is
                // taken from inside the 360dp square.
                SubcomposeAsyncImage(
                    model = popupImage.image,
                    contentDescription = "",
                    modifier = Modifier
                        .height(360.dp)
                        .width(360.dp)
                        .padding(start = 5.dp, end = 5.dp),
                    contentScale = ContentScale.FillBounds
                ) {
                    // During loading the 300dp fallback is smaller than the 360dp square and is
                    // placed within it.
                    when (painter.state) {
                        is AsyncImagePainter.State.Loading, is AsyncImagePainter.State.Error -> Image(
                            painter = painterResource(backupimage),
                            contentDescription = "",
                            contentScale = ContentScale.Fit,
                            modifier = Modifier.height(300.dp)
                                .width(300.dp)
                        )

                        else -> {
                            // As elsewhere, this runs each time the content lambda recomposes past
                            // loading.
                            if (popupImage.id != -1) {
                                popupImageViewmodelObj.updateLoadedImage(true, popupImage.id)
                            }
                            SubcomposeAsyncImageContent()
                        }
                    }
                }
            }
        }
    }else{
        // Without an app id, the backup drawable takes its intrinsic size here, since no 360dp
        // sizing is applied in this branch.
        if (checkForInternet(mainActivity)==false){
            Image(painter = painterResource(backupimage), contentDescription = "", modifier = Modifier)
        }else {

            if (adchanger.value==false) {
                Image(
                    painter = painterResource(backupimage),
                    contentDescription = "",
                    modifier = Modifier
                )
            }

        }
    }


}

/**
 * Same as imagechangeforAlertBookmark, but with the activity first and the modifier second. With
 * no records, the backup drawable is drawn with Fit and adchanger is not checked.
 */
@Composable
fun dailyversePopupImage(
    mainActivity: MainActivity, modifier: Modifier, popupImageViewmodelObj: popupimageEntity_viewmodel
)
{
    // Runs before the key lookup, so it is reached whichever branch the app id selects.
    workWithImageDownload(mainActivity)


    val backupimage = R.drawable.popup_backupimage


    val textId = utils.sharedHelper.getString(mainActivity,"POPUP_IMAGE_APPID")

    if(textId.isNullOrEmpty()==false){
        // checkIfTheImageIsHere decides between the records path and a backup image drawn at the
        // caller's modifier.
        if(popupImageViewmodelObj.checkIfTheImageIsHere()==false){
            Image(painter = painterResource(backupimage), contentDescription = "", modifier = modifier, contentScale = ContentScale.Fit)
        }else {

            // The placeholder built here uses the same six constructor values as in every other
            // function, with id -1 and false last.
            var attemptsimage = popupImageViewmodelObj.getNonLoadedANDLoadedImage(
                true
            )
            attemptsimage = if(attemptsimage.isNullOrEmpty()==false){
                popupImageViewmodelObj.getNonLoadedANDLoadedImage(
                    true
                )
            }else{
                kotlin.collections.listOf(
                    popupimageentity(-1,"","","","",false)
                )
            }
            val nonLoadedAttempts = popupImageViewmodelObj.getNonLoadedANDLoadedImage(
                false
            )

            // The list for false is read twice: once for the emptiness check and once for the
            // value kept.
            val listofanyloadedimagesdflt = if(nonLoadedAttempts.isNullOrEmpty()==false){
                popupImageViewmodelObj.getNonLoadedANDLoadedImage(false)
            }else{
                val loadedattempimage = popupImageViewmodelObj.getNonLoadedANDLoadedImage(
                    true
                )
                val listofanyloadedimages = if(loadedattempimage.isNullOrEmpty()==false){
                    popupImageViewmodelObj.getNonLoadedANDLoadedImage(
                        true
                    )
                }else{
                    kotlin.collections.listOf(
                        popupimageentity(-1,"","","","",false)
                    )
                }
                listofanyloadedimages
            }

            // Both branches return one popupimageentity, so the rest of the function does not
            // depend on which pool was used.
            val popupImage = if(checkForInternet(mainActivity)==false){
                attemptsimage.shuffled().random()
            }else {
                listofanyloadedimagesdflt.random()
            }

            // With adchanger.value false, Coil is composed with the caller's modifier plus 5dp
            // start and end padding and ContentScale.Fit.
            if(adchanger.value==false) {
                SubcomposeAsyncImage(
                    model = popupImage.image,
                    contentDescription = "",
                    modifier = modifier.padding(start = 5.dp, end = 5.dp),
                    contentScale = ContentScale.Fit
                ) {
                    // The fallback chains 300dp height and width after the caller's modifier,
                    // matching the bookmark variant.
                    when (painter.state) {
                        is AsyncImagePainter.State.Loading, is AsyncImagePainter.State.Error -> Image(
                            painter = painterResource(backupimage),
                            contentDescription = "",
                            contentScale = ContentScale.Fit,
                            modifier = modifier.height(300.dp)
                                .width(300.dp)
                        )

                        else -> {
                            // An id of -1 means the placeholder was picked, so there is no record
                            // to pass on.
                            if (popupImage.id != -1) {
                                popupImageViewmodelObj.updateLoadedImage(true, popupImage.id)
                            }
                            SubcomposeAsyncImageContent()
                        }
                    }
                }
            }
        }
    }else{
        // Without an app id, the result is the same as in the other functions: the backup drawable
        // when checkForInternet returns false, otherwise only while adchanger.value is false.
        if (checkForInternet(mainActivity)==false){
            Image(painter = painterResource(backupimage), contentDescription = "", modifier = modifier)
        }else {

            if (adchanger.value==false) {
                Image(
                    painter = painterResource(backupimage),
                    contentDescription = "",
                    modifier = modifier
                )
            }

        }
    }




}
