// Replaces the accessors the Kotlin Android Extensions plugin generated for layout fragment_order_appeal_list (used by OrderAppealListFragment.kt).
package kotlinx.android.synthetic.main.fragment_order_appeal_list

import android.view.View
import androidx.fragment.app.Fragment
import cn.velvolin.worldbankrecycle.customer.R
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView

// Like the generated accessors: null (not an exception) while the fragment has no view.
@Suppress("UNCHECKED_CAST")
private fun <T : View> Fragment.find(id: Int): T = view?.findViewById<T>(id) as T

/**
 * Found under the fragment's own view, so it is a different accessor from Activity.rv_content in
 * activity_post_order_detail; import the package that matches the receiver.
 */
val Fragment.rv_content: CommonRecylerView get() = find(R.id.rv_content)
