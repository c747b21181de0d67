/*
 * Moshi factory that supplies a JSON adapter only for ArrayList types with no annotations. It
 * builds an element adapter for the declared element type and wraps the list adapter with
 * nullSafe, so a JSON null maps to null.
 */
package com.draririo.measurementofmuaccuracy.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class ArrayListAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        val rawType = Types.getRawType(type)
        var result: JsonAdapter<*>? = null
        // Returning null for other types, or for annotated uses, lets Moshi fall through to its
        // other factories.
        if (annotations.isEmpty() && rawType == ArrayList::class.java) {
            val elementAdapter: JsonAdapter<Any> = moshi.adapter(Types.collectionElementType(type, ArrayList::class.java))
            result = ArrayListJsonAdapter<Any>(elementAdapter).nullSafe()
        }
        return result
    }
}
