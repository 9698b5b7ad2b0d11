/*
 * Immutable holder pairing a list of bm_Model_Data entries with message and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.Background_music

data class bm_Model_Class(
        val data: List<bm_Model_Data>,
        val message: String,
        val result: String
)
