/*
 * Orders offline items by ascending priority, with null priorities sorting first.
 */
package app.h5.offline

import com.jaldara.cn.services.provision.model.H5OfflineItem

class PriorityComparator : Comparator<H5OfflineItem> {
    override fun compare(o1: H5OfflineItem, o2: H5OfflineItem): Int {
        return compareValues(o1.priority, o2.priority)
    }
}
