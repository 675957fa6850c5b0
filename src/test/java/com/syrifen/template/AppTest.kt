/*
 * Robolectric tests that drive the app screen by screen: they open activities, run the main looper
 * until lists and images appear, compare the joined text of every TextView shown, and follow each
 * started intent to the next activity. Start also draws the home screen into target/start.png and
 * prints its text.
 */
package com.syrifen.template

import android.app.Activity
import android.content.Intent
import android.graphics.*
import android.view.*
import android.widget.*
import androidx.recyclerview.widget.*
import com.sun.net.httpserver.HttpServer
import com.syrifen.template.ui.home.*
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.data.json.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import java.io.File

/**
 * Checks up to 500 times, sleeping 9 ms and running pending main-thread tasks between checks; the
 * return leaves waitFor itself, and if done never holds, fail ends the test after about 4.5
 * seconds plus task time.
 */
fun waitFor(done: () -> Boolean) = repeat(500) { if (done()) return; Thread.sleep(9); org.robolectric.shadows.ShadowLooper.runUiThreadTasksIncludingDelayedTasks() }.also { fail() }

/**
 * setup runs the activity through create, start and resume until it is visible.
 */
fun open(type: Class<out Activity>, intent: Intent? = null) = Robolectric.buildActivity(type, intent).setup().get()

/**
 * Walks the tree depth-first with each parent before its children, so the order follows the view
 * hierarchy.
 */
fun views(view: View): List<View> = listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOf()

/**
 * Joins texts with ", "; buttons are TextViews too, which is why "Buy" appears in the expected
 * strings.
 */
fun texts(screen: Activity) = views(screen.window.decorView).mapNotNull { (it as? TextView)?.text }.joinToString()

/** The README's start. */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val home = open(MainActivity::class.java)
        val screen = home.window.decorView
        // More than two ImageViews holding a drawable shows that the images have loaded.
        waitFor { views(screen).count { it is ImageView && it.drawable != null } > 2 }
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        // outputStream does not create directories, so target must already exist.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println(texts(home))
    }
}

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private fun tap(view: View, type: Class<out Activity>): Activity {
        view.performClick()
        // Asserts that the tap started the expected activity, then opens that activity with the
        // same intent so its extras carry over.
        return open(type, Shadows.shadowOf(view.context as Activity).nextStartedActivity.also { assertEquals(type.name, it.component?.className) })
    }

    private fun assertShowsAndCloses(screen: Activity, shown: String) {
        assertEquals(shown, texts(screen))
        // Taps the first ImageButton in the tree and expects the screen to finish.
        views(screen.window.decorView).first { it is ImageButton }.performClick()
        assertTrue(screen.isFinishing)
    }

    private fun reload(screen: Activity, shown: String): RecyclerView {
        val list = screen.findViewById<RecyclerView>(R.id.mRecyclerView)
        // The list counts as loaded once layout has settled and the screen text matches.
        val listed = { !list.isLayoutRequested && texts(screen) == shown }
        waitFor(listed)
        (list.adapter as BaseRecyclerAdapter<*>).updateData(listOf())
        // The lookup is nullable because only some screens have a banner.
        screen.findViewById<View?>(R.id.ivBanner)?.performClick()
        // Actions 0, 2 and 1 are DOWN, MOVE and UP, so this drags from y 9 to 400 at x 9 and
        // releases, a pull-to-refresh.
        for ((action, y) in listOf(0 to 9f, 2 to 99f, 2 to 400f, 1 to 0f)) // down, move, move, up
            screen.findViewById<View>(R.id.mRefreshLayout).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 9f, y, 0))
        waitFor(listed)
        // The list is expected to lay out in two columns.
        assertEquals(2, (list.layoutManager as GridLayoutManager).spanCount)
        return list
    }

    @Test
    fun homeOpensItsItemsAndCards() {
        val home = open(MainActivity::class.java)
        // Child 1 is the second laid-out row, here "Tea set"; child indices count laid-out views,
        // not adapter positions.
        val detail = tap(reload(home, "Anli, QC, ZhiShi, Lamp, Tea set, Notebook").getChildAt(1), AnliDetailActivity::class.java)
        detail.findViewById<View>(R.id.tvBuy).performClick()
        // Buy is expected to fire a VIEW intent for the item's link.
        assertEquals("android.intent.action.VIEW https://example.com/2", Shadows.shadowOf(detail).nextStartedActivity.run { "$action $data" })
        assertShowsAndCloses(detail, "Tea set, Four cups., Buy")
        assertEquals("Notebook, Dotted., Buy", texts(tap(home.findViewById(R.id.ivBanner), AnliDetailActivity::class.java)))
        tap(home.findViewById(R.id.cl2), QcActivity::class.java)
        tap(home.findViewById(R.id.cl3), ZhiShiActivity::class.java)
        // cl1 opens AnliActivity itself, whose list is then reloaded the same way as home.
        val list = reload(tap(home.findViewById(R.id.cl1), AnliActivity::class.java), "Anli, Tea, Packing")
        assertShowsAndCloses(tap(list.getChildAt(1), Data1DetailActivity::class.java), ", Packing, Heavy things low.")
    }

    @Test
    fun itemsSurviveAParcelAndDetailsOpenEmpty() {
        val items = listOf(Anli("t", "u", "p", "l", "d"), Data1("t", "m", "d", "u"))
        val parcel = android.os.Parcel.obtain()
        items.forEach { it.writeToParcel(parcel, 0) }
        parcel.setDataPosition(0)
        // Both items share one parcel and are read back in order, so each CREATOR must consume
        // exactly what writeToParcel wrote; the comparison relies on their equals.
        assertEquals(items, listOf(Anli.CREATOR.createFromParcel(parcel), Data1.CREATOR.createFromParcel(parcel)))
        // Opened with no intent, both detail screens must cope with a missing "data" extra and
        // show blank fields.
        assertShowsAndCloses(open(AnliDetailActivity::class.java), ", , Buy")
        assertShowsAndCloses(open(Data1DetailActivity::class.java), ", , ")
    }

    @Test
    fun bannerDetailShowsTheServersImage() {
        // Port 0 lets the system choose a free port.
        val server = HttpServer.create(java.net.InetSocketAddress(0), 0)
        // Serves the file under stubs that matches the request path; a length of 0 means a chunked
        // body of any size.
        server.createContext("/") { it.sendResponseHeaders(200, 0); it.responseBody.use { out -> File("stubs" + it.requestURI).inputStream().copyTo(out) } }
        server.start()
        System.setProperty("image.server", "127.0.0.1:${server.address.port}")
        val banner = open(BannerDetailActivity::class.java)
        // Waits until the image from the local server reaches ivPre.
        waitFor { banner.findViewById<ImageView>(R.id.ivPre).drawable != null }
        assertShowsAndCloses(banner, "")
    }
}
