package dev.s7a.fiktion.addon.java.generators

import dev.s7a.fiktion.FakeContext
import dev.s7a.fiktion.FiktionConfig
import dev.s7a.fiktion.TypeFamilyGenerationContext
import dev.s7a.fiktion.generators.int
import dev.s7a.fiktion.generators.list
import java.util.LinkedList

/**
 * Generates a fake [LinkedList] with the given [size] and whose elements are generated with the given [element].
 *
 * You can change the size range with [dev.s7a.fiktion.FiktionConfig.Collection].
 */
fun <T> FakeContext.linkedList(
    size: Int = int(config(FiktionConfig.Collection.size)),
    element: FakeContext.() -> T
) = LinkedList(list(size, element))

/**
 * Generates a fake [LinkedList].
 *
 * You can change the size range with [dev.s7a.fiktion.FiktionConfig.Collection].
 */
fun TypeFamilyGenerationContext.linkedList() =
    linkedList(int(config(FiktionConfig.Collection.size))) { fakeElement(index) }
