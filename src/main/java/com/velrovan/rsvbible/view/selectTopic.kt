/*
 * Pairs a topic's name with its colour, held as a string.
 */
package com.velrovan.rsvbible.view

data class selectTopic(
    val TopicName: String,
    val color: String,
)
