/*
 * Picks an adapter position in a RecyclerView to scroll from, by direction, and counts its items.
 * getScrollPosition first looks for a completely visible item. Only when that gives -1 does it
 * fall back to a partially visible edge item. Both steps need a LinearLayoutManager, so any other
 * layout manager, or none, yields -1. getItemCount gives 0 when no layout manager is set.
 */
package app.recycler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.NoWhenBranchMatchedException;

public abstract class ScrollPositions {
  public static final int getScrollPosition(RecyclerView recyclerView,
      ScrollDirection direction) {
    return findScrollPosition(recyclerView, direction);
  }

  public static final int getItemCount(RecyclerView recyclerView) {
    return countItems(recyclerView);
  }

  /**
   * Any layout manager other than a LinearLayoutManager reports it cannot scroll forward.
   */
  private static final boolean canScrollForward(RecyclerView recyclerView) {
    LinearLayoutManager linearLayoutManager = asLinearLayoutManager(recyclerView);
    Integer orientation = linearLayoutManager == null ? null : linearLayoutManager.getOrientation();
    // A direction of 1 asks whether the list can still move toward its end, so false means the end
    // is already reached.
    return orientation != null && orientation == LinearLayoutManager.HORIZONTAL ? recyclerView.canScrollHorizontally(1) : (orientation != null && orientation == LinearLayoutManager.VERTICAL && recyclerView.canScrollVertically(1));
  }

  private static final int findCompletelyVisiblePosition(RecyclerView recyclerView,
      ScrollDirection direction) {
    LinearLayoutManager linearLayoutManager = asLinearLayoutManager(recyclerView);
    if (linearLayoutManager == null) {
      return -1;
    }
    switch (direction) {
      case PREVIOUS:
        return linearLayoutManager.findFirstCompletelyVisibleItemPosition();
      case NEXT:
        // At the end of the list NEXT reports the last completely visible item. For example, with
        // items 7 to 9 fully shown and no room left it gives 9; otherwise it gives 7.
        return canScrollForward(recyclerView)
            ? linearLayoutManager.findFirstCompletelyVisibleItemPosition()
            : linearLayoutManager.findLastCompletelyVisibleItemPosition();
      default:
        throw new NoWhenBranchMatchedException();
    }
  }

  private static final int findScrollPosition(RecyclerView recyclerView,
      ScrollDirection direction) {
    int position = findCompletelyVisiblePosition(recyclerView, direction);
    // LinearLayoutManager's find methods return -1 when no item qualifies, such as an item taller
    // than the view. The missing-manager case uses the same value.
    if (position != -1) {
      return position;
    }
    // No completely visible item: fall back to a partially visible one
    LinearLayoutManager linearLayoutManager = asLinearLayoutManager(recyclerView);
    return (linearLayoutManager == null) ? -1 :
        findEdgeVisiblePosition(linearLayoutManager, direction);
  }

  private static final int countItems(RecyclerView recyclerView) {
    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
    return (layoutManager == null) ? 0 : layoutManager.getItemCount();
  }

  private static final LinearLayoutManager asLinearLayoutManager(RecyclerView recyclerView) {
    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
    return (layoutManager instanceof LinearLayoutManager) ? (LinearLayoutManager) layoutManager : null;
  }

  private static final int findEdgeVisiblePosition(LinearLayoutManager layoutManager,
      ScrollDirection direction) {
    // PREVIOUS takes the last partially visible item and NEXT the first. With item 4 cut at the
    // top and item 5 cut at the bottom, PREVIOUS gives 5 and NEXT gives 4.
    switch (direction) {
      case PREVIOUS:
        return layoutManager.findLastVisibleItemPosition();
      case NEXT:
        return layoutManager.findFirstVisibleItemPosition();
      default:
        throw new NoWhenBranchMatchedException();
    }
  }
}
