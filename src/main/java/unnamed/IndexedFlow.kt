/*
 * Adapts a flow collector in one of two modes chosen by constructor: an IntRef holder numbers each
 * value and forwards it as IndexedValue, while a BooleanRef holder treats each value as a count
 * and forwards SharingCommand.START the first time that count is positive. The holder is mutable
 * state supplied by the caller, so its value carries over between emissions.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * Small utility class that's intended to be used as an intermediate collector
 * which adds extra functionality to the downstream, such as index.
 */
class IndexedFlow private constructor(
    @JvmField
    val mode: Int,
    @JvmField
    val holder: Serializable,
    @JvmField
    val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    constructor(holder: Ref.IntRef, downstream: FlowCollector<Any?>) : this(
        0,
        holder,
        downstream
    )

    constructor(holder: Ref.BooleanRef, downstream: FlowCollector<Any?>) : this(
        1,
        holder,
        downstream
    )

    /**
     * Casts the holder to BooleanRef, so it suits only instances built with the BooleanRef
     * constructor; counts of 0 or below are ignored, and once the flag is set later positive
     * counts emit nothing.
     */
    suspend fun startOnce(count: Int) {
        // 1. Check if count > 0 and holder is not started
        if (count > 0) {
            val started = holder as Ref.BooleanRef
            if (!started.element) {
                // 2. Mark as started immediately
                started.element = true
                // 3. Emit START event to downstream
                downstream.emit(SharingCommand.START)
            }
        }
    }

    // Mode 0 emits IndexedValue(index, value) to downstream,
    // any other mode treats the value as a subscriber count
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val counter = holder as Ref.IntRef
                val index = counter.element
                counter.element = index + 1
                // The counter advances before the check, so once it passes Int.MAX_VALUE it wraps
                // negative and that emission throws; values arriving first, second and third go
                // out as indices 0, 1 and 2.
                if (index < 0) {
                    throw ArithmeticException("Index overflow has happened")
                }
                downstream.emit(IndexedValue(index, value))
            }
            else -> {
                val it = value as Number
                this.startOnce(it.toInt())
            }
        }
    }
}
