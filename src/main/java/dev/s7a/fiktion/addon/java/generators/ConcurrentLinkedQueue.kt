/*
 * Builds ConcurrentLinkedQueue instances from faked elements, using either a caller's element
 * generator or per-index type-family elements.
 */
package dev.s7a.fiktion.addon.java.generators

import dev.s7a.fiktion.FakeContext
import dev.s7a.fiktion.FiktionConfig
import dev.s7a.fiktion.TypeFamilyGenerationContext
import dev.s7a.fiktion.generators.int
import dev.s7a.fiktion.generators.list
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Nulls are filtered out after generation because ConcurrentLinkedQueue rejects null, so the queue
 * may hold fewer than size elements.
 */
public fun <T> FakeContext.concurrentLinkedQueue(
    size: Int = int(config(FiktionConfig.Collection.size)),
    element: (FakeContext) -> T,
): ConcurrentLinkedQueue<T> = ConcurrentLinkedQueue(list(size, element).filterNotNull())

public fun TypeFamilyGenerationContext.concurrentLinkedQueue(): ConcurrentLinkedQueue<Any?> =
    concurrentLinkedQueue { fakeElement(it.index) }
