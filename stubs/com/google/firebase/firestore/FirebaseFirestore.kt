// Stand-in for Cloud Firestore: in-memory documents, queries, batches and listeners.
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import java.lang.reflect.Modifier
import java.security.SecureRandom

class FirebaseFirestoreException(message: String) : FirebaseException(message)

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

fun interface ListenerRegistration {
    fun remove()
}

private typealias Fields = Map<String, Any?>
private typealias Write = (MutableMap<String, Fields>) -> String?

class FirebaseFirestore private constructor() {
    private var docs: Map<String, Fields> = seed
    private val listeners = mutableListOf<Runnable>()

    fun collection(collectionPath: String) = CollectionReference(this, collectionPath)

    fun batch() = WriteBatch(this)

    // All writes apply or none do, and the returned Task is already finished. The real client's
    // Task completes only once the backend has accepted the write.
    internal fun write(writes: List<Write>): Task<Void> {
        synchronized(this) {
            val next = HashMap(docs)
            for (write in writes) write(next)?.let { return Tasks.forException(FirebaseFirestoreException(it)) }
            docs = next
            listeners.forEach(::post)
        }
        return Tasks.forResult(null)
    }

    internal fun read(path: String): Fields? = synchronized(this) { docs[path] }

    internal fun query(path: String, filters: List<Pair<String, Any?>>, orders: List<String>): List<DocumentSnapshot> {
        val found = synchronized(this) {
            docs.filter { (p, f) ->
                p.substringBeforeLast('/') == path && orders.all { it in f } && filters.all { (k, v) -> k in f && same(f[k], v) }
            }
        }
        return found.map { (p, f) -> DocumentSnapshot(p.substringAfterLast('/'), f) }.sortedWith { a, b ->
            orders.map { compare(a.data!![it], b.data!![it]) }.firstOrNull { it != 0 } ?: a.id.compareTo(b.id)
        }
    }

    internal fun listen(read: () -> List<DocumentSnapshot>, deliver: (List<DocumentSnapshot>) -> Unit): ListenerRegistration {
        val check = object : Runnable {
            var last: List<Pair<String, Fields?>>? = null
            override fun run() {
                val now = read()
                val key = now.map { it.id to it.data }
                // No error is ever passed to a listener. The real listener reports errors such as
                // a denied permission through the same callback.
                if (synchronized(this@FirebaseFirestore) { this in listeners } && key != last) {
                    last = key
                    deliver(now)
                }
            }
        }
        synchronized(this) { listeners += check }
        post(check)
        return ListenerRegistration { synchronized(this) { listeners -= check } }
    }

    private fun post(r: Runnable) {
        Handler(Looper.getMainLooper()).post(r)
    }

    companion object {
        private val shared by lazy { FirebaseFirestore() }

        @JvmStatic
        fun getInstance(): FirebaseFirestore = shared
    }
}

open class Query internal constructor(
    internal val db: FirebaseFirestore,
    internal val path: String,
    private val filters: List<Pair<String, Any?>> = emptyList(),
    private val orders: List<String> = emptyList()
) {
    fun whereEqualTo(field: String, value: Any?) = Query(db, path, filters + (field to toValue(value)), orders)

    fun orderBy(field: String) = Query(db, path, filters, orders + field)

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>) =
        db.listen({ db.query(path, filters, orders) }) { listener.onEvent(QuerySnapshot(it), null) }
}

class CollectionReference internal constructor(db: FirebaseFirestore, path: String) : Query(db, path) {
    fun document() = document(randomId())

    fun document(documentPath: String) = DocumentReference(db, "$path/$documentPath")
}

class DocumentReference internal constructor(private val db: FirebaseFirestore, internal val path: String) {
    val id: String get() = path.substringAfterLast('/')

    fun collection(collectionPath: String) = CollectionReference(db, "$path/$collectionPath")

    fun set(data: Any): Task<Void> = db.write(listOf(setWrite(path, data)))

    fun update(field: String, value: Any?, vararg moreFieldsAndValues: Any?): Task<Void> =
        db.write(listOf(updateWrite(path, fieldPairs(field, value, moreFieldsAndValues))))

    fun update(data: Map<String, Any?>): Task<Void> = db.write(listOf(updateWrite(path, data)))

