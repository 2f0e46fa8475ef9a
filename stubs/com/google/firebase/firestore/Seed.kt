// Seed for the Cloud Firestore stand-in: the documents the live database holds that the admin screens only update.
package com.google.firebase.firestore

/**
 * Each key is a collection/document path, and its map holds that document's fields, with prices
 * and commission as strings.
 */
internal val seed: Map<String, Map<String, Any?>> = mapOf(
    "Utils/Commission" to mapOf("commission" to "10"),
    "Utils/Admob" to mapOf("show" to false),
    "Seba/প্যাকেজ ১" to mapOf("packageName" to "প্যাকেজ ১", "price" to "500", "packageDes" to "সাধারণ স্বাস্থ্য সেবা", "packageColor" to "#2E7D32", "position" to 1L),
    "Seba/প্যাকেজ ২" to mapOf("packageName" to "প্যাকেজ ২", "price" to "1000", "packageDes" to "পারিবারিক স্বাস্থ্য সেবা", "packageColor" to "#1565C0", "position" to 2L),
    "Seba/প্যাকেজ ৩" to mapOf("packageName" to "প্যাকেজ ৩", "price" to "1500", "packageDes" to "বিশেষ স্বাস্থ্য সেবা", "packageColor" to "#6A1B9A", "position" to 3L),
    "Seba/প্যাকেজ ৪" to mapOf("packageName" to "প্যাকেজ ৪", "price" to "2000", "packageDes" to "হাসপাতাল সেবা", "packageColor" to "#C62828", "position" to 4L),
    "Seba/প্যাকেজ ৫" to mapOf("packageName" to "প্যাকেজ ৫", "price" to "2500", "packageDes" to "পূর্ণ স্বাস্থ্য সেবা", "packageColor" to "#EF6C00", "position" to 5L),
)
