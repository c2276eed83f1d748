/*
 * Prepares route labels for display. For a RouteLine item it clears the refresh flag, has the
 * shared LabelSupport lay out the content, then works out the anchor from the label's segment
 * according to its anchor mode and stores it. Other items are left untouched. Hit tests ask the
 * item's hit area.
 */
package app.render;

import java.awt.font.FontRenderContext;

final class LabelPreparer implements LabelHook {

    public void prepareLabel(RouteItem item, FontRenderContext context) {
        // Read once. When set, modes 4, 2 and 3 fall through the cases below down to case 1.
        boolean flowFlag = RouteSegmentBase.flag;
        if ( item instanceof RouteLine) {
            RouteLine layoutLabel = (RouteLine)item;
            layoutLabel.needsRefresh = false;
            /**
             * prepare layoutLabel content
             */
            LabelSupport.shared.prepareContent(item, context, layoutLabel.anchorMode);
            /**
             * position the layoutLabel based on anchor algorithm
             */
            double localAnchorX = layoutLabel.anchorX;
            double localAnchorY = layoutLabel.anchorY;
            // Cases fall through only while flowFlag is set. With it clear, mode 1 takes X from
            // the segment, 2 takes Y, 3 takes both, and 4 or any unknown mode keeps the stored
            // anchor. With it set, modes 2 to 4 all end up taking both X and Y. A null segment
            // stops at once and keeps any coordinate already taken.
            switch (layoutLabel.anchorMode) {
                case 4:
                {
                    if (!flowFlag) {
                        break;
                    }
                }
                case 2:
                    {
                RouteSegmentBase segment = layoutLabel.getSegment();
                if (segment == null) {
                    break;
                }
                localAnchorY = segment.getY();
                if (!flowFlag) {
                    break;
                }
            }
                case 3:
                {
                    RouteSegmentBase segment1 = layoutLabel.getSegment();
                    if (segment1 == null) {
                        break;
                    }
                    localAnchorX = segment1.getX();
                    localAnchorY = segment1.getY();
                    if (!flowFlag) {
                        break;
                    }
                }
                case 1:
                {
                    RouteSegmentBase segment2 = layoutLabel.getSegment();
                    if (segment2 != null) {
                        localAnchorX = segment2.getX();
                    }
                    break;
                }
                default:
                    break;
            }
            // Called even when no case changed anything, so the label then keeps its stored anchor
            // values.
            layoutLabel.setAnchor(localAnchorX, localAnchorY);
        }
    }

    public boolean hitTest(RouteItem item, double x, double y) {
        return item.getHitArea().contains(x, y, true);
    }
}
