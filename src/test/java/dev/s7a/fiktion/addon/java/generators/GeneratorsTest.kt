/*
 * Tests the java addon generators. Each test first calls a lambda overload with hand-made values
 * to pin exact output, then the TypeFamilyGenerationContext overload with a type built by typeOf.
 * Seeded contexts keep every run repeatable, and size configs pinned to n..n fix lengths. The
 * shared texts list drives the ordering checks: sorted by toString, 10 comes before 9, and 1 and
 * "1" collide.
 */
package dev.s7a.fiktion.addon.java.generators

import dev.s7a.fiktion.FakeContext
import dev.s7a.fiktion.FiktionConfig
import dev.s7a.fiktion.TypeFamilyGenerationContext
import dev.s7a.fiktion.addon.java.JavaFiktionConfig
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.time.DayOfWeek
import java.time.DayOfWeek.FRIDAY
import java.time.DayOfWeek.MONDAY
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import java.util.ArrayDeque
import java.util.Deque
import java.util.EnumMap
import java.util.LinkedList
import java.util.NavigableMap
import java.util.NavigableSet
import java.util.Optional
import java.util.PriorityQueue
import java.util.Queue
import java.util.SortedMap
import java.util.SortedSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.ConcurrentSkipListSet
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.PriorityBlockingQueue
import kotlin.random.Random
import kotlin.reflect.typeOf

class GeneratorsTest {
    /**
     * The seed defaults to 1, so every test draws the same sequence on each run.
     */
    private fun context(vararg configs: Pair<FiktionConfig<*>, Any>, seed: Int = 1) = FakeContext(Random(seed), mapOf(*configs))

    private inline fun <reified T> family(vararg configs: Pair<FiktionConfig<*>, Any>) =
        TypeFamilyGenerationContext(context(*configs), typeOf<T>())

    /**
     * An n..n range leaves one possible size, so the generated collection always has exactly n
     * elements.
     */
    private fun size(n: Int) = FiktionConfig.Collection.size to n..n

    private fun mapSize(n: Int) = FiktionConfig.Map.size to n..n

    /**
     * Mixes a null, numbers whose text order differs from their numeric order, and an Int and a
     * String with equal text "1".
     */
    private val texts = listOf<Any?>(10, null, 9, 1, "1")

    /**
     * Checks that no null is present and that the iteration order equals the order sorted by
     * toString.
     */
    private fun assertByText(values: Collection<Any?>) {
        assertTrue(values.none { it == null })
        assertEquals(values.sortedBy { it.toString() }, values.toList())
    }

    /**
     * Polls until poll returns null. A priority queue's iterator is not in priority order, so
     * polling is what shows the comparator's order.
     */
    private fun Queue<*>.drain() = generateSequence { poll() }.toList()

    @Test
    fun `concurrentLinkedQueue drops nulls`() {
        // With a size of 3, index 1 yields null and is dropped, leaving [0, 2].
        assertEquals(listOf(0, 2), context(size(3)).concurrentLinkedQueue { if (it.index == 1) null else it.index }.toList())
        val queue: ConcurrentLinkedQueue<Any?> = family<ConcurrentLinkedQueue<Int>>(size(4)).concurrentLinkedQueue()
        assertEquals(4, queue.count { it is Int })
    }

    @Test
    fun `concurrentMap is a ConcurrentHashMap`() {
        val map = context().concurrentMap(3, { it.index }, { "v${it.index}" })
        assertEquals(mapOf(0 to "v0", 1 to "v1", 2 to "v2"), map)
        // ConcurrentHashMap rejects a null key with NullPointerException.
        assertThrows<NullPointerException> { context().concurrentMap(1, { null }, { 0 }) }
        val typed: ConcurrentMap<Any, Any> = family<ConcurrentMap<String, Long>>(mapSize(3)).concurrentMap()
        assertTrue(typed is ConcurrentHashMap && typed.size == 3 && typed.all { (k, v) -> k is String && v is Long })
    }

    @Test
    fun `concurrentSkipListMap orders keys by text and collapses duplicates`() {
        // Keys are 10, 9, 9, 1, "1" (the null becomes 9). The two 9s keep the later value 2, and 1
        // and "1" share the text "1", so the test expects key 1 with the later value 4, in text
        // order 1, 10, 9.
        val map = context().concurrentSkipListMap(5, { texts[it.index] ?: 9 }, { it.index })
        assertEquals(listOf(1 to 4, 10 to 0, 9 to 2), map.map { (k, v) -> k to v })
        // The nullable arguments may yield nulls, which the test expects to be skipped for both
        // keys and values.
        val typed = family<ConcurrentSkipListMap<Int?, Boolean?>>(mapSize(20)).concurrentSkipListMap()
        assertByText(typed.keys)
        assertTrue(typed.values.all { it is Boolean })
    }

