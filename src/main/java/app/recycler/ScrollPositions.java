package app.recycler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.NoWhenBranchMatchedException;

/**
 * RecyclerView helpers; positions are -1 when no position can be found, including when the layout
 * manager is not a LinearLayoutManager.
 */
public abstract class ScrollPositions {
  public static final int getScrollPosition(RecyclerView $this$scrollPosition,
      ScrollDirection direction) {
    return findScrollPosition($this$scrollPosition, direction);
  }

  /**
   * Returns 0 when no layout manager is attached.
   */
  public static final int getItemCount(RecyclerView $this$itemCount) {
    return countItems($this$itemCount);
  }

  /**
   * Orientation 0 is horizontal and 1 vertical; any other layout manager reports it cannot scroll
   * forward.
   */
  private static final boolean canScrollForward(RecyclerView $this$canScrollForward) {
    LinearLayoutManager linearLayoutManager = asLinearLayoutManager($this$canScrollForward);
    Integer integer = linearLayoutManager == null ? null : linearLayoutManager.getOrientation();
    return integer != null && integer.intValue() == 0 ? $this$canScrollForward.canScrollHorizontally(1) : (integer != null && integer.intValue() == 1 ? $this$canScrollForward.canScrollVertically(1) : false);
  }

  /**
   * Returns -1 without a LinearLayoutManager; the manager itself may also return -1 when nothing
   * is fully visible.
   */
  private static final int findCompletelyVisiblePosition(RecyclerView $this$findCompletelyVisiblePosition,
      ScrollDirection direction) {
    LinearLayoutManager linearLayoutManager = asLinearLayoutManager($this$findCompletelyVisiblePosition);
    if (linearLayoutManager == null) {
      return -1;
    }
    switch (direction) {
      case PREVIOUS:
        return linearLayoutManager.findFirstCompletelyVisibleItemPosition();
      case NEXT:
        // While more content lies ahead the first fully visible item is used; at the end of the
        // list the last fully visible one is, so the final item can be reached.
        return canScrollForward($this$findCompletelyVisiblePosition)
            ? linearLayoutManager.findFirstCompletelyVisibleItemPosition()
            : linearLayoutManager.findLastCompletelyVisibleItemPosition();
      default:
        throw new NoWhenBranchMatchedException();
    }
  }

  private static final int findScrollPosition(RecyclerView $this$findScrollPosition,
      ScrollDirection direction) {
    int position = findCompletelyVisiblePosition($this$findScrollPosition, direction);
    if (position != -1) {
      return position;
    }
    // No completely visible item: fall back to a partially visible one
    LinearLayoutManager linearLayoutManager = asLinearLayoutManager($this$findScrollPosition);
    return (linearLayoutManager == null) ? -1 :
        findEdgeVisiblePosition(linearLayoutManager, direction);
  }

  private static final int countItems(RecyclerView $this$countItems) {
    RecyclerView.LayoutManager layoutManager = $this$countItems.getLayoutManager();
    return (layoutManager == null) ? 0 : layoutManager.getItemCount();
  }

  private static final LinearLayoutManager asLinearLayoutManager(RecyclerView $this$asLinearLayoutManager) {
    RecyclerView.LayoutManager layoutManager = $this$asLinearLayoutManager.getLayoutManager();
    return (layoutManager instanceof LinearLayoutManager) ? (LinearLayoutManager) layoutManager : null;
  }

  private static final int findEdgeVisiblePosition(LinearLayoutManager $this$findEdgeVisiblePosition,
      ScrollDirection direction) {
    switch (direction) {
      case PREVIOUS:
        // PREVIOUS takes the last partially visible item and NEXT the first, the opposite edges to
        // the fully visible lookup.
        return $this$findEdgeVisiblePosition.findLastVisibleItemPosition();
      case NEXT:
        return $this$findEdgeVisiblePosition.findFirstVisibleItemPosition();
      default:
        throw new NoWhenBranchMatchedException();
    }
  }
}
