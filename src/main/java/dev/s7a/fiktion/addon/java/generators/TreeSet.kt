package dev.s7a.fiktion.addon.java.generators

import dev.s7a.fiktion.FakeContext
import dev.s7a.fiktion.FiktionConfig
import dev.s7a.fiktion.TypeFamilyGenerationContext
import dev.s7a.fiktion.generators.int
import dev.s7a.fiktion.generators.list
import java.util.TreeSet

/**
 * Generates a fake [TreeSet] with the given [size] and whose elements are generated with the given [element].
 * Elements are ordered by their string representation, so elements with equal text collapse into one.
 *
 * You can change the size range with [dev.s7a.fiktion.FiktionConfig.Collection].
 */
public fun <T> FakeContext.treeSet(
    size: Int = int(config(FiktionConfig.Collection.size)),
    element: FakeContext.() -> T,
): TreeSet<T> = TreeSet<T> { a, b -> a.toString().compareTo(b.toString()) }.apply { addAll(list(size, element)) }

/**
 * Generates a fake [TreeSet] in the same order as [concurrentSkipListSet], whose null elements are skipped.
 *
 * You can change the size range with [dev.s7a.fiktion.FiktionConfig.Collection].
 */
public fun TypeFamilyGenerationContext.treeSet(): TreeSet<Any> = TreeSet(concurrentSkipListSet())
