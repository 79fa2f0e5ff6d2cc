/*
 * Builds CopyOnWriteArrayList instances from a caller element generator or per-index type-family
 * elements.
 */
package dev.s7a.fiktion.addon.java.generators

import dev.s7a.fiktion.FakeContext
import dev.s7a.fiktion.FiktionConfig
import dev.s7a.fiktion.TypeFamilyGenerationContext
import dev.s7a.fiktion.generators.int
import dev.s7a.fiktion.generators.list
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Unlike the queue and deque generators, this keeps null elements, so the list always has exactly
 * size entries.
 */
public fun <T> FakeContext.copyOnWriteArrayList(
    size: Int = int(config(FiktionConfig.Collection.size)),
    element: (FakeContext) -> T,
): CopyOnWriteArrayList<T> = CopyOnWriteArrayList(list(size, element))

/**
 * Each element's index is passed to fakeElement so it can resolve that position's type.
 */
public fun TypeFamilyGenerationContext.copyOnWriteArrayList(): CopyOnWriteArrayList<Any?> =
    copyOnWriteArrayList { fakeElement(it.index) }
