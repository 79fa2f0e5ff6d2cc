package dev.s7a.fiktion.addon.java.generators

import dev.s7a.fiktion.FakeContext
import dev.s7a.fiktion.FiktionConfig
import dev.s7a.fiktion.TypeFamilyGenerationContext
import dev.s7a.fiktion.generators.int
import dev.s7a.fiktion.generators.list
import java.util.concurrent.PriorityBlockingQueue

/**
 * Generates a fake [PriorityBlockingQueue] with the given [size] and whose elements are generated with the given
 * [element].
 *
 * You can change the size range with [dev.s7a.fiktion.FiktionConfig.Collection].
 */
fun <T> FakeContext.priorityBlockingQueue(
    size: Int = int(config(FiktionConfig.Collection.size)),
    element: FakeContext.() -> T
) = PriorityBlockingQueue(
    size.coerceAtLeast(1),
    // Elements are ordered by their string representation
    Comparator { a: T, b: T -> a.toString().compareTo(b.toString()) }
).also { queue ->
    queue.addAll(list(size, element).filterNotNull())
}

/**
 * Generates a fake [PriorityBlockingQueue].
 *
 * You can change the size range with [dev.s7a.fiktion.FiktionConfig.Collection].
 */
fun TypeFamilyGenerationContext.priorityBlockingQueue() =
    priorityBlockingQueue(int(config(FiktionConfig.Collection.size))) { fakeElement(index) }
