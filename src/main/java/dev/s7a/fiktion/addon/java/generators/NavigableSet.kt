package dev.s7a.fiktion.addon.java.generators

import dev.s7a.fiktion.FakeContext
import dev.s7a.fiktion.FiktionConfig
import dev.s7a.fiktion.TypeFamilyGenerationContext
import dev.s7a.fiktion.generators.int
import java.util.NavigableSet

/**
 * Generates a fake [NavigableSet] with the given [size] and whose elements are generated with the given [element].
 *
 * You can change the size range with [dev.s7a.fiktion.FiktionConfig.Collection].
 */
fun <T> FakeContext.navigableSet(
    size: Int = int(config(FiktionConfig.Collection.size)),
    element: FakeContext.() -> T
): NavigableSet<T> = treeSet(size, element)

/**
 * Generates a fake [NavigableSet].
 *
 * You can change the size range with [dev.s7a.fiktion.FiktionConfig.Collection].
 */
fun TypeFamilyGenerationContext.navigableSet(): NavigableSet<Any> = treeSet()
