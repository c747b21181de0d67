// Stand-in for the framework's view-model base (com.ahzy.base.arch.BaseViewModel): an AndroidViewModel
// that is also a coroutine scope on the main thread. launch runs its block on the main thread, execute
// on the IO dispatcher; both return a Coroutine whose onSuccess/onError callbacks run on the main thread.
package com.ahzy.base.arch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.ahzy.base.coroutine.Coroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class BaseViewModel(app: Application) : AndroidViewModel(app), CoroutineScope {

    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    fun <T> launch(block: suspend CoroutineScope.() -> T): Coroutine<T> =
        Coroutine(this, EmptyCoroutineContext, block)

    fun <T> execute(block: suspend CoroutineScope.() -> T): Coroutine<T> =
        Coroutine(this, Dispatchers.IO, block)

    override fun onCleared() {
        super.onCleared()
        cancel()
    }
}
