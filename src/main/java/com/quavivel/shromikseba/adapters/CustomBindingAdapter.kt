/*
 * Top-level data binding adapters that format model values into TextViews and load images into
 * ImageViews, for layouts that use the app: attributes named below. The text helpers put a fixed
 * label in front of the value. The timestamp helpers format epoch milliseconds with
 * SimpleDateFormat in the device's default locale and time zone, while setCommentDate shows a
 * short relative age instead.
 */
package com.quavivel.shromikseba.adapters

import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.quavivel.shromikseba.R
import com.bumptech.glide.Glide

import java.text.SimpleDateFormat
import java.util.Date

@BindingAdapter("app:setTime")
fun setTime(textView: TextView, timeStamp : Long){
    // hh is the 12-hour clock and a is the AM/PM marker, so 14:05 local time gives 02:05 followed
    // by the marker.
    val formattedTime = "Time : ${SimpleDateFormat("hh:mm a").format(Date(timeStamp))}"
    textView.text = formattedTime
}

@BindingAdapter("app:setDate")
fun setDate(textView: TextView, timeStamp : Long){
    val formattedDate = SimpleDateFormat("hh:mm a, dd MMM yyyy").format(Date(timeStamp))
    textView.text = formattedDate
}

@BindingAdapter("app:setCommentDate")
fun setCommentDate(textView: TextView, timeStamp: Long) {
    // Values below 10^12 are taken as seconds and converted to milliseconds
    val timestamp = if (timeStamp < 1_000_000_000_000L) timeStamp * 1000 else timeStamp
    val nowMillis = System.currentTimeMillis()

    // Non-positive or future timestamps show just now instead of a negative age.
    if (timestamp <= 0 || timestamp > nowMillis) {
        textView.text = "just now"
        return
    }

    val diffMillis = nowMillis - timestamp

    val minute = 60_000L
    val hour = 60 * minute
    val day = 24 * hour
    val week = 7 * day
    // A year here is 52 weeks, which is 364 days.
    val year = 52 * week

    // Branches are checked in order. For example, a 3h20m difference is 12,000,000 ms, which is
    // past 2 * hour, so it prints 12,000,000 / 3,600,000 = 3h, while a 90-minute difference prints
    // 1h.
    val result: CharSequence = when {
        diffMillis < minute -> "just now"
        diffMillis < 2 * minute -> "1m"
        diffMillis < hour -> "${diffMillis / minute}m"
        diffMillis < 2 * hour -> "1h"
        diffMillis < day -> "${diffMillis / hour}h"
        diffMillis < 2 * day -> "yesterday"
        diffMillis < week -> "${diffMillis / day}d"
        // Ages up to exactly 52 weeks still print in weeks, giving at most 52 w.
        diffMillis <= year -> "${(diffMillis / week).toInt()} w"
        else -> "${(diffMillis / year).toInt()} y"
    }

    textView.text = result
}

@BindingAdapter("app:setName")
fun setName(textView: TextView, name : String){
    val formattedName = "নামঃ $name"
    textView.text = formattedName
}

@BindingAdapter("app:setEmail")
fun setEmail(textView: TextView, email : String){
    val formattedEmail = "ইমেইলঃ $email"
    textView.text = formattedEmail
}

@BindingAdapter("app:setPhone")
fun setPhone(textView: TextView, phone : String){
    val formattedPhone = "ফোনঃ $phone"
    textView.text = formattedPhone
}

@BindingAdapter("app:setIP")
fun setAddress(textView: TextView, address : String){
    val formattedAddress = "ঠিকানাঃ $address"
    textView.text = formattedAddress
}

@BindingAdapter("app:setMethod")
fun setMethod(textView: TextView, method : String){
    val formattedMethod = "মাধ্যমঃ $method"
    textView.text = formattedMethod
}

@BindingAdapter("app:setAC")
fun setAC(textView: TextView, ac : String){
    val formattedAC = "পেমেন্ট নাম্বারঃ $ac"
    textView.text = formattedAC
}

@BindingAdapter("app:setUserId")
fun setUserId(textView: TextView, id : String){
    val formattedId = "ইউজার আইডিঃ $id"
    textView.text = formattedId
}
@BindingAdapter("app:setAmount")
fun setAmount(textView : TextView, amount: Double){
    // amount uses Double's default toString, so 1500.0 shows with its trailing .0.
    val formattedAmount = "৳ $amount"
    textView.text = formattedAmount
}

@BindingAdapter("app:setTimeDate")
fun setTimeDate(textView : TextView, timeStamp : Long){
    val formattedTimeDate = "\u09b8\u09ae\u09df\u0983 ${SimpleDateFormat("hh:mm a, dd MMM yyyy").format(Date(timeStamp))}"
    textView.text = formattedTimeDate
}

@BindingAdapter("app:setImageUrl")
fun setImageUrl(imageView: ImageView, url: String?) {
    // A null url skips loading and leaves the ImageView's current image. Otherwise the logo shows
    // until Glide finishes loading.
    url?.let {
        Glide.with(imageView.context)
            .load(it)
            .placeholder(R.drawable.logo)
            .into(imageView)
    }
}
