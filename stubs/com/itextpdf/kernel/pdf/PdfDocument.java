// Stand-in for iText's PdfDocument (AGPL, not used): a read-only document backed by PDFBox's PDDocument.
package com.itextpdf.kernel.pdf;

import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.Closeable;
import java.io.IOException;

public class PdfDocument implements Closeable {
    final PDDocument document;

    public PdfDocument(PdfReader reader) throws IOException {
        this.document = PDDocument.load(reader.file);
    }

    public int getNumberOfPages() {
        return document.getNumberOfPages();
    }

    /** Pages are numbered from 1. */
    public PdfPage getPage(int pageNum) {
        if (pageNum < 1 || pageNum > getNumberOfPages()) {
            throw new IndexOutOfBoundsException("Requested page number " + pageNum + " is out of bounds.");
        }
        return new PdfPage(this, pageNum);
    }

    @Override
    public void close() throws IOException {
        document.close();
    }
}