    @Test
    fun `concurrentSkipListSet orders elements by text`() {
        // Elements 10, 9, 9, 1, "1" reduce to one per text, so "1" is dropped after 1.
        assertEquals(listOf(1, 10, 9), context().concurrentSkipListSet(5) { texts[it.index] ?: 9 }.toList())
        val set: ConcurrentSkipListSet<Any> = family<ConcurrentSkipListSet<Int?>>(size(20)).concurrentSkipListSet()
        assertByText(set)
    }

    @Test
    fun `copyOnWriteArrayList keeps nulls`() {
        val list = context().copyOnWriteArrayList(3) { if (it.index == 1) null else it.index }
        assertEquals(listOf(0, null, 2), list)
        val typed: CopyOnWriteArrayList<Any?> = family<CopyOnWriteArrayList<Double>>(size(3)).copyOnWriteArrayList()
        assertEquals(3, typed.count { it is Double })
    }

    @Test
    fun `deque drops nulls`() {
        assertEquals(listOf(0, 2), context().deque(3) { if (it.index == 1) null else it.index }.toList())
        val deque: Deque<Any> = family<Deque<Int?>>(size(20)).deque()
        // Twenty nullable draws under seed 1 give at least one null dropped and at least one value
        // kept, hence a size strictly between 0 and 20.
        assertTrue(deque is ArrayDeque && deque.size in 1..19)
    }

    @Test
    fun `java time values come from the configured ranges`() {
        // Each range holds one value, so the results are exact: 1500 ms, epoch day 1 (1970-01-02),
        // and 3,600,000,000,000 ns, which is one hour.
        val context = context(
            JavaFiktionConfig.Duration.millis to 1500L..1500L,
            JavaFiktionConfig.LocalDate.epochDays to 1L..1L,
            JavaFiktionConfig.LocalTime.nanosecondsOfDay to 3_600_000_000_000L..3_600_000_000_000L,
        )
        assertEquals(Duration.ofMillis(1500), context.duration())
        assertEquals(LocalDate.of(1970, 1, 2), context.localDate())
        assertEquals(LocalTime.of(1, 0), context.localTime())
    }

    @Test
    fun `enumMap keeps the last value of a key in ordinal order`() {
        var n = 0
        // Relies on each key being drawn before its value. The entries are FRIDAY→1, MONDAY→null
        // and FRIDAY→3, so FRIDAY keeps 3, and the map iterates by ordinal, MONDAY first.
        val map = context().enumMap(3, { listOf(FRIDAY, MONDAY, FRIDAY)[n++] }, { if (n == 2) null else n })
        assertEquals(listOf(MONDAY to null, FRIDAY to 3), map.toList())
        val typed = family<EnumMap<DayOfWeek, String>>(mapSize(5)).enumMap()
        assertTrue(typed.isNotEmpty() && typed.values.all { it is String })
        assertEquals(typed.keys.sortedBy { (it as DayOfWeek).ordinal }, typed.keys.toList())
    }

    @Test
    fun `linkedList has the configured size`() {
        // Each element's context index is its position, so the elements are 0, 1, 2.
        assertEquals(listOf(0, 1, 2), context().linkedList(3) { index })
        val list: LinkedList<Any?> = family<LinkedList<Boolean>>(size(4)).linkedList()
        assertEquals(4, list.count { it is Boolean })
    }

    @Test
    fun `navigableMap is a TreeMap ordered by text`() {
        // Without the null fallback, the null key stays and sorts by its text "null" after "9".
        val map = context().navigableMap(5, { texts[index] }, { index })
        assertEquals(listOf(1, 10, 9, null), map.keys.toList())
        val typed: NavigableMap<Any, Any> = family<NavigableMap<Int?, Int?>>(mapSize(20)).navigableMap()
        assertTrue(typed is TreeMap && typed.values.all { it is Int })
        assertByText(typed.keys)
    }

    @Test
    fun `navigableSet is a TreeSet ordered by text`() {
        assertEquals(listOf(1, 10, 9, null), context().navigableSet(5) { texts[index] }.toList())
        val set: NavigableSet<Any> = family<NavigableSet<Int?>>(size(20)).navigableSet()
        assertTrue(set is TreeSet)
        assertByText(set)
    }

