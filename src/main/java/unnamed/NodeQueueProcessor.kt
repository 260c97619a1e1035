/*
 * Walks a job's state to produce its children lazily, reading either a single child handle or the
 * handle nodes in an incomplete state's list.
 */
package unnamed

/**
 * Yields the child jobs of [job]: the single child handle, or every child handle in the node list
 * of an incomplete job.
 */
fun childJobsOf(job: JobStateOwner): Sequence<JobStateOwner> = sequence {
    val state = job.currentState()
    if (state is ChildHandleEntry) {
        yield(state.childJob)
        return@sequence
    }
    if (state !is IncompleteState) {
        return@sequence
    }
    // No node list means no children, so the sequence ends empty.
    val list = state.nodeList() ?: return@sequence
    var node = list.firstNode() as kotlinx.coroutines.internal.a
    // The list object itself is where the walk stops, so reaching it again means every node has
    // been visited.
    while (node != list) {
        if (node is ChildHandleEntry) {
            yield(node.childJob)
        }
        node = node.g()
    }
}
