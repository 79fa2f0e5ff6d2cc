package dev.s7a.fiktion.addon.java.generators

import dev.s7a.fiktion.FakeContext
import dev.s7a.fiktion.FiktionConfig
import dev.s7a.fiktion.TypeFamilyGenerationContext
import dev.s7a.fiktion.generators.int
import dev.s7a.fiktion.generators.list
import java.util.ArrayDeque
import java.util.Queue

/**
 * Generates a fake [Queue] with the given [size] and whose elements are generated with the given [element].
 *
 * You can change the size range with [dev.s7a.fiktion.FiktionConfig.Collection].
 */
fun <T> FakeContext.queue(
    size: Int = int(config(FiktionConfig.Collection.size)),
    element: FakeContext.() -> T
): Queue<T> = ArrayDeque(list(size, element).filterNotNull())

/**
 * Generates a fake [Queue].
 *
 * You can change the size range with [dev.s7a.fiktion.FiktionConfig.Collection].
 */
fun TypeFamilyGenerationContext.queue(): Queue<Any> = arrayDeque()
