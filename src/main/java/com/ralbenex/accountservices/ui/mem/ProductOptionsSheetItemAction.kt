/*
 * Zero-argument callback class implementing () -> Unit, usable wherever such a lambda is accepted.
 */
package com.ralbenex.accountservices.ui.mem

class ProductOptionsSheetItemAction : () -> Unit {
    override fun invoke() {
        // This action always fails
        throw NullPointerException()
    }
}
