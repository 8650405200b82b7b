// Replaces the accessors the Kotlin Android Extensions plugin generated for layout activity_address_list (used by AddressListActivity.kt).
package kotlinx.android.synthetic.main.activity_address_list

import android.app.Activity
import android.widget.TextView
import cn.velvolin.worldbankrecycle.customer.R
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView

/**
 * Each accessor calls findViewById on the activity's current content at every use; nothing is
 * cached.
 */
val Activity.rv_content: CommonRecylerView get() = findViewById(R.id.rv_content)
/**
 * Declared separately in each layout's package, so the import chooses which tv_sure is meant.
 */
val Activity.tv_sure: TextView get() = findViewById(R.id.tv_sure)
