// Stand-in for iText's PdfReader (AGPL, not used): names the PDF file; PdfDocument opens it with PDFBox.
package com.itextpdf.kernel.pdf;

import java.io.File;
import java.io.FileNotFoundException;

public class PdfReader {
    final File file;

    public PdfReader(File file) throws FileNotFoundException {
        if (!file.isFile()) {
            throw new FileNotFoundException(file.getPath());
        }
        this.file = file;
    }
}
