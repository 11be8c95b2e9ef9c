/*
 * Drives a WorkerWrapper run as a resumable continuation, in one of two kinds that share the
 * resumed flag. Kind 0 calls worker.runWorker once. Kind 1 runs a fresh kind-0 instance through
 * withContext on the worker's context and maps its result or exception to a Resolution. It then
 * runs a TransactionTask in the work database, which fills in a rescheduled flag that becomes the
 * return value. combine and create both build a new instance of the same kind, and combine starts
 * it at once.
 */
package unnamed

import java.util.concurrent.CancellationException

class WorkerWrapperCoroutine(@JvmField val worker: WorkerWrapper, completion: Continuation3?, @JvmField val kind: Byte) : Continuation2(2, completion), Combiner {
    @JvmField
    var resumed = false
    
    override fun combine(jobResult: Any?, result: Any?): Any? {
        val completion = result as Continuation3
        return when (kind.toInt()) {
            // Both branches pass result as the completion. jobResult reaches create only as its
            // ignored value argument.
            0 -> (create(completion, jobResult) as WorkerWrapperCoroutine).doWork(Unit)
            else -> (create(completion, jobResult) as WorkerWrapperCoroutine).doWork(Unit)
        }
    }

    override fun doWork(obj: Any?): Any? {
        var result = obj
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind.toInt()) {
        0 -> {
                // resumed separates the first entry from a re-entry after suspension. On re-entry,
                // obj is the runWorker result, which is only checked for failure and then
                // returned.
                if (resumed) {
                    TextUtil.throwOnFailure(result)
                } else {
                    TextUtil.throwOnFailure(result)
                    resumed = true
                    // Execute the worker.
                    result = worker.runWorker(this)
                }
                return result
            }
            else -> {
                if (!resumed) {
                    TextUtil.throwOnFailure(result)
                }
                val resolution: Resolution = try {
                    if (resumed) {
                        TextUtil.throwOnFailure(result)
                    } else {
                        val workerContext = worker.workerContext
                        val block = WorkerWrapperCoroutine(worker, null, 0.toByte())
                        resumed = true
                        result = CoroutineBuilders.withContext(workerContext, block, this)
                        // When withContext suspends, this call returns now. doWork is later
                        // re-entered with resumed true and the block's outcome in obj.
                        if (result === suspended) {
                            return suspended
                        }
                    }
                    result as Resolution
                } catch (e: WorkerStoppedException) {
                    ResetStatusResolution(e.reason)
                } catch (_: CancellationException) {
                    CancelledResolution()
                } catch (throwable: Throwable) {
                    LogTags.getInstance().error(WorkerWrapperLog.TAG, "Unexpected error in WorkerWrapper", throwable)
                    FailedResolution(false)
                }
                val rescheduled = SerializableBoolean()
                worker.workDatabase.runInTransaction(TransactionTask(resolution, rescheduled, worker, 20.toByte()))
                // rescheduled is filled in by the transaction task and read only after
                // runInTransaction returns.
                return rescheduled.value
            }
        }
    }

    override fun create(completion: Continuation3?, value: Any?): Continuation3 = when (this.kind.toInt()) {
        0 -> WorkerWrapperCoroutine(this.worker, completion, 0.toByte())
        else -> WorkerWrapperCoroutine(this.worker, completion, 1.toByte())
    }
}
