/*
 * Robolectric tests of the admin panel. Each test seeds Firestore documents with put, reaches the
 * panel through openAdmin under its own phone number, drives cards, dialogs and lists, and then
 * checks the stored documents, the last toast and the navigation destination. submit and pick wrap
 * the dialog steps that repeat, while rows and awaitRows read list contents. Beyond the plain
 * writes, the tests cover writes that finish after the screen is left, refusals of blank input,
 * ordering and relative times in the user list, and recycled contact rows that must show their own
 * user.
 */
package com.quavivel.shromikseba

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavivel.shromikseba.models.ContactModel
import com.quavivel.shromikseba.models.OpenAlertModel
import com.quavivel.shromikseba.models.PaymentMethodModel
import com.quavivel.shromikseba.models.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URI

/** The texts of each row, scrolled into view one by one. */
private fun Activity.rows(id: Int): List<List<String>> {
    // findViewHolderForAdapterPosition returns null for positions that are not laid out, so each
    // position is scrolled into view and given 100 ms before its texts are read.
    val recycler = findViewById<RecyclerView>(id)
    return (0 until recycler.adapter!!.itemCount).map {
        recycler.scrollToPosition(it)
        idleFor(100)
        recycler.findViewHolderForAdapterPosition(it)!!.itemView.texts()
    }
}

/** The list shows this many rows once pending work has run (launch() makes list diffs run inline). */
private fun Activity.awaitRows(id: Int, count: Int) {
    idle()
    // Checks the adapter's item count, which counts rows whether or not they are on screen.
    assertEquals(count, findViewById<RecyclerView>(id).adapter!!.itemCount)
}

private fun openAdmin(phone: String): MainActivity {
    // Signs in with the admin role; openAdmin fails through its assertions if the menu hides the
    // admin card from this user.
    signInRegistered(phone, "admin")
    val activity = launch()
    activity.click(R.id.menuFragment)
    assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.card_admin).visibility)
    activity.click(R.id.card_admin)
    // Navigation must have reached the admin panel before any test step runs.
    assertEquals(R.id.adminFragment, activity.destination())
    return activity
}

/** Opens a card's dialog, fills one field and presses OK; the write runs a second later. */
private fun Activity.submit(card: Int, field: Int, text: String): Dialog {
    click(card)
    // The dialog is taken right after the click, so it is the one this card opened.
    val dialog = lastDialog()
    dialog.findViewById<EditText>(field).setText(text)
    pressInDialog(R.id.btn_ok)
    // Waits 1000 ms so that the write started by OK has run before the caller checks the stored
    // documents.
    idleFor(1000)
    // The dialog is returned so that callers can check isShowing: a dialog that is still open
    // means the input was refused.
    return dialog
}

/**
 * method is a position in the dropdown list; showDropDown, listSelection and then
 * performCompletion pick that entry as a tap would.
 */
private fun Dialog.pick(method: Int) {
    val choice = findViewById<AutoCompleteTextView>(R.id.auto_choose_payment_method)
    choice.showDropDown()
    idle()
    choice.listSelection = method
    choice.performCompletion()
    idle()
}

@RunWith(RobolectricTestRunner::class)
class AdminTest {
    @Test
    fun adMobToggleAndCommissionAreStored() {
        val activity = openAdmin("+8801911110001")
        val admob = activity.findViewById<TextView>(R.id.tv_admob)
        assertEquals("অ্যাডমোব অ্যাড বন্ধ আছে", admob.text.toString())
        activity.click(R.id.card_admob_ads)
        // One tap flips the stored flag from off to true, and the label follows it.
        assertEquals(true, document("Utils", "Admob").data!!["show"])
        assertEquals("অ্যাডমোব অ্যাড চালু আছে", admob.text.toString())
        activity.click(R.id.card_commission_value)
        // Opening the card prefills the dialog with the current commission, 10.
        assertEquals("10", lastDialog().findViewById<EditText>(R.id.et_commission).text.toString())
        val dialog = activity.submit(R.id.card_commission_value, R.id.et_commission, "15")
        assertFalse(dialog.isShowing)
        assertEquals("কমিশন পাবলিশ করা হয়েছে", lastToast())
        // The commission is stored as the string "15", not as a number.
        assertEquals("15", document("Utils", "Commission").data!!["commission"])
    }

