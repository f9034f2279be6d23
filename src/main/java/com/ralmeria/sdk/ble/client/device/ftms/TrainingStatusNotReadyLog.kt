/*
 * Fixed log message, ignoring the metadata argument, paired with the throwable that
 * TrainingStatusErrorHandler logs.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

object TrainingStatusNotReadyLog : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String = "Training status characteristic not ready"
}
