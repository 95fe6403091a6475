package com.lannoro.yp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

/**
 * Class that extends Material Design {@link TabLayout}
 * and reports its horizontal scroll state.
 */
public class ExtendedTabLayout extends TabLayout {

	/**
	 * Listener for scroll state.
	 */
	public interface IScrollStateListener {

		/**
		 * Called when scroll reached most left position.
		 */
		void onScrollMostLeft();

		/**
		 * Called when scroll reached most right position.
		 */
		void onScrollMostRight();

		/**
		 * Called when scroll moved away from most left position.
		 */
		void onScrollFromMostLeft();

		/**
		 * Called when scroll moved away from most right position.
		 */
		void onScrollFromMostRight();
	}

	/**
	 * Reference to the scroll state listener.
	 */
	private IScrollStateListener scrollStateListener;

	/**
	 * Default constructor from super.
	 *
	 * @param context Application or activity context.
	 */
	public ExtendedTabLayout(Context context) {
		super(context);
	}

	/**
	 * Constructor with attributes set from super.
	 *
	 * @param context Application or activity context.
	 * @param attrs   Set of attributes.
	 */
	public ExtendedTabLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Constructor with attributes number from super.
	 *
	 * @param context  Application or activity context.
	 * @param attrs    Set of attributes.
	 * @param defStyle Number of style.
	 */
	public ExtendedTabLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Reports the scroll state after layout.
	 */
	private void prepare() {
		if (scrollStateListener != null) {
			// Child 0 is the scrolled tab content.
			View firstChild = getChildAt(0);
			// Each pair of checks is complementary, so every layout reports exactly one left
			// callback and one right callback, even if nothing changed.
			if (firstChild.getLeft() >= 0)
				scrollStateListener.onScrollMostLeft();
			if (firstChild.getLeft() < 0)
				scrollStateListener.onScrollFromMostLeft();
			if (firstChild.getRight() <= getWidth())
				scrollStateListener.onScrollMostRight();
			if (firstChild.getRight() > getWidth())
				scrollStateListener.onScrollFromMostRight();
		}
	}

	/**
	 * @see TabLayout#onLayout(boolean, int, int, int, int).
	 */
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		// Runs after super.onLayout so the child positions are current.
		prepare();
	}

	/**
	 * @see TabLayout#onScrollChanged(int, int, int, int).
	 */
	@Override
	protected void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
		super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
		if (this.scrollStateListener != null) {
			// The "from most left" callback fires only on the scroll that leaves position 0.
			if (scrollX == 0)
				this.scrollStateListener.onScrollMostLeft();
			else if (oldScrollX == 0)
				this.scrollStateListener.onScrollFromMostLeft();
			// Example: content 900px wide in a 600px view gives 300. When the content is narrower
			// than the view, this is negative and every scroll reports most right.
			int maxScroll = this.getChildAt(0).getWidth() - this.getWidth();
			if (scrollX >= maxScroll)
				this.scrollStateListener.onScrollMostRight();
			// Fires only on the scroll that leaves the rightmost position.
			if (oldScrollX >= maxScroll && scrollX < maxScroll)
				this.scrollStateListener.onScrollFromMostRight();
		}
	}

	/**
	 * Setter for the event listener interface for scroll state.
	 *
	 * @param scrollStateListener Object instance that implements {@link IScrollStateListener} interface.
	 */
	public void setScrollStateListener(IScrollStateListener scrollStateListener) {
		this.scrollStateListener = scrollStateListener;
	}
}
