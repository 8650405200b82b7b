/*
 * Shows the delivery guide as one image. initData calls getData, which fetches a DeliveryGuideDTO
 * from ContentMode. On success, guideUrl is loaded into iv_cover, and PostGuideImageCallBack then
 * resizes the view once the image arrives.
 */
package cn.velvolin.worldbankrecycle.customer.ui.content

import android.view.View

import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.content.DeliveryGuideDTO
import cn.velvolin.worldbankrecycle.customer.service.ContentMode

import com.torbebex.common.base.BaseFragment
import com.torbebex.common.glide.imageloader.base.ImageLoaderHelper
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver

class PostGuideFragment : BaseFragment() {

    var guideId: String = ""

    override fun initLayout(): Int {
        return R.layout.fragment_post_guide
    }

    override fun setUI() {
    }

    override fun initData() {
        // The guide is loaded once, when the fragment sets up its data.
        getData()
    }

    override fun getData() {
        val map = HashMap<String, Any>()
        // The request is sent with an empty parameter map.
        ContentMode(context).getDeliveryGuide(map,
            object : ApiResultObserver<DeliveryGuideDTO?>(context) {
                override fun onSuccess(apiResult: DeliveryGuideDTO?) {
                    if (apiResult != null) {
                        // The response can arrive after the fragment's view is gone, so loading
                        // happens only while iv_cover can still be found.
                        if (getView()?.findViewById<View>(R.id.iv_cover) != null) {
                            // Uses a default image as both placeholder and error image.
                            // centerCrop(false) keeps the image uncropped, and the callback then
                            // fits the view height to the image.
                            ImageLoaderHelper.instance!!.load(apiResult.guideUrl ?: "")
                                .placeholderResId(R.drawable.ic_default_img)
                                .errorResId(R.drawable.ic_default_img)
                                .centerCrop(false)
                                .callback(
                                    PostGuideImageCallBack(this@PostGuideFragment),
                                    getView()?.findViewById(R.id.iv_cover)
                                )
                        }
                    }
                }

                // Errors are dropped without a message, and iv_cover is left as the layout defines
                // it.
                override fun onError(e: ApiException?) {}
            })
    }
}