    @Test
    fun `optional is empty or present`() {
        val context = context()
        // Twenty draws are expected to produce both the empty and the present case.
        assertEquals(setOf(Optional.empty(), Optional.of(1)), List(20) { context.optional { 1 } }.toSet())
        // A null value can only give an empty Optional.
        assertEquals(setOf(Optional.empty<Int>()), List(20) { context.optional<Int?> { null } }.toSet())
        val family = family<Optional<String>>()
        val values = List(20) { family.optional() }
        assertTrue(values.any { it.isEmpty } && values.any { it.orElse(null) is String })
    }

    @Test
    fun `priorityBlockingQueue drops nulls and polls by text`() {
        // Only the first four texts are used. The null is dropped, and polling yields 10, 9, 1 in
        // text order: 1, 10, 9.
        assertEquals(listOf(1, 10, 9), context().priorityBlockingQueue(4) { texts[index] }.drain())
        assertTrue(context().priorityBlockingQueue(0) { 1 }.isEmpty())
        val queue: PriorityBlockingQueue<Any?> = family<PriorityBlockingQueue<Int?>>(size(20)).priorityBlockingQueue()
        assertByText(queue.drain())
    }

    @Test
    fun `priorityQueue drops nulls and polls by text`() {
        assertEquals(listOf(1, 10, 9), context().priorityQueue(4) { texts[index] }.drain())
        val queue: PriorityQueue<Any?> = family<PriorityQueue<Int?>>(size(20)).priorityQueue()
        assertByText(queue.drain())
    }

    @Test
    fun `queue drops nulls`() {
        assertEquals(listOf(0, 2), context().queue(3) { if (index == 1) null else index }.toList())
        val queue: Queue<Any> = family<Queue<Int?>>(size(20)).queue()
        assertTrue(queue is ArrayDeque && queue.size in 1..19)
    }

    @Test
    fun `sortedMap is a TreeMap ordered by text`() {
        // Null values are kept here, and the null key is kept as well.
        assertEquals(listOf(1, 10, 9, null), context().sortedMap(5, { texts[index] }, { null }).keys.toList())
        val typed: SortedMap<Any, Any> = family<SortedMap<Int?, Int>>(mapSize(20)).sortedMap()
        assertTrue(typed is TreeMap && typed.keys.none { it == null })
    }

    @Test
    fun `sortedSet is a TreeSet ordered by text`() {
        assertEquals(listOf(1, 10, 9, null), context().sortedSet(5) { texts[index] }.toList())
        val set: SortedSet<Any> = family<SortedSet<Int?>>(size(20)).sortedSet()
        assertTrue(set is TreeSet && set.none { it == null })
    }

    @Test
    fun `config overrides the default size, and an empty range fails`() {
        val context = context()
        // With no config, 100 draws are expected to hit every size in the default range 0..5.
        assertEquals((0..5).toSet(), List(100) { context.linkedList { 0 }.size }.toSet())
        assertEquals(7, context(size(7)).linkedList { 0 }.size)
        // An empty range makes Random.nextInt throw IllegalArgumentException.
        assertThrows<IllegalArgumentException> { context(FiktionConfig.Collection.size to IntRange.EMPTY).linkedList { 0 } }
    }

    @Test
    fun `a nullable type argument gives null at times`() {
        // Among twenty nullable draws, seed 1 gives at least one null, while a non-null argument
        // never does.
        assertTrue(family<LinkedList<String?>>(size(20)).linkedList().contains(null))
        assertFalse(family<LinkedList<String>>(size(20)).linkedList().contains(null))
    }

    @Test
    fun `type arguments that cannot be generated fail with their type`() {
        // String has no type argument 0, so argumentType fails and its message includes the type.
        val missing = assertThrows<IllegalArgumentException> { family<String>(size(1)).linkedList() }
        assertTrue(missing.message!!.contains("String"))
        // A star projection has no type, so argumentType fails.
        val star = assertThrows<IllegalArgumentException> { family<List<*>>(size(1)).linkedList() }
        assertTrue(star.message!!.contains("List<*>"))
        // Any is not a generated class and has no enum constants, so fake throws with the
        // argument's type in the message.
        val other = assertThrows<IllegalArgumentException> { family<List<Any>>(size(1)).linkedList() }
        assertTrue(other.message!!.contains("Object"))
        // The test expects enumMap to reject a non-enum key type and to name it.
        val notEnum = assertThrows<IllegalArgumentException> { family<Map<String, Int>>().enumMap() }
        assertTrue(notEnum.message!!.contains("String"))
    }

    @Test
    fun `the same seed gives the same values`() {
        fun values(seed: Int) = TypeFamilyGenerationContext(context(seed = seed), typeOf<LinkedList<String>>()).linkedList()
        // An equal seed must reproduce the list, and a different seed must change it.
        assertEquals(values(5), values(5))
        assertFalse(values(5) == values(6))
    }
}
