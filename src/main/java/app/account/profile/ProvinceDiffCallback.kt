/*
 * Diff callback over two lists of any type, where every comparison uses equals. The item and
 * content checks use the same test, so an item whose fields change is reported as a removal plus
 * an insertion, not as a change.
 */
package app.account.profile

class ProvinceDiffCallback<T>(
    olds: List<T>,
    news: List<T>
) : androidx.recyclerview.widget.DiffUtil.Callback() {

    val oldList: List<T> = olds
    val newList: List<T> = news

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
