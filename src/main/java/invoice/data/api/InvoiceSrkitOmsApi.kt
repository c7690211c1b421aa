/*
 * Declares no members, so it adds no endpoints; an instance is passed into InvoiceDataSourceImpl.
 */
package invoice.data.api

interface InvoiceSrkitOmsApi
