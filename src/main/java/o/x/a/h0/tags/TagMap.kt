/*
 * LinkedHashMap of selected tags keyed by their index in a label list, with a one-step undo of the
 * latest toggle.
 */
package o.x.a.h0.tags

import com.jaldara.cn.delivery.address.entry.DeliveryTag

class TagMap : LinkedHashMap<Int, DeliveryTag>() {

    /**
     * Only the latest toggle is kept and undo never clears it, so calling undo again flips the
     * same entry back.
     */
    private var lastOperationEntry: Pair<Int, DeliveryTag>? = null

    // Re-keys the selected tags by their index in labels; selected tags missing from labels are dropped
    fun retainTags(labels: List<DeliveryTag>) {
        val selected = mutableMapOf<Int, DeliveryTag>()
        labels.forEachIndexed { index, tag ->
            if (containsValue(tag)) {
                selected[index] = tag
            }
        }
        // selected keeps insertion order, so re-inserting follows the order of labels.
        clear()
        selected.forEach { (index, tag) ->
            put(index, tag)
        }
    }

    // Reverts the last toggle
    fun undoLastOperation() {
        lastOperationEntry?.run {
            if (containsKey(first)) {
                remove(first)
            } else {
                put(first, second)
            }
        }
    }

    fun toggleTag(index: Int, label: DeliveryTag) {
        // Recorded before the change, even for a removal, so undoing toggleTag(2, A) when A was
        // present puts A back at 2.
        lastOperationEntry = index to label
        if (containsKey(index)) {
            remove(index)
        } else {
            put(index, label)
        }
    }

}
