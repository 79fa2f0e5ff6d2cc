package dev.s7a.fiktion.addon.java.generators

import dev.s7a.fiktion.FakeContext
import dev.s7a.fiktion.FiktionConfig
import dev.s7a.fiktion.TypeFamilyGenerationContext
import dev.s7a.fiktion.generators.int
import dev.s7a.fiktion.generators.list
import java.util.PriorityQueue

/**
 * Generates a fake [PriorityQueue] with the given [size] and whose elements are generated with the given [element].
 *
 * You can change the size range with [dev.s7a.fiktion.FiktionConfig.Collection].
 */
fun <T> FakeContext.priorityQueue(
    size: Int = int(config(FiktionConfig.Collection.size)),
    element: FakeContext.() -> T
) = PriorityQueue(Comparator { a: T, b: T -> a.toString().compareTo(b.toString()) }) // ordered by string representation
    .also { queue -> queue.addAll(list(size, element).filterNotNull()) }

/**
 * Generates a fake [PriorityQueue].
 *
 * You can change the size range with [dev.s7a.fiktion.FiktionConfig.Collection].
 */
fun TypeFamilyGenerationContext.priorityQueue() =
    priorityQueue(int(config(FiktionConfig.Collection.size))) { fakeElement(index) }
