/*
 * A no-argument callback that always throws NullPointerException when invoked.
 */
package com.ralbenex.utils.network

internal class NetworkMonitorIsConnected11: Function0<Unit> {
    override fun invoke() {
        throw NullPointerException()
    }
}
