// Replaces the accessors the Kotlin Android Extensions plugin generated for layout activity_select_map_address (used by SelectMapAddressActivity.kt).
package kotlinx.android.synthetic.main.activity_select_map_address

import android.app.Activity
import android.widget.EditText
import cn.velvolin.worldbankrecycle.customer.R
import com.amap.api.maps.MapView
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView

/**
 * Every read is a new findViewById; map must be the com.amap MapView (or a subclass), or the cast
 * fails when it is read.
 */
val Activity.input_edittext: EditText get() = findViewById(R.id.input_edittext)
val Activity.map: MapView get() = findViewById(R.id.map)
val Activity.rvMy: CommonRecylerView get() = findViewById(R.id.rvMy)
