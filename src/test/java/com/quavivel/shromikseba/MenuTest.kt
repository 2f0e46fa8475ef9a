/*
 * Robolectric tests of the menu screen and the cards it opens: refer, contact, team, notices,
 * hospitals, about and target. openMenu registers and signs in a user of the given type, launches
 * MainActivity and clicks the menu item. rows lists the row view at every adapter position once
 * idleFor has run, so a test can read rows by index. Admin-only actions such as long-press delete
 * are tested by passing admin as the user type.
 */
package com.quavivel.shromikseba

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.storage.FirebaseStorage
import com.quavivel.shromikseba.models.HospitalModel
import com.quavivel.shromikseba.models.NoticeModel
import com.quavivel.shromikseba.models.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Every adapter position must already have a holder, so the helper only works while all rows are
 * laid out. Otherwise the !! fails.
 */
private fun Activity.rows(id: Int): List<View> {
    idleFor(100)
    val recycler = findViewById<RecyclerView>(id)
    return (0 until recycler.adapter!!.itemCount).map { recycler.findViewHolderForAdapterPosition(it)!!.itemView }
}

private fun openMenu(phone: String, userType: String = "user"): Pair<MainActivity, User> {
    val user = signInRegistered(phone, userType)
    val activity = launch()
    activity.click(R.id.menuFragment)
    return activity to user
}

