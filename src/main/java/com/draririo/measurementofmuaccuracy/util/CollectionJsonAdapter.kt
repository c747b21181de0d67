/*
 * Base adapter that reads a JSON array into a list element by element through the element adapter,
 * and writes any collection back as a JSON array. The companion holds one shared ArrayList
 * factory.
 */
package com.draririo.measurementofmuaccuracy.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

abstract class CollectionJsonAdapter<C : Collection<T>, T>(val elementAdapter: JsonAdapter<T>) : JsonAdapter<C>() {

    companion object {
        val arrayListFactory = ArrayListAdapterFactory()
    }

    override fun fromJson(reader: JsonReader): C {
        val result = arrayListOf<T>()
        reader.beginArray()
        while (reader.hasNext()) {
            // A JSON null element throws here because of the non-null assertion.
            result.add(elementAdapter.fromJson(reader)!!)
        }
        reader.endArray()
        // Reads always produce an ArrayList, so the unchecked cast relies on C accepting an
        // ArrayList.
        return result as C
    }

    override fun toJson(writer: JsonWriter, value: C?) {
        writer.beginArray()
        // A null value throws here, so null handling has to come from a wrapper such as nullSafe.
        for (element in value!!) {
            elementAdapter.toJson(writer, element)
        }
        writer.endArray()
    }

    override fun toString(): String {
        return "$elementAdapter.collection()"
    }
}