    @Test
    fun writesStartedBeforeLeavingThePanelAreStored() {
        // Starts with the flag on, so the single tap below must store false.
        put("Utils", "Admob", mapOf("show" to true))
        val activity = openAdmin("+8801911110008")
        activity.findViewById<View>(R.id.card_admob_ads).performClick()
        // Leaves the panel straight after the tap, before the write has answered.
        activity.onBackPressedDispatcher.onBackPressed()
        // The screen is gone before the write's reply comes, as with a network.
        activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.executePendingTransactions()
        idle()
        // The write still lands even though its screen is gone.
        assertEquals(false, document("Utils", "Admob").data!!["show"])
        // Back from the panel lands on the menu, so the admin card is tapped again to reopen it.
        activity.click(R.id.card_admin)
        activity.click(R.id.card_open_alert)
        lastDialog().findViewById<EditText>(R.id.et_alert).setText("ছুটি")
        pressInDialog(R.id.btn_ok)
        // Back is pressed right after OK, before the one-second wait in which the write runs.
        activity.onBackPressedDispatcher.onBackPressed()
        idleFor(1000)
        assertEquals("ছুটি", document("Alert", "openAlert").data!!["des"])
    }

    @Test
    fun openAlertIsPrefilledAndEditedAndShownOnTheNextStartAndNoticeIsAdded() {
        // show is false, so the seeded alert must not pop up when the app opens.
        put("Alert", "openAlert", OpenAlertModel(false, "পুরনো"))
        val activity = openAdmin("+8801911110002")
        // No dialog exists yet, which confirms that an alert with show false is not displayed.
        assertNull(ShadowDialog.getLatestDialog())
        activity.click(R.id.card_open_alert)
        val dialog = lastDialog()
        assertEquals("পুরনো", dialog.findViewById<EditText>(R.id.et_alert).text.toString())
        dialog.findViewById<CheckBox>(R.id.open_alert_checkBox).apply { assertFalse(isChecked) }.isChecked = true
        dialog.findViewById<EditText>(R.id.et_alert).setText("নতুন")
        pressInDialog(R.id.btn_ok)
        idleFor(1000)
        assertFalse(dialog.isShowing)
        // The stored document holds exactly the ticked box and the new text.
        assertEquals(mapOf("show" to true, "des" to "নতুন"), document("Alert", "openAlert").data)
        // A second launch reads the stored alert, which now has show true, and displays its text.
        launch()
        assertEquals("নতুন", lastDialog().findViewById<TextView>(android.R.id.message).text.toString())
        activity.submit(R.id.card_add_notice, R.id.et_notice, "অফিস বন্ধ")
        assertEquals("নোটিশ পাবলিশ করা হয়েছে", lastToast())
        val notice = documents("Notice").single()
        // The notice is stored with noticeId equal to its own document id.
        assertEquals(listOf(notice.id, "অফিস বন্ধ"), listOf(notice.data!!["noticeId"], notice.data!!["noticeDes"]))
    }

    @Test
    fun paymentNumberIsPrefilledAndSavedPerMethod() {
        put("PaymentMethod", "বিকাশ", PaymentMethodModel("01711111111", "বিকাশ"))
        put("PaymentMethod", "নগদ", PaymentMethodModel("01722222222", "নগদ"))
        val activity = openAdmin("+8801911110003")
        activity.click(R.id.card_dynamic_payment)
        val dialog = lastDialog()
        // Position 2 selects the method whose seeded number, 01722222222, the next assertion
        // expects.
        dialog.pick(2)
        val mobile = dialog.findViewById<EditText>(R.id.et_mobile)
        assertEquals("01722222222", mobile.text.toString())
        mobile.setText("01733333333")
        pressInDialog(R.id.btn_ok)
        idleFor(1000)
        assertEquals("নাম্বার আপডেট করা হয়েছে।", lastToast())
        assertEquals(mapOf("mobile" to "01733333333", "method" to "নগদ"), document("PaymentMethod", "নগদ").data)
        // Saving one method leaves the other method's number untouched.
        assertEquals("01711111111", document("PaymentMethod", "বিকাশ").data!!["mobile"])
    }

