// Replacement for LitePal's LitePalSupport (org.litepal.crud): a model extending it is stored as
// one row of a SQLite table named after its class, one column per field; values go in as parameters.
package org.litepal.crud

import org.litepal.LitePal

open class LitePalSupport {
    /** Row id; 0 while the object is not stored. */
    @Transient
    var baseObjId: Long = 0L
        internal set

    fun isSaved(): Boolean = baseObjId > 0

    /** Inserts the object, or writes it back when it is already stored. */
    fun save(): Boolean {
        if (isSaved() && LitePal.update(this) > 0) return true
        baseObjId = LitePal.insert(this)
        return baseObjId > 0
    }

    /** Deletes the stored row; returns the number of rows deleted. */
    fun delete(): Int {
        if (!isSaved()) return 0
        val n = LitePal.delete(javaClass, baseObjId)
        baseObjId = 0
        return n
    }
}
