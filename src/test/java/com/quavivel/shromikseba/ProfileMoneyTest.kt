/*
 * Robolectric tests, all started from MainActivity, for showing and editing the profile, withdraw
 * requests and their history, referral commissions, the ID card PDF, seba package deposits, and
 * the admin screens that approve deposits, mark withdrawals paid and update packages. Small
 * extension helpers read view texts, scroll RecyclerView rows into view, pick dropdown items and
 * fill the withdraw and deposit dialogs. Each test seeds documents with put, signs in, launches
 * and then checks stored documents, toasts and destinations. Several tests leave a screen or
 * dismiss a dialog before its write has run, and then expect the document to be saved anyway.
 */
package com.quavivel.shromikseba

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.storage.FirebaseStorage
import com.quavivel.shromikseba.models.CommissionModel
import com.quavivel.shromikseba.models.DepositModel
import com.quavivel.shromikseba.models.PaymentMethodModel
import com.quavivel.shromikseba.models.PostModel
import com.quavivel.shromikseba.models.SebaModel
import com.quavivel.shromikseba.models.User
import com.quavivel.shromikseba.models.Withdraw
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

// Profile, withdraw, commission, ID card, seba package and the admin's money and package jobs, run from MainActivity.
@RunWith(RobolectricTestRunner::class)
class ProfileMoneyTest {
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun View.textsOf(vararg ids: Int) = ids.map { findViewById<TextView>(it).text.toString() }

    /**
     * scrollToPosition followed by idleFor(100) lets the list lay out the target row. Without it,
     * a row off screen has no view holder and the !! throws.
     */
    private fun RecyclerView.row(i: Int): View = also { scrollToPosition(i); idleFor(100) }.findViewHolderForAdapterPosition(i)!!.itemView

    /** Rows, each scrolled into view when reached (one seen earlier may be rebound since). */
    private fun Activity.rows(list: Int): Sequence<View> = findViewById<RecyclerView>(list).let { rv -> (0 until rv.adapter!!.itemCount).asSequence().map { rv.row(it) } }

    /**
     * Rows are scrolled to lazily, so the search stops at the first match. It throws
     * NoSuchElementException if no row contains the text.
     */
    private fun Activity.rowWith(list: Int, text: String): View = rows(list).first { text in it.texts() }

    /**
     * ViewPager2 keeps its pages in an inner RecyclerView as its first child, so a page is reached
     * the same way as a list row.
     */
    private fun Activity.page(i: Int): View = (findViewById<ViewPager2>(R.id.viewPager).getChildAt(0) as RecyclerView).row(i)

    /**
     * setText with filter false fills the box without running the dropdown filter. The item-click
     * listener is then called by hand, because setting text alone does not fire it; this is what
     * makes the screen react to the pick.
     */
    private fun AutoCompleteTextView.pick(i: Int) {
        setText(adapter.getItem(i).toString(), false)
        onItemClickListener.onItemClick(null, this, i, 0)
        idle()
    }

    private fun openProfile(): MainActivity = launch().apply { click(R.id.user_img) }

    private fun openWithdrawSheet(): Pair<MainActivity, Dialog> = openProfile().let { it.click(R.id.profileWithdraw); it to lastDialog() }

    /**
     * A null method keeps whatever payment method was picked before, so later sends can change
     * only the account or the amount. idleFor(1_000) gives each send time to reach its toast or
     * write.
     */
    private fun Dialog.send(method: Int?, account: String, amount: String) {
        method?.let { findViewById<AutoCompleteTextView>(R.id.auto_choose_payment).pick(it) }
        findViewById<EditText>(R.id.et_account_no).setText(account)
        findViewById<EditText>(R.id.et_amount).setText(amount)
        findViewById<View>(R.id.btn_send).performClick()
        idleFor(1_000)
    }

    /**
     * Requests are matched on their userId field rather than the document id, because the ids the
     * app writes are not known to the test.
     */
    private fun withdrawsOf(uid: String?) = documents("Withdraw").filter { it.data!!["userId"] == uid }

    /** Bottom nav → seba, take the first package and confirm it: returns the deposit dialog. */
    private fun MainActivity.openDeposit(): Dialog {
        click(R.id.sebaFragment)
        page(0).findViewById<View>(R.id.btn_submit).performClick()
        idle()
        // The first page must be package 1 at 500. Pressing OK on this confirmation opens the
        // deposit dialog that lastDialog then returns.
        assertEquals("প্যাকেজ ১ (৳500)", lastDialog().findViewById<TextView>(R.id.tv_package_name).text.toString())
        pressInDialog(R.id.btn_ok)
        return lastDialog()
    }

