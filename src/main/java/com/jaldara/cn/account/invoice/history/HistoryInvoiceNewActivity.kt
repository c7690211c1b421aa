package com.jaldara.cn.account.invoice.history

import com.jaldara.cn.account.invoice.base.BaseActivity

/**
 * The invoice history screen. Its class is missing from the tree; the invoice navigator and the
 * batch invoice screen only build Intents for it, so this holds no more than the screen's base
 * (the one its Hilt base extends).
 */
class HistoryInvoiceNewActivity : BaseActivity()
