package com.jaldara.cn.account.invoice.history

/**
 * The invoice history screen. Its class is missing from the tree; the invoice navigator and the
 * batch invoice screen only build Intents for it, so this holds no more than the screen's base
 * (its Hilt base, which the DI component injects).
 */
class HistoryInvoiceNewActivity : Hilt_HistoryInvoiceNewActivity()
