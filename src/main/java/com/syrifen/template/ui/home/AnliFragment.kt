/*
 * Shows a two-column grid of items from JsonDataManager.getData and opens a detail screen through
 * ARouterUtil when one is tapped. initView sets up the grid, spacing and tap handler, then
 * loadData fills the adapter through the load/then chain. Pull-to-refresh simply runs loadData
 * again.
 */
package com.syrifen.template.ui.home

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.syrifen.template.R
import com.syrifen.template.adapter.Data1Adapter
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.base.BaseFragment
import com.template.common.ext.load
import com.template.common.ext.then
import com.template.common.manager.JsonDataManager
import com.template.user.utils.ARouterUtil
import kotlinx.android.synthetic.main.fragment_anli.*
import q.rorbin.verticaltablayout.util.DisplayUtil

class AnliFragment : BaseFragment() {

    /**
     * Built on first access. requireContext throws if the fragment is not attached, so that first
     * access has to happen while it is attached.
     */
    private val adapter by lazy { Data1Adapter(requireContext()) }

    override fun getLayoutId(): Int {
        return R.layout.fragment_anli
    }

    override fun initView(view: View) {
        mRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        mRecyclerView.adapter = adapter
        val space = DisplayUtil.dp2px(requireContext(), 12f)
        mRecyclerView.addItemDecoration(SpacesItemDecoration(space))
        // The left padding uses the same 12dp value that is given to the item decoration.
        mRecyclerView.setPadding(space, 0, 0, 0)
        adapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // The position indexes adapter.datas directly, so it must be within the adapter's
                // current list.
                ARouterUtil.toDetailActivity(adapter.datas[position])
            }
        })
    }

    override fun loadData() {
        super.loadData()
        load {
            JsonDataManager.getData(requireContext())
        }.then {
            adapter.updateData(it)
        }
    }

    override fun setListener() {
        mRefreshLayout.setOnRefreshListener {
            loadData()
            // finishRefresh is called right after loadData returns.
            it.finishRefresh()
        }
    }
}
