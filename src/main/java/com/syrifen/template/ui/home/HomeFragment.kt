/*
 * Home screen. It has a banner image, a two-column grid of Anli items loaded by
 * JsonDataManager.getAnli, and three tiles that open ZhiShiActivity, AnliActivity and QcActivity.
 * initView sets up the grid and the banner, loadData fills the adapter through the load/then
 * chain, and setListener wires pull-to-refresh and the tiles. Tapping a grid item or the banner
 * routes to a detail screen through ARouterUtil.
 */
package com.syrifen.template.ui.home

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.syrifen.template.R
import com.syrifen.template.adapter.AnliAdapter
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.base.BaseFragment
import com.template.common.ext.load
import com.template.common.ext.then
import com.template.common.manager.JsonDataManager
import com.template.common.utils.image.GlideImageLoader
import com.template.user.utils.ARouterUtil
import kotlinx.android.synthetic.main.fragment_home.*
import q.rorbin.verticaltablayout.util.DisplayUtil

class HomeFragment : BaseFragment() {

    /**
     * Created lazily with requireContext, so the first access has to happen while the fragment is
     * attached.
     */
    private val adapter by lazy { AnliAdapter(requireContext()) }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun initView(view: View) {
        mRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        mRecyclerView.adapter = adapter
        val space = DisplayUtil.dp2px(requireContext(), 12f)
        mRecyclerView.addItemDecoration(SpacesItemDecoration(space))
        mRecyclerView.setPadding(space, 0, 0, 0)
        adapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Reads adapter.datas at the tapped position, so the position must fall within the
                // current list.
                ARouterUtil.toDetailActivity(adapter.datas[position])
            }
        })
        // The banner image is loaded from a fixed remote address.
        GlideImageLoader.create(ivBanner).loadImageNoPlaceholder("https://img1.mydrivers.com/img/20230104/s_f7aefcd0e0dd4b5e89d50443bafa2933.png")
        // getOrNull below makes a tap do nothing while the list has fewer than three items.
        ivBanner.setOnClickListener {
            // Opens the item at index 2 once loaded.
            adapter.datas.getOrNull(2)?.let { ARouterUtil.toDetailActivity(it) }
        }
    }

    override fun loadData() {
        super.loadData()
        load {
            JsonDataManager.getAnli(requireContext())
        }.then {
            adapter.updateData(it)
        }
    }

    override fun setListener() {
        mRefreshLayout.setOnRefreshListener {
            loadData()
            // finishRefresh runs right after loadData returns.
            it.finishRefresh()
        }
        cl3.setOnClickListener {
            startActivity(Intent(requireContext(), ZhiShiActivity::class.java))
        }
        cl1.setOnClickListener {
            startActivity(Intent(requireContext(), AnliActivity::class.java))
        }
        cl2.setOnClickListener {
            startActivity(Intent(requireContext(), QcActivity::class.java))
        }
    }
}
