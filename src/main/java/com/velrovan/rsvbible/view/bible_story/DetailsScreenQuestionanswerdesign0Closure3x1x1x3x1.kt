package com.velrovan.rsvbible.view.bible_story

// Click handler that does nothing
internal val DetailsScreenQuestionanswerdesign0Closure3x1x1x3x1: () -> Unit = {}
