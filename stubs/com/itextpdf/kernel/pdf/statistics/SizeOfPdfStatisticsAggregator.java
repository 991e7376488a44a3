// Stand-in for iText's SizeOfPdfStatisticsAggregator (AGPL, not used): only its counter-merge lambda.
package com.itextpdf.kernel.pdf.statistics;

public final class SizeOfPdfStatisticsAggregator {
    /** Merges two counts of documents: a missing one counts as nothing to add. */
    public static Long a(Long first, Long second) {
        if (second == null) {
            return first;
        }
        if (first == null) {
            return second;
        }
        return first + second;
    }
}
