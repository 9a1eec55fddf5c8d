/*
 * A sideways-scrolling AdapterView that keeps only the visible items as children. Each layout pass
 * moves and refills those children according to scrollOffset. The package-level helpers give touch
 * handling elsewhere in the package access to the private scroll state. Data changes reach
 * observer. A fling runs on scroller, and each pass posts layoutRunnable until the scroller
 * finishes.
 */
package com.fenberen.MainActivityAll;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

/**
 * Lays out the adapter's items side by side, scrolls and flings sideways and reports item taps.
 * Only the items in view are children: child 0 is item firstPosition, its left edge at firstLeft.
 * Item views get their own width; they should not be clickable, or they take the touches.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
	ListAdapter adapter;
	int firstPosition;
	/** The scroll position wanted; the next layout pass moves the children there. */
	int scrollOffset;
	/** True while the current touch began by stopping a fling, so it picks no item. */
	boolean ignoreTouches;
	View.OnClickListener clickListener;
	final GestureDetector gestureDetector;
	private final Scroller scroller;
	private final ListDataObserver observer = new ListDataObserver(this);
	private final ListLayoutRunnable layoutRunnable = new ListLayoutRunnable(this);
	/**
	 * The scroll position the current children are laid out for; onLayout shifts them by the gap
	 * between this and scrollOffset.
	 */
	private int currentX;
	private int firstLeft;
	/** The largest scroll position; unknown until the last item has been laid out. */
	private int maxX = Integer.MAX_VALUE;
	private boolean dataChanged;
	private ScrollState scrollState = ScrollState.IDLE;

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
		gestureDetector = new GestureDetector(context, new ListGestureListener(this));
		setOnTouchListener(new ListTouchListener(this));
	}

	/** The child index under (x, y), or -1. */
	static int childIndexAt(HorizontalListView list, int x, int y) {
		Rect rect = new Rect();
		for (int i = 0; i < list.getChildCount(); i++) {
			list.getChildAt(i).getHitRect(rect);
			if (rect.contains(x, y))
				return i;
		}
		return -1;
	}

	static void setParentDisallowIntercept(HorizontalListView list, boolean disallowIntercept) {
		ViewParent parent = list.getParent();
		if (parent != null)
			parent.requestDisallowInterceptTouchEvent(disallowIntercept);
	}

	/** A drag past either end goes on to the parent. */
	static void releasePastEdge(HorizontalListView list, int dx) {
		// With currentX 0 and dx -20, x is -20, which is out of range, so the parent may intercept
		// again; inside 0..maxX the request is left unchanged.
		int x = list.currentX + dx;
		if (x < 0 || x > list.maxX)
			setParentDisallowIntercept(list, false);
	}

	static void markDataChanged(HorizontalListView list) {
		list.dataChanged = true;
	}

	static void resetMaxX(HorizontalListView list) {
		list.maxX = Integer.MAX_VALUE;
	}

	boolean handleDown(MotionEvent ev) {
		// Records whether a fling was running before the scroller is stopped, because afterwards
		// the state always reads IDLE.
		ignoreTouches = scrollState == ScrollState.FLING;
		scroller.forceFinished(true);
		setCurrentScrollState(ScrollState.IDLE);
		return true;
	}

	boolean fling(float velocityX) {
		// The velocity is negated because a finger moving right scrolls toward lower offsets. maxX
		// bounds the fling even while it is still Integer.MAX_VALUE.
		scroller.fling(scrollOffset, 0, (int) -velocityX, 0, 0, maxX, 0, 0);
		setCurrentScrollState(ScrollState.FLING);
		requestLayout();
		return true;
	}

	void setCurrentScrollState(ScrollState state) {
		scrollState = state;
	}

	void clearPending() {
		removeCallbacks(layoutRunnable);
	}

	void clearState() {
		removeAllViewsInLayout();
		firstPosition = firstLeft = currentX = scrollOffset = 0;
		scroller.forceFinished(true);
		setCurrentScrollState(ScrollState.IDLE);
	}

	@Override
	public ListAdapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (this.adapter != null)
			this.adapter.unregisterDataSetObserver(observer);
		this.adapter = adapter;
		if (adapter != null)
			adapter.registerDataSetObserver(observer);
		// Runs the observer's invalidation path at once, whether there is a new adapter or none.
		observer.onInvalidated();
	}

	@Override
	public View getSelectedView() {
		return null;
	}

	@Override
	public void setSelection(int position) {
	}

	/** AdapterView refuses click listeners; this one runs on taps beside the items. */
	@Override
	public void setOnClickListener(View.OnClickListener listener) {
		clickListener = listener;
	}

	/** With a height that is not exact, the list is as high as its first item. */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && adapter != null
				&& adapter.getCount() > 0) {
			// The first item is measured with the given height spec, so a wrap_content list takes
			// that item's height, and resolveSize keeps it within an AT_MOST bound.
			View item = adapter.getView(0, null, this);
			item.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
			setMeasuredDimension(getMeasuredWidth(), resolveSize(item.getMeasuredHeight(), heightMeasureSpec));
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (adapter == null)
			return;
		int count = adapter.getCount();
		if (dataChanged) {
			dataChanged = false;
			removeAllViewsInLayout();
			// Keeps the first position inside the new data; with no items it becomes 0.
			firstPosition = Math.max(0, Math.min(firstPosition, count - 1));
		}
		if (scroller.computeScrollOffset())
			scrollOffset = scroller.getCurrX();
		if (scrollOffset < 0 || scrollOffset > maxX) {
			scrollOffset = Math.max(0, Math.min(scrollOffset, maxX));
			scroller.forceFinished(true);
		}
		// Children shift opposite to the scroll: currentX 100 and scrollOffset 130 move firstLeft
		// 30 pixels left.
		firstLeft += currentX - scrollOffset;
		currentX = scrollOffset;
		int width = getWidth();

		int end = firstLeft;
		for (int i = 0; i < getChildCount(); i++)
			end += getChildAt(i).getMeasuredWidth();
		// Appends items after the last child until the right edge is covered or the items run out.
		for (int pos = firstPosition + getChildCount(); end < width && pos < count; pos++)
			end += addItem(pos, -1);
		if (firstPosition + getChildCount() == count) {
			// The last item is in view: the end is known and the list must not pass it.
			maxX = Math.max(0, currentX + end - width);
			// With currentX 200 and children ending at 900 in a 720-wide view, maxX is 380.
			// Content narrower than the view gives 0, and a scroll past the end is pulled back
			// here.
			if (currentX > maxX) {
				firstLeft += currentX - maxX;
				currentX = scrollOffset = maxX;
			}
		}
		// Drops children that end at or left of the view's left edge, advancing firstPosition for
		// each one.
		while (getChildCount() > 0 && firstLeft + getChildAt(0).getMeasuredWidth() <= 0) {
			firstLeft += getChildAt(0).getMeasuredWidth();
			removeViewsInLayout(0, 1);
			firstPosition++;
		}
		// Fills a gap at the left, left after scrolling back or after the end clamp, with earlier
		// items.
		while (firstLeft > 0 && firstPosition > 0)
			firstLeft -= addItem(--firstPosition, 0);

		int x = firstLeft;
		int i = 0;
		for (; i < getChildCount() && x < width; i++) {
			View child = getChildAt(i);
			child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
			x += child.getMeasuredWidth();
		}
		removeViewsInLayout(i, getChildCount() - i);
		// While the scroller still runs, each pass posts layoutRunnable again; a finished fling
		// returns the state to IDLE.
		if (!scroller.isFinished())
			post(layoutRunnable);
		else if (scrollState == ScrollState.FLING)
			setCurrentScrollState(ScrollState.IDLE);
	}

	/** Adds item pos as child index, measured to its own width; returns that width. */
	private int addItem(int pos, int index) {
		// A new view every time, since convertView is always null, so no item view is reused.
		View child = adapter.getView(pos, null, this);
		LayoutParams params = child.getLayoutParams();
		addViewInLayout(child, index, params == null ? generateDefaultLayoutParams() : params, true);
		child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
		return child.getMeasuredWidth();
	}
}
