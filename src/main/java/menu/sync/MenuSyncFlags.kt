/*
 * Holds one process-wide mutable enabled switch on the interface's companion, shared by every
 * implementer.
 */
package menu.sync

interface MenuSyncFlags {
    companion object Flag {
        var enabled = false
    }
}