    @Test
    fun emptyFieldsAreRefusedWithTheirToasts() {
        val activity = openAdmin("+8801911110004")
        // Counted first so the test can show that none of the refused submissions adds a notice.
        val before = documents("Notice").size
        for ((card, field, toast) in listOf(
            Triple(R.id.card_open_alert, R.id.et_alert, "নোটিশ লিখুন"),
            Triple(R.id.card_add_notice, R.id.et_notice, "নোটিশ লিখুন"),
            Triple(R.id.card_commission_value, R.id.et_commission, "কমিশন লিখুন"),
            Triple(R.id.card_dynamic_payment, R.id.et_mobile, "মেথড সিলেক্ট করুন"))) {
            // A single space counts as empty, so the dialog stays open and the toast names the
            // missing field. In the payment dialog no method is picked yet, so the method toast
            // comes first.
            assertTrue(activity.submit(card, field, " ").isShowing)
            assertEquals(toast, lastToast())
        }
        // Picking a method moves the check on to the number, which is then left blank.
        lastDialog().pick(0)
        lastDialog().findViewById<EditText>(R.id.et_mobile).setText("")
        pressInDialog(R.id.btn_ok)
        assertEquals("মোবাইল নাম্বার লিখুন", lastToast())
        assertEquals(before, documents("Notice").size)
        // All text fields are filled but no image is chosen; the add is refused and the screen
        // stays on the form.
        activity.click(R.id.card_add_hospital)
        activity.type(R.id.et_name, "Labaid")
        activity.type(R.id.et_phone, "01744444444")
        activity.type(R.id.et_address, "Dhanmondi")
        activity.click(R.id.btn_add)
        assertEquals("ফিল্ড খালি রাখা যাবে না", lastToast())
        assertEquals(R.id.addHospitalFragment, activity.destination())
    }

    @Test
    fun addHospitalStoresItWithItsImageAndGoesBack() {
        val activity = openAdmin("+8801911110005")
        activity.click(R.id.card_add_hospital)
        // Granting the photo permissions lets the image picker open; answerCrop then returns the
        // cropped image.
        grantPhotoPermissions()
        activity.click(R.id.btn_select_img)
        activity.answerCrop()
        activity.type(R.id.et_name, "Labaid")
        activity.type(R.id.et_phone, "01744444444")
        activity.type(R.id.et_address, "Dhanmondi")
        activity.click(R.id.btn_add)
        assertEquals("সফলভাবে অ্যাড করা হয়েছে", lastToast())
        assertEquals(R.id.adminFragment, activity.destination())
        val hospital = documents("Hospital").single().data!!
        assertEquals(listOf("Labaid", "01744444444", "Dhanmondi"),
            listOf(hospital["hospitalName"], hospital["hospitalPhone"], hospital["hospitalAddress"]))
        // hospitalUrl is a file URI, and the file it names must be non-empty.
        assertTrue(File(URI(hospital["hospitalUrl"] as String)).length() > 0)
        activity.click(R.id.card_add_hospital)
        activity.click(R.id.btn_select_img)
        activity.answerCrop()
        activity.type(R.id.et_name, "Popular")
        activity.type(R.id.et_phone, "01755555555")
        activity.type(R.id.et_address, "Mirpur")
        activity.findViewById<View>(R.id.btn_add).performClick()
        // The second add is started and then its dialog is cancelled and the screen left; both
        // hospitals are still stored.
        lastDialog().cancel()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(2, documents("Hospital").size)
    }

