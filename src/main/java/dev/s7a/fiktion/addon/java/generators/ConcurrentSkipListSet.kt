/*
 * Builds ConcurrentSkipListSet instances sorted by the string form of their elements, from a
 * caller generator or per-index type-family elements.
 */
package dev.s7a.fiktion.addon.java.generators

import dev.s7a.fiktion.FakeContext
import dev.s7a.fiktion.FiktionConfig
import dev.s7a.fiktion.TypeFamilyGenerationContext
import dev.s7a.fiktion.generators.int
import dev.s7a.fiktion.generators.list
import java.util.concurrent.ConcurrentSkipListSet

public fun <T> FakeContext.concurrentSkipListSet(
    size: Int = int(config(FiktionConfig.Collection.size)),
    element: (FakeContext) -> T,
): ConcurrentSkipListSet<T> = ConcurrentSkipListSet<T> { a, b -> a.toString().compareTo(b.toString()) }
    .apply { addAll(list(size, element)) }

public fun TypeFamilyGenerationContext.concurrentSkipListSet(): ConcurrentSkipListSet<Any> = ConcurrentSkipListSet<Any> { a, b ->
    a.toString().compareTo(b.toString())
}.apply {
    // Null results are skipped because the set cannot store null.
    repeat(int(config(FiktionConfig.Collection.size))) { index ->
        fakeElement(index)?.also { element -> add(element) }
    }
}
