// Replacement for LitePal's entry point (org.litepal.LitePal): one SQLite database; a table per
// model class, made on first use from the class's fields (String, numbers, Boolean, and lists
// stored as JSON text). All values are passed as parameters.
package org.litepal

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import org.json.JSONArray
import org.litepal.crud.LitePalSupport
import java.lang.reflect.Field
import java.lang.reflect.Modifier

object LitePal {
    private lateinit var helper: SQLiteOpenHelper
    private val tables = hashSetOf<String>()

    fun initialize(context: Context) {
        if (::helper.isInitialized) helper.close()
        // The database name and version are fixed and onUpgrade does nothing here, unlike LitePal,
        // which takes both from litepal.xml and changes tables when the version is raised.
        helper = object : SQLiteOpenHelper(context.applicationContext, "litepal.db", null, 1) {
            override fun onCreate(db: SQLiteDatabase) {}
            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
        synchronized(tables) { tables.clear() }
    }

    /** Every stored object of [cls], in the order they were stored. */
    fun <T : LitePalSupport> findAll(cls: Class<T>): List<T> =
        db(cls).query(table(cls), null, null, null, null, null, "id").use { c -> buildList { while (c.moveToNext()) add(read(cls, c)) } }

    /** The stored object of [cls] with row id [id], or null. */
    fun <T : LitePalSupport> find(cls: Class<T>, id: Long): T? =
        db(cls).query(table(cls), null, "id = ?", arrayOf(id.toString()), null, null, null).use { c -> if (c.moveToFirst()) read(cls, c) else null }

    /** Deletes the row of [cls] with row id [id]; returns the number of rows deleted. */
    fun delete(cls: Class<*>, id: Long): Int = db(cls).delete(table(cls), "id = ?", arrayOf(id.toString()))

    internal fun insert(obj: LitePalSupport): Long = db(obj.javaClass).insert(table(obj.javaClass), null, values(obj))

    internal fun update(obj: LitePalSupport): Int =
        db(obj.javaClass).update(table(obj.javaClass), values(obj), "id = ?", arrayOf(obj.baseObjId.toString()))

    private fun table(cls: Class<*>) = cls.simpleName.lowercase()

    private fun fields(cls: Class<*>): List<Field> {
        val out = ArrayList<Field>()
        var c: Class<*>? = cls
        while (c != null && c != LitePalSupport::class.java) {
            c.declaredFields.filter {
                !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) && !it.isSynthetic && supported(it.type)
            }.forEach { it.isAccessible = true; out.add(it) }
            c = c.superclass
        }
        return out
    }

    private fun supported(type: Class<*>) = type == String::class.java || type.isPrimitive ||
        Number::class.java.isAssignableFrom(type) || type == java.lang.Boolean::class.java ||
        Collection::class.java.isAssignableFrom(type)

    /** The database, with the table of [cls] made when it is not there yet. */
    private fun db(cls: Class<*>): SQLiteDatabase {
        val db = helper.writableDatabase
        val name = table(cls)
        synchronized(tables) {
            // Each table is made once per class per initialize from the fields the class has then;
            // CREATE TABLE IF NOT EXISTS never adds columns for fields added later.
            if (tables.add(name)) {
                val cols = fields(cls).joinToString("") { ", \"${it.name}\"" }
                db.execSQL("CREATE TABLE IF NOT EXISTS \"$name\" (id INTEGER PRIMARY KEY AUTOINCREMENT$cols)")
            }
        }
        return db
    }

    private fun values(obj: LitePalSupport) = ContentValues().apply {
        fields(obj.javaClass).forEach { f ->
            when (val v = f.get(obj)) {
                null -> putNull(f.name)
                is String -> put(f.name, v)
                is Boolean -> put(f.name, if (v) 1 else 0)
                is Double, is Float -> put(f.name, (v as Number).toDouble())
                is Number -> put(f.name, v.toLong())
                is Collection<*> -> put(f.name, JSONArray(v.map { it?.toString() }).toString())
            }
        }
    }

    private fun <T : LitePalSupport> read(cls: Class<T>, c: Cursor): T {
        val obj = cls.getDeclaredConstructor().newInstance()
        obj.baseObjId = c.getLong(c.getColumnIndexOrThrow("id"))
        fields(cls).forEach { f ->
            val i = c.getColumnIndex(f.name)
            if (i < 0 || c.isNull(i)) return@forEach
            val t = f.type
            val v: Any = when {
                t == String::class.java -> c.getString(i)
                t == java.lang.Boolean.TYPE || t == java.lang.Boolean::class.java -> c.getInt(i) != 0
                t == java.lang.Long.TYPE || t == java.lang.Long::class.java -> c.getLong(i)
                t == Integer.TYPE || t == Integer::class.java -> c.getInt(i)
                t == java.lang.Double.TYPE || t == java.lang.Double::class.java -> c.getDouble(i)
                t == java.lang.Float.TYPE || t == java.lang.Float::class.java -> c.getFloat(i)
                t == java.lang.Short.TYPE || t == java.lang.Short::class.java -> c.getShort(i)
                Collection::class.java.isAssignableFrom(t) -> JSONArray(c.getString(i)).let { a ->
                    val list = if (Set::class.java.isAssignableFrom(t)) LinkedHashSet<String>() else ArrayList<String>()
                    for (k in 0 until a.length()) list.add(a.getString(k))
                    list
                }
                else -> return@forEach
            }
            f.set(obj, v)
        }
        return obj
    }
}
