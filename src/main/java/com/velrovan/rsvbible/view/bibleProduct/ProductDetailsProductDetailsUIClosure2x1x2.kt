/*
 * Opens the current product's link in an external viewer when a network connection is available;
 * otherwise it shows a short toast.
 */
package com.velrovan.rsvbible.view.bibleProduct

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import com.velrovan.rsvbible.Entity.roomEntity.ProductData
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils

internal class ProductDetailsProductDetailsUIClosure2x1x2(private val context: Context) : () -> Unit {
    override fun invoke() {
        if (checkForInternet(context)) {
            val intent = Intent(Intent.ACTION_VIEW)
            // The entry at the shared index must be a ProductData, or the cast fails.
            intent.data = Uri.parse((listContent[indexProduct.value] as ProductData).product_link)
            // Nothing is started when utils holds no activity.
            utils.activity?.startActivity(intent)
        } else {
            Toast.makeText(context, "Please check your network connection...", Toast.LENGTH_SHORT).show()
        }
    }
}
