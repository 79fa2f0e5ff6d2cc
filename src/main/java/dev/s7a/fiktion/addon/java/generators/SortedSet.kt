package dev.s7a.fiktion.addon.java.generators

import dev.s7a.fiktion.FakeContext
import dev.s7a.fiktion.FiktionConfig
import dev.s7a.fiktion.TypeFamilyGenerationContext
import dev.s7a.fiktion.generators.int
import java.util.SortedSet

/**
 * Generates a fake [SortedSet] with the given [size] and whose elements are generated with the given [element].
 *
 * You can change the size range with [dev.s7a.fiktion.FiktionConfig.Collection].
 */
fun <T> FakeContext.sortedSet(
    size: Int = int(config(FiktionConfig.Collection.size)),
    element: FakeContext.() -> T
): SortedSet<T> = treeSet(size, element)

/**
 * Generates a fake [SortedSet].
 *
 * You can change the size range with [dev.s7a.fiktion.FiktionConfig.Collection].
 */
fun TypeFamilyGenerationContext.sortedSet(): SortedSet<Any> = treeSet()
