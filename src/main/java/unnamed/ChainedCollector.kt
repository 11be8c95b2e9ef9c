/*
 * Filters or forwards values to a downstream FlowCollector, with the mode set by the constructor
 * used. In kind 0, the shared holder keeps the last value forwarded, and equal values in a row are
 * dropped. In kind 1, every value is forwarded, and any exception thrown downstream is written
 * into the holder before it propagates.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL

class ChainedCollector : FlowCollector<Any?> {
    @JvmField
    val kind: Byte
    @JvmField
    val collector: FlowCollector<Any?>
    @JvmField
    val holder: ObjectRef<Any?>
    
    constructor(collector: FlowCollector<Any?>, holder: ObjectRef<Any?>) : super() {
        kind = 1
        this.collector = collector
        this.holder = holder
    }
    
    constructor(flow: DelegatingFlow, holder: ObjectRef<Any?>, collector: FlowCollector<Any?>) : super() {
        kind = 0
        this.holder = holder
        this.collector = collector
    }
    
    override suspend fun emit(value: Any?) {
        val collector = this.collector
        when (kind.toInt()) {
        0 -> {
                // Only forward values that differ from the previous one.
                val prevValue = this.holder.element
                // The NULL sentinel in the holder means nothing has been forwarded yet, so the
                // first value always passes. After that, values are compared with equals, so a
                // distinct object that is equal to the last one is dropped.
                if (prevValue === NULL || prevValue != value) {
                    holder.element = value
                    collector.emit(value)
                }
            }
            else -> {
                try {
                    collector.emit(value)
                } catch (e: Throwable) {
                    // The holder is shared with whoever built this collector, so that code can see
                    // that this exception came from downstream. The exception is still rethrown
                    // unchanged.
                    holder.element = e
                    throw e
                }
            }
        }
    }
}