@RunWith(RobolectricTestRunner::class)
class MenuTest {
    /**
     * A plain user sees no admin card. The refer card starts a chooser whose wrapped share text
     * contains the user's own code.
     */
    @Test
    fun menuShowsCardsWithoutAdminAndSharesMyCode() {
        val (activity, me) = openMenu("+8801811110001")
        assertEquals(R.id.menuFragment, activity.destination())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.card_admin).visibility)
        activity.click(R.id.card_refer)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(me.myCode!!))
    }

    @Test
    fun contactQuestionIsStoredWithUserAndTime() {
        val (activity, me) = openMenu("+8801811110002")
        activity.click(R.id.card_contact)
        val dialog = lastDialog()
        // The text is padded with spaces, so the stored value checked below must be the trimmed
        // form.
        dialog.findViewById<EditText>(R.id.et_question).setText("  কখন খোলা?  ")
        val before = System.currentTimeMillis()
        // Checking contactTime against before shows the time is taken when the question is sent.
        pressInDialog(R.id.btn_ok)
        idleFor(1000)
        assertFalse(dialog.isShowing)
        assertEquals("আপনার জিজ্ঞাসা সাবমিট হয়েছে। আপনার সাথে দ্রুত যোগাযোগ করা হবে", lastToast())
        val stored = documents("Contact").single { it.data!!["userId"] == me.userId }
        assertEquals("কখন খোলা?", stored.data!!["contactDes"])
        assertTrue(stored.data!!["contactTime"] as Long >= before)
    }

    @Test
    fun myTeamListsTheUsersWhoUsedMyCode() {
        val me = signInRegistered("+8801811110003")
        // Two users name my code as their referralCode and one names another code. The team title
        // must count 2 and list just those two names.
        put("Users", "team1", User(userId = "team1", userName = "Karim", phone = "01900000001", myCode = "0000001", referralCode = me.myCode))
        put("Users", "team2", User(userId = "team2", userName = "Rahim", phone = "01900000002", myCode = "0000002", referralCode = me.myCode))
        put("Users", "other", User(userId = "other", userName = "Other", phone = "01900000003", myCode = "0000003", referralCode = "9999999"))
        val activity = launch()
        activity.click(R.id.menuFragment)
        activity.click(R.id.card_my_refer)
        assertEquals("আমাদের টিম (2 জন)", activity.supportActionBar!!.title)
        assertEquals(setOf("Karim", "Rahim"), activity.rows(R.id.ref_recycler).map { it.texts()[0] }.toSet())
    }

    @Test
    fun noticesNewestFirstWithDatesAndAdminLongPressDeletes() {
        // The older notice is seeded first, so the newest-first order seen below comes from
        // sorting by time, not from insertion order.
        put("Notice", "old", NoticeModel("old", 1_600_000_000_000, "পুরনো নোটিশ"))
        put("Notice", "new", NoticeModel("new", 1_700_000_000_000, "নতুন নোটিশ"))
        val (activity, _) = openMenu("+8801811110004", "admin")
        activity.click(R.id.card_notice)
        assertTrue(activity.supportActionBar!!.isShowing)
        val rows = activity.rows(R.id.noticeRV)
        assertEquals(listOf("নতুন নোটিশ", "পুরনো নোটিশ"), rows.map { it.texts()[0] })
        // The second text of a notice row is its date label.
        assertTrue(rows[0].texts()[1].endsWith("2023"))
        // A long press followed by the positive button deletes a notice. For the second deletion,
        // the screen is left at once, and the delete must still be stored.
        rows[1].performLongClick()
        (lastDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("নোটিশ ডিলিট করা হয়েছে", lastToast())
        assertEquals(listOf("new"), documents("Notice").map { it.id })
        activity.rows(R.id.noticeRV)[0].performLongClick()
        (lastDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(documents("Notice").isEmpty())
    }

    @Test
    fun leavingTheNoticesRemovesTheirListeners() {
        val (activity, _) = openMenu("+8801811110009", "admin")
        // The listener count on the menu must be the same after opening and leaving the notices
        // twice.
        val onMenu = listenerCount()
        repeat(2) {
            activity.click(R.id.card_notice)
            activity.onBackPressedDispatcher.onBackPressed()
            idle()
        }
        assertEquals(onMenu, listenerCount())
    }

    @Test
    fun hospitalsByNameAndAdminLongPressDeletesWithImage() {
        // One stored image is shared by both hospitals, so its file must be gone after the first
        // delete.
        val storage = FirebaseStorage.getInstance().reference.child("hospital/1")
        storage.putBytes(byteArrayOf(1, 2, 3))
        val url = storage.downloadUrl.result.toString()
        put("Hospital", "h1", HospitalModel("h1", "Square", "Panthapath", "01711111111", url))
        put("Hospital", "h2", HospitalModel("h2", "Apollo", "Bashundhara", "01722222222", url))
        val (activity, _) = openMenu("+8801811110005", "admin")
        activity.click(R.id.card_hospital)
        val rows = activity.rows(R.id.hospital_recycler)
        // Apollo comes first although Square was seeded first, matching an order by name. A row's
        // texts are name, address and phone.
        assertEquals(listOf("Apollo", "Bashundhara", "01722222222"), rows[0].texts())
        assertEquals("Square", rows[1].texts()[0])
        rows[1].performLongClick()
        (lastDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("হাসপাতাল ডিলিট করা হয়েছে", lastToast())
        assertEquals(listOf("h2"), documents("Hospital").map { it.id })
        assertFalse(File(Uri.parse(url).path!!).exists())
        activity.rows(R.id.hospital_recycler)[0].performLongClick()
        (lastDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(documents("Hospital").isEmpty())
    }

    @Test
    fun aboutAndTargetShowTheirTextWithTheActionBar() {
        val (activity, _) = openMenu("+8801811110006")
        // The action bar is hidden on the menu, shown on about and target, and hidden again after
        // going back. Both screens must contain the same marker text.
        assertFalse(activity.supportActionBar!!.isShowing)
        activity.click(R.id.card_about)
        assertEquals(R.id.aboutFragment, activity.destination())
        assertTrue(activity.findViewById<View>(R.id.fragmentContainerView).texts().any { "৫০%" in it })
        assertTrue(activity.supportActionBar!!.isShowing)
        activity.onBackPressed()
        idle()
        assertFalse(activity.supportActionBar!!.isShowing)
        activity.click(R.id.card_target)
        assertEquals(R.id.targetFragment, activity.destination())
        assertTrue(activity.supportActionBar!!.isShowing)
        assertTrue(activity.findViewById<View>(R.id.fragmentContainerView).texts().any { "৫০%" in it })
    }

    @Test
    fun emptyQuestionIsRefusedAndNoTeamShowsEmptyText() {
        val (activity, me) = openMenu("+8801811110007")
        activity.click(R.id.card_contact)
        val dialog = lastDialog()
        // Submitting an empty question shows a prompt, keeps the dialog open and stores nothing.
        // With no referrals, the team title has no count and the empty view shows.
        pressInDialog(R.id.btn_ok)
        idleFor(1000)
        assertEquals("আপনার জিজ্ঞাসা লিখুন", lastToast())
        assertTrue(dialog.isShowing)
        assertTrue(documents("Contact").none { it.data!!["userId"] == me.userId })
        pressInDialog(R.id.btn_cancel)
        activity.click(R.id.card_my_refer)
        assertEquals("আমাদের টিম", activity.supportActionBar!!.title)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.empty_task).visibility)
    }
}
