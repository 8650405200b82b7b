/*
 * Tab strip that wraps a MagicIndicator and drives it from a ViewPager. Construction reads
 * colours, sizes, line metrics, scroll mode and optional titles from XML attributes, inflates the
 * layout and finds the indicator. setupWithViewPager then builds a CommonNavigator around the
 * shared commonNavigatorAdapter and binds indicator and pager. The adapter reads the stored fields
 * and the pager's adapter each time it builds a title or the indicator, and pager data changes
 * reach it through the registered observer. setupWithViewPager needs a view built with attributes
 * and works once per view.
 */
package com.torbebex.common.widgets.tab

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager

import com.torbebex.common.R
import com.torbebex.common.utils.ToastUtils
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class CommonTabView constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context!!, attrs, defStyleAttr) {
    private var magicIndicator: MagicIndicator? = null

    /**
     * 外层容器
     */
    protected var root: View? = null

    /**
     * 导航辅助类
     */
    var navigator: CommonNavigator? = null
        private set
    private var viewPager: ViewPager? = null

    /**
     * 未选中字体颜色
     */
    private var tabNotSelectedColor = 0

    /**
     * 选中字体颜色
     */
    private var tabSelectedColor = 0

    /**
     * 占位想
     */
    private var vPlaceHolder: View? = null

    /**
     * 指示器颜色
     */
    private var indicatorColor = 0
    private var selectedTextSize = 0f
    private var notSelectedTextSize = 0f

    /**
     * 距菜单栏两边间距
     */
    private var xOffset = 10f
    private var lineHeight = 4f
    private var lineWidth = 20f
    private var roundRadius = 0f

    /**
     * 文字集，如果不为空，直接展示此文字集
     */
    private var titles: Array<CharSequence>? = null

    /**
     * 能否滚动，不能，每个item等分，能，根据每个item的文字大小分配
     */
    private var canScroll = false

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0) {}

    /**
     * Does nothing without an AttributeSet, so the layout is never inflated and root and
     * magicIndicator stay null; setupWithViewPager needs the indicator found here.
     */
    private fun init(attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }
        initAttrs(attrs)
        initView()
    }

    /**
     * 初始化属性
     *
     * @param attrs
     */
    protected fun initAttrs(attrs: AttributeSet?) {
        // The TypedArray may be recycled only after every read, as at the end of this block.
        val array = context.obtainStyledAttributes(attrs, R.styleable.CommonTabView)
        tabSelectedColor =
            array.getColor(R.styleable.CommonTabView_selectedColor, ContextCompat.getColor(context, R.color.tab_selected))
        tabNotSelectedColor =
            array.getColor(R.styleable.CommonTabView_notSelectedColor, ContextCompat.getColor(context, R.color.tab_not_selected))
        indicatorColor =
            array.getColor(R.styleable.CommonTabView_indicatorColor, ContextCompat.getColor(context, R.color.tab_selected))
        // Fallback numbers are used as pixels as they stand, while attribute values are converted
        // to pixels by getDimension, so 16f means 16 px.
        selectedTextSize = array.getDimension(R.styleable.CommonTabView_selectedTextSize, 16f)
        notSelectedTextSize = array.getDimension(R.styleable.CommonTabView_notSelectedTextSize, 16f)
        xOffset = array.getDimension(R.styleable.CommonTabView_xOffset, 10f)
        lineHeight = array.getDimension(R.styleable.CommonTabView_lineHeight, 4f)
        lineWidth = array.getDimension(R.styleable.CommonTabView_lineWidth, 20f)
        roundRadius = array.getDimension(R.styleable.CommonTabView_roundRadius, 0f)
        canScroll = array.getBoolean(R.styleable.CommonTabView_canScroll, false)
        // Stays null when the attribute is absent, and getTitleView then takes every title from
        // the pager adapter.
        titles = array.getTextArray(R.styleable.CommonTabView_titles)
        array.recycle()

        // Inflated with this view as the parent, so initView can find the indicator inside it.
        root = XMLParseInstrumentation.inflate(LayoutInflater.from(context),
                R.layout.view_common_tab, this)
    }

    /***
     * 初始化视图
     */
    protected fun initView() {
        magicIndicator = root!!.findViewById(R.id.magic_indicator)
        vPlaceHolder = findViewById(R.id.v_placeholder)
    }

    /**
     * 加入viewpager使用
     *
     * @param vpPager vpPager
     */
    fun setupWithViewPager(vpPager: ViewPager) {
        // Without a FragmentActivity context the call shows a toast and binds nothing.
        if (context !is FragmentActivity) {
            ToastUtils.showShort("Activity必须是FragmentActivity")
            return
        }
        // A non-null navigator marks a finished setup; a second call, even with another pager, is
        // refused and the first binding stays.
        if (navigator != null) {
            ToastUtils.showShort("commonNavigator只能初始化一次")
            return
        }
        viewPager = vpPager
        // Only the adapter present now is observed; an adapter set on the pager later is not
        // watched.
        if (vpPager.adapter != null) {
            vpPager.adapter!!.registerDataSetObserver(object : DataSetObserver() {
                /**
                 * 数据更新后刷新
                 */
                override fun onChanged() {
                    super.onChanged()
                    // Rebuilds the titles so their count and text follow the pager's data.
                    commonNavigatorAdapter.notifyDataSetChanged()
                }

                override fun onInvalidated() {
                    super.onInvalidated()
                }
            })
        }
        navigator = CommonNavigator(context)
        // With canScroll false the tabs split the width evenly; with canScroll true each tab takes
        // the width of its text.
        navigator!!.isAdjustMode = !canScroll // 是否均分 或 居中
        navigator!!.adapter = commonNavigatorAdapter
        magicIndicator!!.navigator = navigator
        // Relays the pager's scrolling and page selection to the indicator, which drives the title
        // and line animations.
        ViewPagerHelper.bind(magicIndicator, vpPager)
    }

    /**
     * 设置占位线的显示
     *
     * @param position 标签位置
     */
    private fun showSelected(position: Int) {
        val viewPagerAdapter = viewPager!!.adapter ?: return
        // 设置占位线隐或显
        if (viewPagerAdapter.count > 2) {
            vPlaceHolder!!.visibility = GONE
        } else {
            vPlaceHolder!!.visibility = INVISIBLE
        }
        commonNavigatorAdapter.notifyDataSetInvalidated()
    }

    /**
     * Created during construction, but it reads the fields and viewPager only when the navigator
     * calls it; viewPager is assigned before this adapter reaches the navigator, so its !! holds
     * after setupWithViewPager.
     */
    private val commonNavigatorAdapter: CommonNavigatorAdapter =
            object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return if (viewPager!!.adapter == null) {
                        0
                    } else {
                        viewPager!!.adapter!!.count
                    }
                }

                // Title text is chosen in order: empty without a pager adapter, then the titles
                // attribute when it has an entry at index, else the pager's page title; with 2
                // titles and 3 pages, index 2 uses getPageTitle.
                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val colorTransitionPagerTitleView =
                        ColorTransitionWithTextSizePagerTitleView(context)
                    colorTransitionPagerTitleView.normalColor = tabNotSelectedColor
                    colorTransitionPagerTitleView.selectedColor = tabSelectedColor
                    // 优先使用自定义标题
                    colorTransitionPagerTitleView.text = if (viewPager!!.adapter == null) {
                        ""
                    } else if (titles != null && titles!!.size > index) {
                        titles!![index]
                    } else {
                        viewPager!!.adapter!!.getPageTitle(index)
                    }
                    colorTransitionPagerTitleView.setSelectedTextSize(selectedTextSize)
                    colorTransitionPagerTitleView.setNotSelectedTextSize(notSelectedTextSize)
                    // Each title keeps its own index, so tapping it moves the pager to that page.
                    colorTransitionPagerTitleView.setOnClickListener { view: View? -> viewPager!!.currentItem = index }
                    return colorTransitionPagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY // 指示器宽度固定为 lineWidth
                    indicator.xOffset = xOffset
                    indicator.lineHeight = lineHeight
                    indicator.lineWidth = lineWidth
                    indicator.roundRadius = roundRadius
                    indicator.setColors(indicatorColor)
                    return indicator
                }
            }

    /**
     * Kept below every property initializer: Kotlin runs initializers and init blocks in order, so
     * defaults such as xOffset and commonNavigatorAdapter exist before init(attrs) replaces them;
     * placed higher, the later initializers would overwrite the values read from attributes.
     */
    init {
        init(attrs)
    }
}