    fun delete(): Task<Void> = db.write(listOf { docs -> docs.remove(path); null })

    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>) =
        db.listen({ listOf(DocumentSnapshot(id, db.read(path))) }) { listener.onEvent(it[0], null) }
}

class WriteBatch internal constructor(private val db: FirebaseFirestore) {
    private val writes = mutableListOf<Write>()

    fun set(documentRef: DocumentReference, data: Any) = apply { writes += setWrite(documentRef.path, data) }

    fun update(documentRef: DocumentReference, field: String, value: Any?, vararg moreFieldsAndValues: Any?) =
        apply { writes += updateWrite(documentRef.path, fieldPairs(field, value, moreFieldsAndValues)) }

    /**
     * A batch can be committed again here. The real WriteBatch throws once commit() has been
     * called.
     */
    fun commit(): Task<Void> = db.write(writes.toList())
}

class DocumentSnapshot internal constructor(val id: String, val data: Map<String, Any?>?) {
    fun exists() = data != null

    fun <T> toObject(valueType: Class<T>): T? {
        val fields = data ?: return null
        val obj = valueType.getDeclaredConstructor().newInstance()
        for (setter in valueType.methods) {
            if (setter.parameterCount != 1 || setter.name.length < 4 || !setter.name.startsWith("set")) continue
            val key = propertyName(setter.name.substring(3))
            val type = setter.parameterTypes[0]
            if (key !in fields || fields[key] == null && type.isPrimitive) continue
            setter.invoke(obj, convert(fields[key], type))
        }
        return obj
    }
}

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>)

private val random = SecureRandom()

private fun randomId() =
    (1..20).map { "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"[random.nextInt(62)] }.joinToString("")

private fun setWrite(path: String, data: Any): Write {
    val fields = fieldsOf(data)
    return { docs -> docs[path] = fields; null }
}

/**
 * Each field name is used as one whole key, so "a.b" becomes a top-level key. The real update()
 * reads a dotted name as a path into nested maps.
 */
private fun updateWrite(path: String, data: Map<String, Any?>): Write {
    val fields = data.mapValues { toValue(it.value) }
    return { docs ->
        val old = docs[path]
        if (old == null) "No document to update: $path" else { docs[path] = old + fields; null }
    }
}

private fun fieldPairs(field: String, value: Any?, more: Array<out Any?>): Map<String, Any?> =
    mapOf(field to value) + more.toList().chunked(2) { it[0] as String to it[1] }

private fun propertyName(name: String): String {
    val upper = name.takeWhile { it.isUpperCase() }.length
    return name.take(upper).lowercase() + name.drop(upper)
}

private fun fieldsOf(data: Any): Fields =
    if (data is Map<*, *>) data.entries.associate { it.key.toString() to toValue(it.value) }
    else data.javaClass.methods.filter {
        it.name.length > 3 && it.name.startsWith("get") && it.parameterCount == 0 &&
            !Modifier.isStatic(it.modifiers) && it.declaringClass != Any::class.java
    }.associate { propertyName(it.name.substring(3)) to toValue(it.invoke(data)) }

private fun toValue(value: Any?): Any? = when (value) {
    null, is String, is Boolean, is Long, is Double -> value
    is Int, is Short, is Byte -> (value as Number).toLong()
    is Float -> value.toDouble()
    is List<*> -> value.map(::toValue)
    else -> fieldsOf(value)
}

private fun convert(value: Any?, type: Class<*>): Any? = if (value !is Number) value else when (type.kotlin.javaObjectType) {
    Int::class.javaObjectType -> value.toInt()
    Long::class.javaObjectType -> value.toLong()
    Double::class.javaObjectType -> value.toDouble()
    Float::class.javaObjectType -> value.toFloat()
    else -> value
}

private fun rank(value: Any?) = when (value) {
    null -> 0
    is Boolean -> 1
    is Number -> 2
    is String -> 3
    else -> 4
}

private fun compare(a: Any?, b: Any?): Int {
    val byRank = rank(a).compareTo(rank(b))
    return when {
        byRank != 0 -> byRank
        a is Boolean -> a.compareTo(b as Boolean)
        a is Long && b is Long -> a.compareTo(b)
        a is Number -> a.toDouble().compareTo((b as Number).toDouble())
        a is String -> a.compareTo(b as String)
        else -> 0
    }
}

private fun same(a: Any?, b: Any?) = if (a is Number && b is Number) compare(a, b) == 0 else a == b
