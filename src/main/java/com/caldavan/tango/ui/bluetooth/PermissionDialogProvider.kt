/*
 * Singleton function object returning a permission dialog whose message asks for local storage
 * access for firmware upgrade.
 */
package com.caldavan.tango.ui.bluetooth

import com.cydefen.lib_mvvm.base.BasePermissionDialog
import com.cydefen.lib_mvvm.utils.PermissionUtils.createPermissionDialog

object PermissionDialogProvider : () -> BasePermissionDialog {
    override fun invoke(): BasePermissionDialog {
        return createPermissionDialog("我们需要读取本地存储权限才能进行将固件升级")
    }
}
