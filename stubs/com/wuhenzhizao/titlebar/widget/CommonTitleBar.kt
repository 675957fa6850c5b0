// Stand-in for a library that no registry serves.
package com.wuhenzhizao.titlebar.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.*

class CommonTitleBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    val leftImageButton = ImageButton(context)
    val centerTextView = TextView(context)

    init {
        orientation = HORIZONTAL
        leftImageButton.setImageResource(android.R.drawable.ic_media_previous)
        addView(leftImageButton)
        addView(centerTextView)
    }
}
