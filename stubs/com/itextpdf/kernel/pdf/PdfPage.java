// Stand-in for iText's PdfPage (AGPL, not used): one page, by number, of a PDFBox-backed document.
package com.itextpdf.kernel.pdf;

import org.apache.pdfbox.pdmodel.PDDocument;

public class PdfPage {
    private final PdfDocument document;
    private final int pageNum;

    PdfPage(PdfDocument document, int pageNum) {
        this.document = document;
        this.pageNum = pageNum;
    }

    /** The page's number in its document, from 1. */
    public int getPageNumber() {
        return pageNum;
    }

    public PDDocument getPdfBoxDocument() {
        return document.document;
    }
}
