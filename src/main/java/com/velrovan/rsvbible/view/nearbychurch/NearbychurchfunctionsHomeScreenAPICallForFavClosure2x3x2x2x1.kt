package com.velrovan.rsvbible.view.nearbychurch

import android.content.Intent
import android.net.Uri
import com.velrovan.rsvbible.MainActivity

// Opens map directions to the selected favourite church.
class NearbychurchfunctionsHomeScreenAPICallForFavClosure2x3x2x2x1(private val mainActivity: MainActivity) : () -> Unit {
    override fun invoke() {
        // A selected church's coordinates (non-null numbers) are the destination; with no church
        // selected the else branch gives null, not "null,null".
        val urlDirections = if (!favSelectedItem?.latitude?.toString()
                .isNullOrEmpty() && !favSelectedItem?.longitude?.toString().isNullOrEmpty()
        ) {
            favSelectedItem?.latitude.toString() + "," + favSelectedItem?.longitude.toString()
        } else favSelectedItem?.chruch_address
        // The destination goes into the daddr query parameter unencoded, for example "12.5,77.6"
        // for coordinates or the raw address text.
        val map =
            Uri.parse("http://maps.google.com/maps?daddr=$urlDirections")
        // ACTION_VIEW lets any installed handler for the maps URL, such as a browser or a maps
        // app, open the directions.
        val mapIntent = Intent(Intent.ACTION_VIEW, map)
        mainActivity.startActivity(mapIntent)
    }
}
