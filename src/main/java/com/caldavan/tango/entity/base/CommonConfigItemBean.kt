/*
 * Empty class with no properties or methods; only its type exists.
 */
package com.caldavan.tango.entity.base

class CommonConfigItemBean
