package dev.s7a.fiktion.addon.java.generators

import dev.s7a.fiktion.FiktionConfig
import dev.s7a.fiktion.TypeFamilyGenerationContext
import dev.s7a.fiktion.generators.int
import dev.s7a.fiktion.generators.list
import java.util.ArrayDeque

/**
 * Generates a fake [ArrayDeque]. Nulls are dropped because ArrayDeque rejects them.
 *
 * You can change the size range with [dev.s7a.fiktion.FiktionConfig.Collection].
 */
public fun TypeFamilyGenerationContext.arrayDeque(): ArrayDeque<Any> =
    ArrayDeque(list(int(config(FiktionConfig.Collection.size))) { fakeElement(index) }.filterNotNull())
