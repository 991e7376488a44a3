/*
 * Reads every page of the PDF at a file path with iText and joins their text into one string, or
 * returns null when opening or parsing fails.
 */
package com.example.imr.translatortechknock.ui.fragments

import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfReader
import com.itextpdf.kernel.pdf.canvas.parser.PdfTextExtractor
import java.io.File

fun extractTextFromPdf(path: String): String? {
    try {
        val file = File(path)
        val pdfReader = PdfReader(file)
        // The use block closes the document whether extraction succeeds or throws.
        return PdfDocument(pdfReader).use { pdfDocument ->
            val numberOfPages = pdfDocument.numberOfPages
            val text = StringBuilder()
            // iText numbers pages from 1, so a 3-page file reads pages 1, 2 and 3, each followed
            // by a newline.
            for (i in 1..numberOfPages) {
                val page = pdfDocument.getPage(i)
                text.append(PdfTextExtractor.getTextFromPage(page))
                text.append("\n")
            }
            text.toString()
        }

    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }
}
