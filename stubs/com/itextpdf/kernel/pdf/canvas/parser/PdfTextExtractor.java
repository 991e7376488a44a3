// Stand-in for iText's PdfTextExtractor (AGPL, not used): PDFBox's PDFTextStripper over one page.
package com.itextpdf.kernel.pdf.canvas.parser;

import com.itextpdf.kernel.pdf.PdfPage;

import org.apache.pdfbox.text.PDFTextStripper;

import java.io.IOException;

public final class PdfTextExtractor {
    public static String getTextFromPage(PdfPage page) throws IOException {
        PDFTextStripper stripper = new PDFTextStripper();
        stripper.setStartPage(page.getPageNumber());
        stripper.setEndPage(page.getPageNumber());
        return stripper.getText(page.getPdfBoxDocument());
    }
}
