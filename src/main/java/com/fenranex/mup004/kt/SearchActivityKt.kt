/*
 * Builds a reflective Type for a generic type argument using a Gson TypeToken subclass.
 */
package com.fenranex.mup004.kt

import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

inline fun <reified T> KTypeToken(): Type {
    return object : TypeToken<T>() {}.type
}
