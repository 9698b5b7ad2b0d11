/*
 * Callback that opens the current favourite's product link in an external viewer, or shows a short
 * toast when offline. The link comes from viewModel.filterFavourite at the shared indexProduct, so
 * it follows whichever entry is currently shown.
 */
package com.velrovan.rsvbible.view.bibleProduct

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.view.utils

class FavouriteDetailFavouriteDetailUIClosure2x1x2(
    private val checkNetwork: MutableState<Boolean>,
    private val viewModel: productViewmodel,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        if (checkNetwork.value) {
            val intent = Intent(Intent.ACTION_VIEW)
            // ACTION_VIEW with a URI lets the system choose the app that handles the link.
            intent.setData(Uri.parse(viewModel.filterFavourite[indexProduct.value].product_link))
            utils.activity!!.startActivity(intent)
        } else {
            Toast.makeText(context, "Please check your network connection...", Toast.LENGTH_SHORT).show()
        }
    }
}
