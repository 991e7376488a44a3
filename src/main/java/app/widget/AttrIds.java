/*
 * Constant int arrays of attribute ids, plus shared empty arrays.
 */
package app.widget;

public abstract class AttrIds {
	/** Styleable attribute ids. */
	public static final int[] STYLEABLE_ATTRS = new int[] {
		2130903467,
		2130903468,
		2130903469,
		2130903471,
		2130903472,
		2130903473,
		2130903474
	};
	
	/**
	 * Empty arrays kept as shared constants.
	 */
	public static final int[] EMPTY_STATES = new int[] {};
    public static final int[] EMPTY_VALUES = new int[] {};
}
