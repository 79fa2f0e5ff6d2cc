package dev.s7a.fiktion.addon.java.generators

import dev.s7a.fiktion.FakeContext
import dev.s7a.fiktion.TypeFamilyGenerationContext
import dev.s7a.fiktion.generators.boolean
import java.util.Optional

/**
 * Generates a fake [Optional] whose value is generated with the given [value].
 */
fun <T> FakeContext.optional(value: FakeContext.() -> T) =
    if (boolean()) Optional.ofNullable(value()) else Optional.empty<T>()

/**
 * Generates a fake [Optional].
 */
fun TypeFamilyGenerationContext.optional() =
    if (boolean()) Optional.ofNullable(fake(0)) else Optional.empty<Any>()
