/*
 * Robolectric tests of the home feed screen. Each test signs in, seeds Post documents and their
 * Like and Comment subcollections with put, launches MainActivity and inspects rows of the postRV
 * list. The file-level helpers feed and row turn a post id into its position in the PostAdapter's
 * current list and then into the laid-out row view, scrolling there first so the holder exists.
 * Every click is followed by idle before any assertion. A row is fetched again after each change
 * instead of reusing the old view, since the list may have rebound it to another post.
 */
package com.quavivel.shromikseba

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavivel.shromikseba.adapters.CommentAdapter
import com.quavivel.shromikseba.adapters.PostAdapter
import com.quavivel.shromikseba.models.CommentModel
import com.quavivel.shromikseba.models.LikeModel
import com.quavivel.shromikseba.models.PostModel
import com.quavivel.shromikseba.models.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FeedTest {
    @Test
    fun feedShowsApprovedPostsWithTheirRowsAndLikesToggle() {
        // Two accounts are registered in turn, then signIn makes the first one current again.
        // Likes, comments and ownership checks below are therefore made as me, while other acts as
        // a second author.
        val me = signInRegistered("+8801811000001")
        val other = signInRegistered("+8801811000002")
        signIn("+8801811000001")
        // Post times are now plus 0 to 3, so the four posts have distinct times in the order f1,
        // f2, f3, fad.
        val now = System.currentTimeMillis()
        put("Post", "f1", PostModel(other.userId, "f1", now, "Hello feed", "", "", other.userName, approve = true))
        put("Post", "f2", PostModel(me.userId, "f2", now + 1, "With video", "", "vid123", me.userName, approve = true))
        // f3 is the only post here that passes no approve argument, and the check below expects it
        // to be kept out of the feed.
        put("Post", "f3", PostModel(me.userId, "f3", now + 2, "Waiting", "", "", me.userName))
        // An ad post: a file image URL, a null video value, a blank name, postType ads and an
        // adUrl that a tap on the image must open.
        put("Post", "fad", PostModel(me.userId, "fad", now + 3, "Buy", "file:///ad.png", null, " ", "ads", adUrl = "https://ad.example/x", approve = true))
        // One like and one comment on f1, so both of its counts start at 1.
        put("Post/f1/Like", "someone", LikeModel(true))
        put("Post/f1/Comment", "c1", CommentModel(other.userId, "c1", now, "Nice"))
        val activity = launch()
        assertEquals(R.id.homeFragment, activity.destination())
        assertFalse(activity.feed().any { it.postId == "f3" })

        val f1 = activity.row("f1")
        assertEquals(other.userName, f1.text(R.id.name))
        assertEquals("Hello feed", f1.text(R.id.post_des))
        // Only the suffix is checked: the date label must end with the four-digit year of now,
        // whatever precedes it.
        assertTrue(f1.text(R.id.package_name).endsWith(java.text.SimpleDateFormat("yyyy").format(now)))
        assertEquals(View.GONE, f1.findViewById<View>(R.id.post_img).visibility)
        assertEquals(View.INVISIBLE, f1.findViewById<View>(R.id.dots).visibility)
        // A count of 1 is shown with its number. The zero case on f2 below shows the bare word
        // with no number.
        assertEquals("1 লাইক", f1.text(R.id.like_count))
        assertEquals("1 কমেন্ট", f1.text(R.id.comment_count))
        // Liking adds a Like document keyed by my user id and raises the count from 1 to 2. The
        // second click below removes it, and the count returns to 1.
        f1.findViewById<View>(R.id.like).performClick(); idle()
        assertTrue(documents("Post/f1/Like").any { it.id == me.userId })
        assertEquals("2 লাইক", activity.row("f1").text(R.id.like_count))
        activity.row("f1").findViewById<View>(R.id.like).performClick(); idle()
        assertEquals("1 লাইক", activity.row("f1").text(R.id.like_count))

        val f2 = activity.row("f2")
        // A non-empty video value shows the player. dots is visible here because f2 is my own
        // post, while on f1, by another author, it was invisible.
        assertEquals(View.VISIBLE, f2.findViewById<View>(R.id.youtube_player).visibility)
        assertEquals(View.VISIBLE, f2.findViewById<View>(R.id.dots).visibility)
        assertEquals("লাইক", f2.text(R.id.like_count))
        assertEquals("কমেন্ট", f2.text(R.id.comment_count))

        val ad = activity.row("fad")
        // Ad rows show the isAds marker, hide the like bar and keep the image. A tap on that image
        // must start an ACTION_VIEW intent whose data is the adUrl.
        assertEquals(View.VISIBLE, ad.findViewById<View>(R.id.isAds).visibility)
        assertEquals(View.GONE, ad.findViewById<View>(R.id.likeLayout).visibility)
        assertEquals(View.VISIBLE, ad.findViewById<View>(R.id.post_img).visibility)
        ad.findViewById<View>(R.id.post_img).performClick(); idle()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://ad.example/x", opened.dataString)
    }

    @Test
    fun leavingHomeRemovesTheListenersOfItsRows() {
        val me = signInRegistered("+8801811000031")
        put("Post", "lr1", PostModel(me.userId, "lr1", System.currentTimeMillis(), "Stay", "", "", me.userName, approve = true))
        val activity = launch()
        // The baseline is taken on home. Opening the profile and going back, twice, must leave the
        // count unchanged, so each visit removes the listeners its rows added and no round trip
        // adds more.
        val onHome = listenerCount()
        repeat(2) {
            activity.click(R.id.user_img)
            activity.onBackPressedDispatcher.onBackPressed()
            idle()
        }
        assertEquals(R.id.homeFragment, activity.destination())
        assertEquals(onHome, listenerCount())
    }

    @Test
    fun searchFiltersByAuthorNameAndNeverMatchesAds() {
        val me = signInRegistered("+8801811000003")
        val now = System.currentTimeMillis()
        put("Post", "s1", PostModel(me.userId, "s1", now, "a", "", "", "Rahim Uddin", approve = true))
        put("Post", "s2", PostModel(me.userId, "s2", now, "b", "", "", "Karim", approve = true))
        put("Post", "sad", PostModel(me.userId, "sad", now, "c", "file:///a.png", "", "Rahim Ads", "ads", adUrl = "https://a", approve = true))
        val activity = launch()
        val all = activity.feed().size
        // Both casings must give only s1. The match ignores case, looks at the author name and
        // leaves out the ad sad, even though that ad's name also matches.
        for (query in listOf("Rahim", "rahim")) {
            activity.type(R.id.search_bar, query); idle()
            assertEquals(listOf("s1"), activity.feed().map { it.postId })
        }
        // Clearing the query restores the full list that was counted before any typing.
        activity.type(R.id.search_bar, ""); idle()
        assertEquals(all, activity.feed().size)
    }

    @Test
    fun noApprovedPostKeepsTheProgressBar() {
        // Removes every approved Post document, so the feed has nothing to show whatever else is
        // stored.
        documents("Post").filter { it.data!!["approve"] == true }.forEach { db().collection("Post").document(it.id).delete() }
        signInRegistered("+8801811000004")
        val activity = launch()
        // With no approved post the progress bar is never hidden and the list stays empty.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.mProgressBar).visibility)
        assertEquals(0, activity.feed().size)
    }

    @Test
    fun recycledRowsShowOnlyTheirOwnAuthors() {
        signInRegistered("+8801811000009")
        // Twelve authors, posts and comments give both lists more rows than fit on screen, so some
        // holders are recycled. All twelve comments go on r1 so the comment list below has enough
        // rows too. All posts share time 1L, so positions are read from feed instead of being
        // assumed.
        for (i in 1..12) {
            put("Users", "ra$i", User(userId = "ra$i", userName = "Author $i"))
            put("Post", "r$i", PostModel("ra$i", "r$i", 1L, "Row $i", "", "", "Author $i", approve = true))
            put("Post/r1/Comment", "rc$i", CommentModel("ra$i", "rc$i", i.toLong(), "Comment $i"))
        }
        val activity = launch()
        val feed = activity.findViewById<RecyclerView>(R.id.postRV)
        val posts = activity.feed()
        // recycleRows yields adapter positions. Renaming the authors who were shown at those
        // positions must not reach the screen, so a reused row must stop following the author it
        // showed before.
        feed.recycleRows().mapNotNull { posts[it].userId }.filter { it.startsWith("ra") }.forEach { put("Users", it, User(userId = it, userName = "Renamed")) }
        assertFalse(feed.texts().contains("Renamed"))

        activity.row("r1").findViewById<View>(R.id.comment).performClick(); idle()
        val list = activity.findViewById<RecyclerView>(R.id.commentRV)
        val comments = (list.adapter as CommentAdapter).currentList
        // Same check on the comment list, using the CommentAdapter's current list to find the
        // author of each recycled row.
        list.recycleRows().forEach { put("Users", comments[it].userId!!, User(userId = comments[it].userId, userName = "Renamed again")) }
        assertFalse(list.texts().contains("Renamed again"))
    }

    @Test
    fun commentIconOpensCommentsAndSendingAddsOne() {
        val me = signInRegistered("+8801811000005")
        val other = signInRegistered("+8801811000006")
        signIn("+8801811000005")
        val now = System.currentTimeMillis()
        put("Post", "k1", PostModel(other.userId, "k1", now, "Talk", "", "", other.userName, approve = true))
        // Three hours earlier: 3 × 3,600,000 ms = 10,800,000 ms, which the first comment row must
        // show as 3h.
        put("Post/k1/Comment", "old", CommentModel(other.userId, "old", now - 3 * 3_600_000, "First"))
        val activity = launch()
        activity.row("k1").findViewById<View>(R.id.comment).performClick(); idle()
        assertEquals(R.id.commentFragment, activity.destination())
        // The comment screen receives the post author's id as userId and the post id as post_id.
        val args = navHost(activity).childFragmentManager.primaryNavigationFragment!!.requireArguments()
        assertEquals(other.userId, args.getString("userId"))
        assertEquals("k1", args.getString("post_id"))
        val first = activity.findViewById<RecyclerView>(R.id.commentRV).findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(first.texts().containsAll(listOf(other.userName, "First", "3h")))

        // Sending with an empty field only shows the prompt toast.
        activity.click(R.id.comment_send)
        assertEquals("আপনার কমেন্ট লিখুন", lastToast())
        activity.type(R.id.et_comment, "Second")
        activity.click(R.id.comment_send)
        // The sent comment is stored under my user id, the input is cleared, and the list shows it
        // before the older comment.
        val stored = documents("Post/k1/Comment").map { it.toObject(CommentModel::class.java)!! }.first { it.commentDes == "Second" }
        assertEquals(me.userId, stored.userId)
        assertEquals("", activity.findViewById<TextView>(R.id.et_comment).text.toString())
        val shown = (activity.findViewById<RecyclerView>(R.id.commentRV).adapter as CommentAdapter).currentList
        assertEquals(listOf("Second", "First"), shown.map { it.commentDes })
        activity.onBackPressed(); idle()
        // Back on home, k1's count now includes the new comment.
        assertEquals("2 কমেন্ট", activity.row("k1").text(R.id.comment_count))
    }

    @Test
    fun adminPinsAPostAndTheFeedPutsItFirst() {
        signInRegistered("+8801811000007", userType = "admin")
        val other = signInRegistered("+8801811000008")
        signIn("+8801811000007")
        // Both posts are a minute in the future. For an admin, the ad row must not offer the pin
        // box, while the normal post does.
        val later = System.currentTimeMillis() + 60_000
        put("Post", "pin1", PostModel(other.userId, "pin1", later, "Pin me", "", "", other.userName, approve = true))
        put("Post", "pinad", PostModel(other.userId, "pinad", later, "", "file:///a.png", "", " ", "ads", adUrl = "https://a", approve = true))
        val activity = launch()
        assertEquals(View.GONE, activity.row("pinad").findViewById<View>(R.id.pin).visibility)
        val pin = activity.row("pin1").findViewById<CheckBox>(R.id.pin)
        assertEquals(View.VISIBLE, pin.visibility)
        pin.performClick(); idle()
        // Ticking pin writes pin true on the document and moves pin1 to the head of the feed.
        assertEquals(true, document("Post", "pin1").data!!["pin"])
        assertEquals("pin1", activity.feed().first().postId)
    }

    /**
     * The NavHostFragment. Its child fragment manager's primary navigation fragment is the screen
     * now shown.
     */
    private fun navHost(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView)!!
}

/**
 * Positions in this list are the adapter positions of postRV, which row relies on.
 */
private fun MainActivity.feed(): List<PostModel> = (findViewById<RecyclerView>(R.id.postRV).adapter as PostAdapter).currentList

/** The laid-out row of a post in the screen's post list. */
private fun MainActivity.row(postId: String): View {
    val rv = findViewById<RecyclerView>(R.id.postRV)
    // A post id not in the list gives -1, and the holder lookup below then fails the test.
    val position = feed().indexOfFirst { it.postId == postId }
    // Scrolling and idling let the row be laid out, since only a laid-out row has a holder to
    // return.
    rv.scrollToPosition(position)
    idle()
    return rv.findViewHolderForAdapterPosition(position)!!.itemView
}

/**
 * The text of the TextView with this id inside a row.
 */
private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
