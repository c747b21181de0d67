package com.draririo.measurementofmuaccuracy.util

import com.squareup.moshi.JsonAdapter

/** Reads and writes an ArrayList with the element adapter it is given. */
class ArrayListJsonAdapter<T>(elementAdapter: JsonAdapter<T>) :
    CollectionJsonAdapter<ArrayList<T>, T>(elementAdapter)
