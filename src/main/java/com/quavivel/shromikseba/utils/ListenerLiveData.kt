package com.quavivel.shromikseba.utils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.firebase.firestore.ListenerRegistration

/**
 * A MutableLiveData fed by a Firestore snapshot listener. The listener is removed once the last
 * observer is gone, so it lives only as long as someone observes the getter's result.
 */
class ListenerLiveData<T> : MutableLiveData<T>() {
    var registration: ListenerRegistration? = null

    override fun removeObserver(observer: Observer<in T>) {
        super.removeObserver(observer)
        if (!hasObservers()) registration?.remove()
    }
}
