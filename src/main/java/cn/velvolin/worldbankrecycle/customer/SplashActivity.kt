/*
 * Shows the splash layout, then after 500 ms opens MainActivity and finishes itself.
 */
package cn.velvolin.worldbankrecycle.customer

import android.content.Intent
import com.torbebex.common.base.BaseActivity

class SplashActivity : BaseActivity() {
    override fun initLayout(): Int {
        return R.layout.activity_splash
    }

    /**
     * Runs on every resume, so coming back to this screen schedules another delayed launch.
     */
    override fun onResume() {
        super.onResume()
        enter()
    }

    override fun initData() {

    }

    fun enter() {
        window.decorView.postDelayed({
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }, 500)
    }
}
