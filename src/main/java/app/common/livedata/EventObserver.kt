package app.common.livedata

import androidx.lifecycle.Observer

/**
 * Eg:
 *
 * In the ViewModel:
 * `val eventLiveData = MutableLiveData<Event2<MyEventData>>()`
 *
 * In the Fragment (when initializing ViewModel):
 * `eventLiveData.observe(viewLifecycleOwner, EventObserver { eventValue ->`
 *
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) :
    Observer<Event2<T>> {
    override fun onChanged(event: Event2<T>?) {
        // Null events and already handled ones are skipped, so the callback runs at most once per
        // Event2.
        event?.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }
}
