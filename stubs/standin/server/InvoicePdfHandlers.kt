/*
 * Stand-in for the invoice file host (not the real service): an issued invoice's file, the PDF at the
 * invoice_url of invoices.json's entry, written with PDFBox from that invoice's record - its number,
 * the buyer's title, the amount and the date.
 */
package standin.server

import java.io.ByteArrayOutputStream
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.font.Standard14Fonts

object InvoicePdfHandlers {

    /** The PDF of the issued invoice whose invoice_url is the asked URL; 404 for any other. */
    fun invoiceFile(call: Call): Any {
        val host = (call.request.getHeader("Host") ?: call.request.getHeader(":authority")).orEmpty().substringBefore(':')
        val url = "https://" + host + call.request.requestUrl?.encodedPath
        for (invoice in call.catalogue("invoices").asJsonArray.map { it.asJsonObject }) {
            val issued = invoice.list("invoice_list").firstOrNull { it.str("invoice_url") == url } ?: continue
            val pdf = pdf(listOf(
                "Electronic invoice ${issued.str("invoice_number")}",
                "Invoice code: ${issued.str("invoice_code")}",
                "Title: ${invoice.getAsJsonObject("buyer_info").str("title")}",
                "Amount: \u00a5${yuan(issued.int("amount"))}",
                "Date: ${invoice.str("apply_date")}",
                "Seller: ${issued.str("sales_name")}",
            ), "Invoice ${issued.str("invoice_number")}")
            return MockResponse().setHeader("Content-Type", "application/pdf").setBody(Buffer().write(pdf))
        }
        return MockResponse().setResponseCode(404)
    }

    /** A one-page PDF with the lines, one under another. */
    private fun pdf(lines: List<String>, title: String): ByteArray = PDDocument().use { doc ->
        val page = PDPage(PDRectangle.A5)
        doc.addPage(page)
        doc.documentInformation.title = title
        PDPageContentStream(doc, page).use { text ->
            text.beginText()
            text.setFont(PDType1Font(Standard14Fonts.FontName.HELVETICA), 12f)
            text.newLineAtOffset(40f, page.mediaBox.height - 60f)
            lines.forEach { text.showText(it); text.newLineAtOffset(0f, -20f) }
            text.endText()
        }
        ByteArrayOutputStream().also { doc.save(it) }.toByteArray()
    }
}
