/*
 * Multi-producer, multi-consumer linked task queue. add appends at the tail with CAS retries and
 * pushes a lagging tail forward. The removal methods advance the head and return null on an empty
 * queue, at the closing marker, or, in the blocking variant, at a task that is not
 * PROBABLY_BLOCKING.
 */
package kotlinx.coroutines.scheduling

import kotlinx.coroutines.internal.LockFreeMPMCQueue
import kotlinx.coroutines.internal.LockFreeMPMCQueueNode

/**
 * Lock-free queue of tasks that can be closed by appending [CLOSED_TASK].
 */
public open class GlobalQueue : LockFreeMPMCQueue<Task>()
{

  /** Returns false when the queue was closed */

  public fun add(task:Task):Boolean
  {
    while(true)
    {
      val curTail=tailValue
      val next=curTail.nextValue
      if(next!=null)
      {
        // The tail lags behind an already linked node, so it is moved on before retrying.
        tailCas(curTail,next)
        continue
      }
      if(curTail===CLOSED_TASK) return false
      if(curTail.nextCas(null,task))
      {
        tailCas(curTail,task)
        return true
      }
    }
  }

  public fun removeFirstIfNotClosed():Task?
  {
    while(true)
    {
      val curHead=headValue
      val next=curHead.nextValue ?: return null
      // The closing marker stays in place, so later calls also stop there.
      if(next===CLOSED_TASK) return null
      if(!headCas(curHead,next)) continue
      return next
    }
  }

  public open fun removeFirstBlockingModeOrNull():Task?
  {
    while(true)
    {
      val curHead=headValue
      val next=curHead.nextValue ?: return null
      if(next.mode!=TaskMode.PROBABLY_BLOCKING) return null
      if(headCas(curHead,next)) return next
    }
  }
}
