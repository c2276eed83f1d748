/*
 * Base for overlay layers that hands its start and end spans and its point and segment conversions
 * between local and global coordinates to one OverlayDelegate built in the constructor. A span
 * update goes to the BaseLayer handling first and then refreshes the delegate.
 */
package app.render;

abstract class BaseOverlay extends BaseLayer {
    final OverlayDelegate delegate;

    BaseOverlay(RouteSpan startPoint, app.base.LayoutView layoutView, RouteSpan endPoint) {
        super((byte)1);
        delegate = new OverlayDelegate(startPoint, layoutView, endPoint);
    }

    public RouteSpan getStartPoint() {
        return delegate.start;
    }

    public RouteSpan getEndPoint() {
        return delegate.end;
    }

    public app.graph.Node toLocalPoint(app.graph.Node globalPoint) {
        return delegate.toLocalPoint(globalPoint);
    }

    public app.graph.Node toGlobalPoint(app.graph.Node point) {
        return delegate.toGlobalPoint(point);
    }

    public app.graph.Edge toGlobalSegment(app.graph.Edge segment) {
        return delegate.toGlobalSegment(segment);
    }

    public app.graph.Edge toLocalSegment(app.graph.Edge segment) {
        return delegate.toLocalSegment(segment);
    }

    void updateSpan(RouteSpan span) {
        super.updateSpan(span);
        // Runs after the base layer has taken the span, so the delegate refresh always comes last.
        delegate.refresh();
    }
}
