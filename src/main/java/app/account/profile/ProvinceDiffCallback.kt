package app.account.profile

/**
 * Both comparisons use equals on the two items, so an edited item never matches its old entry.
 */
class ProvinceDiffCallback<T>(
    olds: List<T>,
    news: List<T>
) : j.v.a.h_2.b_2() {

    val oldList: List<T> = olds
    val newList: List<T> = news

    override fun d(): Int {
        return newList.size
    }

    override fun e(): Int {
        return oldList.size
    }

    override fun a(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun b(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
