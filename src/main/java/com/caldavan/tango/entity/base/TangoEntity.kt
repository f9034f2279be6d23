/*
 * Empty marker interface with no members for implementers to provide.
 */
package com.caldavan.tango.entity.base

interface TangoEntity
