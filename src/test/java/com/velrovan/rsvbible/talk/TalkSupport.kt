package com.velrovan.rsvbible.talk

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull

/** Every view under root, root first. */
fun views(root: View): List<View> = generateSequence(listOf(root)) { level ->
    level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } } ?: emptyList() }.takeIf { it.isNotEmpty() }
}.flatten().toList()

/** The semantics nodes the compose views under root show. */
fun nodes(root: View): List<SemanticsNode> =
    views(root).filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

/** The texts the compose views under root show. */
fun texts(root: View): List<String> =
    nodes(root).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
