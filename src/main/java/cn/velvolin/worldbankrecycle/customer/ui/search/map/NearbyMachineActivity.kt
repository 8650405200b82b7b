/*
 * Switches a screen of nearby drop-off points between a map fragment and a list fragment. initData
 * creates both fragments, shows the one at index, and makes the title bar's right view toggle the
 * fragment and refresh its own icon and label. A NEARBY_MAP event forces the map view back.
 */
package cn.velvolin.worldbankrecycle.customer.ui.search.map

import androidx.fragment.app.Fragment

import cn.velvolin.worldbankrecycle.customer.R

import com.torbebex.common.base.BaseActivity
import com.torbebex.common.bean.BaseEvent
import com.torbebex.common.widgets.TopTitleView

/**
 * 附近等级投放点地图列表
 */
class NearbyMachineActivity: BaseActivity() {
    /**
     * 0 selects the map fragment and 1 the list fragment, matching the order in which initData
     * fills listFrag.
     */
    var index = 0
    var listFrag = arrayListOf<Fragment>()
    override fun initLayout() = R.layout.activity_nearby_machine

    override fun initData() {
        listFrag.add(NearbyMachineMapFragment())
        listFrag.add(NearbyMachineListFragment())
        showFragment(listFrag[index], listFrag)
        findViewById<TopTitleView>(R.id.top_view).rightView.setOnClickListener {
            // Any index above 0 resets to 0, so successive taps alternate map, list, map.
            index = if (index > 0) 0 else 1
            showFragment(listFrag[index], listFrag)
            updateRightView()
        }
        updateRightView()
    }

    /** The icon and its word show the other view, so 列表 appears while the map is showing. */
    private fun updateRightView() {
        findViewById<TopTitleView>(R.id.top_view).ivRight.setImageResource(if (index == 0) R.mipmap.ic_list_look else R.mipmap.ic_map_look)
        findViewById<TopTitleView>(R.id.top_view).tvRight.text = if (index == 0) "列表" else "地图"
    }

    override fun onRefreshEvent(event: BaseEvent<*>?) {
        super.onRefreshEvent(event)
        if (event?.msgType == "NEARBY_MAP") {
            index = 0
            showFragment(listFrag[index], listFrag)
            updateRightView()
        }
    }

    override var isSetEventbus = true

}
