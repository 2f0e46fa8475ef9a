package com.quavivel.shromikseba.utils

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * The lifecycle of one bind of a list row: it follows [parent] (the fragment's view) and ends when
 * the row is bound again, so what the row observed for its earlier item stops writing into it.
 */
fun View.bindLifecycle(parent: LifecycleOwner): LifecycleOwner {
    (tag as? RowLifecycle)?.end()
    return RowLifecycle(parent).also { tag = it }
}

private class RowLifecycle(private val parent: LifecycleOwner) : LifecycleOwner, LifecycleEventObserver {
    override val lifecycle = LifecycleRegistry(this)

    init {
        parent.lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) = lifecycle.handleLifecycleEvent(event)

    fun end() {
        parent.lifecycle.removeObserver(this)
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) lifecycle.currentState = Lifecycle.State.DESTROYED
    }
}
