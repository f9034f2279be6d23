/*
 * Default switch-rank callback, an empty lambda that does nothing when invoked.
 */
package com.caldavan.tango.ui.party

val LiveRankDefaultSwitchRank = {}