    @Test
    fun homePhotoOpensProfileWithDetailsAndOwnPosts() {
        val user = signInRegistered("+8801700000101", balance = 120.5, referralCode = "7654321")
        put("Post", "p1", PostModel(userId = user.userId, postId = "p1", postTime = 1L, postDes = "my post", approve = true))
        put("Users", "someone", User(userId = "someone", userName = "Someone"))
        put("Post", "p2", PostModel(userId = "someone", postId = "p2", postTime = 2L, postDes = "other", approve = true))
        val activity = openProfile()
        assertEquals(R.id.profileFragment, activity.destination())
        // The expected texts are the values signInRegistered stores for this phone, in the order
        // of the view ids. For example, code 0000101 is the phone's last seven digits, and balance
        // 120.5 shows with the taka sign.
        assertEquals(listOf("User +8801700000101", "N/A", "NID+8801700000101", "0+8801700000101", "Dhaka", "Worker", "0000101", "7654321", "৳ 120.5"),
            listOf(R.id.name, R.id.email, R.id.nid, R.id.phone, R.id.address, R.id.profession, R.id.code, R.id.referCode, R.id.balance).map { activity.text(it) })
        // Only p1 belongs to the signed-in user, so the other user's p2 must be left out, which
        // leaves one row.
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.postRV).adapter!!.itemCount)
        assertTrue("my post" in activity.rows(R.id.postRV).single().texts())
    }

    @Test
    fun editProfileSavesEmailAddressProfessionAndPhoto() {
        val registered = signInRegistered("+8801700000102")
        // A one-byte photo is uploaded and its download url stored before launch, so the edit
        // screen starts with a picture. The url is later expected to stay the same while its file
        // grows past one byte, meaning the crop replaced the stored object.
        val photo = FirebaseStorage.getInstance().reference.child("profile/user${registered.userId}")
        photo.putBytes(byteArrayOf(1))
        val user = registered.copy(url = photo.downloadUrl.result.toString())
        put("Users", user.userId!!, user)
        grantPhotoPermissions()
        val activity = launch()
        activity.click(R.id.menuFragment)
        activity.click(R.id.card_profile)
        activity.click(R.id.profileEdit)
        assertEquals(R.id.editProfileFragment, activity.destination())
        // Name, NID, phone and code are disabled on the edit screen; only email, address,
        // profession and photo can change.
        for (id in listOf(R.id.et_name, R.id.et_nid, R.id.et_phone, R.id.et_code)) assertFalse(activity.findViewById<EditText>(id).isEnabled)
        activity.type(R.id.et_email, "a@b.com")
        activity.type(R.id.et_address, "Khulna")
        activity.type(R.id.et_profession, "Driver")
        activity.click(R.id.card_img)
        activity.answerCrop()
        activity.click(R.id.btn_register)
        val saved = document("Users", user.userId!!).toObject(User::class.java)!!
        assertEquals(listOf("a@b.com", "Khulna", "Driver", user.userNID), listOf(saved.emailAddress, saved.userAddress, saved.profession, saved.userNID))
        assertEquals(user.url, saved.url)
        // The url is read as a file path. A length above 1 tells the cropped image apart from the
        // single byte uploaded at the start.
        assertTrue(File(Uri.parse(saved.url).path!!).length() > 1)
        assertEquals("প্রোফাইল আপডেট সম্পন্ন হয়েছে", lastToast())
        assertEquals(R.id.profileFragment, activity.destination())
    }

    @Test
    fun withoutPostsOrCommissionsTheEmptyTextsShowAndEditWithoutAddressOrProfessionSavesNothing() {
        // A url is set so that the whole-object equality check below also catches a refused save
        // that touched the photo.
        val user = signInRegistered("+8801700000103").copy(url = "file:/old.png")
        put("Users", user.userId!!, user)
        val activity = openProfile()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.empty_post).visibility)
        activity.click(R.id.profileCommission)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.empty_task).visibility)
        // This returns from the commission list to the profile before edit is tapped.
        activity.onBackPressed()
        idle()
        activity.click(R.id.profileEdit)
        activity.type(R.id.et_email, "x@y.com")
        activity.type(R.id.et_address, "")
        activity.type(R.id.et_profession, "")
        activity.click(R.id.btn_register)
        assertEquals("*ঠিকানা প্রয়োজন", activity.findViewById<TextInputLayout>(R.id.editTextAddressLayout).error)
        assertEquals("*পেশা প্রয়োজন", activity.findViewById<TextInputLayout>(R.id.editTextProfessionLayout).error)
        // Equality with the seeded user shows that even the typed email was not saved once address
        // and profession were refused.
        assertEquals(user, document("Users", user.userId!!).toObject(User::class.java))
        assertEquals(R.id.editProfileFragment, activity.destination())
    }

    @Test
    fun editProfileWithoutStoredPhotoSavesTheCroppedOneEvenWhenLeftDuringTheSave() {
        // This user has no stored url, so the save must upload a new photo rather than replace an
        // old one.
        val uid = signInRegistered("+8801700000130").userId!!
        grantPhotoPermissions()
        val activity = openProfile()
        activity.click(R.id.profileEdit)
        activity.click(R.id.card_img)
        activity.answerCrop()
        // Back follows the click with no idle in between, so the upload and write run after the
        // edit screen is gone.
        activity.findViewById<View>(R.id.btn_register).performClick()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(File(Uri.parse(document("Users", uid).toObject(User::class.java)!!.url).path!!).length() > 1)
        assertEquals(R.id.profileFragment, activity.destination())
    }

    @Test
    fun goodWithdrawIsStoredUnpaidAndLowersTheBalance() {
        val user = signInRegistered("+8801700000104", balance = 250.0)
        val (activity, sheet) = openWithdrawSheet()
        // Method index 1, with 200 taken from a balance of 250, must store an unpaid request and
        // lower the balance to 250 − 200 = 50.
        sheet.send(1, "01700000009", "200")
        val stored = withdrawsOf(user.userId).single().toObject(Withdraw::class.java)!!
        assertEquals(listOf(false, "01700000009", 200.0, "রকেট", user.userName), listOf(stored.paid, stored.accountNo, stored.requestAmount, stored.requestMethod, stored.name))
        // The balance is read straight from the document data, so it must be stored as the Double
        // 50.0.
        assertEquals(50.0, document("Users", user.userId!!).data!!["balance"])
        assertEquals("আপনার রিকোয়েস্ট সফল হয়েছে", lastToast())
        assertFalse(sheet.isShowing)
        // The open profile updates its balance text without a relaunch.
        assertEquals("৳ 50.0", activity.text(R.id.balance))
    }

    @Test
    fun withdrawMissingFieldBelow50OrAboveBalanceIsRefused() {
        val user = signInRegistered("+8801700000105", balance = 100.0)
        val sheet = openWithdrawSheet().second
        // No method has been picked yet, so this send is refused even with account and amount
        // filled.
        sheet.send(null, "01700000009", "60")
        assertEquals("প্রয়োজনীয় তথ্য দিন", lastToast())
        // Method 0 is picked here and stays picked for the later sends that pass null; this send
        // is refused for the empty account.
        sheet.send(0, "", "60")
        assertEquals("প্রয়োজনীয় তথ্য দিন", lastToast())
        // 49 is just under the minimum of 50, and 100.5 below is just over the balance of 100.
        // Neither may create a request or change the balance.
        sheet.send(null, "01700000009", "49")
        assertEquals("সর্বনিম্ন ৫০ টাকা উত্তোলন রিকোয়েস্ট করতে পারবেন", lastToast())
        sheet.send(null, "01700000009", "100.5")
        assertEquals("আপনার অ্যাকাউন্টে পর্যাপ্ত পরিমাণ টাকা নেই", lastToast())
        assertTrue(withdrawsOf(user.userId).isEmpty())
        assertEquals(100.0, document("Users", user.userId!!).data!!["balance"])
    }

    @Test
    fun withdrawHistoryListsOwnRequestsNewestFirst() {
        val user = signInRegistered("+8801700000106", balance = 10.0)
        put("Withdraw", "w1", Withdraw(userId = user.userId, withdrawId = "w1", requestAmount = 80.0, paid = true, requestMethod = "বিকাশ", accountNo = "01711111111", requestTime = 1_000L))
        put("Withdraw", "w2", Withdraw(userId = user.userId, withdrawId = "w2", requestAmount = 60.0, paid = false, requestMethod = "নগদ", accountNo = "01722222222", requestTime = 2_000L))
        put("Users", "other", User(userId = "other", userName = "Other", myCode = "0000003"))
        // w3 belongs to another user, so only w1 and w2 are listed. w2 has the later requestTime,
        // 2000 against 1000, so it comes first.
        put("Withdraw", "w3", Withdraw(userId = "other", withdrawId = "w3", requestAmount = 70.0, paid = false, requestMethod = "নগদ", accountNo = "01733333333", requestTime = 3_000L))
        val (activity, sheet) = openWithdrawSheet()
        sheet.findViewById<View>(R.id.withdraw_history).performClick()
        idle()
        assertEquals(R.id.withdrawHistoryFragment, activity.destination())
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.withdraw_recycler).adapter!!.itemCount)
        val (newest, older) = activity.rows(R.id.withdraw_recycler).map { it.texts() }.toList()
        assertTrue(newest.toString(), newest.containsAll(listOf("৳ 60.0", "মাধ্যমঃ নগদ", "পেমেন্ট নাম্বারঃ 01722222222", "পেন্ডিং")))
        // Only the escaped label prefix and the year are checked, so the assertion does not depend
        // on the exact date format.
        assertTrue(newest.toString(), newest.any { it.startsWith("\u09b8\u09ae\u09df\u0983 ") && it.endsWith("1970") })
        assertTrue(older.toString(), older.containsAll(listOf("৳ 80.0", "\u09aa\u09b0\u09bf\u09b6\u09cb\u09a7 \u09b9\u09df\u09c7\u099b\u09c7")))
    }

    @Test
    fun commissionListShowsReferredUserPercentAmountDate() {
        val me = signInRegistered("+8801700000107")
        put("Users", "referred1", User(userId = "referred1", userName = "Rahim", phone = "01700000001", myCode = "0000001"))
        put("Commission", "c1", CommissionModel(userId = "referred1", myId = me.userId, commissionId = "c1", percentage = "10", amount = "50.0", date = 1_000L))
        // c2 pays someone else, so only c1 may show. Its "10" percentage and "50.0" amount are
        // expected as "10%" and "৳50.0".
        put("Commission", "c2", CommissionModel(userId = "referred1", myId = "someoneElse", commissionId = "c2", percentage = "10", amount = "99.0", date = 2_000L))
        val activity = openProfile()
        activity.click(R.id.profileCommission)
        val row = activity.rows(R.id.com_recycler).single().texts()
        assertTrue(row.toString(), row.containsAll(listOf("Rahim", "0000001", "01700000001", "10%", "৳50.0")) && row.any { it.endsWith("1970") })
    }

    @Test
    fun idCardPdfIsWrittenAndOpenedOncePermitted() {
        val user = signInRegistered("+8801700000108")
        val activity = openProfile()
        // Without camera and storage permissions, the first tap only requests them and stays on
        // the profile.
        activity.click(R.id.profileDownload)
        assertEquals(R.id.profileFragment, activity.destination())
        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions.toList()
            .containsAll(listOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)))

        grantPhotoPermissions()
        activity.click(R.id.profileDownload)
        assertEquals(R.id.pdfDownloadFragment, activity.destination())
        assertEquals(user.userNID, activity.text(R.id.nid))
        // The wait lets the PDF be written and the viewer be started before the file is listed and
        // read.
        idleFor(3_000)
        val pdf = File(activity.filesDir, "Shromik Seba").listFiles()!!.single()
        // A PDF file begins with the bytes %PDF-, so the first five decoded characters confirm the
        // format.
        assertTrue(pdf.name.endsWith(".pdf") && pdf.readBytes().decodeToString(0, 5) == "%PDF-")
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The view intent must point at the same file that was written.
        assertEquals(pdf.path, opened.data!!.path)
        assertEquals("Succes", lastToast())
        assertEquals(R.id.profileFragment, activity.destination())
    }

    @Test
    fun packagesShowAndADepositRequestIsStored() {
        // Payment methods are keyed by name. Their numbers are expected in the deposit dialog's
        // bkash and nagad boxes.
        put("PaymentMethod", "বিকাশ", PaymentMethodModel("01710000001", "বিকাশ"))
        put("PaymentMethod", "নগদ", PaymentMethodModel("01710000003", "নগদ"))
        val user = signInRegistered("+8801700000109")
        val activity = launch()
        activity.click(R.id.sebaFragment)
        // No Seba document is put in this test, yet five package pages must show.
        assertEquals(5, activity.findViewById<ViewPager2>(R.id.viewPager).adapter!!.itemCount)
        assertEquals(listOf("প্যাকেজ ১", "500", "সাধারণ স্বাস্থ্য সেবা"), activity.page(0).textsOf(R.id.package_name, R.id.balance, R.id.package_des))
        val deposit = activity.openDeposit()
        assertEquals(listOf("৳500 ডিপোজিট করুন", "01710000001", "01710000003"), deposit.window!!.decorView.textsOf(R.id.tv_title, R.id.bkash, R.id.nagad))
        // The nagad number's parent row must hold exactly the label and the number.
        assertEquals(listOf("নগদ: ", "01710000003"), (deposit.findViewById<View>(R.id.nagad).parent as View).texts())
        // Index 2 is expected to store the same method whose number sits in the nagad box.
        deposit.findViewById<AutoCompleteTextView>(R.id.auto_choose_payment_method).pick(2)
        deposit.findViewById<EditText>(R.id.et_mobile).setText("01799990000")
        deposit.findViewById<EditText>(R.id.et_transaction).setText("TX123")
        deposit.findViewById<View>(R.id.btn_ok).performClick()
        idleFor(1_000)
        // single with a predicate throws unless exactly one DepositRequest belongs to this user.
        val stored = documents("DepositRequest").single { it.data!!["userId"] == user.userId }.toObject(DepositModel::class.java)!!
        assertEquals(listOf("প্যাকেজ ১", "সাধারণ স্বাস্থ্য সেবা", "500", false, "নগদ", "01799990000", "TX123"),
            listOf(stored.packageName, stored.packageDes, stored.packagePrice, stored.verified, stored.method, stored.mobile, stored.transactionId))
        assertTrue(lastToast()!!.startsWith("ডিপোজিট সম্পন্ন হয়েছে"))
        assertFalse(deposit.isShowing)
    }

    @Test
    fun depositWithoutMethodMobileOrTransactionShowsThatFieldsError() {
        val user = signInRegistered("+8801700000110")
        val deposit = launch().openDeposit()
        // This is a lambda, so each call reads the errors as they stand then, in the order method,
        // mobile, transaction.
        val errors = { listOf(R.id.editTextDepositLayout, R.id.editTextPhoneLayout, R.id.editTextTranxLayout).map { deposit.findViewById<TextInputLayout>(it).error?.toString() } }
        deposit.findViewById<EditText>(R.id.et_mobile).setText("01799990000")
        deposit.findViewById<EditText>(R.id.et_transaction).setText("TX9")
        deposit.findViewById<View>(R.id.btn_ok).performClick()
        // Mobile and transaction are filled, so only the method layout may show an error.
        assertEquals(listOf("*ডিপোজিট মাধ্যম প্রয়োজন", null, null), errors())
        deposit.findViewById<AutoCompleteTextView>(R.id.auto_choose_payment_method).pick(0)
        deposit.findViewById<EditText>(R.id.et_mobile).setText("")
        // A lone space must count as an empty transaction id, as the error expected below shows.
        deposit.findViewById<EditText>(R.id.et_transaction).setText(" ")
        deposit.findViewById<View>(R.id.btn_ok).performClick()
        idleFor(1_000)
        assertEquals(listOf(null, "*মোবাইল নাম্বার প্রয়োজন", "*ট্রানজেকশন আইডি প্রয়োজন"), errors())
        assertTrue(documents("DepositRequest").none { it.data!!["userId"] == user.userId })
    }

    @Test
    fun myPackageRequestsListNewestFirstWithStatus() {
        val user = signInRegistered("+8801700000111")
        // d2 is unverified and has the later time, so it is listed first as pending. d1 is
        // verified and shows as approved. d3 belongs to another user and must not show.
        put("DepositRequest", "d1", DepositModel("d1", user.userId, "প্যাকেজ ২", "des", "1000", 1_000L, true, "01788880000", "TXOLD", "বিকাশ"))
        put("DepositRequest", "d2", DepositModel("d2", user.userId, "প্যাকেজ ৩", "des", "1500", 2_000L, false, "01788880000", "TXNEW", "রকেট"))
        put("Users", "other", User(userId = "other", userName = "Other"))
        put("DepositRequest", "d3", DepositModel("d3", "other", "প্যাকেজ ৪", "des", "2000", 3_000L, false, "01788880001", "TXOTHER", "রকেট"))
        val activity = launch()
        activity.click(R.id.menuFragment)
        activity.click(R.id.card_seba_history)
        assertEquals(R.id.sebaListFragment, activity.destination())
        val rows = activity.rows(R.id.package_list_recycler).map { it.texts() }.toList()
        assertEquals(2, rows.size)
        val (newest, older) = rows
        assertTrue(newest.toString(), newest.containsAll(listOf("প্যাকেজ ৩", "৳1500", "রকেট", "01788880000", "TXNEW", "পেন্ডিং")) && newest.any { it.endsWith("1970") })
        assertTrue(older.toString(), older.containsAll(listOf("প্যাকেজ ২", "৳1000", "TXOLD", "অ্যাপ্রুভ")))
    }

    @Test
    fun adminApprovesDepositsAndPaysReferrerCommission() {
        // The referrer starts at 20, and the depositor's referralCode is the referrer's myCode.
        // The loner has no referralCode, so only r1 may pay commission.
        val referrer = signInRegistered("+8801700000112", balance = 20.0)
        put("Users", "depositor", User(userId = "depositor", userName = "Depositor", phone = "01755550000", myCode = "5550000", referralCode = referrer.myCode))
        put("Users", "loner", User(userId = "loner", userName = "Loner", myCode = "5550001"))
        put("DepositRequest", "r1", DepositModel("r1", "depositor", "প্যাকেজ ২", "des", "1000", 10_000L, false, "01755550000", "TXR1", "বিকাশ"))
        put("DepositRequest", "r2", DepositModel("r2", "loner", "প্যাকেজ ১", "des", "500", 11_000L, false, "01755550001", "TXR2", "বিকাশ"))
        // Signing in as the admin after seeding makes the admin the current user. The referrer
        // signs in again at the end to view the commission.
        signInRegistered("+8801700000113", userType = "admin")
        val activity = openAdminCard(R.id.card_seba)
        for (tx in listOf("TXR1", "TXR2")) {
            val button = activity.rowWith(R.id.seba_recycler, tx).findViewById<TextView>(R.id.btn_pay)
            assertEquals("আপ্প্রুভ করুন", button.text.toString())
            button.performClick()
            idle()
        }
        assertEquals(listOf(true, true), listOf("r1", "r2").map { document("DepositRequest", it).data!!["verified"] })
        // Approving r1 adds 10% of 1000 to the referrer: 20 + 100 = 120. The commission record
        // stores "10" and "100.0" as strings.
        assertEquals(120.0, document("Users", referrer.userId!!).data!!["balance"])
        // single over both depositors also shows that approving the loner's request created no
        // commission.
        val commission = documents("Commission").single { it.data!!["userId"] in listOf("depositor", "loner") }.toObject(CommissionModel::class.java)!!
        assertEquals(listOf("depositor", referrer.userId, "10", "100.0"), listOf(commission.userId, commission.myId, commission.percentage, commission.amount))

        signIn("+8801700000112")
        val referrerApp = launch()
        referrerApp.click(R.id.user_img)
        referrerApp.click(R.id.profileCommission)
        val seen = referrerApp.rows(R.id.com_recycler).single().texts()
        assertTrue(seen.toString(), seen.containsAll(listOf("Depositor", "5550000", "01755550000", "10%", "৳100.0")))
    }

    @Test
    fun adminMarksAWithdrawRequestPaid() {
        put("Users", "worker9", User(userId = "worker9", userName = "Karim", myCode = "9999999"))
        put("Withdraw", "w9", Withdraw(userId = "worker9", withdrawId = "w9", name = "Karim", requestAmount = 90.0, paid = false, requestMethod = "উপায়", accountNo = "01799999999", requestTime = 9_000L))
        signInRegistered("+8801700000114", userType = "admin")
        val activity = openAdminCard(R.id.card_payment_request)
        // The button is looked up again on each call, because the row may be rebound after the
        // update.
        val button = { activity.rowWith(R.id.withdraw_recycler, "Karim").findViewById<TextView>(R.id.btn_pay) }
        assertEquals("পরিশোধ করুন", button().text.toString())
        button().performClick()
        idle()
        assertEquals(true, document("Withdraw", "w9").data!!["paid"])
        // Once paid, the button is disabled and relabelled.
        assertFalse(button().isEnabled)
        assertEquals("পরিশোধ হয়েছে", button().text.toString())
    }

    @Test
    fun adminUpdatesPackageWithNewImage() {
        signInRegistered("+8801700000115", userType = "admin")
        grantPhotoPermissions()
        val activity = openAdminCard(R.id.card_package_update)
        // Index 1 is package 2, and its three boxes are expected to fill with the values shown.
        activity.findViewById<AutoCompleteTextView>(R.id.auto_package).pick(1)
        assertEquals(listOf("প্যাকেজ ২", "1000", "পারিবারিক স্বাস্থ্য সেবা"),
            listOf(R.id.et_package_name, R.id.et_package_price, R.id.et_package_des).map { activity.findViewById<EditText>(it).text.toString() })
        activity.type(R.id.et_package_name, "Family")
        activity.type(R.id.et_package_price, "1200")
        activity.click(R.id.card_img)
        activity.answerCrop()
        activity.click(R.id.btn_update)
        assertEquals("সেবা আপডেট করা হয়েছে", lastToast())
        val saved = document("Seba", "প্যাকেজ ২").toObject(SebaModel::class.java)!!
        // Colour and position stay with the slot while name and price change. The document is
        // still keyed by the slot name even though its name becomes Family.
        assertEquals(listOf("Family", "1200", "পারিবারিক স্বাস্থ্য সেবা", "#1565C0", 2), listOf(saved.packageName, saved.price, saved.packageDes, saved.packageColor, saved.position))
        // The cropped image is stored as a file url.
        assertTrue(saved.url!!.startsWith("file:"))
        activity.click(R.id.sebaFragment)
        assertEquals(listOf("Family", "1200"), activity.page(1).textsOf(R.id.package_name, R.id.balance))
    }

    @Test
    fun packageUpdateNeedsBoxesAndImageAndKeepsEachSlotsOwnImage() {
        // Slot 4 starts with its own image, while slot 3 (index 2) has none seeded here. Slot 3's
        // first update must therefore wait for a crop.
        put("Seba", "প্যাকেজ ৪", SebaModel("প্যাকেজ ৪", "2000", "হাসপাতাল সেবা", "#C62828", 4, "file:/old4.png"))
        signInRegistered("+8801700000116", userType = "admin")
        grantPhotoPermissions()
        val activity = openAdminCard(R.id.card_package_update)
        val slot = activity.findViewById<AutoCompleteTextView>(R.id.auto_package)
        slot.pick(2)
        // A blank description counts as missing and is refused before the image is checked.
        activity.type(R.id.et_package_des, " ")
        activity.click(R.id.btn_update)
        assertEquals("সকল বক্স পূরণ করতে হবে", lastToast())
        activity.type(R.id.et_package_des, "New")
        activity.click(R.id.btn_update)
        assertEquals("ছবি অ্যাড করুন", lastToast())
        activity.click(R.id.card_img)
        activity.answerCrop()
        activity.click(R.id.btn_update)
        assertTrue(document("Seba", "প্যাকেজ ৩").toObject(SebaModel::class.java)!!.url!!.startsWith("file:"))
        // Index 3 is package 4. Slot 3 is rewritten right after the switch, and none of its values
        // may reach package 4's boxes. Package 4 keeps old4.png because no new crop is taken.
        slot.pick(3)
        // A change to the slot picked before no longer writes into the boxes of this one.
        put("Seba", "প্যাকেজ ৩", SebaModel("প্যাকেজ ৩", "1500", "Elsewhere", "#2E7D32", 3, "file:/other3.png"))
        activity.type(R.id.et_package_des, "New hospital")
        activity.click(R.id.btn_update)
        assertEquals("সেবা আপডেট করা হয়েছে", lastToast())
        assertEquals(listOf("New hospital", "file:/old4.png", 4), document("Seba", "প্যাকেজ ৪").toObject(SebaModel::class.java)!!.let { listOf(it.packageDes, it.url, it.position) })
    }

    @Test
    fun approveTappedBeforeTheRowHasLoadedIsRefusedThenPaysTheWholeCommissionEvenIfTheAdminLeaves() {
        val referrer = signInRegistered("+8801700000120", balance = 20.0)
        put("Users", "early", User(userId = "early", userName = "Early", myCode = "5550120", referralCode = referrer.myCode))
        put("Users", "orphan", User(userId = "orphan", userName = "Orphan", myCode = "5550121", referralCode = "none999"))
        // e1 has the later time, so the early depositor's row is first. e2's verified is null
        // rather than false, and its referralCode none999 matches no user's myCode.
        put("DepositRequest", "e1", DepositModel("e1", "early", "প্যাকেজ ২", "des", "1000", 9_000_000_000_001L, false, "01755550120", "TXE1", "বিকাশ"))
        put("DepositRequest", "e2", DepositModel("e2", "orphan", "প্যাকেজ ১", "des", "500", 9_000_000_000_000L, null, "01755550121", "TXE2", "বিকাশ"))
        signInRegistered("+8801700000121", userType = "admin")
        val activity = launch().apply { click(R.id.menuFragment); click(R.id.card_admin) }
        activity.findViewById<View>(R.id.card_seba).performClick()
        // Approve is tapped on the first row after each step of loading, until a tap is not refused.
        var refused = ShadowToast.shownToastCount()
        for (step in 0 until 500) {
            shadowOf(Looper.getMainLooper()).runOneTask()
            // Steps are skipped until the list exists and has a holder at position 0.
            val row = activity.findViewById<RecyclerView>(R.id.seba_recycler)?.findViewHolderForAdapterPosition(0) ?: continue
            row.itemView.findViewById<View>(R.id.btn_pay).performClick()
            if (ShadowToast.shownToastCount() == refused) break
            refused = ShadowToast.shownToastCount()
        }
        // The screen is left right after the accepted tap. The whole commission must still be
        // paid: 20 + 100 = 120, with exactly one commission record for early.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(120.0, document("Users", referrer.userId!!).data!!["balance"])
        assertEquals(true, document("DepositRequest", "e1").data!!["verified"])
        assertEquals("100.0", documents("Commission").single { it.data!!["userId"] == "early" }.data!!["amount"])

        activity.click(R.id.card_seba)
        val orphanRow = activity.rowWith(R.id.seba_recycler, "TXE2")
        assertEquals("পেন্ডিং", orphanRow.findViewById<TextView>(R.id.status).text.toString())
        // This approval is expected to fail with the error toast, close its dialog and leave e2's
        // verified anything but true.
        orphanRow.findViewById<View>(R.id.btn_pay).performClick()
        idle()
        assertEquals("ত্রুটির জন্য দুঃখিত। অনুগ্রহ করে আবার চেষ্টা করুন", lastToast())
        assertFalse(lastDialog().isShowing)
        assertTrue(document("DepositRequest", "e2").data!!["verified"] != true)
    }

    /** Writes the users rr0..rr11 of the list's rows, scrolls row by row to its end, then changes those no row on screen shows: none may show them then. */
    private fun MainActivity.rowsOnScreenKeepTheirUsersAfterScrolling(list: Int) {
        // Twelve users make the list longer than the screen, so rows get recycled. Code%02d gives
        // Code00 to Code11.
        for (i in 0 until 12) put("Users", "rr$i", User(userId = "rr$i", userName = "Name$i", myCode = "Code%02d".format(i)))
        // last() forces the lazy sequence to scroll through every row to the end.
        rows(list).last()
        val rv = findViewById<RecyclerView>(list)
        val shown = { (0 until rv.childCount).flatMap { rv.getChildAt(it).texts() } }
        val before = shown()
        // Only users whose code is not on screen are changed, so any Moved text shown afterwards
        // means a visible row shows a user other than its own.
        for (i in 0 until 12) if (before.none { "Code%02d".format(i) in it }) put("Users", "rr$i", User(userId = "rr$i", userName = "Moved", myCode = "Moved"))
        assertTrue(shown().toString(), shown().none { "Moved" in it })
    }

    @Test
    fun recycledDepositWithdrawAndCommissionRowsKeepTheirOwnUser() {
        val admin = signInRegistered("+8801700000122", userType = "admin")
        for (i in 0 until 12) {
            // Times count down from 8000000000000, so index 0 is the newest and comes first. Row i
            // of each list belongs to user rr$i.
            put("DepositRequest", "rd$i", DepositModel("rd$i", "rr$i", "প্যাকেজ ১", "des", "500", 8_000_000_000_000L - i, false, "0171000$i", "TXRD$i", "বিকাশ"))
            put("Withdraw", "rw$i", Withdraw(userId = "rr$i", withdrawId = "rw$i", name = "W$i", requestAmount = 60.0, paid = false, requestMethod = "নগদ", accountNo = "0171000$i", requestTime = 8_000_000_000_000L - i))
            put("Commission", "rc$i", CommissionModel(userId = "rr$i", myId = admin.userId, commissionId = "rc$i", percentage = "10", amount = "50.0", date = 8_000_000_000_000L - i))
        }
        val activity = openAdminCard(R.id.card_seba)
        activity.rowsOnScreenKeepTheirUsersAfterScrolling(R.id.seba_recycler)
        activity.onBackPressed()
        idle()
        activity.click(R.id.card_payment_request)
        activity.rowsOnScreenKeepTheirUsersAfterScrolling(R.id.withdraw_recycler)
        // openProfile launches a new activity for this admin, whose commissions rc0 to rc11 all
        // name the admin as myId.
        openProfile().apply { click(R.id.profileCommission) }.rowsOnScreenKeepTheirUsersAfterScrolling(R.id.com_recycler)
    }

    @Test
    fun withdrawOfABadAmountIsRefusedAndOneWhoseBalanceUpdateFailsIsTakenBack() {
        val user = signInRegistered("+8801700000123", balance = 250.0)
        val sheet = openWithdrawSheet().second
        // "." is not a number and is refused like a missing field.
        sheet.send(1, "01700000009", ".")
        assertEquals("প্রয়োজনীয় তথ্য দিন", lastToast())
        // Deleting the user document makes the balance update fail, and the request must not
        // remain afterwards.
        db().collection("Users").document(user.userId!!).delete()
        sheet.send(null, "01700000009", "200")
        assertEquals("ত্রুটির জন্য দুঃখিত। অনুগ্রহ করে আবার চেষ্টা করুন", lastToast())
        assertTrue(withdrawsOf(user.userId).isEmpty())
        put("Users", user.userId!!, user)
        // Once the user is restored, send is clicked again with the same inputs, and the sheet is
        // dismissed before idling. One request and a balance of 50 show that the save finished
        // after dismissal.
        sheet.findViewById<View>(R.id.btn_send).performClick()
        sheet.dismiss()
        idleFor(1_000)
        assertEquals(1, withdrawsOf(user.userId).size)
        assertEquals(50.0, document("Users", user.userId!!).data!!["balance"])
    }

    @Test
    fun leavingWhileADepositOrPackageUpdateIsUnderwayStillSavesIt() {
        // The admin is also a depositor here, so one user covers both halves of the test.
        val user = signInRegistered("+8801700000124", userType = "admin")
        grantPhotoPermissions()
        val activity = launch()
        val deposit = activity.openDeposit()
        deposit.findViewById<AutoCompleteTextView>(R.id.auto_choose_payment_method).pick(0)
        deposit.findViewById<EditText>(R.id.et_mobile).setText("01799990124")
        deposit.findViewById<EditText>(R.id.et_transaction).setText("TX124")
        deposit.findViewById<View>(R.id.btn_ok).performClick()
        // Back is pressed before idling, so the deposit write runs after that screen has been
        // left.
        activity.onBackPressedDispatcher.onBackPressed()
        idleFor(1_000)
        assertEquals("TX124", documents("DepositRequest").single { it.data!!["userId"] == user.userId }.data!!["transactionId"])

        activity.click(R.id.menuFragment)
        activity.click(R.id.card_admin)
        activity.click(R.id.card_package_update)
        // Index 4 is package 5. Only its price changes, and back is pressed right after update, so
        // the price is checked after the screen has gone.
        activity.findViewById<AutoCompleteTextView>(R.id.auto_package).pick(4)
        activity.type(R.id.et_package_price, "5500")
        activity.click(R.id.card_img)
        activity.answerCrop()
        activity.findViewById<View>(R.id.btn_update).performClick()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals("5500", document("Seba", "প্যাকেজ ৫").data!!["price"])
    }
}
