/*
 * Discards any result, for calls whose success needs no reaction.
 */
package com.caldavan.tango.ui.user

object EnterAppIgnore : (Any) -> Unit {
    override fun invoke(it: Any) {
        //do nothing
    }
}
