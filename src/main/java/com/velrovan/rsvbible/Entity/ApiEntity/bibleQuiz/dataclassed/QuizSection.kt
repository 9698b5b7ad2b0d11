/*
 * Pairs a section title with its section id, both as strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.bibleQuiz.dataclassed

data class QuizSection(
    val sectionTitle: String,
    val section_id: String
)
