/*
 * Formats an epoch-millisecond timestamp with a SimpleDateFormat pattern in the default locale and
 * time zone.
 */
package com.quavivel.shromikseba.utils

import java.text.SimpleDateFormat
import java.util.Date

fun getFormattedDate(date: Long, pattern: String): String {
    val sdf = SimpleDateFormat(pattern)
    return sdf.format(Date(date))
}
