/*
 * Maps a list position to one of four colour schemes (blue, green, red and grey) using the
 * position modulo 4, so the schemes repeat every four items. Each function serves a different
 * element: the top background, the tag drawable, the tag text colour and the search-grid cell
 * background. A null position throws on !!, and a negative position ends up blue, either through
 * the else branch or through remainder 0.
 */
package cn.velvolin.worldbankrecycle.customer.ui.search

import android.graphics.Color

import cn.velvolin.worldbankrecycle.customer.R

object SearchResUtil {
    fun getTopBgRes(pos: Int?) = when (pos!! % 4) {
        0 -> R.drawable.bg_recycle_blue
        1 -> R.drawable.bg_kitchen_green
        2 -> R.drawable.bg_bad_red
        3 -> R.drawable.bg_other_grey
        else -> R.drawable.bg_recycle_blue
    }

    fun getTagRes(pos: Int?) = when (pos!! % 4) {
        0 -> R.drawable.tag_blue_border_white_solid
        1 -> R.drawable.tag_green
        2 -> R.drawable.tag_red
        3 -> R.drawable.tag_grey
        else -> R.drawable.tag_blue_border_white_solid
    }

    fun getTagColor(pos: Int?) = when (pos!! % 4) {
        0 -> Color.parseColor("#2788FF")
        1 -> Color.parseColor("#67C786")
        2 -> Color.parseColor("#F54F64")
        3 -> Color.parseColor("#979797")
        else -> Color.parseColor("#2788FF")
    }

    fun getRubbishCategoryBgRes(pos: Int?) = when (pos!! % 4) {
        0 -> R.drawable.bg_search_blue
        1 -> R.drawable.bg_search_green
        2 -> R.drawable.bg_search_red
        3 -> R.drawable.bg_search_grey
        else -> R.drawable.bg_search_blue
    }
}
