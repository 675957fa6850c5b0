/*
 * Runs a block on the IO dispatcher and hands its result to a callback on the main thread.
 */
package com.template.common.ext

import kotlinx.coroutines.*

fun <T> load(block: () -> T) = GlobalScope.async(Dispatchers.IO) { block() }

fun <T> Deferred<T>.then(block: (T) -> Unit) = GlobalScope.launch(Dispatchers.Main) { block(await()) }
