/*
 * Inflates getLayoutId without attaching it to the container; once the view exists it runs
 * initView, setListener and loadData in that order.
 */
package com.template.common.base

import android.os.Bundle
import android.view.*
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    abstract fun getLayoutId(): Int

    abstract fun initView(view: View)

    abstract fun setListener()

    open fun loadData() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView(view)
        setListener()
        // Runs last, after the views and listeners are ready; by default it does nothing.
        loadData()
    }
}