    @Test
    fun userActivityListsRecentFirstWithStatusAndSearch() {
        val now = System.currentTimeMillis()
        // ago is in minutes and is multiplied by 60,000 to get milliseconds; only the user with
        // ago 0 is online.
        listOf(0L to "Activity Online", 5L to "Activity Five", 120L to "Activity Two", 1800L to "Activity Day").forEach { (ago, name) ->
            put("Users", name, User(userId = name, userName = name, emailAddress = "N/A", phone = "01", userAddress = "Dhaka",
                myCode = "1", online = ago == 0L, lastUsageTimestamp = now - ago * 60_000))
        }
        val activity = openAdmin("+8801911110006")
        activity.click(R.id.card_user_activity)
        // Before searching, the list shows every Users document, including the signed-in admin.
        activity.awaitRows(R.id.user_recycler, documents("Users").size)
        // The lowercase query still matches all four names.
        activity.type(R.id.search_bar, "activity")
        activity.awaitRows(R.id.user_recycler, 4)
        val rows = activity.rows(R.id.user_recycler)
        assertEquals(listOf("নামঃ Activity Online", "নামঃ Activity Five", "নামঃ Activity Two", "নামঃ Activity Day"), rows.map { it[0] })
        // Worked values: 5 minutes shows as "5m", 120 minutes as "2h", and 1800 minutes, which is
        // 30 hours, as "yesterday"; the online user shows "Active Now".
        assertEquals(listOf("Active Now", "5m", "2h", "yesterday"), rows.map { it.last() })
    }

    @Test
    fun recycledContactRowsShowTheirOwnUser() {
        // Twelve contacts, each from its own user with name Ni and question Qi, so a row's
        // question tells which user it should show.
        for (i in 1..12) {
            put("Users", "cu$i", User(userId = "cu$i", userName = "N$i", phone = "01", myCode = "$i"))
            put("Contact", "cr$i", ContactModel("cu$i", "cr$i", i * 1000L, "Q$i"))
        }
        val activity = openAdmin("+8801911110010")
        activity.click(R.id.card_contact)
        val recycler = activity.findViewById<RecyclerView>(R.id.contactRV)
        // Forces the rows to be recycled, so rebound holders carry over whatever they observed
        // earlier.
        recycler.recycleRows()
        val shown = (0 until recycler.childCount).map { recycler.getChildAt(it).texts() }
        // Renames only the users whose contact is not on screen. A row still observing one of them
        // would then show "Changed".
        for (i in 1..12) if (shown.none { "Q$i" in it }) put("Users", "cu$i", User(userId = "cu$i", userName = "Changed", phone = "01", myCode = "$i"))
        // Column 3 holds Qi and column 0 the name. Each visible row must show Ni for its own
        // question Qi.
        assertEquals(shown.map { it[3].replace("Q", "N") }, (0 until recycler.childCount).map { recycler.getChildAt(it).texts()[0] })
    }

    @Test
    fun contactRequestsNewestFirstWithTheAskingUser() {
        put("Users", "asker", User(userId = "asker", userName = "Salam", phone = "01755555555", myCode = "5555555"))
        put("Contact", "c1", ContactModel("asker", "c1", 1_600_000_000_000, "প্রথম প্রশ্ন"))
        // Timestamp 1,700,000,000,000 is later than 1,600,000,000,000, so c2 must come first.
        put("Contact", "c2", ContactModel("asker", "c2", 1_700_000_000_000, "দ্বিতীয় প্রশ্ন"))
        val activity = openAdmin("+8801911110007")
        activity.click(R.id.card_contact)
        val rows = activity.rows(R.id.contactRV)
        // The first four texts are the asking user's name, code and phone, followed by the
        // question.
        assertEquals(listOf("Salam", "5555555", "01755555555", "দ্বিতীয় প্রশ্ন"), rows[0].take(4))
        assertTrue(rows[0][4].startsWith("Time : "))
        assertEquals("প্রথম প্রশ্ন", rows[1][3])
    }
}
