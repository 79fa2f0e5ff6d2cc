/*
 * Builds Deque values backed by ArrayDeque from generated elements.
 */
package dev.s7a.fiktion.addon.java.generators

import dev.s7a.fiktion.FakeContext
import dev.s7a.fiktion.FiktionConfig
import dev.s7a.fiktion.TypeFamilyGenerationContext
import dev.s7a.fiktion.generators.int
import dev.s7a.fiktion.generators.list
import java.util.ArrayDeque
import java.util.Deque

/**
 * Nulls are filtered out because ArrayDeque rejects them, which can shrink the result below size.
 */
public fun <T> FakeContext.deque(
    size: Int = int(config(FiktionConfig.Collection.size)),
    element: (FakeContext) -> T,
): Deque<T> = ArrayDeque(list(size, element).filterNotNull())

/**
 * Delegates to the argument-free arrayDeque.
 */
public fun TypeFamilyGenerationContext.deque(): Deque<Any> = arrayDeque()
