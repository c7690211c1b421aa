package app.shared.event

/**
 * An event that SvcReceiptViewModel can publish through messageEvents. Callers use no members of it.
 */
class BridgeEvent
