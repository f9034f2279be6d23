/*
 * Subclasses FileProvider without adding or overriding anything; all behaviour is inherited.
 */
package com.cydefen.lib_mvvm.base

import androidx.core.content.FileProvider

class TangoFileProvider: FileProvider() {
}
