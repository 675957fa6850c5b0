package com.syrifen.template

import android.app.Activity
import android.content.Intent
import android.graphics.*
import android.os.Parcel
import android.view.*
import android.widget.*
import androidx.recyclerview.widget.RecyclerView
import com.sun.net.httpserver.HttpServer
import com.syrifen.template.ui.home.*
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.data.json.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.InetSocketAddress

/** Runs the main looper until [done]: lists and pictures load off it. */
fun waitFor(done: () -> Boolean) = repeat(500) { if (done()) return; Thread.sleep(9); Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(9)) }.also { fail() }

fun open(type: Class<out Activity>, intent: Intent? = null): Activity = Robolectric.buildActivity(type, intent).setup().get()

fun views(view: View): List<View> = listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOf()

fun texts(screen: Activity) = views(screen.window.decorView).mapNotNull { (it as? TextView)?.text?.toString() }

/** The README's start, not a test: shows the home screen, saves target/start.png, prints its texts. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        val home = open(MainActivity::class.java)
        val screen = home.window.decorView
        waitFor { views(screen).count { it is ImageView && it.drawable != null } > 2 }
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        texts(home).forEach(::println)
    }
}

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private fun started() = Shadows.shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Taps [id] on [screen], or the second item of that list, and opens what it started, which must be [type]. */
    private fun tap(screen: Activity, id: Int, type: Class<out Activity>): Activity {
        screen.findViewById<View>(id).let { (it as? RecyclerView)?.getChildAt(1) ?: it }.performClick()
        return open(type, started().also { assertEquals(type.name, it.component?.className) })
    }

    /** Checks the texts on [screen], then that its title bar's back button closes it. */
    private fun assertShowsAndBackCloses(screen: Activity, vararg shown: String) {
        assertEquals(shown.toList(), texts(screen))
        views(screen.window.decorView).first { it is ImageButton }.performClick()
        assertTrue(screen.isFinishing)
    }

    /** Waits until [screen] shows [shown], and again after its list is emptied and dragged down. */
    private fun assertReloads(screen: Activity, vararg shown: String) {
        val list = screen.findViewById<RecyclerView>(R.id.mRecyclerView)
        val listed = { !list.isLayoutRequested && texts(screen) == shown.toList() }
        waitFor(listed)
        (list.adapter as BaseRecyclerAdapter<*>).updateData(listOf())
        for ((action, y) in listOf(0 to 9f, 2 to 99f, 2 to 400f, 1 to 0f)) // down, move, move, up
            screen.findViewById<View>(R.id.mRefreshLayout).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 9f, y, 0))
        waitFor(listed)
    }

    @Test
    fun homeListsAnliAndOpensTheirDetails() {
        val home = open(MainActivity::class.java)
        assertReloads(home, "Anli", "QC", "ZhiShi", "Lamp", "Tea set", "Notebook")
        val detail = tap(home, R.id.mRecyclerView, AnliDetailActivity::class.java)
        detail.findViewById<View>(R.id.tvBuy).performClick()
        assertEquals(Intent.ACTION_VIEW + "https://example.com/2", started().run { action + data })
        assertShowsAndBackCloses(detail, "Tea set", "Four cups.", "Buy")
        assertShowsAndBackCloses(tap(home, R.id.ivBanner, AnliDetailActivity::class.java), "Notebook", "Dotted pages.", "Buy")
    }

    @Test
    fun cardsOpenListsThatOpenData1Details() {
        val home = open(MainActivity::class.java)
        tap(home, R.id.cl2, QcActivity::class.java)
        tap(home, R.id.cl3, ZhiShiActivity::class.java)
        val list = tap(home, R.id.cl1, AnliActivity::class.java)
        assertReloads(list, "Anli", "Tea", "Packing")
        assertShowsAndBackCloses(tap(list, R.id.mRecyclerView, Data1DetailActivity::class.java), "", "Packing", "Heavy things low.")
    }

    @Test
    fun itemsComeBackFromAParcelAndDetailsOpenEmptyWithoutOne() {
        val items = listOf(Anli("t", "u", "p", "l", "d"), Data1("t", "2023", "d", "u"))
        val parcel = Parcel.obtain()
        items.forEach { it.writeToParcel(parcel, 0) }
        parcel.setDataPosition(0)
        assertEquals(items, listOf(Anli.CREATOR.createFromParcel(parcel), Data1.CREATOR.createFromParcel(parcel)))
        assertShowsAndBackCloses(open(AnliDetailActivity::class.java), "", "", "Buy")
        assertShowsAndBackCloses(open(Data1DetailActivity::class.java), "", "", "")
    }

    @Test
    fun bannerDetailShowsTheImageServersPicture() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/upload/b83fa596473ed7e6/168a47c915d8352d.png") {
            it.sendResponseHeaders(200, 0)
            it.responseBody.use { out -> File("stubs" + it.requestURI.path).inputStream().copyTo(out) }
        }
        server.start()
        System.setProperty("image.server", "127.0.0.1:${server.address.port}")
        val banner = open(BannerDetailActivity::class.java)
        waitFor { banner.findViewById<ImageView>(R.id.ivPre).drawable != null }
        assertShowsAndBackCloses(banner, "")
    }
}
