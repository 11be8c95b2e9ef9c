/*
 * Turns successive IntArray snapshots into sets of key names that are emitted to a collector. The
 * state holds the previous snapshot, and it is null until the first call. Each keys[i] is paired
 * with versions[i], which is an index into every snapshot. The emit method casts each value to
 * IntArray and passes it on.
 */
package unnamed

import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.flow.FlowCollector

class ChangeTracker(@JvmField val state: ObjectRef<Any?>, @JvmField val collector: FlowCollector<Any?>,
                    @JvmField val keys: Array<String>, @JvmField val versions: IntArray) : FlowCollector<Any?> {
    
    override suspend fun emit(value: Any?) {
        collectChanged(value as IntArray)
    }

    /**
     * Emits all keys on the first call, afterwards only the keys whose versions changed.
     */
    suspend fun collectChanged(invalidatedVersions: IntArray) {
        if (state.element == null) {
            collector.emit(keys.toSet())
        } else {
            val changed = ArrayList<String>()
            var index = 0
            for (value in keys) {
                val previous = checkNotNull(state.element) as IntArray
                val id = versions[index]
                // For example, keys ["a","b"] with versions [0,2], previous [1,5,7] and new
                // [1,5,8] gives only index 2 differing, so {"b"} is emitted.
                if (previous[id] != invalidatedVersions[id]) {
                    changed.add(value)
                }
                index++
            }
            // When no tracked version changed, nothing is emitted, but the state below still moves
            // to the new snapshot.
            if (changed.isNotEmpty()) {
                collector.emit(changed.toSet())
            }
        }

        // Update the state
        state.element = invalidatedVersions
    }
}
