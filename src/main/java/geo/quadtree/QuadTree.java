/*
 * Point quadtree that files HasPoint items into leaves and answers rectangular range queries.
 * insert routes an item down through the four children of each inner node, and a leaf that grows
 * past 50 items splits into four equal quadrants and re-inserts its items into them. query skips
 * subtrees whose bounds miss the searched area and appends matching items to the caller's list. A
 * node is a leaf while children is null, and items stays null until the first insert into that
 * leaf.
 */
package geo.quadtree;

import com.google.maps.android.geometry.Bounds;
import com.google.maps.android.geometry.Point;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;



public final class QuadTree<T extends QuadTree.HasPoint> {
    public final Bounds bounds;
    /**
     * Null for a leaf; once split it holds exactly four subtrees, indexed 0 to 3 in the order they
     * are added at the split.
     */
    public ArrayList children;
    /**
     * Callers choose the starting depth; nodes at depth 40 or more never split, so their leaf sets
     * grow without limit.
     */
    public final int depth;
    public LinkedHashSet items;

    public interface HasPoint {
        Point getPoint();
    }

    public QuadTree(double d, double d2, double d3, double d4, int i) {
        // Bounds takes minX, maxX, minY, maxY in that order, matching the quadrant constructions
        // below.
        this(new Bounds(d, d2, d3, d4), i);
    }

    public QuadTree(Bounds bounds, int i) {
        this.children = null;
        this.bounds = bounds;
        this.depth = i;
    }

    /**
     * No check is made that (x, y) lies inside this node's bounds; the given coordinates pick the
     * path, while a split re-routes items by their own getPoint().
     */
    public final void insert(double x, double y, T item) {
        ArrayList children = this.children;
        if (children != null) {
            Bounds bounds = this.bounds;

            // 1. Determine which sub-quadrant to insert the item
            int subIndex;
            if (y < bounds.midY) {
                // Points on a midline go to the higher quadrant: with midX 5, x = 5 and y below
                // midY give index 1, not 0.
                subIndex = (x < bounds.midX) ? 0 : 1;
            } else {
                subIndex = (x < bounds.midX) ? 2 : 3;
            }

            // 2. Recurse to the correct child
            ((QuadTree) children.get(subIndex)).insert(x, y, item);

        } else {

            // 3. If no children exist, add the item to this tree
            if (this.items == null) {
                this.items = new LinkedHashSet();
            }
            // Being a set, an item already present is not added again, so a duplicate insert
            // leaves the count unchanged; insertion order is kept.
            this.items.add(item);

            // 4. Check if we need to split
            if (this.items.size() <= 50 || depth >= 40) {
                // Splitting happens on the 51st item: a leaf holding 50 items stays a leaf, and a
                // leaf at depth 40 never splits.
                return; // No need to split
            }

            // Create children
            Bounds bounds = this.bounds;
            this.children = new ArrayList(4);
            this.children.add(new QuadTree(bounds.minX, bounds.midX, bounds.minY, bounds.midY, depth + 1));
            this.children.add(new QuadTree(bounds.midX, bounds.maxX, bounds.minY, bounds.midY, depth + 1));
            this.children.add(new QuadTree(bounds.minX, bounds.midX, bounds.midY, bounds.maxY, depth + 1));
            this.children.add(new QuadTree(bounds.midX, bounds.maxX, bounds.midY, bounds.maxY, depth + 1));

            // 5. Move all items from this node to the child nodes
            LinkedHashSet setItems = this.items;
            // Items must be nulled before re-inserting: children is already set, so each recursive
            // insert goes to a child instead of back into the set being iterated.
            this.items = null; // Mark as no longer a leaf node
            for (HasPoint item1 : (Set<HasPoint>) setItems) {
                insert(item1.getPoint().x, item1.getPoint().y, (T) item1);
            }
        }
    }

    public final void query(Bounds area, ArrayList list) {
        // Node overlap uses strict comparisons, so a node that only touches the area along an edge
        // is not visited.
        Bounds bounds = this.bounds;
        // Only descend when this node overlaps the searched area
        if (area.minX < bounds.maxX && bounds.minX < area.maxX && area.minY < bounds.maxY && bounds.minY < area.maxY) {
            ArrayList children = this.children;
            if (children != null) {
                Iterator it = children.iterator();
                while (it.hasNext()) {
                    ((QuadTree) it.next()).query(area, list);
                }
            } else {
                Set items = this.items;
                if (items != null) {
                    // Node lies fully inside the area: take every item without testing
                    if (bounds.minX >= area.minX && bounds.maxX <= area.maxX && bounds.minY >= area.minY && bounds.maxY <= area.maxY) {
                        // Every item of a fully covered leaf is appended without per-point checks,
                        // in the set's insertion order.
                        list.addAll(items);
                        return;
                    }
                    Iterator it2 = items.iterator();
                    while (it2.hasNext()) {
                        HasPoint hasPoint = (HasPoint) it2.next();
                        Point point = hasPoint.getPoint();
                        // The per-point test is inclusive on all four edges, unlike the strict
                        // node-overlap test above.
                        if (area.minX <= point.x && area.maxX >= point.x && area.minY <= point.y && area.maxY >= point.y) {
                            list.add(hasPoint);
                        }
                    }
                }
            }
        }
    }
}
