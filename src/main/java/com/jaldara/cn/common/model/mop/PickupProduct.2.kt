package com.jaldara.cn.common.model.mop

/**
 * Sorts every nested specification and extra list in place by sequence; null lists are skipped.
 */
fun PickupProduct.sort() {
    this.specifications?.forEach {
        it.sort()
    }

    this.addExtra?.forEach {
        it.sort()
    }
}

private fun PickupSpecificationWrapper.sort() {
    this.specifications.sortWith(Comparator { o1, o2 ->
        when {
            o1.sequence == null && o2.sequence == null -> -1
            // Entries with a sequence come before those without, so unsequenced ones end up last.
            o1.sequence != null && o2.sequence == null -> -1
            o1.sequence == null && o2.sequence != null -> 1
            else -> o1.sequence!!.compareTo(o2.sequence!!)
        }
    })

    this.specifications.forEach {
        it.sort()
    }
}

private fun PickupSpecification.sort() {
    this.specifications?.forEach {
        it.sort()
    }
}

private fun PickupAdditionWrapper.sort() {
    this.extraList.sortWith(Comparator { o1, o2 ->
        when {
            o1.sequence == null && o2.sequence == null -> -1
            o1.sequence != null && o2.sequence == null -> -1
            o1.sequence == null && o2.sequence != null -> 1
            else -> o1.sequence!!.compareTo(o2.sequence!!)
        }
    })
}
