// Stand-in for a library that no registry serves.
package q.rorbin.verticaltablayout.util

import android.content.Context

object DisplayUtil {

    fun dp2px(context: Context, dp: Float) = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
