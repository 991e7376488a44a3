package pdf.statistics;

import com.itextpdf.kernel.pdf.statistics.NumberOfPagesStatisticsAggregator;
import com.itextpdf.kernel.pdf.statistics.SizeOfPdfStatisticsAggregator;

import java.util.function.BiFunction;

public final class StatisticsMerger implements BiFunction
{
	public final int kind;
	public StatisticsMerger(int kind) {
		this.kind = kind;
	}

	// Merges two Long statistics values; kind 0 merges page counts, anything else merges PDF sizes
	@Override
	public final Object apply(Object pages1, Object pages2) {
		// Both arguments must be Long or null. Any other type throws ClassCastException here,
		// before either aggregator is called.
		Long pages1_ = (Long) pages1;
		Long pages2_ = (Long) pages2;

		return switch (this.kind) {
			case 0 -> NumberOfPagesStatisticsAggregator.a(pages1_, pages2_);
			default -> SizeOfPdfStatisticsAggregator.a(pages1_, pages2_);
		};
	}
}
