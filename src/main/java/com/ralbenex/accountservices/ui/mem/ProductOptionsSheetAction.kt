/*
 * Zero-argument callback class implementing () -> Unit, so an instance can be passed wherever such
 * a lambda is accepted.
 */
package com.ralbenex.accountservices.ui.mem

class ProductOptionsSheetAction : () -> Unit {
    override fun invoke() {
        // This action always fails
        throw NullPointerException()
    }
}
