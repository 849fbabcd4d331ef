/*
 * Adds pixel spacing around RecyclerView items. The size is fixed in the constructor, and
 * chainable flags shape the spacing and must be set before the decoration is attached. Grid mode
 * pads both sides and the bottom, halving the side padding in two-span grids. Otherwise each item
 * gets a trailing gap along the list direction, plus a leading gap before the first item when
 * requested.
 */
package employee.app.com.employee.changeEditService;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.Log;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private boolean horizontal;
    private boolean applySpaceOnTop;
    private boolean applyAsGrid;

    /**
     * The argument is in dp and is stored as pixels after CommonUtility.dpToPx.
     */
    public SpacesItemDecoration(int space) {
        this.space = CommonUtility.dpToPx(space);
    }

    public SpacesItemDecoration applySpaceOnStart() {
        this.applySpaceOnTop = true;
        return this;
    }

    public SpacesItemDecoration applyAsGrid() {
        this.applyAsGrid = true;
        return this;
    }

    public SpacesItemDecoration horizontal() {
        this.horizontal = true;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Grid mode ignores the start and horizontal flags and never sets top, so the first row
        // has no top gap.
        if (applyAsGrid) {
            try {
                // When getSpanCount() returns 2, each side gets half, e.g. 16px gives 8px per side. A null or
                // non-grid layout manager is logged and gets full spacing.
                if (((GridLayoutManager) parent.getLayoutManager()).getSpanCount() == 2) {
                    outRect.left = space / 2;
                    outRect.right = space / 2;
                    outRect.bottom = space;
                    return;
                }
            } catch (Exception e) {
                Log.exception(e);
            }
            // With any span count other than 2, neighbours each add space, so adjacent columns end
            // up 2 × space apart.
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;
            return;
        }

        // Only the item at adapter position 0 gets the leading gap, placed left for horizontal
        // lists and on top otherwise.
        if (parent.getChildAdapterPosition(view) == 0 && applySpaceOnTop) {
            if (horizontal) {
                outRect.left = space;
            } else {
                outRect.top = space;
            }
        }

        // Every item gets the trailing gap. A converted space of 24 px gives 24 px between
        // neighbours and after the last item.
        if (horizontal) {
            outRect.right = space;
        } else {
            outRect.bottom = space;
        }
    }
}
