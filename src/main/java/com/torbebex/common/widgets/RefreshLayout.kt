/*
 * Wraps SwipyRefreshLayout so that a page supplies one RefreshListener. Pulling from the top maps
 * to onRefresh, and a pull in any other direction maps to onLoadMore.
 */
package com.torbebex.common.widgets

import android.content.Context
import android.util.AttributeSet
import com.torbebex.common.widgets.swipyrefreshlayout.SwipyRefreshLayout
import com.torbebex.common.widgets.swipyrefreshlayout.SwipyRefreshLayoutDirection

/**
 * The pages' refresh container (id layout_refresh): a pull down calls onRefresh, a pull up at the
 * end calls onLoadMore. stopRefresh hides the spinner.
 */
class RefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipyRefreshLayout(context, attrs) {

    interface RefreshListener {
        fun onRefresh()
        fun onLoadMore()
    }

    fun initConfig(listener: RefreshListener) {
        // initConfig must run before pulls reach the listener; it makes both ends active.
        direction = SwipyRefreshLayoutDirection.BOTH
        setOnRefreshListener(object : SwipyRefreshLayout.OnRefreshListener {
            override fun onRefresh(direction: SwipyRefreshLayoutDirection) {
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    listener.onRefresh()
                } else {
                    listener.onLoadMore()
                }
            }
        })
    }

    fun stopRefresh() {
        // One flag covers both directions, so call this after the work of either callback ends.
        isRefreshing = false
    }
}
