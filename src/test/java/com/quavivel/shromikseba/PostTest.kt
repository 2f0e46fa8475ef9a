/*
 * Robolectric tests of creating, editing, deleting and approving posts and ads. Posts are made
 * through the real screens: post_bar or gallery_img for the post form, openAdminCard for ads and
 * approval, and the dots popup for edit and delete. Results are read back with posts() and user(),
 * which convert stored documents to PostModel and User. rowIn finds a post's row by id in any post
 * list and idles before returning. choose clicks an item of the open popup menu by title, and
 * confirm presses the positive button of the last dialog; both idle afterwards.
 */
package com.quavivel.shromikseba

import android.content.DialogInterface
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavivel.shromikseba.adapters.PostAdapter
import com.quavivel.shromikseba.models.PostModel
import com.quavivel.shromikseba.models.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PostTest {
    @Test
    fun userPostsTextAndCroppedImageForApproval() {
        val me = signInRegistered("+8801911000001")
        val activity = launch()
        activity.click(R.id.post_bar)
        assertEquals(R.id.createPostFragment, activity.destination())
        // The video link field is hidden for a plain user; the admin case below shows it visible.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.editTextLinkLayout).visibility)
        grantPhotoPermissions()
        activity.click(R.id.btn_select_img)
        // An image is picked and cropped before typing, so the stored post must carry a
        // file-backed image URL.
        activity.answerCrop()
        activity.type(R.id.et_post, "My first post")
        activity.click(R.id.btn_submit)

        assertEquals(R.id.homeFragment, activity.destination())
        assertEquals("সফলভাবে পোস্ট করা হয়েছে। অ্যাপ্রুভালের জন্য অপেক্ষা করুন", lastToast())
        val post = posts().single { it.userId == me.userId }
        assertEquals("My first post", post.postDes)
        assertEquals(me.userName, post.name)
        // A user's post is stored unapproved under the author's name. The user's lastPostTime is
        // set to exactly the post's time.
        assertEquals(false, post.approve)
        assertTrue(File(Uri.parse(post.postImageUrl).path!!).isFile)
        assertEquals(post.postTime, user(me.userId!!).lastPostTime)
    }

    @Test
    fun postSentJustBeforeLeavingTheScreenIsStored() {
        val me = signInRegistered("+8801911000006")
        val activity = launch()
        activity.click(R.id.post_bar)
        activity.type(R.id.et_post, "Sent in a hurry")
        // performClick with no idle, then back at once: the post and lastPostTime must still both
        // be written after the form is gone.
        activity.findViewById<View>(R.id.btn_submit).performClick()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(posts().single { it.userId == me.userId }.postTime, user(me.userId!!).lastPostTime)
    }

    @Test
    fun emptyPostAndSecondPostWithin24HoursAreRefusedButAdminMayPostAgainWithAVideo() {
        // One hour before now, which is inside the 24-hour wait between posts.
        val recent = System.currentTimeMillis() - 3_600_000
        val me = signInRegistered("+8801911000002")
        put("Users", me.userId!!, me.copy(lastPostTime = recent))
        var activity = launch()
        // gallery_img also leads to the post form, since et_post and btn_submit are used right
        // after.
        activity.click(R.id.gallery_img)
        activity.type(R.id.et_post, "Again")
        activity.click(R.id.btn_submit)
        // The plain user is refused with the waiting toast, and nothing is stored.
        assertTrue(lastToast()!!.startsWith("আপনি ২৪ ঘণ্টা এখনো পুরন হয়নি"))
        assertFalse(posts().any { it.userId == me.userId })

        val admin = signInRegistered("+8801911000003", userType = "admin")
        // The admin gets the same recent lastPostTime but is not refused, and sees the video link
        // field.
        put("Users", admin.userId!!, admin.copy(lastPostTime = recent))
        activity = launch()
        activity.click(R.id.post_bar)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.editTextLinkLayout).visibility)
        // With no text and no link the admin is refused. A video link alone, still with no text,
        // is then enough to post.
        activity.click(R.id.btn_submit)
        assertEquals("আপনার মতামত লিখুন", lastToast())
        activity.type(R.id.et_video_link, "dQw4w9WgXcQ")
        activity.click(R.id.btn_submit)
        assertEquals(R.id.homeFragment, activity.destination())
        assertEquals("dQw4w9WgXcQ", posts().single { it.userId == admin.userId }.postVideoUrl)
    }

    @Test
    fun authorEditsAndDeletesOwnPostOnHome() {
        val me = signInRegistered("+8801911000004")
        val now = System.currentTimeMillis()
        put("Post", "e1", PostModel(me.userId, "e1", now, "Old caption", "", "", me.userName, approve = true))
        put("Post", "e2", PostModel(me.userId, "e2", now, "Bye", null, "", me.userName, approve = true))
        val activity = launch()
        activity.rowIn(R.id.postRV, "e1").findViewById<View>(R.id.dots).performClick()
        choose("এডিট")
        val captionDialog = lastDialog()
        // A caption of only spaces is refused with a toast, and the dialog stays open for another
        // try.
        captionDialog.findViewById<EditText>(R.id.et_caption).setText("  ")
        captionDialog.findViewById<View>(R.id.btn_ok).performClick()
        assertEquals("ক্যাপশন লিখুন", lastToast())
        captionDialog.findViewById<EditText>(R.id.et_caption).setText("New caption")
        captionDialog.findViewById<View>(R.id.btn_ok).performClick()
        // Right after idle, the old caption is still stored. Only after idleFor(1000) is the new
        // one stored and shown in the row, so the update lands later.
        idle()
        assertEquals("Old caption", document("Post", "e1").data!!["postDes"])
        idleFor(1000)
        assertEquals("New caption", document("Post", "e1").data!!["postDes"])
        assertEquals("New caption", activity.rowIn(R.id.postRV, "e1").findViewById<TextView>(R.id.post_des).text.toString())

        // e2 has a null image URL, so its delete has no stored image to remove.
        activity.rowIn(R.id.postRV, "e2").findViewById<View>(R.id.dots).performClick()
        choose("ডিলিট")
        confirm()
        assertFalse(posts().any { it.postId == "e2" })
    }

    @Test
    fun authorEditsAndDeletesOwnPostWithImageOnProfile() {
        val me = signInRegistered("+8801911000005")
        val url = storedImage()
        // q1 is unapproved and has a stored image, yet it appears on the author's profile with its
        // menu.
        put("Post", "q1", PostModel(me.userId, "q1", 1L, "Mine", url, "", me.userName))
        val activity = launch()
        activity.click(R.id.user_img)
        assertEquals(R.id.profileFragment, activity.destination())
        activity.rowIn(R.id.postRV, "q1").findViewById<View>(R.id.dots).performClick()
        choose("এডিট")
        lastDialog().findViewById<EditText>(R.id.et_caption).setText("Edited")
        lastDialog().findViewById<View>(R.id.btn_ok).performClick()
        idleFor(1000)
        assertEquals("Edited", document("Post", "q1").data!!["postDes"])

        activity.rowIn(R.id.postRV, "q1").findViewById<View>(R.id.dots).performClick()
        choose("ডিলিট")
        confirm()
        assertFalse(posts().any { it.postId == "q1" })
        // Deleting q1 also removes its image file from storage.
        assertFalse(File(Uri.parse(url).path!!).exists())

        // q2 is added while the profile is open, and its row appears without relaunching. Its null
        // image must not stop the delete.
        put("Post", "q2", PostModel(me.userId, "q2", 2L, "Text only", null, "", me.userName))
        activity.rowIn(R.id.postRV, "q2").findViewById<View>(R.id.dots).performClick()
        choose("ডিলিট")
        confirm()
        assertFalse(posts().any { it.postId == "q2" })
    }

    @Test
    fun adminCreatesAnAdThatShowsOnTheFeedAtOnce() {
        val admin = signInRegistered("+8801611000001", userType = "admin")
        // openAdminCard leads to the manual ads form.
        val activity = openAdminCard(R.id.card_manual_ads)
        assertEquals(R.id.createAdsFragment, activity.destination())
        grantPhotoPermissions()
        activity.click(R.id.btn_select_img)
        activity.answerCrop()
        activity.type(R.id.et_link, "https://shop.example/offer")
        activity.type(R.id.et_post, "Offer")
        activity.click(R.id.btn_submit)

        assertEquals(R.id.homeFragment, activity.destination())
        val ad = posts().single { it.userId == admin.userId }
        // The ad is stored with postType ads, already approved, with link, text and a file-backed
        // image. Its row on home shows the ad marker at once.
        assertEquals("ads", ad.postType)
        assertEquals(true, ad.approve)
        assertEquals("https://shop.example/offer", ad.adUrl)
        assertEquals("Offer", ad.postDes)
        assertTrue(File(Uri.parse(ad.postImageUrl).path!!).isFile)
        assertEquals(View.VISIBLE, activity.rowIn(R.id.postRV, ad.postId!!).findViewById<View>(R.id.isAds).visibility)
    }

    @Test
    fun adWhosePostTimeCannotBeStoredReportsTheError() {
        val admin = signInRegistered("+8801611000006", userType = "admin")
        val activity = openAdminCard(R.id.card_manual_ads)
        grantPhotoPermissions()
        activity.click(R.id.btn_select_img)
        activity.answerCrop()
        activity.type(R.id.et_link, "https://shop.example/x")
        // The admin's Users document is deleted before submitting, so storing the post time fails.
        // The last dialog must close, an error toast must show, and the form must stay open.
        db().collection("Users").document(admin.userId!!).delete(); idle()
        activity.click(R.id.btn_submit)
        assertFalse(lastDialog().isShowing)
        assertEquals("ত্রুটির জন্য দুঃখিত। অনুগ্রহ করে আবার চেষ্টা করুন", lastToast())
        assertEquals(R.id.createAdsFragment, activity.destination())
    }

    @Test
    fun adWithoutImageAndLinkIsRefused() {
        val admin = signInRegistered("+8801611000002", userType = "admin")
        val activity = openAdminCard(R.id.card_manual_ads)
        // No image and no link gives one toast. Text with still no image and link gives a slightly
        // different toast with an extra trailing mark. Nothing is stored either time.
        activity.click(R.id.btn_submit)
        assertEquals("ছবি এবং লিংক অ্যাড করুন", lastToast())
        activity.type(R.id.et_post, "Only text")
        activity.click(R.id.btn_submit)
        assertEquals("ছবি এবং লিংক অ্যাড করুন।", lastToast())
        assertFalse(documents("Post").any { it.data!!["userId"] == admin.userId })
    }

    @Test
    fun adminApprovesAndDeletesPendingPostsNewestFirst() {
        // Pending posts left in the store are removed first, so the approval list holds only the
        // posts seeded here.
        documents("Post").filter { it.data!!["approve"] == false }.forEach { db().collection("Post").document(it.id).delete() }
        signInRegistered("+8801611000003", userType = "admin")
        val author = signInRegistered("+8801611000004")
        // Neither post passes approve, so both are pending. old has a null image URL and new an
        // empty one.
        put("Post", "old", PostModel(author.userId, "old", 1000L, "Older", null, "", author.userName))
        put("Post", "new", PostModel(author.userId, "new", 2000L, "Newer", "", "", author.userName))
        // Registering the author switched accounts, so the admin is made current again before
        // opening approval.
        signIn("+8801611000003")
        val activity = openAdminCard(R.id.card_post_approval)
        // Newest first: post time 2000 comes before 1000.
        assertEquals(listOf("new", "old"), activity.posts(R.id.postRV).map { it.postId })
        val row = activity.rowIn(R.id.postRV, "new")
        assertEquals(author.userName, row.findViewById<TextView>(R.id.name).text.toString())
        assertEquals("Newer", row.findViewById<TextView>(R.id.post_des).text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.approveLayout).visibility)

        // Approving sets approve true and drops the row from the pending list.
        row.findViewById<View>(R.id.btn_approve).performClick(); idle()
        assertEquals(true, document("Post", "new").data!!["approve"])
        assertEquals(listOf("old"), activity.posts(R.id.postRV).map { it.postId })
        // Deleting needs the confirm dialog. Once the list is empty, the empty_post view shows.
        activity.rowIn(R.id.postRV, "old").findViewById<View>(R.id.btn_delete).performClick(); idle()
        confirm()
        assertFalse(documents("Post").any { it.id == "old" })
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.empty_post).visibility)

        // A post approved just as the screen is left. executePendingTransactions completes the
        // back navigation before idle, and the approval must still be stored.
        put("Post", "left", PostModel(author.userId, "left", 3000L, "Approved as I leave", "", "", author.userName))
        activity.rowIn(R.id.postRV, "left").findViewById<View>(R.id.btn_approve).performClick()
        activity.onBackPressedDispatcher.onBackPressed()
        activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView)!!.childFragmentManager.executePendingTransactions()
        idle()
        assertEquals(true, document("Post", "left").data!!["approve"])

        // A newly launched activity shows the approved post new in the home list.
        assertTrue(launch().posts(R.id.postRV).any { it.postId == "new" })
    }

    @Test
    fun recycledApprovalRowsShowOnlyTheirOwnAuthors() {
        signInRegistered("+8801611000007", userType = "admin")
        for (i in 1..12) {
            put("Users", "pa$i", User(userId = "pa$i", userName = "Author $i"))
            put("Post", "pa$i", PostModel("pa$i", "pa$i", i.toLong(), "Pending $i", "", "", "Author $i"))
        }
        val activity = openAdminCard(R.id.card_post_approval)
        val list = activity.findViewById<RecyclerView>(R.id.postRV)
        val pending = activity.posts(R.id.postRV)
        // Renaming the authors of recycled approval rows must not show on screen, as on the home
        // feed.
        list.recycleRows().mapNotNull { pending[it].userId }.filter { it.startsWith("pa") }.forEach { put("Users", it, User(userId = it, userName = "Renamed")) }
        assertFalse(list.texts().contains("Renamed"))
    }

    /**
     * Uploads one byte under a path made unique by nanoTime and returns its download URL. Tests
     * turn that URL back into a local file path with Uri.parse.
     */
    private fun storedImage(): String {
        val ref = com.google.firebase.storage.FirebaseStorage.getInstance().reference.child("post/t${System.nanoTime()}")
        ref.putBytes(byteArrayOf(1))
        return ref.downloadUrl.result.toString()
    }

    /**
     * Every Post document, converted to PostModel.
     */
    private fun posts() = documents("Post").map { it.toObject(PostModel::class.java)!! }

    private fun user(uid: String) = document("Users", uid).toObject(User::class.java)!!

    private fun MainActivity.posts(listId: Int) = (findViewById<RecyclerView>(listId).adapter as PostAdapter).currentList

    /**
     * Finds a post's row by id in any post list: looks up its adapter position, scrolls there and
     * idles so the holder exists.
     */
    private fun MainActivity.rowIn(listId: Int, postId: String): View {
        val rv = findViewById<RecyclerView>(listId)
        val position = posts(listId).indexOfFirst { it.postId == postId }
        rv.scrollToPosition(position)
        idle()
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Picks an item of the popup menu that was just shown. */
    private fun choose(title: String) {
        idle()
        // Reads the window manager's list of root views by reflection. The last root is taken as
        // the newest window, which is the popup.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val roots = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        val list = listIn(roots.last())!!
        // Takes the first item whose text equals the title; with no such item, first throws and
        // the test fails.
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == title }
        // The child at position is used as the item view, so the item must be among the shown
        // children with no scrolling.
        list.performItemClick(list.getChildAt(position), position, list.adapter.getItemId(position))
        idle()
    }

    /**
     * Depth-first search that returns the first ListView under the view, or null.
     */
    private fun listIn(view: View): ListView? = view as? ListView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { listIn(group.getChildAt(it)) } }

    /**
     * Presses the positive button of the last shown AlertDialog and idles so its action completes.
     */
    private fun confirm() {
        (lastDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }
}
