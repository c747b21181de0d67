// Stand-in for the framework's sign-in screen and its result launcher (com.ahzy.common.module
// .wechatlogin.AhzyLoginActivity). No sign-in service here: the screen says so and ends unsigned.
package com.ahzy.common.module.wechatlogin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AhzyLoginActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "登录服务不可用" })
        setResult(Activity.RESULT_CANCELED)
    }

    /** Registers the sign-in result with the caller's registry while its lifecycle lives. */
    class LoginResultLauncherLifecycleObserver(private val registry: ActivityResultRegistry) : DefaultLifecycleObserver {
        private var launcher: ActivityResultLauncher<Unit>? = null
        private var onResult: ((Boolean) -> Unit)? = null

        override fun onCreate(owner: LifecycleOwner) {
            launcher = registry.register("ahzy_login", owner, object : ActivityResultContract<Unit, Boolean>() {
                override fun createIntent(context: Context, input: Unit) =
                    Intent(context, AhzyLoginActivity::class.java)

                override fun parseResult(resultCode: Int, intent: Intent?) = resultCode == Activity.RESULT_OK
            }) { onResult?.invoke(it) }
        }

        /** Opens the sign-in screen; [result] gets whether the user signed in. */
        fun launch(result: (Boolean) -> Unit) {
            onResult = result
            launcher!!.launch(Unit)
        }
    }
}
