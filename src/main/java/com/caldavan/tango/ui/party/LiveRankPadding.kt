/*
 * Returns 44 dp converted to pixels, computed again on every invocation.
 */
package com.caldavan.tango.ui.party

import com.blankj.utilcode.util.SizeUtils

val LiveRankPadding = { SizeUtils.dp2px(44F) }
