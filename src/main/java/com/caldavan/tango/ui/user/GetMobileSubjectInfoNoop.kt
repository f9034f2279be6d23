/*
 * A no-argument lambda that does nothing, fitting the error hook parameter above.
 */
package com.caldavan.tango.ui.user

object GetMobileSubjectInfoNoop : () -> Unit {
    override fun invoke() {
        //do nothing
    }
}
