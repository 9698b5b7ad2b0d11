/*
 * Lists the stages of the product API flow, from INIT through EXIT.
 */
package com.velrovan.rsvbible.view.bibleProduct

/**
 * API State
 */
enum class PRODUCTAPISTATE(){
    INIT, CATEGORY_API, PRODUCT_API, EXIT
}
