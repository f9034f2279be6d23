/*
 * Switch-rank callback whose body is empty, so invoking it changes nothing.
 */
package com.caldavan.tango.ui.party

val LiveRankSwitchRank = {}
