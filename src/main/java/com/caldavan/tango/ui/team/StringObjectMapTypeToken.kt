/*
 * A Gson type token for Map<String, Any>, used to parse JSON into string-keyed maps.
 */
package com.caldavan.tango.ui.team

import com.google.gson.reflect.TypeToken

class StringObjectMapTypeToken : TypeToken<Map<String, Any>>()
