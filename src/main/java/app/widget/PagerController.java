/*
 * Operations for observing and moving a pager's position.
 */
package app.widget;

public interface PagerController {

	void setObserver(ScrollListener listener);

	void setPosition(int position);

	int getCount();

	int getPosition();

	void clear();

	boolean hasItems();
}
