/*
 * Base class that drives a view transition from a percentage, with each subclass doing the work in
 * the abstract overload. Instances that share a label also share one VariableContainer, held in a
 * companion map common to all subclasses. The constructor creates that container with setup only
 * for the first instance of a label, under the write lock. setTransitionPercentage reads it under
 * the read lock.
 */
package com.jaldara.cn.ui.stores

import android.view.View

import java.util.HashMap
import java.util.concurrent.locks.ReentrantReadWriteLock

abstract class PropertyManager(view1: View,
                      view2: View?,
                      label: String,
                      setup: () -> VariableContainer) {
    fun setTransitionPercentage(p: Float) {

        lock.readLock().lock()
        // The !! holds because init stored a container for this label before any call.
        sharedVariableContainer[label]!!.apply {
            setTransitionPercentage(p, this)
        }
        lock.readLock().unlock()
    }

    abstract fun setTransitionPercentage(p: Float, vc: VariableContainer)

    lateinit var view1: View
    var view2: View?
    lateinit var label: String
    abstract class VariableContainer

    init {
        this.view1 = view1
        this.view2 = view2
        this.label = label
        lock.writeLock().lock()
        // Holding the write lock makes the check and the insert one step, so setup runs at most
        // once per label.
        if (!sharedVariableContainer.containsKey(label)) {
            sharedVariableContainer[label] = setup()
        }
        lock.writeLock().unlock()
    }

    companion object {
        val sharedVariableContainer: HashMap<String, VariableContainer> = HashMap()
        val lock = ReentrantReadWriteLock()
    }
}
